// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.player.Player;

/**
 * Unlike Minecraft's Level, just a player list.
 */
public class Level extends ArrayList<Player> {
    public Player getPlayerByUUID(UUID id) { return stream().filter(player -> player.getUUID().equals(id)).findFirst().orElse(null); }
}
