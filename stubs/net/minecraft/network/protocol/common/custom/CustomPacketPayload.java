// Stand-in for Minecraft.
package net.minecraft.network.protocol.common.custom;

import java.util.function.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

public interface CustomPacketPayload {
    Type<?> type();
    /**
     * Unlike Minecraft, T need not extend CustomPacketPayload.
     */
    record Type<T>(Identifier id) { }
    static <B, T> StreamCodec<B, T> codec(BiConsumer<T, B> writer, Function<B, T> reader) { return new StreamCodec<>(writer, reader); }
}
