package me.weldalio.minecraft.crawlondemand.util;

/**
 * Accessor used by Fabric mixins to store crawl state on {@link net.minecraft.world.entity.player.Player}.
 *
 */
public interface ICrawlable {
    /**
     * The mod-id prefix keeps these members from clashing with others mixed into Player.
     */
    boolean crawlondemand$isCrawling();

    void crawlondemand$setCrawling(boolean crawling);
}
