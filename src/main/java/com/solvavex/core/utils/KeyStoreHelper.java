/*
 * Encrypts text with an AES key in the Android KeyStore, looked up by alias, and decrypts it
 * again. encrypt reuses or generates the key and lets the cipher pick the IV, returning that IV
 * with the ciphertext. decrypt only looks the key up, so it works just for an alias whose key
 * already exists, and it needs the IV from encrypt. One KeyStore, loaded in the constructor,
 * serves every call on the instance.
 */
package com.solvavex.core.utils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.solvavex.core.api.models.EncryptModel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM encryption (API 23 and up) with a key kept in the Android KeyStore under an alias; the
 * key is made on first use. The ciphertext and its IV travel together in an EncryptModel.
 */
public class KeyStoreHelper {

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * 128 bits is the 16-byte tag that GCM appends to the ciphertext; decrypt must check it with
     * the same length.
     */
    private static final int TAG_LENGTH_BITS = 128;

    private final KeyStore keyStore;

    public KeyStoreHelper() throws CertificateException, NoSuchAlgorithmException, IOException, KeyStoreException {
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);
    }

    public EncryptModel encrypt(String alias, String text) throws UnrecoverableEntryException, NoSuchAlgorithmException,
            NoSuchProviderException, KeyStoreException, IOException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, SignatureException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is passed, so the cipher makes one during init; getIV below reads it back, and
        // without it the text cannot be decrypted.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(alias));
        EncryptModel encryptModel = new EncryptModel();
        encryptModel.setIv(cipher.getIV());
        // GCM without padding outputs plaintext plus tag: "abc" is 3 UTF-8 bytes, so 3 + 16 = 19
        // bytes are stored.
        encryptModel.setEncrypt(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        return encryptModel;
    }

    public String decrypt(String alias, byte[] encrypted, byte[] iv) throws UnrecoverableEntryException,
            NoSuchAlgorithmException, KeyStoreException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // A changed byte in the ciphertext, IV or tag makes doFinal throw instead of returning
        // text.
        cipher.init(Cipher.DECRYPT_MODE, getKey(alias), new GCMParameterSpec(TAG_LENGTH_BITS, iv));
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }

    private SecretKey getKey(String alias) throws UnrecoverableEntryException, NoSuchAlgorithmException, KeyStoreException {
        // For an alias with no entry, getEntry returns null and this line throws a
        // NullPointerException, not a checked exception.
        return ((KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null)).getSecretKey();
    }

    private SecretKey getOrCreateKey(String alias) throws UnrecoverableEntryException, NoSuchAlgorithmException,
            NoSuchProviderException, KeyStoreException, InvalidAlgorithmParameterException {
        // Reusing the existing key keeps every earlier ciphertext under this alias decryptable.
        if (keyStore.containsAlias(alias)) {
            return getKey(alias);
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
        // The key is bound to GCM with no padding, matching TRANSFORMATION.
        keyGenerator.init(new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return keyGenerator.generateKey();
    }
}
