package in.weldalix.thinkrightme.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) text encryption with a 128-bit key derived by PBKDF2 (HMAC-SHA1) from
 * the key and salt the caller gives; the caller also gives the IV. Results are Base64 text. The
 * key is derived on first use and then kept.
 */
public class Encryption {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY_DERIVATION = "PBKDF2WithHmacSHA1";
    private static final String CHARSET = "UTF-8";
    private static final int ITERATIONS = 1000;
    private static final int KEY_BITS = 128;

    private final String key;
    private final String salt;
    private final byte[] iv;
    private SecretKey secretKey;

    private Encryption(String key, String salt, byte[] iv) {
        this.key = key;
        this.salt = salt;
        this.iv = iv.clone();
    }

    /**
     * An instance for this key, salt and IV (16 bytes). Nothing is computed here.
     */
    public static Encryption getDefault(String key, String salt, byte[] iv) {
        return new Encryption(key, salt, iv);
    }

    /**
     * Reverses encrypt. Null stays null.
     */
    public String decrypt(String data) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchProviderException {
        if (data == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), new IvParameterSpec(iv));
        byte[] decrypted = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(decrypted, CHARSET);
    }

    private synchronized SecretKey secretKey()
            throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeySpecException {
        if (secretKey == null) {
            PBEKeySpec spec = new PBEKeySpec(key.toCharArray(), salt.getBytes(CHARSET), ITERATIONS, KEY_BITS);
            byte[] encoded = SecretKeyFactory.getInstance(KEY_DERIVATION).generateSecret(spec).getEncoded();
            spec.clearPassword();
            secretKey = new SecretKeySpec(encoded, "AES");
        }
        return secretKey;
    }
}
