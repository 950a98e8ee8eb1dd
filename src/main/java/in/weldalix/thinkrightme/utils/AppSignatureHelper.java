/*
 * Produces two kinds of fingerprint from the app's signing certificates, with no state shared
 * between them. The static get() reads the certificates of a fixed package name and digests each
 * with a caller-chosen algorithm. It returns colon-separated hex digests joined by commas. The
 * instance method getAppSignatures() reads the current package's certificates and passes each to
 * the private hash(), which returns an 11-character base64 code. Both paths log their results and
 * return partial or empty output instead of throwing.
 */
package in.weldalix.thinkrightme.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Helper class to get the app signature hash used by the SMS retriever API for OTP login.
 */
public class AppSignatureHelper extends ContextWrapper {
    public static final String TAG = AppSignatureHelper.class.getSimpleName();

    private static final String HASH_TYPE = "SHA1";
    /**
     * Nine bytes encode to exactly 12 base64 characters (9 / 3 × 4), so no padding arises.
     * NUM_BASE64_CHAR then keeps the first 11 of them.
     */
    public static final int NUM_HASHED_BYTES = 9;
    public static final int NUM_BASE64_CHAR = 11;

    public AppSignatureHelper(Context context) {
        super(context);
    }

    /**
     * type is passed straight to MessageDigest.getInstance, e.g. "SHA-256". If any exception is
     * caught, whatever was appended before it is still returned, possibly an empty string.
     */
    public static String get(final Context context, final String type) {
        final StringBuilder builder = new StringBuilder();
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(
                    "in.weldalix.thinkrightme",
                    PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                if (builder.length() > 0) builder.append(",");
                // A fresh MessageDigest per signature keeps each certificate's digest independent
                // of the previous one.
                MessageDigest md = MessageDigest.getInstance(type);
                md.update(signature.toByteArray());
                final byte[] digest = md.digest();
                for (int i = 0; i < digest.length; i++) {
                    if (i != 0) builder.append(":");
                    // two-digit hex per byte, colon separated
                    int b = digest[i] & 0xff;
                    // Masking with 0xff on the line above turns a negative byte such as -1 into
                    // 255, so toHexString gives "ff" rather than "ffffffff". The check below then
                    // pads single digits, e.g. 10 becomes "0a".
                    String hex = Integer.toHexString(b);

                    if (hex.length() == 1) builder.append("0");
                    builder.append(hex);
                }
                // Logs the whole builder so far, so with two certificates the second log line also
                // contains the first fingerprint.
                Log.e(AppSignatureHelper.class.getSimpleName(), type + " " + builder.toString());
            }
        } catch (PackageManager.NameNotFoundException e1) {
            Log.e("name not found", e1.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
        return builder.toString();
    }
    /**
     * Get all the app signatures for the current package
     * @return the signature hashes of the current package
     */
    public ArrayList<String> getAppSignatures() {
        // Stays empty if the package lookup fails. Only NameNotFoundException is caught here.
        ArrayList<String> appCodes = new ArrayList<>();

        try {
            // Get all package signatures for the current package
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            Signature[] signatures = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES).signatures;

            // For each signature create a compatible hash
            for (Signature signature : signatures) {
                // toCharsString gives the certificate as hex text. hash() returns null only when
                // the SHA1 algorithm is unavailable, and such entries are skipped.
                String hash = hash(packageName, signature.toCharsString());
                if (hash != null) {
                    appCodes.add(String.format("%s", hash));
                }
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Unable to find package to obtain hash.", e);
        }
        return appCodes;
    }

    private static String hash(String packageName, String signature) {
        // The digest input is the package name, one space, then the certificate text.
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
            //updating the digest with the input data bytes
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            //generating a hash based on the input data
            byte[] hashSignature = messageDigest.digest();

            // SHA1 yields 20 bytes; only the first 9 are kept, then encoded without padding or
            // line breaks and cut to 11 characters.
            hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES);
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR);

            Log.d(TAG, String.format("pkg: %s -- hash: %s", packageName, base64Hash));

            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "hash:NoSuchAlgorithm", e);
        }
        return null;
    }
}
