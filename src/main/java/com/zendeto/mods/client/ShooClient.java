/*
 * Generates this client's RSA key pair at startup and exposes the public key for the handshake
 * reply, while the private key stays inside the class and is used only by decrypt. Connect opens a
 * connection to an address on a separate thread. It resolves the address, opens the channel,
 * installs a login handler and sends two opening packets.
 */
package com.zendeto.mods.client;

import io.netty.channel.ChannelFuture;

import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_140;
import net.minecraft.class_2535;
import net.minecraft.class_2539;
import net.minecraft.class_2598;
import net.minecraft.class_2889;
import net.minecraft.class_2915;
import net.minecraft.class_310;
import net.minecraft.class_635;
import net.minecraft.class_6368;
import net.minecraft.class_6370;
import net.minecraft.class_639;
import net.minecraft.class_642;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;

/*
  Shoo
  Shoos the client away from the server.
*/

@Environment(EnvType.CLIENT)
public class ShooClient implements ClientModInitializer {
    // define globals
    public static String MOD_ID = "shoo";
    public static Logger LOGGER = LogManager.getLogger(ShooClient.MOD_ID);
    /**
     * Set only in onInitializeClient; decrypt relies on it being set before any packet arrives,
     * which holds because ClientEvents.register runs after the keys are assigned.
     */
    private static PrivateKey privateKey;
    public static PublicKey publicKey;

    // generate keypair and register
    public void onInitializeClient() {
        try {
            KeyPair keyPair = Asymmetric.generateRSAKeyPair();
            privateKey = keyPair.getPrivate();
            publicKey = keyPair.getPublic();
        } catch (Exception e) {
            // A key generation failure stops client start-up rather than leaving the keys null.
            throw new RuntimeException(e);
        }
        ClientEvents.register();
    }

    // decrypt an ip
    public static String decrypt(byte[] input) {
        try {
            return Asymmetric.decrypt(input, privateKey);
        } catch (Exception ignore) {}
        // Any decryption failure, such as data encrypted for a different key, is swallowed and
        // null is returned.
        return null;
    }
    // connect to a server
    public static void Connect(class_310 client, class_639 address, @Nullable class_642 info) {

        // Runs on its own thread because resolving the host and waiting for the channel to open
        // both block.
        Thread thread = new Thread("Server Connector") {
            @Override
            public void run() {
                try {
                    Optional<InetSocketAddress> optional = class_6370.field_33745.method_36907(address).map(class_6368::method_36902);
                    // An address that does not resolve ends the thread after logging, with no
                    // connection attempt.
                    if (optional.isEmpty()) {
                        LOGGER.error("Unknown host");
                        return;
                    }
                    InetSocketAddress inetSocketAddress = optional.get();
                    class_2535 clientConnection;
                    ChannelFuture channelFuture;
                    synchronized (this) {
                        clientConnection = new class_2535(class_2598.field_11942);
                        channelFuture = class_2535.method_52271(inetSocketAddress, client.field_1690.method_1639(), clientConnection);
                    }
                    // Waits until the channel is open before the handler is set and packets are
                    // sent on it.
                    channelFuture.syncUninterruptibly();

                    class_635 clientLoginNetworkHandler = new class_635(
                            clientConnection,
                            client,
                            info,
                            null,
                            false,
                            null,
                            status -> {}
                    );
                    clientConnection.method_10763(clientLoginNetworkHandler);

                    // The first packet carries the resolved host name and port together with a
                    // class_2539 constant; the second, built from two values of
                    // client.method_1548(), is sent only after it.
                    clientConnection.method_10743(new class_2889(inetSocketAddress.getHostName(), inetSocketAddress.getPort(), class_2539.field_20593));
                    clientConnection.method_10743(new class_2915(client.method_1548().method_1676(), Optional.ofNullable(client.method_1548().method_44717())));

                    LOGGER.info("bottom");
                } catch (Exception ignore) {}
            }
        };
        // the crash handler needs an slf4j logger; casting the log4j one fails at runtime
        thread.setUncaughtExceptionHandler(new class_140(org.slf4j.LoggerFactory.getLogger(MOD_ID)));
        thread.start();

    }

}
