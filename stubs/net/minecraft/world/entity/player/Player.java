// Stand-in for Minecraft; no loader merges PlayerCrawlMixin in.
package net.minecraft.world.entity.player;

import java.util.UUID;
import me.weldalio.minecraft.crawlondemand.mixin.PlayerCrawlMixin;

public class Player extends PlayerCrawlMixin {
    private final UUID uuid = UUID.randomUUID();
    public UUID getUUID() { return uuid; }
}
