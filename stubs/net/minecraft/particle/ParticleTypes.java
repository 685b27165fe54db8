// Stand-in for the game's particle types.
package net.minecraft.particle;

import net.minecraft.util.Identifier;

public class ParticleTypes {
    public static final Identifier HEART = Identifier.of("minecraft", "heart");
}
