// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public class ClientPlayConnectionEvents {
    /**
     * Uses the server Join type, unlike Fabric.
     */
    public static final Event<ServerPlayConnectionEvents.Join> JOIN = new Event<>();
}
