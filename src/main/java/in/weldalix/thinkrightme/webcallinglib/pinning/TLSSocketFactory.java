/*
 * Wraps the socket factory of a TLS SSLContext whose only trust manager is a PubKeyManager, and
 * forwards every call to it. Each of the six createSocket forms passes the socket it gets back
 * through enableTLS, so all of them restrict protocols the same way. Cipher suite lists are passed
 * through unchanged.
 */
package in.weldalix.thinkrightme.webcallinglib.pinning;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Socket factory for the pinned request queue. Its sockets trust servers through PubKeyManager
 * (the usual certificate checks, plus the given public key when there is one) and speak only
 * TLS 1.2 or 1.3 where the platform supports them.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    /**
     * These are the only versions offered; enableTLS filters them against what each socket
     * supports.
     */
    private static final String[] PROTOCOLS = {"TLSv1.2", "TLSv1.3"};

    private final SSLSocketFactory delegate;

    public TLSSocketFactory(Context context, String publicKey)
            throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null SecureRandom means
        // the default source is used.
        sslContext.init(null, new TrustManager[]{new PubKeyManager(context, publicKey)}, null);
        // The context is built once here, so a failure to build PubKeyManager or to init the
        // context shows up as a constructor exception, not when a socket is made.
        delegate = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return enableTLS(delegate.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This form layers TLS over an already connected socket s. autoClose decides whether
        // closing the TLS socket also closes s.
        return enableTLS(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Limits the socket to the protocols above that it supports; leaves it alone if it supports
     * none of them.
     */
    private static Socket enableTLS(Socket socket) {
        // Only SSLSocket instances are changed; any other socket is returned as it is.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> supported = Arrays.asList(sslSocket.getSupportedProtocols());
            List<String> enabled = new ArrayList<>();
            for (String protocol : PROTOCOLS) {
                if (supported.contains(protocol)) {
                    enabled.add(protocol);
                }
            }
            // If the socket supports neither version, its enabled protocols stay at the platform
            // default. Setting an empty list instead would leave no protocol to handshake with.
            if (!enabled.isEmpty()) {
                sslSocket.setEnabledProtocols(enabled.toArray(new String[0]));
            }
        }
        return socket;
    }
}
