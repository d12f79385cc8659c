/*
 * Wraps RSA encryption around a key pair in the Android KeyStore. generateRSA creates the pair for
 * an alias if it is absent. encrypt uses the certificate's public key and decrypt the private key,
 * and both reload the KeyStore on each call. generateRSA only reports failures through
 * Utils.crashlyticsException and never throws, so its success is seen only when encrypt or decrypt
 * finds the entry.
 */
package com.solvavex.core.utils;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

/**
 * RSA encryption with a key pair kept in the Android KeyStore, for the devices below API 23 that
 * have no AES keys there. generateRSA makes the pair once per alias.
 */
public class KeyStoreWrapper {

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private KeyStoreWrapper() {
    }

    public static void generateRSA(Context context, String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            if (keyStore.containsAlias(alias)) {
                return;
            }
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The self-signed certificate is valid for 25 years from now, with serial number 1 and
            // subject CN=alias.
            end.add(Calendar.YEAR, 25);
            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(alias)
                    .setSubject(new X500Principal("CN=" + alias))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE);
            generator.initialize(spec);
            generator.generateKeyPair();
        } catch (Exception e) {
            Utils.crashlyticsException(e);
        }
    }

    public static byte[] encrypt(byte[] data, String alias) throws Exception {
        KeyStore.PrivateKeyEntry entry = getEntry(alias);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, entry.getCertificate().getPublicKey());
        // PKCS#1 v1.5 padding takes 11 bytes, so one call encrypts at most the key size in bytes
        // minus 11; larger data makes doFinal throw.
        return cipher.doFinal(data);
    }

    public static byte[] decrypt(byte[] data, String alias) throws Exception {
        KeyStore.PrivateKeyEntry entry = getEntry(alias);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, entry.getPrivateKey());
        return cipher.doFinal(data);
    }

    private static KeyStore.PrivateKeyEntry getEntry(String alias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);
        // For an unknown alias this returns null, and encrypt or decrypt then throws a
        // NullPointerException when reading the entry.
        return (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
    }
}
