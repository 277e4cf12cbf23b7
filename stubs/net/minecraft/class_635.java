// Stand-in for Minecraft's ClientLoginNetworkHandler (class_635).
package net.minecraft;

/**
 * Holds arguments only; handles no login packets.
 */
public record class_635(class_2535 connection, class_310 client, class_642 info, Object parent, boolean newWorld, java.time.Duration duration, java.util.function.Consumer<class_2561> status) {}
