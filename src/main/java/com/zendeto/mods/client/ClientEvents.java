/*
 * Client side of the exchange: answers the server's handshake request with this client's public
 * key. On a send_to_server packet it decrypts the address, shows it in chat, leaves the current
 * world and connects to that address.
 */
package com.zendeto.mods.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_412;
import net.minecraft.class_639;
import net.minecraft.class_642;

@Environment(EnvType.CLIENT)
public class ClientEvents {
    // channel identifiers for the handshake and the redirect packet
    public static class_2960 handshake = class_2960.method_43902("shoo", "handshake");
    public static class_2960 sendToServer = class_2960.method_43902("shoo", "send_to_server");

    public static void register() {

        // listen for packets for handshake
        ClientPlayNetworking.registerGlobalReceiver(handshake, (client, handler, packetBuffer, sender) -> {
            class_2540 buf = PacketByteBufs.create();
            buf.method_10813(ShooClient.publicKey.getEncoded());
            ShooClient.LOGGER.info("handshake");
            sender.sendPacket(handshake, buf);
        });

        // receive packet when `/shoo <player> <ip>` is run
        ClientPlayConnectionEvents.JOIN.register((ignore, _ignore, __ignore) -> {
            ClientPlayNetworking.registerGlobalReceiver(sendToServer, (client, handler, packetBuffer, sender) -> {
                // decrypting the ip and the optional port
                String ip = ShooClient.decrypt(packetBuffer.method_10795());
                client.field_1724.method_43496(class_2561.method_43470(ip));
                String ipString;
                // If the packet has more bytes, a second encrypted block is decrypted and appended
                // to the first with no separator, so it must carry its own text such as ":25565".
                if (packetBuffer.isReadable()) ipString = ip + ShooClient.decrypt(packetBuffer.method_10795());
                else ipString = ip;

                // disconnect and go to the server
                class_639 address = class_639.method_2950(ipString);
                // Leaving the world and connecting are queued with execute so they happen on the
                // client's main thread rather than inside the packet handler.
                client.execute(() -> {
                    if (client.field_1687 != null) {client.field_1687.method_8525();}
                    class_412.method_36877(null, client, address, new class_642("", ipString, false), false);
                });
            });
        });
    }
}
