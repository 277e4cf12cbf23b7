/*
 * Runs the mod's server and client entrypoints in one Host and checks them end to end: joining
 * stores the client's public key under its UUID and leaving drops it, shoo takes the named player
 * out of its world to the new address, and invalid targets leave players in their worlds.
 */
package com.zendeto.mods;

import static org.junit.Assert.*;

import com.zendeto.mods.client.*;
import example.Host;
import java.net.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.junit.*;

public class ShooTest {
    /**
     * Shared by every test, and server.players is keyed by name, so each test joins a different
     * name.
     */
    static Host host;

    @BeforeClass
    public static void start() throws Exception {
        host = new Host();
    }

    @Test
    public void join() {
        assertEquals(ShooClient.publicKey, ShooServer.keyManager.getKey(host.join("Steve").method_44717()));
    }

    @Test
    public void shoo() {
        class_310 client = host.join("Alex");
        // Queued before the command, so the inner check runs after the command's own packets and
        // asserts the world is still set at that point.
        host.server.network.add(() -> host.server.network.add(() -> assertNotNull(client.field_1687)));
        host.run("shoo Alex localhost:25566");
        assertNull(client.field_1687);
        assertEquals(new class_639("localhost", 25566), client.address);
    }

    @Test
    public void disconnect() {
        class_310 client = host.join("Notch");
        host.leave(client);
        assertNull(ShooServer.keyManager.getKey(client.method_44717()));
    }

    @Test
    public void shooSendsNothingWithoutPlayerKeyOrAddress() {
        class_310 client = host.join("Herobrine");
        host.run("shoo Nobody localhost");
        assertThrows(Exception.class, () -> host.dispatcher.execute("shoo Herobrine", host.server));
        // Vanilla joins without the client handshake receiver, like a client lacking the mod; the
        // receiver is put back before the next join.
        ClientPlayNetworking.PlayChannelHandler handshake = ClientPlayNetworking.receivers.remove(ClientEvents.handshake);
        class_310 vanilla = host.join("Vanilla");
        ClientPlayNetworking.receivers.put(ClientEvents.handshake, handshake);
        host.run("shoo Vanilla localhost");
        assertNull(ShooServer.keyManager.getKey(vanilla.method_44717()));
        assertNotNull(vanilla.field_1687);
        assertNotNull(client.field_1687);
    }

    @Test(timeout = 10000)
    public void connect() throws Exception {
        // Port 0 picks a free port; accept blocks until Connect reaches it, and the timeout fails
        // the test otherwise.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ShooClient.Connect(host.join("Jeb"), new class_639(server.getInetAddress().getHostAddress(), server.getLocalPort()), null);
            server.accept().close();
        }
    }
}
