// Stand-in for Minecraft's ServerPlayerEntity (class_3222), also its network handler and sender.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class class_3222 {
    public final Map<class_2960, ServerPlayNetworking.PlayChannelHandler> receivers = new HashMap<>();
    public final class_2168 server;
    public final class_310 client;

    public class_3222(class_2168 server, class_310 client) { this.server = server; this.client = client; }

    public UUID method_5667() { return client.method_44717(); }

    public class_3222 method_32311() { return this; }

    public void sendPacket(class_2960 channel, class_2540 buf) {
        // Delivers later through the static client receiver map shared by every client.
        server.network.add(() -> ClientPlayNetworking.receivers.get(channel).receive(client, client, buf, client));
    }
}
