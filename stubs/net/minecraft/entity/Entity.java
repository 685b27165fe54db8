// Stand-in for the game's entity.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.sound.SoundCategory;
import net.minecraft.util.math.Vec3d;

public class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3d velocity = Vec3d.ZERO;
    public boolean velocityDirty;

    public int getId() { return id; }
    public UUID getUuid() { return uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setPosition(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double squaredDistanceTo(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    /**
     * Every entity is 1.8 tall here, while the game takes height from each entity type's
     * dimensions.
     */
    public float getHeight() { return 1.8F; }
    public EntityPose getPose() { return EntityPose.STANDING; }
    public float getEyeHeight(EntityPose pose) { return getHeight() * 0.85F; }
    public Vec3d getVelocity() { return velocity; }
    public void setVelocity(Vec3d velocity) { this.velocity = velocity; }
    public SoundCategory getSoundCategory() { return SoundCategory.NEUTRAL; }

    // Nobody turns here: every entity faces +z, as at yaw and pitch 0.
    public Vec3d getRotationVec(float tickDelta) { return new Vec3d(0, 0, 1); }
}
