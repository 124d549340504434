/*
 * JUnit tests that run both entrypoints once and then check the join payload check, server
 * requests with sync numbering, and client acceptance of sync packets. They run against the stub
 * Minecraft and Fabric classes, so registered listeners, the shared client level and the static
 * sequence maps persist from one test to the next.
 */
package me.weldalio.minecraft.crawlondemand;

import static org.junit.Assert.*;

import me.weldalio.minecraft.crawlondemand.client.ClientCrawlHandler;
import me.weldalio.minecraft.crawlondemand.network.*;
import me.weldalio.minecraft.crawlondemand.platform.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import org.junit.Test;

public class CrawlOnDemandTest {
    static {
        // Runs in the static initializer, before any test, so the listeners and receivers the
        // entrypoints register already exist when tests index into them.
        net.minecraft.client.main.Main.main(null);
    }

    @Test
    public void joinRefusesClientWithoutSync() {
        Connection lacking = new Connection(), full = new Connection();
        // "full" advertises every client receiver registered at startup; "lacking" advertises
        // none.
        full.clientReceivers.addAll(ClientPlayNetworking.getReceived());
        ServerPlayConnectionEvents.JOIN.get(0).onPlayReady(lacking, null, null);
        ServerPlayConnectionEvents.JOIN.get(0).onPlayReady(full, null, null);
        assertEquals("Incompatible Crawl on Demand network support: missing crawlondemand:crawl_state_sync",
                lacking.disconnectReason.getString());
        assertNull(full.disconnectReason);
    }

    @Test
    public void requestsSetCrawlAndNumberSyncs() {
        var player = new ServerPlayer();
        // Trace: the toggle flips not crawling to crawling and issues sequence 1; the explicit
        // true that follows matches the current state, so it issues nothing and the next sync gets
        // 2; after clearing, numbering restarts at 1.
        new CrawlStatePacket(true, false).handle(player);
        assertTrue(CrawlStateManager.isCrawling(player));
        new CrawlStatePacket(false, true).handle(player);
        assertEquals(2, CrawlStateManager.nextAuthoritativeSync(player, true).sequence());
        CrawlStateManager.clearSynchronizationState(player.getUUID());
        assertEquals(1, CrawlStateManager.nextAuthoritativeSync(player, true).sequence());
    }

    @Test
    public void clientAppliesNewerSyncsOfItsVersion() {
        var player = new Player();
        var id = player.getUUID();
        Minecraft.getInstance().level.add(player);
        // Trace: (1, 2, true) applies and records 2; (1, 2, false) is not newer and is dropped;
        // (2, 3, false) has the wrong version and is dropped, so the player is still crawling; (1,
        // 3, false) is newer and applies.
        ClientCrawlHandler.handleServerStateSync(1, 2, id, true);
        ClientCrawlHandler.handleServerStateSync(1, 2, id, false);
        ClientCrawlHandler.handleServerStateSync(2, 3, id, false);
        assertTrue(Services.CRAWL_STATE.isCrawling(player));
        ClientCrawlHandler.handleServerStateSync(1, 3, id, false);
        assertFalse(Services.CRAWL_STATE.isCrawling(player));
    }
}
