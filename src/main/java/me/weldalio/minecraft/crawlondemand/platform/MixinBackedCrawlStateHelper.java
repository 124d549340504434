/*
 * Provides the crawl-state service by casting the player to ICrawlable and calling its
 * crawlondemand$ accessors; a player that does not implement ICrawlable makes the cast throw
 * ClassCastException. Toggling reads the state and then writes its inverse.
 */
package me.weldalio.minecraft.crawlondemand.platform;

import me.weldalio.minecraft.crawlondemand.platform.services.ICrawlStateHelper;
import me.weldalio.minecraft.crawlondemand.util.ICrawlable;

import net.minecraft.world.entity.player.Player;

public class MixinBackedCrawlStateHelper implements ICrawlStateHelper {
    @Override
    public boolean isCrawling(Player player) {
        return ((ICrawlable) player).crawlondemand$isCrawling();
    }

    @Override
    public void setCrawling(Player player, boolean crawling) {
        ((ICrawlable) player).crawlondemand$setCrawling(crawling);
    }

    @Override
    public void toggleCrawling(Player player) {
        setCrawling(player, !isCrawling(player));
    }
}
