/*
 * Client-to-server crawl request, sent as two booleans, that either flips the player's current
 * state (toggle) or sets an explicit value, applied through CrawlStateManager on the server.
 */
package me.weldalio.minecraft.crawlondemand.network;

import io.netty.buffer.ByteBuf;

import me.weldalio.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.weldalio.minecraft.crawlondemand.platform.CrawlStateManager;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public record CrawlStatePacket(boolean toggle, boolean crawling) implements CustomPacketPayload {
    public static final Type<CrawlStatePacket> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath(CrawlOnDemandCommon.MOD_ID, "crawl_state"));
    /**
     * Writes toggle and then crawling, and reads them back in the same order; reordering only one
     * side would swap the two fields.
     */
    public static final StreamCodec<ByteBuf, CrawlStatePacket> STREAM_CODEC = CustomPacketPayload.codec(
            (packet, buf) -> buf.writeBoolean(packet.toggle()).writeBoolean(packet.crawling()),
            buf -> new CrawlStatePacket(buf.readBoolean(), buf.readBoolean()));

    @Override
    public Type<CrawlStatePacket> type() {
        return TYPE;
    }

    public void handle(ServerPlayer player) {
        // With toggle set, the crawling field is ignored and the current server state is inverted;
        // example: not crawling plus (true, false) gives crawling. Otherwise crawling is taken as
        // the target value.
        CrawlStateManager.setCrawling(player, toggle ? !CrawlStateManager.isCrawling(player) : crawling);
    }
}
