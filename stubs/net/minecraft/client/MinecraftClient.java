// Stand-in for the game's client.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.network.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerPlayerEntity;
import net.minecraft.util.hit.HitResult;

public class MinecraftClient {
    private static final MinecraftClient INSTANCE = new MinecraftClient();
    public ClientPlayerEntity player;
    public ClientWorld world;
    public HitResult crosshairTarget;
    public ServerPlayerEntity serverPlayer;

    public static MinecraftClient getInstance() { return INSTANCE; }

    public ServerPlayerEntity joinServer(MinecraftServer server) {
        serverPlayer = new ServerPlayerEntity(server);
        serverPlayer.world.spawnEntity(serverPlayer);
        player = new ClientPlayerEntity();
        world = new ClientWorld();
        return serverPlayer;
    }

    /**
     * Only fires the end-tick listeners, unlike the game's client tick, which also runs input,
     * world and screen updates.
     */
    public void tick() { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.accept(this)); }
}
