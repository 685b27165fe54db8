// Stand-in for the game's client world.
package net.minecraft.client.world;

public class ClientWorld {}
