/*
 * Runs the shared mod setup first and then starts the network service when Fabric loads the mod.
 */
package me.weldalio.minecraft.crawlondemand;

import me.weldalio.minecraft.crawlondemand.platform.Services;

import net.fabricmc.api.ModInitializer;

public class CrawlOnDemandFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        CrawlOnDemandCommon.init();
        Services.NETWORK.init();
    }
}
