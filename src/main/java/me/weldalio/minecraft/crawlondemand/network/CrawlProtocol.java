/*
 * Holds the protocol version written into sync packets and reports which of the two crawl payload
 * ids a peer's advertised sets lack.
 */
package me.weldalio.minecraft.crawlondemand.network;

import java.util.Set;
import java.util.StringJoiner;

public final class CrawlProtocol {
    public static final int PROTOCOL_VERSION = 1;

    /**
     * Ids are compared as strings; the result is empty when both are present, otherwise "missing
     * <id>" entries joined by ", " in the order serverbound, then clientbound.
     */
    public static String describePlayPayloadMismatch(Set<String> serverboundPayloadIds, Set<String> clientboundPayloadIds) {
        StringJoiner mismatch = new StringJoiner(", ");
        if (!serverboundPayloadIds.contains(CrawlStatePacket.TYPE.id().toString())) {
            mismatch.add("missing " + CrawlStatePacket.TYPE.id());
        }
        if (!clientboundPayloadIds.contains(CrawlStateSyncPacket.TYPE.id().toString())) {
            mismatch.add("missing " + CrawlStateSyncPacket.TYPE.id());
        }
        return mismatch.toString();
    }
}
