/*
 * Runs one side of a Diffie-Hellman key agreement and uses the agreed secret as a DESede key to
 * encrypt and decrypt byte arrays. initialize must succeed first: it builds the key pair from the
 * DhParams spec and primes the KeyAgreement with the private key. getPublicKey and
 * getPublicKeyBase64 then export the X.509-encoded public half. setPeerPublicKey stores the other
 * side's key, and each encrypt or decrypt call derives the shared secret again from it. Checked
 * crypto failures are swallowed and reported as a null result or false.
 */
package com.example.crypto;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.DHParameterSpec;

public class DhKeyExchange {

    private boolean initialized = false;
    private String keyAlgorithm = "DH";
    /**
     * Used both as the secret-key algorithm for generateSecret and as the Cipher transformation.
     * No mode or padding is named, so the provider's defaults apply, and encrypt and decrypt must
     * run with the same provider settings.
     */
    private String cipherAlgorithm = "DESede";
    private KeyPair keyPair;
    private KeyAgreement keyAgreement;
    private PublicKey peerPublicKey;

    /**
     * Returns null when no peer key is set or agreement fails. generateSecret resets the
     * KeyAgreement to its just-initialized state, which is what lets each call repeat doPhase, so
     * the same peer key yields the same secret every time.
     */
    private SecretKey deriveSharedSecret() {
        SecretKey sharedSecret = null;

        try {
            if (peerPublicKey != null) {
                keyAgreement.doPhase(peerPublicKey, true);
                sharedSecret = keyAgreement.generateSecret(cipherAlgorithm);
            }
        } catch (IllegalStateException | NoSuchAlgorithmException
                | InvalidKeyException ignored) {}

        return sharedSecret;
    }

    public void setPeerPublicKey(String publicKey) {
        byte[] value;

        try {
            value = Base64.decode(publicKey, Base64.NO_WRAP);

            if (value != null) {
                KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);
                X509EncodedKeySpec x509Spec =
                        new X509EncodedKeySpec(value);
                // If parsing fails the exception is ignored, and any earlier peer key stays in
                // place.
                peerPublicKey = kf.generatePublic(x509Spec);
            }
        } catch (InvalidKeySpecException
                | NoSuchAlgorithmException ignored) {}
    }

    public synchronized boolean initialize() {
        boolean success = true;

        // Later calls return true without generating a new key pair, so the exported public key
        // stays stable; a failed attempt leaves initialized false and can be retried.
        if (!initialized) {
            try {
                DHParameterSpec dhSpec = DhParams.createParameterSpec();
                KeyPairGenerator keyGen = KeyPairGenerator.getInstance(keyAlgorithm);
                keyGen.initialize(dhSpec);
                keyPair = keyGen.generateKeyPair();
                keyAgreement = KeyAgreement.getInstance(keyAlgorithm);
                keyAgreement.init(keyPair.getPrivate());
                initialized = true;
            } catch (InvalidKeyException | InvalidAlgorithmParameterException
                    | NoSuchAlgorithmException ignored) {
                success = false;
            }
        }

        return success;
    }

    public byte[] encrypt(byte[] clearText) {
        byte[] cipherText = null;

        try {
            SecretKey secretKey = deriveSharedSecret();

            if (secretKey != null) {
                Cipher cipher = Cipher.getInstance(cipherAlgorithm);
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                cipherText = cipher.doFinal(clearText);
            }
        } catch (BadPaddingException | IllegalBlockSizeException |
                InvalidKeyException | NoSuchPaddingException |
                NoSuchAlgorithmException ignored) {}

        return cipherText;
    }

    /**
     * Throws NullPointerException if called before a successful initialize, because keyPair is
     * still null.
     */
    public byte[] getPublicKey() {
        return keyPair.getPublic().getEncoded();
    }

    public byte[] decrypt(byte[] cipherText) {
        byte[] clearText = null;

        try {
            SecretKey secretKey = deriveSharedSecret();

            if (secretKey != null) {
                Cipher cipher = Cipher.getInstance(cipherAlgorithm);
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
                clearText = cipher.doFinal(cipherText);
            }
        } catch (BadPaddingException | IllegalBlockSizeException |
                InvalidKeyException | NoSuchPaddingException |
                NoSuchAlgorithmException ignored) {}

        return clearText;
    }

    public String getPublicKeyBase64() {
        return Base64.encodeToString(getPublicKey(), Base64.NO_WRAP);
    }
}
