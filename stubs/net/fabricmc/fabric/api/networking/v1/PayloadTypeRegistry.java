// Stand-in for Fabric API's payload type registry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.codec.PacketCodec;
import net.minecraft.network.packet.CustomPayload;

public class PayloadTypeRegistry {
    public static final Map<CustomPayload.Id<?>, PacketCodec<?, ?>> C2S_CODECS = new HashMap<>();

    public static PayloadTypeRegistry playC2S() { return new PayloadTypeRegistry(); }
    /**
     * A repeated id overwrites here; Fabric throws instead.
     */
    public void register(CustomPayload.Id<?> id, PacketCodec<?, ?> codec) { C2S_CODECS.put(id, codec); }
}
