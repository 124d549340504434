/*
 * Platform abstraction for reading, setting and toggling a player's crawl flag.
 */
package me.weldalio.minecraft.crawlondemand.platform.services;

import net.minecraft.world.entity.player.Player;

public interface ICrawlStateHelper {
    boolean isCrawling(Player player);

    void setCrawling(Player player, boolean crawling);

    void toggleCrawling(Player player);
}
