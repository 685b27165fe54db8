// Stand-in for the game's packet codec.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A record of two functions, unlike the game's interface.
 */
public record PacketCodec<B, V>(BiConsumer<V, B> encoder, Function<B, V> decoder) {
    public static <B, V> PacketCodec<B, V> of(BiConsumer<V, B> encoder, Function<B, V> decoder) {
        return new PacketCodec<>(encoder, decoder);
    }
}
