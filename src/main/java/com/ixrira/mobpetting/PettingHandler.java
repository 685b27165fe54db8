/*
 * Handles pet payloads on the server. A pet passes a per-player cooldown check, then target kind,
 * distance and facing checks; the target is then stilled and healed, and the player gets
 * experience, hearts and a sound. Animals also add to a counter keyed by entity id, and reaching
 * PETS_TO_TAME records the petting player as tamer with extra hearts. All three maps are static,
 * in memory only, and shared across players and worlds.
 */
package com.ixrira.mobpetting;

import com.ixrira.mobpetting.network.PetMobPayload;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.mob.HostileEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.PassiveEntity;
import net.minecraft.particle.ParticleTypes;
import net.minecraft.server.network.ServerPlayerEntity;
import net.minecraft.server.world.ServerWorld;
import net.minecraft.sound.SoundEvents;
import net.minecraft.util.math.Vec3d;

public class PettingHandler {
    /**
     * Player UUID to the cooldown bucket of their last successful pet.
     */
    private static final Map<UUID, Integer> PET_COOLDOWN = new HashMap<>();
    private static final Map<Integer, Integer> TAME_COUNTER = new HashMap<>();
    /**
     * Entity id to its tamer's UUID; once set, only that player's pets are counted.
     */
    private static final Map<Integer, UUID> TAMED_BY_PLAYER = new HashMap<>();


    public static void registerServerReceiver() {
        ServerPlayNetworking.registerGlobalReceiver(PetMobPayload.ID,
                (payload, context) -> {
                    ServerPlayerEntity player = context.player();
                    ServerWorld world = player.getEntityWorld();
                    // Queued as a server task; player and world are the ones captured when the
                    // packet arrived.
                    context.server().execute(() -> handlePetPacket(player, world, payload));
                });

    }

    private static void handlePetPacket(ServerPlayerEntity player, ServerWorld world, PetMobPayload payload) {
        if (world == null) return;

        // Checked before the entity lookup, so a player on cooldown gets no effect whatever they
        // target.
        if(!canPet(player,world)){
            return;
        }

        var e = world.getEntityById(payload.targetEntityId());

        if(e instanceof LivingEntity living){
            if(!living.isAlive()){
                return;
            }
            if(living instanceof HostileEntity){
                return;
            }
            // Besides excluding hostiles, the target must be a passive or animal mob, so players
            // and other living entities are ignored.
            if(!(living instanceof PassiveEntity) && !(living instanceof AnimalEntity)){
                return;
            }

            // Three blocks, compared squared to avoid a square root.
            double maxDistSq = 3*3;

            if (player.squaredDistanceTo(living) > maxDistSq) {
                return;
            }
            Vec3d look = player.getRotationVec(1.0F).normalize();
            Vec3d livingPos= new Vec3d(living.getX(), living.getY() + living.getEyeHeight(living.getPose()), living.getZ());
            Vec3d playerPos = new Vec3d(player.getX(), player.getY() + player.getEyeHeight(player.getPose()), player.getZ());
            Vec3d toEntity = livingPos.subtract(playerPos).normalize();

            // The player must be facing the entity (within about 60 degrees)
            if(look.dotProduct(toEntity) < 0.5){return;}

            // Recorded only after every check passes, so rejected attempts do not use up the
            // current step.
            setPetCooldown(player, world);
            living.setVelocity(Vec3d.ZERO);
            // Marks the zeroed velocity to be sent to clients.
            living.velocityDirty = true;
            living.heal(2.0F);
            player.addExperience(1);
            spawnHearts(world, living);
            world.playSound(
                    null,
                    living.getX(), living.getY(), living.getZ(),
                    SoundEvents.ENTITY_EXPERIENCE_ORB_PICKUP,
                    living.getSoundCategory(),
                    0.5F, 1.0F
            );

            if (living instanceof AnimalEntity) {
                int currentPets = TAME_COUNTER.getOrDefault(living.getId(), 0);
                UUID tamedBy = TAMED_BY_PLAYER.getOrDefault(living.getId(), null);

                // Only counting stops for a mob tamed by someone else; heal, experience and hearts
                // were already given.
                if(tamedBy != null && !tamedBy.equals(player.getUuid())){return;}
                // Before taming, players share one count: if A pets twice and B twice, B's pet
                // reaches 4 and B becomes tamer.
                currentPets++;
                TAME_COUNTER.put(living.getId(), currentPets);

                if (currentPets >= Mobpetting.PETS_TO_TAME) {
                    // The owner's later pets count from zero again, so every fourth one replays
                    // the extra hearts.
                    TAME_COUNTER.remove(living.getId());
                    TAMED_BY_PLAYER.put(living.getId(), player.getUuid());
                    spawnExtraHearts(world, living);

                }
            }
        }


    }

    // World time is bucketed into cooldown-sized steps; petting is allowed once per step
    private static boolean canPet(ServerPlayerEntity player, ServerWorld world){
        int bucket = (int) (world.getTime() / Mobpetting.PET_COOLDOWN_TICKS);
        int last = PET_COOLDOWN.getOrDefault(player.getUuid(), -Mobpetting.PET_COOLDOWN_TICKS);

        // Passes once the bucket advances: a pet at tick 39 (bucket 1) lets the next go through at
        // tick 40 (bucket 2). The default of minus one cooldown lets a player never seen pass.
        return (bucket - last) >= 1;
    }

    private static void setPetCooldown(ServerPlayerEntity player, ServerWorld world){
        int bucket = (int) (world.getTime() / Mobpetting.PET_COOLDOWN_TICKS);
        PET_COOLDOWN.put(player.getUuid(), bucket);
    }

    private static void spawnHearts(ServerWorld world, LivingEntity entity) {
        for (int i = 0; i < 6; i++) {
            // Each heart lands within 0.3 blocks horizontally and 0.5 to 0.9 above mid-height;
            // count 1 with zero spread places it exactly there.
            double ox = (world.random.nextDouble() - 0.5) * 0.6;
            double oy = world.random.nextDouble() * 0.4 + 0.5;
            double oz = (world.random.nextDouble() - 0.5) * 0.6;
            world.spawnParticles(
                    ParticleTypes.HEART,
                    entity.getX() + ox,
                    entity.getY() + entity.getHeight() / 2.0 + oy,
                    entity.getZ() + oz,
                    1, 0.0, 0.0, 0.0, 0.0
            );
        }
    }
    private static void spawnExtraHearts(ServerWorld world, LivingEntity entity) {
        for (int i = 0; i < 16; i++) {
            // Wider spread: up to 0.5 blocks horizontally and 0.6 above mid-height.
            double ox = world.random.nextDouble() - 0.5;
            double oy = world.random.nextDouble() * 0.6;
            double oz = world.random.nextDouble() - 0.5;
            world.spawnParticles(
                    ParticleTypes.HEART,
                    entity.getX() + ox,
                    entity.getY() + entity.getHeight() / 2.0 + oy,
                    entity.getZ() + oz,
                    1, 0.0, 0.0, 0.0, 0.0
            );
        }
    }

}
