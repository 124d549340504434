// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
    public final Set<Identifier> clientReceivers = new HashSet<>();
    public ServerPlayer player;
    public Component disconnectReason;
    public Connection getConnection() { return this; }
    /**
     * Only records the reason; Minecraft also closes the channel.
     */
    public void disconnect(Component reason) { disconnectReason = reason; }
}
