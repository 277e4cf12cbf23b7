// Stand-in for Minecraft's ServerInfo (class_642).
package net.minecraft;

public record class_642(String name, String address, boolean local) {}
