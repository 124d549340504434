// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.List;
import net.minecraft.server.level.ServerPlayer;

public class PlayerLookup {
    /**
     * Always empty, unlike Fabric's tracking lookup.
     */
    public static List<ServerPlayer> tracking(ServerPlayer player) { return List.of(); }
}
