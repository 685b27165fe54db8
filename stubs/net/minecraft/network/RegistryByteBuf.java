// Stand-in for the game's packet buffer, with the game's VarInt: 7 bits a byte.
package net.minecraft.network;

import java.util.ArrayDeque;

public class RegistryByteBuf {
    private final ArrayDeque<Byte> bytes = new ArrayDeque<>();

    public void writeVarInt(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) bytes.add((byte) (value & 0x7F | 0x80));
        bytes.add((byte) value);
    }

    public int readVarInt() {
        int value = 0;
        for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) value |= ((b = bytes.poll()) & 0x7F) << shift;
        return value;
    }
}
