package com.zendeto.mods;

import net.fabricmc.api.DedicatedServerModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/*
  Shoo
  Shoos the client away from the server.
*/
public class ShooServer implements DedicatedServerModInitializer {
    // define values/objects used in multiple places in the codebase
    public static String MOD_ID = "shoo";
    public static Logger LOGGER = LogManager.getLogger(ShooServer.MOD_ID);
    public static KeyManager keyManager = new KeyManager();

    // register
    public void onInitializeServer() {
        // Only dedicated servers call this, so an integrated server registers neither the
        // handshake nor the command.
        ServerEvents.register();
    }
}
