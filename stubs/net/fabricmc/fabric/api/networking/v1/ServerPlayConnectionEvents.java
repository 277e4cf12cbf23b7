// Stand-in for Fabric API's ServerPlayConnectionEvents.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();
    /**
     * Fabric's listeners implement onPlayDisconnect; here they are BiConsumers.
     */
    public static final Event<BiConsumer<class_3222, class_2168>> DISCONNECT = new Event<>();

    public interface Join {
        void onPlayReady(class_3222 handler, class_3222 sender, class_2168 server);
    }
}
