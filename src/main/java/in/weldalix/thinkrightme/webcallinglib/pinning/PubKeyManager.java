package in.weldalix.thinkrightme.webcallinglib.pinning;

import android.content.Context;

import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that runs the platform's usual certificate checks and then, when a key is given,
 * also requires the server certificate's public key to be that key. The key is written the way
 * the request layer reads it from a server: the DER encoding of the public key as a positive
 * number in hexadecimal (new BigInteger(1, key.getEncoded()).toString(16)), compared ignoring
 * case. With a null or empty key only the usual checks apply.
 */
public final class PubKeyManager implements X509TrustManager {

    private final String pinnedKey;
    private final X509TrustManager systemTrustManager;

    public PubKeyManager(Context context, String publicKey) throws NoSuchAlgorithmException, KeyStoreException {
        this.pinnedKey = publicKey;
        this.systemTrustManager = systemTrustManager();
    }

    private static X509TrustManager systemTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("no X509 trust manager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            throw new CertificateException("empty server certificate chain");
        }
        systemTrustManager.checkServerTrusted(chain, authType);
        if (pinnedKey != null && !pinnedKey.isEmpty()) {
            String serverKey = new BigInteger(1, chain[0].getPublicKey().getEncoded()).toString(16);
            if (!pinnedKey.equalsIgnoreCase(serverKey)) {
                throw new CertificateException("server public key does not match the pinned key");
            }
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return systemTrustManager.getAcceptedIssuers();
    }
}
