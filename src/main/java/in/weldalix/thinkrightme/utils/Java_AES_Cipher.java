package in.weldalix.thinkrightme.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) decryption of text that arrives as "ciphertext:iv", both parts in
 * Base64. The key is the UTF-8 bytes of the key text, cut or zero-padded to 16 bytes (AES-128).
 */
public class Java_AES_Cipher {

    private static final int KEY_LENGTH = 16;

    /**
     * Returns the plain text, or null when the text or key is missing or cannot be decrypted.
     */
    public static String decrypt(String key, String data) {
        if (key == null || data == null) {
            return null;
        }
        try {
            String[] parts = data.split(":");
            if (parts.length != 2) {
                return null;
            }
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), KEY_LENGTH);
            IvParameterSpec iv = new IvParameterSpec(Base64.decode(parts[1], Base64.DEFAULT));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), iv);
            byte[] plain = cipher.doFinal(Base64.decode(parts[0], Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
