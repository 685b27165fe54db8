/*
 * Registers the client-to-server pet payload type with its codec, then installs the server
 * receiver that handles it; the constants set the pet cooldown and the taming threshold.
 */
package com.ixrira.mobpetting;

import com.ixrira.mobpetting.network.PetMobPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class Mobpetting implements ModInitializer {
    public static final String MOD_ID = "mobpetting";
    public static final int PET_COOLDOWN_TICKS = 20;
    public static final int PETS_TO_TAME = 4;

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.playC2S().register(PetMobPayload.ID, PetMobPayload.CODEC);
        PettingHandler.registerServerReceiver();
    }
}
