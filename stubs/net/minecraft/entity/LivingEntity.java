// Stand-in for the game's living entity.
package net.minecraft.entity;

import net.minecraft.util.Hand;

public class LivingEntity extends Entity {
    private float health = 20.0F;
    public boolean handSwinging;

    public float getHealth() { return health; }
    /**
     * Caps at a fixed 20, not the entity's max-health attribute.
     */
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, 20.0F)); }
    public void heal(float amount) { if (health > 0.0F) setHealth(health + amount); }
    public boolean isAlive() { return health > 0.0F; }
    public Hand getActiveHand() { return Hand.MAIN_HAND; }
    public void swingHand(Hand hand) { handSwinging = true; }
}
