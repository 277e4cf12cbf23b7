// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public class ServerPlayNetworking {
    /**
     * Ignores the player, checking the shared client receiver map; Fabric checks that player's
     * channels.
     */
    public static boolean canSend(class_3222 player, class_2960 channel) { return ClientPlayNetworking.receivers.containsKey(channel); }

    public static void registerReceiver(class_3222 handler, class_2960 channel, PlayChannelHandler receiver) { handler.receivers.put(channel, receiver); }

    public static void unregisterReceiver(class_3222 handler, class_2960 channel) { handler.receivers.remove(channel); }

    public static void send(class_3222 player, class_2960 channel, class_2540 buf) { player.sendPacket(channel, buf); }

    public interface PlayChannelHandler {
        void receive(class_2168 server, class_3222 player, class_3222 handler, class_2540 buf, class_3222 responseSender);
    }
}
