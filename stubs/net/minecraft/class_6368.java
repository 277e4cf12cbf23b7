// Stand-in for Minecraft's Address (class_6368).
package net.minecraft;

public record class_6368(java.net.InetSocketAddress method_36902) {}
