/*
 * Registers the crawl packets with Fabric networking and connects the server and client sides.
 * init registers both payload types and the serverbound receiver, checks protocol compatibility on
 * join, clears sync state on disconnect, and pushes crawl state to new trackers. initClient
 * performs the mirror join check and applies sync packets, and its receiver depends on the
 * clientbound type that init registers.
 */
package me.weldalio.minecraft.crawlondemand.platform;

import java.util.Set;
import java.util.stream.Collectors;

import me.weldalio.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.weldalio.minecraft.crawlondemand.client.ClientCrawlHandler;
import me.weldalio.minecraft.crawlondemand.network.CrawlProtocol;
import me.weldalio.minecraft.crawlondemand.network.CrawlStatePacket;
import me.weldalio.minecraft.crawlondemand.network.CrawlStateSyncPacket;
import me.weldalio.minecraft.crawlondemand.platform.services.INetworkHelper;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

/**
 * Fabric networking backend for crawl packet registration and dispatch.
 *
 */
public class FabricNetworkHelper implements INetworkHelper {
    @Override
    public void init() {
        CrawlOnDemandCommon.LOGGER.info("Initialized Network Handler (Fabric)");

        // Client requests and server syncs use separate payload types, and each is registered for
        // one direction only.
        PayloadTypeRegistry.serverboundPlay().register(CrawlStatePacket.TYPE, CrawlStatePacket.STREAM_CODEC);
        PayloadTypeRegistry.clientboundPlay().register(CrawlStateSyncPacket.TYPE, CrawlStateSyncPacket.STREAM_CODEC);

        // The packet is handled through the server's executor and applied to the player who sent
        // it.
        ServerPlayNetworking.registerGlobalReceiver(CrawlStatePacket.TYPE,
                (packet, context) -> context.server().execute(() -> packet.handle(context.player())));

        // On join, the payload ids this connection can receive and send are compared against the
        // protocol. A non-empty mismatch description disconnects the player before any crawl
        // payload is decoded.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            Set<String> incomingPayloadIds = toPayloadIds(ServerPlayNetworking.getReceived(handler));
            Set<String> outgoingPayloadIds = toPayloadIds(ServerPlayNetworking.getSendable(handler));
            String mismatch = CrawlProtocol.describePlayPayloadMismatch(incomingPayloadIds, outgoingPayloadIds);
            disconnectIncompatiblePeer("server", mismatch,
                    () -> handler.disconnect(Component.literal("Incompatible Crawl on Demand network support: " + mismatch)));
        });
        // Drops the leaving player's per-UUID synchronization state from CrawlStateManager.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
                CrawlStateManager.clearSynchronizationState(handler.player.getUUID()));

        // When a player starts tracking another player who is crawling, only the tracker receives
        // a fresh authoritative sync. Non-crawling players and non-player entities send nothing.
        EntityTrackingEvents.START_TRACKING.register((trackedEntity, player) -> {
            if (trackedEntity instanceof ServerPlayer trackedPlayer && CrawlStateManager.isCrawling(trackedPlayer)) {
                sendToClient(player, CrawlStateManager.nextAuthoritativeSync(trackedPlayer, true));
            }
        });
    }

    @Override
    public void sendToServer(CrawlStatePacket packet) {
        ClientPlayNetworking.send(packet);
    }

    @Override
    public void sendToClient(ServerPlayer player, CrawlStateSyncPacket packet) {
        ServerPlayNetworking.send(player, packet);
    }

    @Override
    public void sendToTrackingAndSelf(ServerPlayer player, CrawlStateSyncPacket packet) {
        // The tracking list doesn't include the player itself, so the player gets its own copy
        // afterward.
        PlayerLookup.tracking(player).forEach(trackingPlayer -> sendToClient(trackingPlayer, packet));
        sendToClient(player, packet);
    }

    public static void initClient() {
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            Set<String> outgoingPayloadIds = toPayloadIds(ClientPlayNetworking.getSendable());
            Set<String> incomingPayloadIds = toPayloadIds(ClientPlayNetworking.getReceived());
            // The arguments are swapped relative to the server call, so both sides pass the
            // serverbound set first and the clientbound set second.
            String mismatch = CrawlProtocol.describePlayPayloadMismatch(outgoingPayloadIds, incomingPayloadIds);
            disconnectIncompatiblePeer("client", mismatch,
                    () -> handler.getConnection().disconnect(Component.literal("Incompatible Crawl on Demand network support: " + mismatch)));
        });

        // Sync packets are unpacked into their fields and applied on the client's executor.
        ClientPlayNetworking.registerGlobalReceiver(CrawlStateSyncPacket.TYPE,
                (packet, context) -> context.client().execute(() ->
                        ClientCrawlHandler.handleServerStateSync(packet.protocolVersion(), packet.sequence(), packet.playerId(),
                                packet.isCrawling())));
    }

    /**
     * Converts the Identifiers to strings in an unmodifiable set, which is the form CrawlProtocol
     * takes.
     */
    private static Set<String> toPayloadIds(Set<Identifier> payloadIds) {
        return payloadIds.stream()
                .map(Identifier::toString)
                .collect(Collectors.toUnmodifiableSet());
    }

    private static void disconnectIncompatiblePeer(String side, String mismatch, Runnable disconnectAction) {
        // An empty mismatch string means the peer is compatible, so nothing is logged and the
        // connection stays open.
        if (mismatch.isEmpty()) {
            return;
        }

        CrawlOnDemandCommon.LOGGER.warn("Rejected Fabric {} connection before crawl payload decode ({}).", side, mismatch);
        disconnectAction.run();
    }
}
