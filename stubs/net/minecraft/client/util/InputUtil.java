// Stand-in for the game's input types.
package net.minecraft.client.util;

public class InputUtil {
    public enum Type { KEYSYM }
}
