/*
 * Exercises the mod's P-key petting against stub client and server objects and checks what each
 * press changes. Helpers make a mob the crosshair target, queue presses, run one client tick and
 * then server ticks, and count entries in the server world's list of shown particles and sounds.
 * Tests cover the rewards of a pet, taming on every fourth pet by the owner, the pause between
 * pets, presses with no game or entity target, and mobs the mod refuses.
 */
package com.ixrira.mobpetting;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.main.Main;
import net.minecraft.client.option.KeyBinding;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.mob.HostileEntity;
import net.minecraft.entity.passive.*;
import net.minecraft.particle.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerPlayerEntity;
import net.minecraft.server.world.ServerWorld;
import net.minecraft.sound.SoundEvents;
import net.minecraft.util.hit.*;
import net.minecraft.util.math.Vec3d;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class MobpettingTest {
    /**
     * The client is one shared instance, but JUnit builds a new test object per test, so each test
     * gets a fresh server, and joinServer gives it new players and a new client world.
     */
    final MinecraftClient client = MinecraftClient.getInstance();
    final MinecraftServer server = new MinecraftServer();
    final ServerPlayerEntity player = client.joinServer(server);

    /**
     * Runs the entrypoints listed in fabric.mod.json once for the whole class, before any test
     * object exists.
     */
    @BeforeAll
    static void loadMods() throws Exception { Main.loadMods(); }

    /**
     * The player stays at the origin, so z is the distance in front of it; the sideways velocity
     * lets a test see whether a pet reset it to zero.
     */
    LivingEntity spawn(LivingEntity mob, double z) {
        mob.setPosition(0, 0, z);
        mob.setHealth(10);
        mob.setVelocity(new Vec3d(0.1, 0, 0));
        player.world.spawnEntity(mob);
        client.crosshairTarget = new EntityHitResult(mob);
        return mob;
    }

    /**
     * All presses are queued before a single client tick; the server ticks then advance world
     * time, which starts at 0 in each test.
     */
    void press(int presses, int serverTicks) {
        for (int i = 0; i < presses; i++) KeyBinding.onKeyPressed(GLFW.GLFW_KEY_P);
        client.tick();
        for (int i = 0; i < serverTicks; i++) player.world.tickTime();
    }

    int shown(Object particleOrSound) { return Collections.frequency(player.world.shown, particleOrSound); }

    @Test
    void petsPassiveMobWithoutTamingIt() {
        player.world = new ServerWorld();
        LivingEntity mob = spawn(new PassiveEntity(), 2);
        for (int pet = 0; pet < 4; pet++) press(1, 20);
        // Each pet heals 2: 10 + 4 × 2 = 18, and gives 6 hearts, so 4 × 6 = 24 below.
        assertEquals(18, mob.getHealth());
        assertEquals(Vec3d.ZERO, mob.getVelocity());
        assertTrue(mob.velocityDirty && client.player.handSwinging);
        assertEquals(4, player.totalExperience);
        assertEquals(24, shown(ParticleTypes.HEART));
        assertEquals(4, shown(SoundEvents.ENTITY_EXPERIENCE_ORB_PICKUP));
    }

    @Test
    void tamesOnEachFourthPetOfItsOwnerOnly() {
        LivingEntity animal = spawn(new AnimalEntity(), 2);
        for (int pet = 1; pet <= 12; pet++) {
            // A different player joins the same world and the health is reset, so pets 9 to 12
            // come from someone who is not the owner.
            if (pet == 9) {
                animal.setHealth(10);
                client.joinServer(server);
            }
            player.world.shown.clear();
            press(1, 20);
            // Pets 4 and 8 tame, adding 16 hearts to the usual 6; pet 12 comes from the new player
            // and stays at 6.
            assertEquals(pet % 4 == 0 && pet < 9 ? 6 + 16 : 6, shown(ParticleTypes.HEART));
        }
        // Reset to 10 at pet 9, then four pets: 10 + 4 × 2 = 18; only the new player's four pets
        // count toward its experience.
        assertEquals(18, animal.getHealth());
        assertEquals(4, client.serverPlayer.totalExperience);
    }

    @Test
    void petsOncePerCooldownStepAndDrainsAllPresses() {
        LivingEntity mob = spawn(new PassiveEntity(), 2);
        // Two presses in one client tick give one pet at time 0 (health 12), then time becomes 1.
        press(2, 1);
        // The press at time 1 falls inside the pause and is refused; time then runs to 20.
        press(1, 19);
        // No new press: a leftover press from time 0 would pet here if it had not been drained.
        press(0, 1);
        assertEquals(12, mob.getHealth());
        // At time 21 a fresh press pets again: 12 + 2 = 14.
        press(1, 1);
        assertEquals(14, mob.getHealth());
    }

    @Test
    void sendsNothingWithoutEntityTargetOrGame() {
        LivingEntity mob = spawn(new PassiveEntity(), 2);
        var clientPlayer = client.player;
        // Each step removes one requirement, and joinServer restores the game before the next.
        client.world = null;
        press(1, 1);
        client.joinServer(server);
        client.player = null;
        press(1, 1);
        client.joinServer(server);
        client.crosshairTarget = new HitResult(HitResult.Type.BLOCK);
        press(1, 1);
        client.crosshairTarget = null;
        press(1, 1);
        assertFalse(clientPlayer.handSwinging || client.player.handSwinging);
        assertEquals(10, mob.getHealth());
    }

    @Test
    void refusesWithNothingChangedAndKeepsCooldown() {
        // Refused in turn: a hostile mob, a plain living entity, a passive mob at 0 health, one
        // 3.1 away, and one 2 behind the player, who faces +z.
        LivingEntity[] refused = {new HostileEntity(), new LivingEntity(), new PassiveEntity(), new PassiveEntity(), new PassiveEntity()};
        double[] distances = {2, 2, 2, 3.1, -2};
        for (int i = 0; i < refused.length; i++) {
            spawn(refused[i], distances[i]).setHealth(i == 2 ? 0 : 10);
            press(1, 1);
            assertNotEquals(Vec3d.ZERO, refused[i].getVelocity());
        }
        assertEquals(0, player.totalExperience + player.world.shown.size());
        // The refusals at times 0 to 4 started no pause, so this pet at time 5 succeeds: 10 + 2 =
        // 12.
        LivingEntity mob = spawn(new PassiveEntity(), 2);
        press(1, 1);
        assertEquals(12, mob.getHealth());
    }
}
