// Stand-in for the game's launcher and Fabric Loader, and a player who presses P at three mobs.
package net.minecraft.client.main;

import com.google.gson.*;
import java.io.InputStreamReader;
import net.fabricmc.api.*;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.option.KeyBinding;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.mob.HostileEntity;
import net.minecraft.entity.passive.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.hit.EntityHitResult;
import org.lwjgl.glfw.GLFW;

public class Main {
    public static void loadMods() throws Exception {
        var entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    private static Object create(JsonElement className) throws Exception {
        // Needs a plain class name with a no-argument constructor; Fabric Loader also accepts
        // adapter objects and Class::member references.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /**
     * Unlike the game's launcher, which starts the client, this plays a scripted session: five
     * presses at each mob, 20 server ticks apart, printing runs of equal particles and sounds.
     */
    public static void main(String[] args) throws Exception {
        loadMods();
        MinecraftServer server = new MinecraftServer();
        var shown = server.getOverworld().shown;
        var client = MinecraftClient.getInstance();
        var player = client.joinServer(server);
        for (LivingEntity mob : new LivingEntity[] {new AnimalEntity(), new PassiveEntity(), new HostileEntity()}) {
            mob.setPosition(0, 0, 2);
            mob.setHealth(12);
            server.getOverworld().spawnEntity(mob);
            client.crosshairTarget = new EntityHitResult(mob);
            for (int press = 0; press < 5; press++) {
                KeyBinding.onKeyPressed(GLFW.GLFW_KEY_P);
                client.tick();
                for (int tick = 0; tick < 20; tick++) server.tick();
                String line = mob.getClass().getSimpleName() + " P:";
                for (int from = 0, to = 0; from < shown.size(); from = to) {
                    while (to < shown.size() && shown.get(to).equals(shown.get(from))) to++;
                    line += " " + (to - from) + " x " + shown.get(from) + ",";
                }
                System.out.println(line + " health " + mob.getHealth() + ", experience " + player.totalExperience);
                shown.clear();
            }
        }
    }
}
