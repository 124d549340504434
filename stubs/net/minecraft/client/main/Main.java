// Example start: runs both entrypoints as Fabric Loader would.
package net.minecraft.client.main;

import me.weldalio.minecraft.crawlondemand.CrawlOnDemandFabric;
import me.weldalio.minecraft.crawlondemand.CrawlOnDemandFabricClient;

public class Main {
    public static void main(String[] args) {
        new CrawlOnDemandFabric().onInitialize();
        new CrawlOnDemandFabricClient().onInitializeClient();
    }
}
