// Stand-in for Minecraft's MinecraftClient (class_310), also its player, world, options, session and sender.
package net.minecraft;

import java.util.UUID;

public class class_310 {
    public class_310 field_1724 = this, field_1687 = this, field_1690 = this;
    public class_3222 connection;
    public class_639 address;
    final String name;
    final UUID uuid;

    public class_310(String name, UUID uuid) { this.name = name; this.uuid = uuid; }

    public void method_43496(class_2561 text) { System.out.println("[" + name + "'s chat] " + text.string()); }

    public void method_8525() { field_1687 = null; System.out.println(name + " left the world"); }

    public boolean method_1639() { return false; }

    public class_310 method_1548() { return this; }

    public String method_1676() { return name; }

    public UUID method_44717() { return uuid; }

    /**
     * Queues the task on the shared packet queue for the next delivery, instead of Minecraft's
     * client thread.
     */
    public void execute(Runnable task) { connection.server.network.add(task); }

    public void sendPacket(class_2960 channel, class_2540 buf) {
        connection.server.network.add(() -> connection.receivers.get(channel).receive(connection.server, connection, connection, buf, connection));
    }
}
