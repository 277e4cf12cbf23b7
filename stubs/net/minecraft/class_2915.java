// Stand-in for Minecraft's LoginHelloC2SPacket (class_2915).
package net.minecraft;

public record class_2915(String name, java.util.Optional<java.util.UUID> profileId) {}
