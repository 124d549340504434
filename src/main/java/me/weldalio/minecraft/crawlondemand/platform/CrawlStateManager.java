/*
 * Server-side authority for crawling: it reads and writes state through the crawl-state service
 * and, on each real change, sends a numbered sync packet to the player and to those tracking them.
 * Sequence counters live in memory per player UUID and restart once cleared.
 */
package me.weldalio.minecraft.crawlondemand.platform;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.weldalio.minecraft.crawlondemand.network.CrawlProtocol;
import me.weldalio.minecraft.crawlondemand.network.CrawlStateSyncPacket;

import net.minecraft.server.level.ServerPlayer;

public final class CrawlStateManager {
    private static final Map<UUID, Long> SEQUENCES = new HashMap<>();

    public static boolean isCrawling(ServerPlayer player) {
        return Services.CRAWL_STATE.isCrawling(player);
    }

    public static void setCrawling(ServerPlayer player, boolean crawling) {
        // A request for the current value changes nothing and uses up no sequence number.
        if (isCrawling(player) != crawling) {
            Services.CRAWL_STATE.setCrawling(player, crawling);
            Services.NETWORK.sendToTrackingAndSelf(player, nextAuthoritativeSync(player, crawling));
        }
    }

    public static CrawlStateSyncPacket nextAuthoritativeSync(ServerPlayer player, boolean crawling) {
        // merge stores 1 for an absent UUID and otherwise adds 1 to the stored count, so numbers
        // run 1, 2, 3 per player and the new value is returned.
        long sequence = SEQUENCES.merge(player.getUUID(), 1L, Long::sum);
        return new CrawlStateSyncPacket(CrawlProtocol.PROTOCOL_VERSION, sequence, player.getUUID(), crawling);
    }

    /**
     * After removal the next sync for this UUID is numbered 1 again, which a client applies only
     * to a player entity it holds no sequence for.
     */
    public static void clearSynchronizationState(UUID playerId) {
        SEQUENCES.remove(playerId);
    }
}
