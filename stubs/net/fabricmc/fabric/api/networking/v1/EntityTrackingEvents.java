// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerPlayer;

public class EntityTrackingEvents {
    /**
     * Never fired here, unlike Fabric.
     */
    public static final Event<BiConsumer<Object, ServerPlayer>> START_TRACKING = new Event<>();
}
