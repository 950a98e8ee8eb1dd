/*
 * Dispatches web requests through Volley and can serve a cached copy from OfflineDB. The first
 * RequestData built with a context becomes the static shared instance, and later objects copy its
 * context, database, SSL flag and key, or refill them lazily. getData optionally reads a cached
 * row on an RxJava io thread and delivers it on the main thread, then always picks a VolleyCall
 * method by response type and passes the shared instance. Queues are built on first use: a pinned
 * queue when ActivateSSL is TRUE, otherwise a plain one. clearRequestQueue drops the pinned queue
 * and broadcasts API_SSL_RESET.
 */
package in.weldalix.thinkrightme.webcallinglib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.webcallinglib.database.OfflineBean;
import in.weldalix.thinkrightme.webcallinglib.database.OfflineDB;
import in.weldalix.thinkrightme.webcallinglib.pinning.TLSSocketFactory;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyManagementException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Singleton Object that dispatches the web requests
 */

public class RequestData {

    public static final String API_SSL_RESET = "api_ssl_reset";

    /**
     * Initial default key. getData treats this exact value, or null, as not set and takes the
     * shared instance's key, which pinnedSSLSocketFactory later uses.
     */
    private String PUBLIC_KEY = "pubkey_123";

    /**
     * Two queues held per object, not shared through instance: mRequestQueue is pinned when
     * ActivateSSL is TRUE, and mRequestQueueNonSSL is always plain.
     */
    private RequestQueue mRequestQueue;
    private RequestQueue mRequestQueueNonSSL;
    private Context mContext;
    /**
     * Boxed so null means never set. getRequestQueue treats null like false and builds a plain
     * queue.
     */
    private Boolean ActivateSSL;
    /**
     * The first object built through any context constructor. Later constructors and lazy refills
     * read context, database, flag and key from it.
     */
    private static RequestData instance;
    OfflineDB offlineDB;
    /**
     * Bearer token passed only to JSON requests. The token constructor writes it to both this
     * object and instance.
     */
    private String TOKEN = null;
    /**
     * Only the most recent offline cache read is kept, because each getData with offline support
     * overwrites it.
     */
    private Subscription mSubscription;

    /**
     * Leaves everything unset. getData and the queue getters refill from instance, so a context
     * constructor must already have run or those reads throw NullPointerException.
     */
    public RequestData() {
    }

    /**
     * calling construction with only context
     *
     * @param context
     */
    public RequestData(Context context) {
        // The application context is stored because the static instance lives as long as the
        // process.
        if (instance == null) {
            this.mContext = context.getApplicationContext();
            instance = this;
            offlineDB = new OfflineDB(mContext);
        } else {
            // Later objects share context, database, SSL flag and key, but keep their own TOKEN
            // and their own queues.
            this.mContext = instance.mContext;
            this.offlineDB = instance.offlineDB;
            this.ActivateSSL = instance.ActivateSSL;
            this.PUBLIC_KEY = instance.PUBLIC_KEY;
        }

    }

    /**
     * The ActivateSSL argument takes effect only for the first object. Later objects inherit the
     * shared flag, and their key stays at the default until getData replaces it.
     */
    public RequestData(Context context, Boolean ActivateSSL) {
        if (instance == null) {
            this.mContext = context.getApplicationContext();
            instance = this;
            offlineDB = new OfflineDB(mContext);
            this.ActivateSSL = ActivateSSL;
        } else {
            this.mContext = instance.mContext;
            this.offlineDB = instance.offlineDB;
            this.ActivateSSL = instance.ActivateSSL;
        }

    }

    /**
     * On first use ActivateSSL stays null, so queues built from this object are plain. In both
     * branches the given token also replaces instance.TOKEN for objects that read it later.
     */
    public RequestData(Context context, String token) {
        if (instance == null) {
            this.mContext = context.getApplicationContext();
            instance = this;
            offlineDB = new OfflineDB(mContext);
            TOKEN = token;
            instance.TOKEN = token;
        } else {
            this.mContext = instance.mContext;
            this.offlineDB = instance.offlineDB;
            this.ActivateSSL = instance.ActivateSSL;
            this.PUBLIC_KEY = instance.PUBLIC_KEY;
            TOKEN = token;
            instance.TOKEN = token;
        }
    }


