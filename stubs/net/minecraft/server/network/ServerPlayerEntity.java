// Stand-in for the game's player on the server.
package net.minecraft.server.network;

import net.minecraft.entity.LivingEntity;
import net.minecraft.server.MinecraftServer;

public class ServerPlayerEntity extends LivingEntity {
    public final MinecraftServer server;
    public int totalExperience;

    public ServerPlayerEntity(MinecraftServer server) { this.server = server; }
    public void addExperience(int experience) { totalExperience += experience; }
}
