// Stand-in for the game's crosshair hit result.
package net.minecraft.util.hit;

public class HitResult {
    private final Type type;

    public HitResult(Type type) { this.type = type; }
    public Type getType() { return type; }

    public enum Type { BLOCK, ENTITY }
}
