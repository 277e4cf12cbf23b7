// Example host: the Fabric loader, the dedicated server and one player's client. Packets are queued.
package example;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.util.UUID;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

public class Host {
    public final class_2168 server = new class_2168();
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public Host() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json")))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        // Runs both server and client entrypoints in one process, each through its no-argument
        // constructor; Fabric Loader runs only the current side's.
        for (JsonElement name : entrypoints.getAsJsonArray("server"))
            ((DedicatedServerModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeServer();
        for (JsonElement name : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        // Registry access and environment are null here.
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
    }

    public class_310 join(String name) {
        class_310 client = new class_310(name, UUID.randomUUID());
        class_3222 player = client.connection = new class_3222(server, client);
        server.players.put(name, player);
        ServerPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(player, player, server));
        ClientPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(client, client, client));
        deliver();
        return client;
    }

    public void run(String command) {
        try {
            dispatcher.execute(command, server);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        deliver();
    }

    public void leave(class_310 client) {
        server.players.remove(client.method_1676());
        ServerPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.accept(client.connection, server));
    }

    void deliver() {
        // Packets run on this thread until the queue empties, including ones they add.
        for (Runnable packet; (packet = server.network.poll()) != null; ) packet.run();
    }

    public static void main(String[] args) throws Exception {
        Host host = new Host();
        class_310 client = host.join(args[0]);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) host.run(line);
        host.leave(client);
    }
}