    /**
     * The SSL flag follows first-wins, but the key is written to both this object and instance
     * every time, so queues built later pin the newest key.
     */
    public RequestData(Context context, String Publickey, Boolean ActivateSSL) {
        if (instance == null) {
            this.mContext = context.getApplicationContext();
            instance = this;
            offlineDB = new OfflineDB(mContext);
            this.ActivateSSL = ActivateSSL;
            this.PUBLIC_KEY = Publickey;
        } else {
            this.mContext = instance.mContext;
            this.offlineDB = instance.offlineDB;
            this.ActivateSSL = instance.ActivateSSL;
            this.PUBLIC_KEY = Publickey;
            instance.PUBLIC_KEY = Publickey;
        }

    }

    /**
     * Requests the data with the response type given in the request params;
     * offline data, if supported, is delivered first
     *
     * @param requestparams contains all the request
     * @param service       call backs those will be sent
     */
    public void getData(RequestParams requestparams, IServiceResponse service) {

        // Missing state is refilled from the shared instance before any request, which requires
        // instance to exist.
        if (mContext == null) {
            this.mContext = instance.mContext;
        }
        if (offlineDB == null) {
            this.offlineDB = instance.offlineDB;
        }

        if (PUBLIC_KEY == null || PUBLIC_KEY.equals("pubkey_123")) {
            PUBLIC_KEY = instance.PUBLIC_KEY;
        }
        if (TOKEN == null) {
            TOKEN = instance.TOKEN;
        }

        if (mContext != null) {


            // Reads the cache before the network call. Both the cached copy and the network result
            // can reach service.onSuccess, in whichever order they finish.
            if (requestparams != null && requestparams.isOfflinceSupport) {


                Boolean response = Boolean.TRUE;

                // paged requests only use the offline copy for the first page
                if (requestparams.Params != null && requestparams.Params.toString().contains("\"page\":")) {

                    // For example, Params containing "page":3 makes isFirstPage decide whether the
                    // cache is read, while Params with no "page": key always read it.
                    if (OfflineDB.isFirstPage(requestparams.Params.toString())) {

                        response = Boolean.TRUE;

                    } else {
                        response = Boolean.FALSE;
                    }
                } else {
                    response = Boolean.TRUE;
                }


                if (response) {
                    try {
                        // fromCallable runs the database lookup on the io scheduler, and observeOn
                        // moves the result to the main thread. The network dispatch below does not
                        // wait for it.
                        mSubscription = Observable.fromCallable(new Callable<OfflineBean>() {

                            @Override
                            public OfflineBean call() throws Exception {

                                // Rows are keyed by URL plus the Params string, so the same body
                                // text finds the same row.
                                OfflineBean row = offlineDB.getOfflineByAPI(requestparams.Url, requestparams.Params.toString());

                                if (row != null) {
                                    if (row.toString().isEmpty() || row.getData() == null) {
                                        return null;
                                    }
                                    // The stored body is parsed only to read its status. "Success"
                                    // lowercases to "success" and is delivered, while a cached
                                    // "failed" body returns null and is never delivered.
                                    BaseRequestModel requestModel = new Gson().fromJson(row.getData(), BaseRequestModel.class);

                                    if (requestModel.getStatus().toLowerCase().equals("success")) {
                                        return row;
                                    } else {
                                        return null;
                                    }
                                } else {
                                    return row;
                                }
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<OfflineBean>() {
                            @Override
                            public void onCompleted() {
                                // Unsubscribes once the single cached value is done.
                                if (!isUnsubscribed()) {
                                    Log.e("Offline RX Result", "Finish");
                                    unsubscribe();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(OfflineBean row) {
                                // The cached payload goes to the same onSuccess that the network
                                // result uses, so the callback itself does not tell cached from
                                // fresh data.
                                service.onSuccess(row.getData());
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }

            // The response type string chooses the VolleyCall method. An unknown type sends
            // nothing and calls no callback.
            switch (requestparams.ResponseType_LibConstants) {
                case LibConstatns.RESPONSE_JSON:

                    // Only the JSON path carries TOKEN, along with Params, the offline flag and
                    // the database.
                    VolleyCall.getJsonResponse(mContext, requestparams.Url, requestparams.Params,
                            requestparams.RequestMethodType, requestparams.defaultRetryPolicy, requestparams.isOfflinceSupport,
                            offlineDB, service, getInstance(), requestparams.Tag, requestparams.getUseSSL(), TOKEN);

                    break;
                case LibConstatns.RESPONSE_STRING:

                    // The string path uses ParamsMap and gets no offline database.
                    VolleyCall.getStringResponse(mContext, requestparams.Url, requestparams.ParamsMap,
                            requestparams.RequestMethodType, requestparams.defaultRetryPolicy, service, getInstance(), requestparams.Tag, requestparams.getUseSSL());

                    break;
                case LibConstatns.RESPONSE_DOWNLOAD_FILE:

                    // Passes Params with the offline flag and database but no context.
                    VolleyCall.downloadFile(requestparams.Url, requestparams.Params, requestparams.RequestMethodType,
                            requestparams.defaultRetryPolicy, requestparams.isOfflinceSupport, offlineDB,
                            service, getInstance(), requestparams.Tag, requestparams.getUseSSL());
                    break;
                case LibConstatns.RESPONSE_MULTIPART:

                    // Multipart sends ParamsMap plus ListDrawables, with no request method
                    // argument.
                    VolleyCall.getMultipartJson(requestparams.Url, requestparams.ParamsMap, requestparams.ListDrawables,
                            requestparams.defaultRetryPolicy, requestparams.isOfflinceSupport, offlineDB,
                            service, getInstance(), requestparams.Tag, requestparams.getUseSSL());

                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Requests the data with the response type given in the request params;
     * nothing is requested when isLocalFile is true
     *
     * @param requestparams contains all the request
     * @param service       call backs those will be sent
     */
    public void getData(RequestParams requestparams, boolean isLocalFile, IServiceResponse service) {

        // This overload never reads the cache, and unlike the other one it does not refill TOKEN
        // from instance. With isLocalFile true nothing is sent and no callback fires.
        if (mContext == null) {
            this.mContext = instance.mContext;
        }
        if (offlineDB == null) {
            this.offlineDB = instance.offlineDB;
        }

        if (PUBLIC_KEY == null || PUBLIC_KEY.equals("pubkey_123")) {
            PUBLIC_KEY = instance.PUBLIC_KEY;
        }

        if (mContext != null && !isLocalFile) {
            switch (requestparams.ResponseType_LibConstants) {
                case LibConstatns.RESPONSE_JSON:

                    VolleyCall.getJsonResponse(mContext, requestparams.Url, requestparams.Params,
                            requestparams.RequestMethodType, requestparams.defaultRetryPolicy, requestparams.isOfflinceSupport,
                            offlineDB, service, getInstance(), requestparams.Tag, requestparams.getUseSSL(), TOKEN);

                    break;
                case LibConstatns.RESPONSE_STRING:

                    VolleyCall.getStringResponse(mContext, requestparams.Url, requestparams.ParamsMap,
                            requestparams.RequestMethodType, requestparams.defaultRetryPolicy, service, getInstance(), requestparams.Tag, requestparams.getUseSSL());

                    break;
                case LibConstatns.RESPONSE_DOWNLOAD_FILE:

                    VolleyCall.downloadFile(requestparams.Url, requestparams.Params, requestparams.RequestMethodType,
                            requestparams.defaultRetryPolicy, requestparams.isOfflinceSupport, offlineDB,
                            service, getInstance(), requestparams.Tag, requestparams.getUseSSL());
                    break;
                case LibConstatns.RESPONSE_MULTIPART:

                    VolleyCall.getMultipartJson(requestparams.Url, requestparams.ParamsMap, requestparams.ListDrawables,
                            requestparams.defaultRetryPolicy, requestparams.isOfflinceSupport, offlineDB,
                            service, getInstance(), requestparams.Tag, requestparams.getUseSSL());

                    break;
                default:
                    break;
            }

        }
    }


    /**
     * Built lazily and then reused until clearRequestQueue sets it back to null.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            try {
                if (mContext == null) {
                    mContext = instance.mContext;
                    offlineDB = instance.offlineDB;
                    ActivateSSL = instance.ActivateSSL;
                    PUBLIC_KEY = instance.PUBLIC_KEY;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Boolean.TRUE.equals is null-safe, so an unset flag builds a plain queue.
            if (Boolean.TRUE.equals(ActivateSSL)) {
                try {
                    // With a null URL rewriter, every HTTPS connection goes through the pinned
                    // factory. If pinnedSSLSocketFactory throws, the catch leaves mRequestQueue
                    // null, so null is returned and the next call tries again.
                    mRequestQueue = Volley.newRequestQueue(mContext, new HurlStack(null, pinnedSSLSocketFactory()));
                } catch (OutOfMemoryError e) {
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    mRequestQueue = Volley.newRequestQueue(mContext);
                } catch (OutOfMemoryError e) {
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mRequestQueue;
    }


    /**
     * Always plain, whatever ActivateSSL holds, and built once per object.
     */
    public RequestQueue getRequestQueueNONSSL() {
        if (mRequestQueueNonSSL == null) {
            try {
                if (mContext == null) {
                    mContext = instance.mContext;
                    offlineDB = instance.offlineDB;
                    ActivateSSL = instance.ActivateSSL;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mRequestQueueNonSSL = Volley.newRequestQueue(mContext);
            } catch (OutOfMemoryError e) {

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mRequestQueueNonSSL;
    }

    /**
     * Returns the shared first object, not necessarily this one.
     */
    public RequestData getInstance() {
        return instance;
    }


    @SuppressLint("StaticFieldLeak")
    private String getPinningKey(final String url) throws IOException, ExecutionException, InterruptedException {

        return new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                SSLSocketFactory sf = HttpsURLConnection.getDefaultSSLSocketFactory();
                try {
                    SSLSocket socket = (SSLSocket) sf.createSocket(url, 443);
                    socket.startHandshake();

                    SSLSession sess = socket.getSession();
                    Certificate[] certs = sess.getPeerCertificates();
                    Certificate cer = certs[0];
                    PublicKey key = cer.getPublicKey();
                    BigInteger bi = new BigInteger(1, key.getEncoded());

                    String encoded = bi.toString(16);
                    Log.e("getPinningKey2 encoded2", "" + encoded.toString());

                    return encoded;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.execute().get();
    }

    /**
     * Throws if the factory cannot be built, so no queue is built without the pinned factory.
     */
    private TLSSocketFactory pinnedSSLSocketFactory() {
        // Uses the current PUBLIC_KEY, so a queue rebuilt after clearRequestQueue picks up a key
        // set since the last build.
        try {
            return new TLSSocketFactory(mContext, PUBLIC_KEY);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after either catch, so no queue is built without the pinned factory.
        throw new IllegalStateException("Pinned socket factory could not be built");
    }


    /**
     * setPackage limits delivery of API_SSL_RESET to receivers in this app.
     */
    private static void sendSSLBroadCast(Context context) {
        Intent intent = new Intent(API_SSL_RESET);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void broadcastSslReset(Context context) {
        sendSSLBroadCast(context);
    }

    public <T> void addToRequestQueue(Request<T> req, String tag, Boolean ActivateSSL) {
        // Requests with an empty or null tag get the tag "ContentValues", which is what
        // cancelPendingRequests must be given to cancel them.
        req.setTag(TextUtils.isEmpty(tag) ? "ContentValues" : tag);

        try {
            // The argument chooses the queue, but the pinned factory is used only when the
            // ActivateSSL field is TRUE, so passing true with the field null still goes to a plain
            // queue.
            if (ActivateSSL) {
                getRequestQueue().add(req);
            } else {
                getRequestQueueNONSSL().add(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancels only on mRequestQueue. Requests in mRequestQueueNonSSL keep running.
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    /**
     * The next getRequestQueue rebuilds the pinned queue with the current key, and the plain queue
     * is kept. new Handler() binds to the calling thread's Looper, so this must run on a thread
     * that has one, and the reset broadcast goes out 500 ms later.
     */
    public void clearRequestQueue() {
        mRequestQueue = null;
        if (getContext(this) != null) {
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                public void run() {
                    broadcastSslReset(getContext(RequestData.this));
                }
            };
            handler.postDelayed(runnable, 500);

        }
    }

    /**
     * Static accessor for an object's stored context. It may be null on an object built with no
     * arguments.
     */
    public static Context getContext(RequestData requestData) {
        return requestData.mContext;
    }

    /*
    * delete all offline
    * */
    public void deleteAllOffline() {
        // Refills context and database from instance when this object has none, then clears every
        // cached row. Failures are only printed.
        try {
            if (mContext == null) {
                mContext = instance.mContext;
                offlineDB = instance.offlineDB;
            }
            if (offlineDB != null && mContext != null) {
                offlineDB.deleteAllOffline();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    * delete outdated offline entries
    * */
    public void deleteOutDatedOfflines() {
        // Same refill as deleteAllOffline, then leaves the pruning rule to
        // OfflineDB.compareDateAndDeleteOffline.
        try {
            if (mContext == null) {
                mContext = instance.mContext;
                offlineDB = instance.offlineDB;
            }
            if (offlineDB != null && mContext != null) {
                offlineDB.compareDateAndDeleteOffline();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposes the latest offline-read subscription so a caller can unsubscribe it. It is null if
     * no cached read has started on that object.
     */
    public static Subscription getSubscription(RequestData requestData) {
        return requestData.mSubscription;
    }
}
