/*
 * Client half of crawling: it turns key input into requests to the server and applies the server's
 * numbered state updates to the matching player entity. pollKeyMappings compares the hold key
 * against its state from the previous call, so it needs repeated calls. handleServerStateSync
 * keeps the highest sequence applied per entity and drops any update that is not newer.
 */
package me.weldalio.minecraft.crawlondemand.client;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import me.weldalio.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.weldalio.minecraft.crawlondemand.network.CrawlProtocol;
import me.weldalio.minecraft.crawlondemand.network.CrawlStatePacket;
import me.weldalio.minecraft.crawlondemand.platform.Services;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public final class ClientCrawlHandler {
    /** A re-joined player is a new entity, numbered from 1 again. */
    private static final Map<Player, Long> LAST_APPLIED_SEQUENCES = new WeakHashMap<>();
    /**
     * Hold state seen on the previous poll, kept between calls so a hold request goes out only on
     * a change.
     */
    private static boolean crawlWasDown;

    public static void init() {
        CrawlOnDemandCommon.LOGGER.info("Initialized Client Crawl Handler");
    }

    public static void pollKeyMappings(KeyMapping toggleCrawl, KeyMapping crawl) {
        // Each queued click of the toggle key sends its own toggle request, so several clicks
        // between polls all reach the server.
        while (toggleCrawl.consumeClick()) {
            Services.NETWORK.sendToServer(new CrawlStatePacket(true, false));
        }
        // Example: the key goes down, so the flag becomes true and one (false, true) request is
        // sent; while the key stays held nothing more is sent; on release one (false, false)
        // request follows.
        if (crawl.isDown() != crawlWasDown) {
            crawlWasDown = !crawlWasDown;
            Services.NETWORK.sendToServer(new CrawlStatePacket(false, crawlWasDown));
        }
    }

    public static void handleServerStateSync(int protocolVersion, long sequence, UUID playerId, boolean isCrawling) {
        Player player = Minecraft.getInstance().level.getPlayerByUUID(playerId);
        // Rejects unknown players, other protocol versions, and sequences not above the last
        // applied one; a player with no entry counts as 0, so sequence 1 is the lowest that can
        // apply.
        if (player == null || protocolVersion != CrawlProtocol.PROTOCOL_VERSION
                || sequence <= LAST_APPLIED_SEQUENCES.getOrDefault(player, 0L)) {
            return;
        }
        LAST_APPLIED_SEQUENCES.put(player, sequence);
        Services.CRAWL_STATE.setCrawling(player, isCrawling);
    }
}
