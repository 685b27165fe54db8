// Stand-in for the game's animal, a passive mob.
package net.minecraft.entity.passive;

public class AnimalEntity extends PassiveEntity {}
