/*
 * Shared constants, a logger, and an init hook that only logs a startup message.
 */
package me.weldalio.minecraft.crawlondemand;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CrawlOnDemandCommon {
    public static final String MOD_ID = "crawlondemand";
    public static final String MOD_NAME = "Crawl on Demand";

    /**
     * The logger is named after MOD_NAME, not MOD_ID.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

    private CrawlOnDemandCommon() {
    }

    public static void init() {
        LOGGER.info("Crawl on Demand Common initializing");
    }
}
