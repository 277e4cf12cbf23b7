/*
 * Keeps one RSA public key per player UUID in an in-memory map, builds keys from X.509-encoded
 * bytes, and RSA-encrypts a string with the key stored for a UUID.
 */
package com.zendeto.mods;

import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.UUID;

import javax.crypto.Cipher;

@SuppressWarnings("unused")

/**
 * Manage RSA public keys between client and server
 */
public class KeyManager {
    /**
     * A UUID maps to at most one key, and setKey replaces any earlier key for that UUID.
     */
    private final HashMap<UUID, PublicKey> keys;

    public KeyManager() {
        keys = new HashMap<>();
    }

    public Key getKey(UUID uuid) {
        return this.keys.get(uuid);
    }

    public void setKey(UUID uuid, PublicKey key) {
        this.keys.put(uuid, key);
    }

    public PublicKey getPublicKey(byte[] key) throws Exception {
        KeyFactory factory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec spec = new X509EncodedKeySpec(key);
        return factory.generatePublic(spec);
    }

    public void remove(UUID uuid) {
        this.keys.remove(uuid);
    }

    public byte[] encrypt(String input, UUID uuid) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA");
        // If no key is stored for the UUID, getKey returns null and init throws, so encrypt fails
        // before any bytes are produced.
        cipher.init(Cipher.ENCRYPT_MODE, getKey(uuid));
        return cipher.doFinal(input.getBytes());
    }
}
