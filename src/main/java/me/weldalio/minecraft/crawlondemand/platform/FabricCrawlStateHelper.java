/*
 * Fabric crawl-state helper that inherits all its behaviour from the mixin-backed base class.
 */
package me.weldalio.minecraft.crawlondemand.platform;

public class FabricCrawlStateHelper extends MixinBackedCrawlStateHelper {
}
