/*
 * Binds a pet key, P by default, and at the end of each client tick turns every queued press into
 * a pet request. If the crosshair rests on an entity, its network id is sent to the server and the
 * player's arm swings. Nothing is sent while no player or world is loaded, or when the crosshair
 * hits a block or nothing.
 */
package com.ixrira.mobpetting;

import com.ixrira.mobpetting.network.PetMobPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.option.KeyBinding;
import net.minecraft.client.util.InputUtil;
import net.minecraft.util.hit.EntityHitResult;
import net.minecraft.util.hit.HitResult;
import org.lwjgl.glfw.GLFW;

public class MobpettingClient implements ClientModInitializer {
    private static KeyBinding petKeyBinding;
    @Override
    public void onInitializeClient() {
        petKeyBinding = KeyBindingHelper.registerKeyBinding(new KeyBinding(
                "key.mobpetting.pet_mob",
                InputUtil.Type.KEYSYM,
                GLFW.GLFW_KEY_P,
                KeyBinding.Category.MISC
        ));
        ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
    }

    private void onClientTick(MinecraftClient client) {
        if (client.player == null || client.world == null) return;
        // wasPressed consumes one queued press per call, so this loop drains every press made
        // within a tick, and each one sends its own packet.
        while (petKeyBinding.wasPressed()) {
            handlePetAction(client);
        }
    }

    private void handlePetAction(MinecraftClient client) {

        int targetId = getLookedEntityId(client);
        // -1 is the no-target sentinel, so neither a packet nor a swing happens for it.
        if (targetId == -1){
            return;
        }
        ClientPlayNetworking.send(new PetMobPayload(targetId));
        client.player.swingHand(client.player.getActiveHand());
    }

    private int getLookedEntityId(MinecraftClient client) {
        if (client.crosshairTarget == null){
            return -1;
        }
        if (client.crosshairTarget.getType() != HitResult.Type.ENTITY){
            return -1;
        }

        // The type check above makes this cast valid.
        EntityHitResult ehr = (EntityHitResult) client.crosshairTarget;

        return ehr.getEntity() != null ? ehr.getEntity().getId(): -1;
    }
}
