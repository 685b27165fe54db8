/*
 * Carries one entity id from client to server. The codec writes it as a VarInt and reads it back,
 * and ID names the channel under the mod's namespace, which the common initializer registers for
 * client-to-server play.
 */
package com.ixrira.mobpetting.network;

import com.ixrira.mobpetting.Mobpetting;

import net.minecraft.network.RegistryByteBuf;
import net.minecraft.network.codec.PacketCodec;
import net.minecraft.network.packet.CustomPayload;
import net.minecraft.util.Identifier;

public record PetMobPayload(int targetEntityId) implements CustomPayload {

    public static final CustomPayload.Id<PetMobPayload> ID =
            new CustomPayload.Id<>(Identifier.of(Mobpetting.MOD_ID, "pet_mob"));

    public static final PacketCodec<RegistryByteBuf, PetMobPayload> CODEC =
            PacketCodec.of(
                    (value, buf) -> value.write(buf),
                    PetMobPayload::read
            );

    private void write(RegistryByteBuf buf) {
        // read must consume exactly what this writes, in the same order.
        buf.writeVarInt(targetEntityId);
    }

    public static PetMobPayload read(RegistryByteBuf buf) {
        return new PetMobPayload(buf.readVarInt());
    }

    @Override
    public CustomPayload.Id<? extends CustomPayload> getId() {
        return ID;
    }
}
