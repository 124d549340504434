// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.Connection;

public class ServerPlayConnectionEvents {
    /**
     * Fires only when called directly, not on joins.
     */
    public static final Event<Join> JOIN = new Event<>();
    public static final Event<BiConsumer<Connection, Object>> DISCONNECT = new Event<>();
    public interface Join { void onPlayReady(Connection handler, Object sender, Object game); }
}
