// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;

public class ClientTickEvents {
    /**
     * Nothing fires this here, unlike Fabric.
     */
    public static final Event<Consumer<Object>> END_CLIENT_TICK = new Event<>();
}
