// Stand-in for Minecraft's ServerCommandSource (class_2168): the server.
package net.minecraft;

import java.util.*;

public class class_2168 {
    public final Map<String, class_3222> players = new HashMap<>();
    public final Queue<Runnable> network = new ArrayDeque<>();
}
