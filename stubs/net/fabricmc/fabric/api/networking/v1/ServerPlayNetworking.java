// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.concurrent.Executor;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
    public static final Map<Identifier, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    public static <T> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) { RECEIVERS.put(type.id(), handler); }
    /**
     * Ignores the connection and returns the global receivers, unlike Fabric.
     */
    public static Set<Identifier> getReceived(Connection handler) { return RECEIVERS.keySet(); }
    public static Set<Identifier> getSendable(Connection handler) { return handler.clientReceivers; }
    /**
     * Sends nothing; Fabric delivers the payload to the player.
     */
    public static void send(ServerPlayer player, Object payload) { }
    public interface PlayPayloadHandler<T> { void receive(T payload, Context context); }
    public record Context(Executor server, ServerPlayer player, Executor client) { }
}
