/*
 * Eagerly created Fabric implementations of the crawl-state and network services, reached through
 * these static fields by common, client and server code alike.
 */
package me.weldalio.minecraft.crawlondemand.platform;

import me.weldalio.minecraft.crawlondemand.platform.services.ICrawlStateHelper;
import me.weldalio.minecraft.crawlondemand.platform.services.INetworkHelper;

public final class Services {
    public static final ICrawlStateHelper CRAWL_STATE = new FabricCrawlStateHelper();
    public static final INetworkHelper NETWORK = new FabricNetworkHelper();
}
