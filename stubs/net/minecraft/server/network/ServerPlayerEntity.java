// Stand-in for the game's player on the server.
package net.minecraft.server.network;

import net.minecraft.entity.LivingEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.world.ServerWorld;

public class ServerPlayerEntity extends LivingEntity {
    public final MinecraftServer server;
    public int totalExperience;
    public ServerWorld world;

    public ServerPlayerEntity(MinecraftServer server) { this.server = server; world = server.getOverworld(); }
    public ServerWorld getEntityWorld() { return world; }
    /**
     * Only adds to the total; the game also updates score, level and progress.
     */
    public void addExperience(int experience) { totalExperience += experience; }
}
