// Stand-in for the game's hostile mob.
package net.minecraft.entity.mob;

import net.minecraft.entity.LivingEntity;

public class HostileEntity extends LivingEntity {}
