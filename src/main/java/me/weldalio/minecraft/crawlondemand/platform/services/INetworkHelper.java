/*
 * Platform contract for crawl networking: init runs at mod start, sendToServer carries client
 * requests, and the two other methods deliver sync packets to one player or to that player plus
 * everyone tracking them.
 */
package me.weldalio.minecraft.crawlondemand.platform.services;

import me.weldalio.minecraft.crawlondemand.network.CrawlStatePacket;
import me.weldalio.minecraft.crawlondemand.network.CrawlStateSyncPacket;

import net.minecraft.server.level.ServerPlayer;

public interface INetworkHelper {
    void init();

    void sendToServer(CrawlStatePacket packet);

    void sendToClient(ServerPlayer player, CrawlStateSyncPacket packet);

    void sendToTrackingAndSelf(ServerPlayer player, CrawlStateSyncPacket packet);
}
