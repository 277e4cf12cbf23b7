// Stand-in for Minecraft's PacketByteBuf (class_2540).
package net.minecraft;

public class class_2540 extends java.util.ArrayDeque<byte[]> {
    /**
     * Keeps whole arrays in a queue, not bytes.
     */
    public void method_10813(byte[] array) { add(array); }

    public byte[] method_10795() { return poll(); }

    public boolean isReadable() { return !isEmpty(); }
}
