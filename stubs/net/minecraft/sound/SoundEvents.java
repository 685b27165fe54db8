// Stand-in for the game's sounds.
package net.minecraft.sound;

import net.minecraft.util.Identifier;

public class SoundEvents {
    public static final Identifier ENTITY_EXPERIENCE_ORB_PICKUP = Identifier.of("minecraft", "entity.experience_orb.pickup");
}
