// Stand-in for the game's custom packet payload.
package net.minecraft.network.packet;

import net.minecraft.util.Identifier;

public interface CustomPayload {
    Id<? extends CustomPayload> getId();

    record Id<T extends CustomPayload>(Identifier id) {}
}
