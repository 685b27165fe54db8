// Stand-in for the game's passive mob.
package net.minecraft.entity.passive;

import net.minecraft.entity.LivingEntity;

public class PassiveEntity extends LivingEntity {}
