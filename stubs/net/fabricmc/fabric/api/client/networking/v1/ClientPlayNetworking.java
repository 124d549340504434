// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public class ClientPlayNetworking {
    public static final Map<Identifier, ServerPlayNetworking.PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    public static <T> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, ServerPlayNetworking.PlayPayloadHandler<T> handler) { RECEIVERS.put(type.id(), handler); }
    public static Set<Identifier> getReceived() { return RECEIVERS.keySet(); }
    public static Set<Identifier> getSendable() { return ServerPlayNetworking.RECEIVERS.keySet(); }
    /**
     * Drops the payload; Fabric sends it to the server.
     */
    public static void send(Object payload) { }
}
