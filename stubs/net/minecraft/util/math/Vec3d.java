// Stand-in for the game's 3D vector.
package net.minecraft.util.math;

/**
 * Offers only subtraction, dot product and normalization, far fewer methods than the game's vector
 * class.
 */
public record Vec3d(double x, double y, double z) {
    public static final Vec3d ZERO = new Vec3d(0, 0, 0);

    public Vec3d subtract(Vec3d other) { return new Vec3d(x - other.x, y - other.y, z - other.z); }
    public double dotProduct(Vec3d other) { return x * other.x + y * other.y + z * other.z; }

    public Vec3d normalize() {
        double length = Math.sqrt(dotProduct(this));
        return length < 1.0E-5 ? ZERO : new Vec3d(x / length, y / length, z / length);
    }
}
