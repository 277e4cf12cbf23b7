/*
 * Sets up the server side of the exchange: on join the server asks the client for its public key
 * over the handshake channel, stores it under the player's UUID, and drops it on disconnect. The
 * /shoo command encrypts an address with that stored key and sends it on the send_to_server
 * channel. The command works only after the player's handshake reply has been stored; before that
 * encrypt throws and the command returns 0.
 */
package com.zendeto.mods;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.security.PublicKey;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ServerEvents {
    // channel identifiers for the handshake and the redirect packet
    public static class_2960 handshake = class_2960.method_43902(ShooServer.MOD_ID, "handshake");
    public static class_2960 sendToServer = class_2960.method_43902(ShooServer.MOD_ID, "send_to_server");

    public static void register() {

        // start the handshake when a player joins server
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // The handshake is started only for clients that can receive on the handshake channel,
            // so other players never get a key and /shoo fails for them.
            if (ServerPlayNetworking.canSend(handler.method_32311(), handshake)) {
                sender.sendPacket(handshake, PacketByteBufs.empty());
                // The receiver is registered per connection after the request is sent, and removed
                // after the first reply, so later handshake packets from that player are ignored.
                ServerPlayNetworking.registerReceiver(handler, handshake, (_server, player, _handler, packet, _sender) -> {
                    // get public key and register it
                    byte[] keyBytes = packet.method_10795();
                    try {
                        PublicKey key = ShooServer.keyManager.getPublicKey(keyBytes);
                        ShooServer.LOGGER.info(key.getEncoded());
                        ShooServer.keyManager.setKey(player.method_5667(), key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs even when parsing the key failed, so a bad reply leaves the player
                    // with no key for the rest of the session.
                    ServerPlayNetworking.unregisterReceiver(handler, handshake);
                });
            }
        });

        // remove the players key from the storage when a player disconnects from the server
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            ShooServer.keyManager.remove(handler.method_32311().method_5667());
        });

        // Builds /shoo <player> <ip>; the greedy string takes the rest of the line as the address,
        // spaces included.
        CommandRegistrationCallback.EVENT.register((dispatcher, access, env) -> dispatcher.register(class_2170.method_9247("shoo")
            .then(class_2170.method_9244("player", class_2186.method_9305())
            .then(class_2170.method_9244("ip", StringArgumentType.greedyString()).executes(x -> {
                try {
                    // extract the arguments (player and ip to send them to)
                    class_3222 player = class_2186.method_9315(x, "player");
                    String ip = x.getArgument("ip", String.class);
                    ShooServer.LOGGER.info(ip);

                    // create a new packet and encrypt the ip
                    class_2540 packet = PacketByteBufs.create();
                    byte[] encryptedIP = ShooServer.keyManager.encrypt(ip, player.method_5667());
                    ShooServer.LOGGER.info(encryptedIP);
                    packet.method_10813(encryptedIP);

                    // send it to the client
                    ServerPlayNetworking.send(player, sendToServer, packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, such as a missing key, is reported as result 0 instead of being
                    // thrown to the dispatcher.
                    return 0;
                }
                return 1;
            }))))
        );
    }
}
