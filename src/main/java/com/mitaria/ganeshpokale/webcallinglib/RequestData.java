/*
 * RequestData turns a RequestParams into a network call through VolleyCall, and can first hand
 * back a cached copy read from OfflineDB. Objects share state through a static instance. The first
 * object built with a Context stores the application context and creates the OfflineDB. Later
 * objects copy context, database and settings from it, either in their constructor or lazily
 * inside the methods. Two Volley queues are built on demand: one uses a TLSSocketFactory made from
 * PUBLIC_KEY when ActivateSSL is true, the other is plain. A constructor taking a Context must run
 * before any other method, because the fallbacks read the static instance.
 */
package com.mitaria.ganeshpokale.webcallinglib;

import android.annotation.SuppressLint;
import android.content.ContentValues;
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
import com.mitaria.ganeshpokale.webcallinglib.database.OfflineBean;
import com.mitaria.ganeshpokale.webcallinglib.database.OfflineDB;
import com.mitaria.ganeshpokale.webcallinglib.pinning.TLSSocketFactory;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyManagementException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequestData {

    /**
     * Global Request Queue for Volley
     */
    private RequestQueue mRequestQueue;
    /**
     * Second queue, always built with Volley's default stack, chosen when addToRequestQueue is
     * told not to use SSL.
     */
    private RequestQueue mRequestQueueNonSSL;


    /**
     * Intent action broadcast by clearRequestQueue after the SSL queue is dropped, so receivers
     * can react to the reset.
     */
    public static final String API_SSL_RESET = "api_ssl_reset";

    /**
     * Application context of the given Context
     */
    private Context mContext;

    /**
     * Set by the first constructor that receives a Context; later objects, including no-argument
     * ones, copy context, database and settings from it.
     */
    private static RequestData instance = null;
    OfflineDB offlineDB;
    /**
     * May stay null; getRequestQueue treats null like false and builds the plain queue.
     */
    private Boolean ActivateSSL;

    /**
     * Key material handed to TLSSocketFactory; getData replaces this initial literal with the
     * shared instance's value.
     */
    private String PUBLIC_KEY = "pubkey_123";
    /**
     * Forwarded only to VolleyCall.getJsonResponse.
     */
    private String TOKEN = null;

    /**
     * Leaves every field null; getRequestQueue, getData and the delete methods later fill them
     * from instance, so a Context constructor must have run first.
     */
    public RequestData() {
    }

    public RequestData(Context context) {

        // Only the first object creates the OfflineDB; later ones reuse it, so all objects share
        // one database helper.
        if (instance == null) {
            mContext = context.getApplicationContext();
            instance = this;
            offlineDB = new OfflineDB(mContext);
        } else {
            mContext = instance.mContext;
            offlineDB = instance.offlineDB;
            ActivateSSL = instance.ActivateSSL;
            PUBLIC_KEY = instance.PUBLIC_KEY;
        }
    }

    /**
     * Constructor with Context
     *
     * @param context
     */
    public RequestData(Context context, String TOKEN) {

        // TOKEN is written to both this object and the shared instance, so the newest token is the
        // one picked up by objects that fall back to instance.
        if (instance == null) {
            mContext = context.getApplicationContext();
            instance = this;
            offlineDB = new OfflineDB(mContext);
            this.TOKEN = TOKEN;
            instance.TOKEN = TOKEN;
        } else {
            mContext = instance.mContext;
            offlineDB = instance.offlineDB;
            ActivateSSL = instance.ActivateSSL;
            PUBLIC_KEY = instance.PUBLIC_KEY;
            this.TOKEN = TOKEN;
            instance.TOKEN = TOKEN;
        }
    }

    /**
     * Constructor with Context
     *
     * @param context
     */
    public RequestData(Context context, String publickey, Boolean ActivateSSL) {

        if (instance == null) {
            mContext = context.getApplicationContext();
            instance = this;
            offlineDB = new OfflineDB(mContext);
            this.ActivateSSL = ActivateSSL;
            PUBLIC_KEY = publickey;
        } else {
            mContext = instance.mContext;
            offlineDB = instance.offlineDB;
            // A later object updates the shared key but keeps the ActivateSSL chosen first, so
            // this constructor cannot switch SSL once instance exists.
            this.ActivateSSL = instance.ActivateSSL;
            PUBLIC_KEY = publickey;
            instance.PUBLIC_KEY = publickey;
        }


    }

    /**
     * Constructor with Context
     *
     * @param context
     */
    public RequestData(Context context, Boolean ActivateSSL) {

        if (instance == null) {
            mContext = context.getApplicationContext();
            instance = this;
            offlineDB = new OfflineDB(mContext);
            this.ActivateSSL = ActivateSSL;
        } else {
            mContext = instance.mContext;
            offlineDB = instance.offlineDB;
            // The ActivateSSL argument is ignored here; the value from the first object stays in
            // effect.
            this.ActivateSSL = instance.ActivateSSL;
        }
    }


    /**
     * Fetches the server's public key as a hex string by doing a TLS handshake on port 443.
     */
    @SuppressLint("StaticFieldLeak")
    private String getPinningKey(final String url) throws InterruptedException, ExecutionException {
        // Runs the handshake on an AsyncTask thread and blocks the caller on get() until it ends;
        // an IOException yields null.
        return new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                String key = null;
                try {
                    SSLSocket socket = (SSLSocket) HttpsURLConnection.getDefaultSSLSocketFactory().createSocket(url, 443);
                    socket.startHandshake();
                    Certificate[] ce = socket.getSession().getPeerCertificates();
                    // Index 0 is the peer's own certificate, ahead of any chain certificates.
                    PublicKey publicKey = ce[0].getPublicKey();
                    byte encodeKey[] = publicKey.getEncoded();
                    // Signum 1 reads the bytes as unsigned, so toString(16) has no minus sign; for
                    // example bytes 0x30 0x82 give "3082".
                    BigInteger pubKey = new BigInteger(1, encodeKey);
                    key = pubKey.toString(16).toString();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return key;
            }

        }.execute().get();
    }

    /**
     * Throws if the factory cannot be built, so no queue is built without the pinned factory.
     */
    private TLSSocketFactory pinnedSSLSocketFactory() {
        try {
            return new TLSSocketFactory(mContext, PUBLIC_KEY);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getRequestQueue catches this exception, so a failed build leaves its queue null instead
        // of crashing.
        throw new IllegalStateException("Pinned socket factory could not be built");
    }

    /**
     * Static so it only needs a Context; receivers must register for API_SSL_RESET.
     */
    private static void sendSSLBroadCast(Context context) {
        Intent broadIntent = new Intent(API_SSL_RESET);
        context.sendBroadcast(broadIntent);
    }


    public <T> void addToRequestQueue(Request<T> req, String tag, Boolean ActivateSSL) {
        // An empty or null tag falls back to ContentValues.TAG, so
        // cancelPendingRequests(ContentValues.TAG) reaches untagged requests.
        req.setTag(TextUtils.isEmpty(tag) ? ContentValues.TAG : tag);
        try {
            // A null ActivateSSL argument fails on unboxing and, like a null queue, ends in the
            // catch below, so the request is dropped with only a log entry.
            if (ActivateSSL)
                getRequestQueue().add(req);
            else getRequestQueueNONSSL().add(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels all pending requests by the specified TAG, it is important
     * to specify a TAG so that the pending/ongoing requests can be cancelled.
     *
     * @param tag
     */
    public void cancelPendingRequests(Object tag) {
        // Only mRequestQueue is searched; requests added to the non-SSL queue are not cancelled
        // here.
        if (mRequestQueue != null)
            mRequestQueue.cancelAll(tag);
    }

    /**
     * Global request queue for Volley
     */
    public RequestQueue getRequestQueue() {
        // Built once and reused until clearRequestQueue nulls it; the fallback below lets an
        // object made with the no-argument constructor borrow the shared settings.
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

            if (Boolean.TRUE.equals(ActivateSSL)) {
                try {
                    try {
                        // If pinnedSSLSocketFactory throws or memory runs out, mRequestQueue stays
                        // null, so this call returns null and the next call tries again.
                        mRequestQueue = Volley.newRequestQueue(mContext, new HurlStack(null, pinnedSSLSocketFactory()));
                    } catch (OutOfMemoryError e) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                try {
                    try {
                        mRequestQueue = Volley.newRequestQueue(mContext);
                    } catch (OutOfMemoryError e) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return mRequestQueue;
    }


    /**
     * Global request queue for Volley
     */
    public RequestQueue getRequestQueueNONSSL() {
        // Unlike getRequestQueue, this fallback does not copy PUBLIC_KEY, which the plain queue
        // never uses.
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
                try {
                    mRequestQueueNonSSL = Volley.newRequestQueue(mContext);
                } catch (OutOfMemoryError e) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return mRequestQueueNonSSL;
    }

    public void clearRequestQueue() {
        // Only the SSL queue is dropped; the next getRequestQueue call rebuilds it with the
        // current PUBLIC_KEY and ActivateSSL.
        mRequestQueue = null;
        if (mContext != null) {
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one, such as the main thread; the broadcast goes out 500 ms later.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    sendSSLBroadCast(mContext);
                }
            }, 500);
        }
    }

    /**
     * Leaves the age check to OfflineDB; any exception, including one from a missing shared
     * instance, is only logged.
     */
    public void deleteOutDatedOfflines() {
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
     * Same fallback and guards as deleteOutDatedOfflines, but calls OfflineDB.deleteAllOffline.
     */
    public void deleteAllOffline() {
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


    /**
     * Fills missing fields from the shared instance, may deliver a cached copy, then starts the
     * network call selected by ResponseType_LibConstants; if no context can be found, nothing
     * happens.
     */
    public void getData(final RequestParams data, final IServiceResponse responce) {
        if (mContext == null) {
            mContext = instance.mContext;
        }
        if (offlineDB == null) {
            offlineDB = instance.offlineDB;
        }

        // The initial literal counts as unset, so the key stored on the shared instance takes
        // over.
        if (PUBLIC_KEY == null || PUBLIC_KEY.equals("pubkey_123")) {
            PUBLIC_KEY = instance.PUBLIC_KEY;
        }

        if (TOKEN == null)
            TOKEN = instance.TOKEN;

        if (mContext != null) {
            // cached data is only served for the first page of paged requests
            Boolean isFirstPageRequest = Boolean.TRUE;
            if (data != null && data.isOfflinceSupport) {
                // Only Params that contain a page key are checked; for example {"page":2} goes to
                // OfflineDB.isFirstPage, while {"id":5} counts as a first page.
                if (data.Params != null && data.Params.toString().contains("\"page\":"))
                    isFirstPageRequest = OfflineDB.isFirstPage(data.Params.toString());
            }
            if (data != null && data.isOfflinceSupport && isFirstPageRequest) {
                try {
                    // The lookup runs on an io thread and its result is delivered on the main
                    // thread; rows are found by URL and the Params text.
                    mSubscription = Observable.fromCallable(new Callable<OfflineBean>() {
                        @Override
                        public OfflineBean call() {
                            OfflineBean offdata = offlineDB.getOfflineByAPI(data.Url, data.Params.toString());
                            // A cached row is used only if its data parses as BaseRequestModel
                            // with status equal to success, ignoring case; a parse failure or a
                            // null status ends in the empty onError.
                            if (offdata != null && !offdata.toString().isEmpty() && offdata.getData() != null && offdata.getData() != null && new Gson().fromJson(offdata.getData(), BaseRequestModel.class).getStatus().toLowerCase().equals("success")) {
                                return offdata;
                            } else return null;
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<OfflineBean>() {
                                @Override
                                public void onCompleted() {
                                    if (!isUnsubscribed()) {
                                        Log.e("Offline RX Result", "Finish");
                                        unsubscribe();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    //nothing needed offline
                                }

                                @Override
                                public void onNext(OfflineBean offlineBean) {
                                    // The switch below starts the network call regardless, so this
                                    // cached delivery does not replace the live request.
                                    responce.onSuccess(offlineBean.getData());
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Each branch passes getInstance(), the shared object, rather than this one; a type
            // value that matches no case sends nothing.
            switch (data.ResponseType_LibConstants) {
                case LibConstatns.RESPONSE_STRING:
                    VolleyCall.getStringResponse(mContext, data.Url, data.ParamsMap, data.RequestMethodType, data.defaultRetryPolicy, responce, getInstance(), data.Tag, data.getUseSSL());
                    break;
                case LibConstatns.RESPONSE_MULTIPART:
                    // The multipart branch sends ParamsMap with ListDrawables, the string branch
                    // also uses ParamsMap, while the JSON and download branches use Params.
                    VolleyCall.getMultipartJson(data.Url, data.ParamsMap, data.ListDrawables, data.defaultRetryPolicy, data.isOfflinceSupport, offlineDB, responce, getInstance(), data.Tag, data.getUseSSL());
                    break;
                case LibConstatns.RESPONSE_JSON:
                    VolleyCall.getJsonResponse(mContext, data.Url, data.Params, data.RequestMethodType, data.defaultRetryPolicy, data.isOfflinceSupport, offlineDB, responce, getInstance(), data.Tag, data.getUseSSL(), TOKEN);
                    break;
                case LibConstatns.RESPONSE_DOWNLOAD_FILE:
                    VolleyCall.downloadFile(data.Url, data.Params, data.RequestMethodType, data.defaultRetryPolicy, data.isOfflinceSupport, offlineDB, responce, getInstance(), data.Tag, data.getUseSSL());
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Same dispatch as the other overload but with no cached lookup and no TOKEN fallback; with
     * isOfflineOnly true it returns without sending anything or calling the callback.
     */
    public void getData(final RequestParams data, boolean isOfflineOnly, final IServiceResponse responce) {
        if (mContext == null) {
            mContext = instance.mContext;
        }
        if (offlineDB == null) {
            offlineDB = instance.offlineDB;
        }

        if (PUBLIC_KEY == null || PUBLIC_KEY.equals("pubkey_123")) {
            PUBLIC_KEY = instance.PUBLIC_KEY;
        }

        if (mContext != null) {
            if (!isOfflineOnly) {
                switch (data.ResponseType_LibConstants) {
                    case LibConstatns.RESPONSE_STRING:
                        VolleyCall.getStringResponse(mContext, data.Url, data.ParamsMap, data.RequestMethodType, data.defaultRetryPolicy, responce, getInstance(), data.Tag, data.getUseSSL());
                        break;
                    case LibConstatns.RESPONSE_MULTIPART:
                        VolleyCall.getMultipartJson(data.Url, data.ParamsMap, data.ListDrawables, data.defaultRetryPolicy, data.isOfflinceSupport, offlineDB, responce, getInstance(), data.Tag, data.getUseSSL());
                        break;
                    case LibConstatns.RESPONSE_JSON:
                        VolleyCall.getJsonResponse(mContext, data.Url, data.Params, data.RequestMethodType, data.defaultRetryPolicy, data.isOfflinceSupport, offlineDB, responce, getInstance(), data.Tag, data.getUseSSL(), TOKEN);
                        break;
                    case LibConstatns.RESPONSE_DOWNLOAD_FILE:
                        VolleyCall.downloadFile(data.Url, data.Params, data.RequestMethodType, data.defaultRetryPolicy, data.isOfflinceSupport, offlineDB, responce, getInstance(), data.Tag, data.getUseSSL());
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * The latest cached lookup; each one overwrites it and releases itself on completion.
     */
    private Subscription mSubscription;

    /**
     * Returns the static shared object, whichever object it is called on; it is null until a
     * constructor taking a Context has run.
     */
    public RequestData getInstance() {
        return instance;
    }

}
