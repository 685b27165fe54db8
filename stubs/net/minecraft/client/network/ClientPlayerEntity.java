// Stand-in for the game's player on the client.
package net.minecraft.client.network;

import net.minecraft.entity.LivingEntity;

public class ClientPlayerEntity extends LivingEntity {}
