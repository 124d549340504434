/*
 * Adds a per-player crawl flag to Player through a mixin and exposes it through the ICrawlable
 * accessor methods.
 */
package me.weldalio.minecraft.crawlondemand.mixin;

import me.weldalio.minecraft.crawlondemand.util.ICrawlable;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Player.class)
public abstract class PlayerCrawlMixin implements ICrawlable {
    @Unique
    private boolean crawlondemand$crawling = false;

    @Override
    public boolean crawlondemand$isCrawling() {
        return crawlondemand$crawling;
    }

    @Override
    public void crawlondemand$setCrawling(boolean crawling) {
        crawlondemand$crawling = crawling;
    }
}
