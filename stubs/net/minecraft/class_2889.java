// Stand-in for Minecraft's HandshakeC2SPacket (class_2889).
package net.minecraft;

public record class_2889(String address, int port, class_2539 intendedState) {}
