// Stand-in for the game's sound categories.
package net.minecraft.sound;

public enum SoundCategory { NEUTRAL }
