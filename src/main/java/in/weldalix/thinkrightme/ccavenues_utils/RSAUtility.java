package in.weldalix.thinkrightme.ccavenues_utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of the payment parameters with the public key the gateway sends for the order.
 */
public class RSAUtility {

    /**
     * Encrypts the text (RSA, PKCS#1 v1.5 padding) with the given public key and returns the
     * result in Base64 without line breaks. The key is the Base64 form of an X.509 public key;
     * PEM header lines and whitespace are allowed. Returns null when the key cannot be read or the
     * text cannot be encrypted.
     */
    public static String encrypt(String plainText, String publicKey) {
        if (plainText == null || publicKey == null) {
            return null;
        }
        try {
            String base64Key = publicKey
                    .replaceAll("-----[A-Z ]+-----", "")
                    .replaceAll("\\s", "");
            byte[] keyBytes = Base64.decode(base64Key, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
