// Stand-in for the maker's com.mitaria.encryptor library, which no registry serves.
// Only the members the app calls. It encrypts nothing and contacts nothing: request bodies pass
// through unchanged, and the token it hands out is a plain, readable string made from the
// package name, version and version code it is given.
package com.mitaria.encryptor;

import android.content.Context;

public class JetEncryptor {

    private static final JetEncryptor INSTANCE = new JetEncryptor();

    private String jwtKey;

    private JetEncryptor() {
    }

    public static JetEncryptor getInstance() {
        return INSTANCE;
    }

    /** Returns the JSON request body unchanged. */
    public String processData(Context context, String json) {
        return json;
    }

    /** The token made by the last initEncryptorForWakau, or null before it. */
    public String getJwtkey() {
        return jwtKey;
    }

    /**
     * Makes a new token, "local.<packageName>.<versionName>.<versionCode>", without contacting
     * host:port/path, then reports workStarted(0), workFinished(100) and workResult(token) to the
     * listener. A missing package name is reported through onworkError instead.
     */
    public void initEncryptorForWakau(Context context, JobListener listener, boolean secure, String host,
                                      int port, String path, String packageHash, String packageName,
                                      String hashKey, String versionName, int versionCode) {
        if (listener != null) {
            listener.workStarted(0);
        }
        if (packageName == null || packageName.isEmpty()) {
            if (listener != null) {
                listener.onworkError("no package name");
            }
            return;
        }
        String token = "local." + packageName + "." + versionName + "." + versionCode;
        synchronized (this) {
            jwtKey = token;
        }
        if (listener != null) {
            listener.workFinished(100);
            listener.workResult(token);
        }
    }
}
