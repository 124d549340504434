/*
 * Server-to-client update carrying one player's crawling state, plus the protocol version and a
 * per-player sequence number that the client uses to discard stale or foreign updates.
 */
package me.weldalio.minecraft.crawlondemand.network;

import java.util.UUID;

import io.netty.buffer.ByteBuf;

import me.weldalio.minecraft.crawlondemand.CrawlOnDemandCommon;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record CrawlStateSyncPacket(int protocolVersion, long sequence, UUID playerId, boolean isCrawling)
        implements CustomPacketPayload {
    public static final Type<CrawlStateSyncPacket> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath(CrawlOnDemandCommon.MOD_ID, "crawl_state_sync"));
    /**
     * Wire layout: int version, long sequence, the UUID as two longs (most, then least significant
     * bits), then the boolean, which is 4 + 8 + 16 + 1 = 29 bytes; the reader must take the fields
     * in exactly this order.
     */
    public static final StreamCodec<ByteBuf, CrawlStateSyncPacket> STREAM_CODEC = CustomPacketPayload.codec(
            (packet, buf) -> buf.writeInt(packet.protocolVersion()).writeLong(packet.sequence())
                    .writeLong(packet.playerId().getMostSignificantBits())
                    .writeLong(packet.playerId().getLeastSignificantBits()).writeBoolean(packet.isCrawling()),
            buf -> new CrawlStateSyncPacket(buf.readInt(), buf.readLong(), new UUID(buf.readLong(), buf.readLong()),
                    buf.readBoolean()));

    @Override
    public Type<CrawlStateSyncPacket> type() {
        return TYPE;
    }
}
