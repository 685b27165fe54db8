// Stand-in for Fabric API's client networking, connected to a server in this process.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.MinecraftClient;
import net.minecraft.network.RegistryByteBuf;
import net.minecraft.network.codec.PacketCodec;
import net.minecraft.network.packet.CustomPayload;
import net.minecraft.server.network.ServerPlayerEntity;

public class ClientPlayNetworking {
    /**
     * Encodes, decodes and calls the server receiver at once on the calling thread; Fabric instead
     * sends a packet over the connection.
     */
    public static void send(CustomPayload payload) {
        PacketCodec codec = PayloadTypeRegistry.C2S_CODECS.get(payload.getId());
        RegistryByteBuf buf = new RegistryByteBuf();
        codec.encoder().accept(payload, buf);
        ServerPlayerEntity player = MinecraftClient.getInstance().serverPlayer;
        ((BiConsumer) ServerPlayNetworking.RECEIVERS.get(payload.getId())).accept(codec.decoder().apply(buf), new ServerPlayNetworking.Context(player, player.server));
    }
}
