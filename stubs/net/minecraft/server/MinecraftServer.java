// Stand-in for the game's server: one world, and tasks run at once, as on the server's own thread.
package net.minecraft.server;

import net.minecraft.server.world.ServerWorld;

public class MinecraftServer {
    private final ServerWorld overworld = new ServerWorld();

    public ServerWorld getOverworld() { return overworld; }
    public void execute(Runnable task) { task.run(); }
    public void tick() { overworld.tickTime(); }
}
