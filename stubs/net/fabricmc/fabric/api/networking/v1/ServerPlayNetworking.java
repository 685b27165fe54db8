// Stand-in for Fabric API's server networking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.network.packet.CustomPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerPlayerEntity;

public class ServerPlayNetworking {
    public static final Map<CustomPayload.Id<?>, BiConsumer<?, Context>> RECEIVERS = new HashMap<>();

    /**
     * Replaces an existing receiver; Fabric keeps the first and returns false.
     */
    public static <T extends CustomPayload> void registerGlobalReceiver(CustomPayload.Id<T> id, BiConsumer<T, Context> receiver) {
        RECEIVERS.put(id, receiver);
    }

    public record Context(ServerPlayerEntity player, MinecraftServer server) {}
}
