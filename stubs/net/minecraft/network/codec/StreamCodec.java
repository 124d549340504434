// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.*;

/**
 * Minecraft's StreamCodec is an interface, not a record.
 */
public record StreamCodec<B, V>(BiConsumer<V, B> encoder, Function<B, V> decoder) { }
