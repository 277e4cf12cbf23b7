// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.minecraft.*;

public class ClientPlayNetworking {
    public static final Map<class_2960, PlayChannelHandler> receivers = new HashMap<>();

    /**
     * Overwrites an existing receiver; Fabric keeps it and returns false.
     */
    public static void registerGlobalReceiver(class_2960 channel, PlayChannelHandler receiver) { receivers.put(channel, receiver); }

    public interface PlayChannelHandler {
        void receive(class_310 client, class_310 handler, class_2540 buf, class_310 responseSender);
    }
}
