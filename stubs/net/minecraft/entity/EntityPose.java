// Stand-in for the game's entity poses.
package net.minecraft.entity;

public enum EntityPose { STANDING }
