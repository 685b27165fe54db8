// Stand-in for Fabric API's client tick event.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.MinecraftClient;

public class ClientTickEvents {
    public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();
    /**
     * A plain list of listeners, unlike Fabric's Event object.
     */
    public final List<Consumer<MinecraftClient>> listeners = new ArrayList<>();

    public void register(Consumer<MinecraftClient> listener) { listeners.add(listener); }
}
