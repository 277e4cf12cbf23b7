package com.zendeto.mods.client;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;

import javax.crypto.Cipher;

// RSA key pair of the client; decrypts what KeyManager encrypts with its public key
public class Asymmetric {
    public static KeyPair generateRSAKeyPair() throws Exception {
        return KeyPairGenerator.getInstance("RSA").generateKeyPair();
    }

    public static String decrypt(byte[] input, PrivateKey key) throws Exception {
        // Plain "RSA" uses the provider's default padding, and the encrypting side must match it.
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The bytes are decoded with the platform's default charset.
        return new String(cipher.doFinal(input));
    }
}
