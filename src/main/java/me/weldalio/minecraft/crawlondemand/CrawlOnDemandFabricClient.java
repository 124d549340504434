/*
 * Client-side setup that initializes the crawl handler and client networking and registers two
 * movement key mappings. At the end of every client tick, it hands both mappings to
 * ClientCrawlHandler.pollKeyMappings for polling.
 */
package me.weldalio.minecraft.crawlondemand;

import me.weldalio.minecraft.crawlondemand.client.ClientCrawlHandler;
import me.weldalio.minecraft.crawlondemand.platform.FabricNetworkHelper;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;

public class CrawlOnDemandFabricClient implements ClientModInitializer {
    /**
     * Held statically so the tick callback can read the mappings after registration.
     */
    private static KeyMapping toggleCrawl;
    private static KeyMapping crawl;

    @Override
    public void onInitializeClient() {
        ClientCrawlHandler.init();
        FabricNetworkHelper.initClient();

        // GLFW key code 342: left alt
        toggleCrawl = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.crawlondemand.toggle_crawl",
                342,
                KeyMapping.Category.MOVEMENT
        ));

        // GLFW key code 90: Z
        crawl = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.crawlondemand.crawl",
                90,
                KeyMapping.Category.MOVEMENT
        ));

        // Registered last, after both fields are assigned, so every tick's callback sees non-null
        // mappings.
        ClientTickEvents.END_CLIENT_TICK.register(client -> ClientCrawlHandler.pollKeyMappings(toggleCrawl, crawl));
    }
}
