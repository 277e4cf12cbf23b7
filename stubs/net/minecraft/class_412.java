// Stand-in for Minecraft's ConnectScreen (class_412).
package net.minecraft;

public class class_412 {
    public static void method_36877(Object parent, class_310 client, class_639 address, class_642 info, boolean quickPlay) {
        // Only records the address; no connection opens.
        client.address = address;
        System.out.println(client.name + " connects to " + address.host() + ":" + address.port());
    }
}
