// Stand-in for the game's hit result on an entity.
package net.minecraft.util.hit;

import net.minecraft.entity.Entity;

public class EntityHitResult extends HitResult {
    private final Entity entity;

    public EntityHitResult(Entity entity) { super(Type.ENTITY); this.entity = entity; }
    public Entity getEntity() { return entity; }
}
