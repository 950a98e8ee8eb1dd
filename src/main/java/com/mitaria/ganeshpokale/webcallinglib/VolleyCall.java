/*
 * Builds Volley requests for raw-byte downloads, JSON calls, string calls and multipart media
 * uploads, and forwards every result to the caller's IServiceResponse. Each builder resolves the
 * URL, optionally sets a retry policy, and adds the request to the queue from
 * RequestData.getInstance() with a tag and a loader flag. JSON and string failures also send a
 * broadcast whose action is API_FAILUER_CALL, carrying the URL and the error text. When offline
 * support is on, JSON and multipart successes go to updateOfflineData, which decides on an io
 * thread whether to store the response in OfflineDB and then hands the result to addOfflines on
 * the main thread.
 */
package com.mitaria.ganeshpokale.webcallinglib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.mitaria.ganeshpokale.webcallinglib.database.OfflineBean;
import com.mitaria.ganeshpokale.webcallinglib.database.OfflineDB;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class VolleyCall {
    /**
     * Receivers register for this action to learn which URL failed and why; only the JSON and
     * string builders send it.
     */
    public static final String API_FAILUER_CALL = "api_failuer_call";
    /**
     * Each updateOfflineData call overwrites this, so it holds only the latest subscription while
     * earlier ones keep running on their own.
     */
    private static Subscription mSubscription;

    /**
     * Always a GET whose response arrives as a byte array; unlike the JSON and string builders, no
     * failure broadcast is sent and nothing is written to the offline store.
     */
    public static void downloadFile(String urldownload, JSONObject mValues,
                                    int mRequestType, DefaultRetryPolicy mDefaultRetryPolicy,
                                    Boolean isOfflineSupport, final OfflineDB offlineDB,
                                    final IServiceResponse mIServiceResponse, RequestData mVolleyDataClass,
                                    String mRequestTag, Boolean showLoader) {
        final InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.GET, in.weldalix.thinkrightme.webcallinglib.BackendHost.resolve(urldownload),
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {
                        Log.i("onResponse", "onResponse");
                        // A null byte array triggers neither onSuccess nor onFailed, so the caller
                        // hears nothing back.
                        if (response != null) {
                            // Exceptions thrown by the caller's onSuccess are caught and printed
                            // here, so they do not reach Volley's delivery code.
                            try {
                                mIServiceResponse.onSuccess(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.i("onErrorResponse", "onErrorResponse");
                        // The VolleyError object itself goes to onFailed, whereas the other
                        // builders pass its toString() form.
                        mIServiceResponse.onFailed(error);
                        error.printStackTrace();
                    }
                }, null) {
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() {
                return super.getHeaders();
            }

            @Override
            public Request<?> setCacheEntry(Cache.Entry entry) {
                return super.setCacheEntry(entry);
            }

            @Override
            public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
                return super.setRetryPolicy(retryPolicy);
            }
        };

        // Without a supplied policy the request keeps Volley's default retry policy.
        if (mDefaultRetryPolicy != null)
            request.setRetryPolicy(mDefaultRetryPolicy);
        // With caching off, each call goes to the network instead of being answered from Volley's
        // cache.
        request.setShouldCache(false);
        mVolleyDataClass.getInstance().addToRequestQueue(request,
                mRequestTag, showLoader);
    }

    /**
     * Reads the whole file into one array sized from length() at call time. If opening or reading
     * fails, the exception is logged and null comes back.
     */
    private static byte[] getDataFromFile(String filePath) {

        byte[] fileBytes = null;
        File file = new File(filePath);
        // For a missing file length() is 0, so the array is empty; opening the stream then throws
        // FileNotFoundException and the method returns null.
        fileBytes = new byte[(int) file.length()];
        try {
            BufferedInputStream buf;

            buf = new BufferedInputStream(new FileInputStream(file));

            buf.read(fileBytes, 0, fileBytes.length);
            buf.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return fileBytes;
    }

    /**
     * Returns JPEG bytes at quality 80. The cast needs a BitmapDrawable, and
     * Drawable.createFromPath gives null for a file it cannot decode, which makes getBitmap throw
     * here.
     */
    private static byte[] getFileDataFromDrawable(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Sends params as the JSON body using the HTTP method in mRequestType. A success is first
     * handed to the offline store when isOfflineSupport is set, then passed to onSuccess as a
     * JSONObject.
     */
    public static void getJsonResponse(final Context mContext, final String url, final JSONObject params,
                                       int mRequestType, DefaultRetryPolicy mDefaultRetryPolicy,
                                       final Boolean isOfflineSupport,
                                       final OfflineDB offlineDB,
                                       final IServiceResponse mIServiceResponse,
                                       RequestData mVolleyDataClass, String mRequestTag,
                                       Boolean showLoader, final String authtoken) {

        Request<JSONObject> req = new JsonObjectRequest(mRequestType, in.weldalix.thinkrightme.webcallinglib.BackendHost.resolve(url),
                params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // isOfflineSupport is a boxed Boolean, so a null value throws on unboxing inside
                // this listener.
                if (isOfflineSupport) {
                    Log.e("OfflineDB RxJava","Started");
                    // The store call only schedules background work, so onSuccess runs without
                    // waiting for it. Null params are stored under an empty string, so body-less
                    // calls to the same URL share one stored entry.
                    updateOfflineData(url,params != null ? params.toString() : "",response.toString(),offlineDB);
                    Log.e("OfflineDB RxJava","End");
                }
                mIServiceResponse.onSuccess(response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(VolleyLog.TAG, "Error: " + error.getMessage());
                // The caller gets the string form of the error first, and the broadcast follows.
                mIServiceResponse.onFailed(error.toString());

                sendFailuerBroadCast(mContext, url, error);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() {
                // A fresh map replaces the default headers. For example, token "abc" yields only
                // Authorization: Bearer abc, and a null token sends no extra headers.
                Map<String, String> headers = new HashMap<>();
                if (authtoken != null)
                    headers.put("Authorization", "Bearer " + authtoken);
                return headers;
            }

            @Override
            public Request<?> setCacheEntry(Cache.Entry entry) {
                return super.setCacheEntry(entry);
            }

            @Override
            public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
                return super.setRetryPolicy(retryPolicy);
            }
        };
        if (mDefaultRetryPolicy != null)
            req.setRetryPolicy(mDefaultRetryPolicy);
        req.setShouldCache(false);

        mVolleyDataClass.getInstance().addToRequestQueue(req, mRequestTag, showLoader);
    }

    /**
     * Looks up the extension in Android's MimeTypeMap. For "/x/clip.mp4" the extension is "mp4"
     * and the result is "video/mp4"; an extension the map does not know gives null.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Posts a multipart form made of the params map plus one media part. Progress floats go to
     * onProgress, and the raw NetworkResponse goes to onSuccess.
     */
    public static void getMultipartJson(final String url, final Map<String, String> params,
                                        final List<File> mFileList,
                                        final DefaultRetryPolicy mDefaultRetryPolicy,
                                        final Boolean isOfflineSupport,
                                        final OfflineDB offlineDB,
                                        final IServiceResponse mIServiceResponse,
                                        final RequestData mVolleyDataClass,
                                        final String mRequestTag, final Boolean showLoader) {

        final ImageMultipartRequest multipartRequest = new ImageMultipartRequest(Request.Method.POST, in.weldalix.thinkrightme.webcallinglib.BackendHost.resolve(url),
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        try {
                            // onSuccess runs before the offline store, and both sit in one try, so
                            // an exception from onSuccess skips the store.
                            mIServiceResponse.onSuccess(response);
                            if (isOfflineSupport) {
                                // The body is decoded with the charset named in the response
                                // headers.
                                String resultResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

                                // Here the key is the Map's toString form, such as {id=5}, not
                                // JSON. The "page" test in updateOfflineData looks for a quoted
                                // JSON key, so it never matches this form.
                                updateOfflineData(url, params.toString(), resultResponse, offlineDB);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    mIServiceResponse.onFailed(error.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                error.printStackTrace();
            }
        }, new Response.Listener<Float>() {
            @Override
            public void onResponse(Float aFloat) {
                // The progress value from the request is passed on unchanged.
                mIServiceResponse.onProgress(aFloat);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                // The caller's map is returned as is and supplies the plain text fields of the
                // form.
                return params;
            }

            // Adds up the lengths of every file in mFileList as an int and prints the total.
            private int getFileLength() {
                int lgth = 0;
                for (File file : mFileList) {
                    lgth += file.length();
                }
                System.out.println("lgth = " + lgth);
                return lgth;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                // This local map hides the outer params; it holds only the byte parts, while
                // getParams supplies the text fields.
                Map<String, DataPart> params = new HashMap<>();

                DataPart dataPart;

                // The stamp is taken once per call, so every part shares it. hh is a 12-hour
                // clock, so a morning and an evening upload at the same clock time get the same
                // digits.
                SimpleDateFormat sdf = new SimpleDateFormat("MMddyyyyhhmmss");
                String fileName = (sdf.format(new Date()));

                // An empty file list gives an empty map, so only the text fields are sent.
                if (mFileList.size() > 0) {

                    for (File file : mFileList) {

                        String filePath = file.getAbsolutePath();

                        String mine = getMimeType(filePath);

                        // files of unknown type are not sent
                        if (mine == null)
                            continue;

                        // MIME types are matched by substring. Images are re-encoded, video and
                        // audio are sent as raw bytes unless unreadable, and every other type is
                        // skipped.
                        if (mine.toLowerCase().contains("image")) {

                            // Each file's name is the shared stamp plus its own suffix. Images are
                            // re-encoded as JPEG, so they are named and typed as JPEG.
                            String partName = fileName + ".jpg";

                            dataPart = new DataPart(partName,
                                    getFileDataFromDrawable(Drawable.createFromPath(filePath)), "image/jpeg");
                            // Every part uses the key "media", so a later file replaces an earlier
                            // one. With three accepted files, only the last one is in the map.
                            params.put("media", dataPart);
                        } else if (mine.toLowerCase().contains("video")) {

                            // Video is always named .mp4 and audio .mp3, whatever the real
                            // container. Images are named .jpg.
                            String partName = fileName + ".mp4";
                            byte[] fileBytes = getDataFromFile(filePath);
                            if (fileBytes != null) {
                                // Video and audio parts keep the detected MIME type; images are
                                // always labelled image/jpeg.
                                dataPart = new DataPart(partName, fileBytes, mine);
                                params.put("media", dataPart);
                            }
                        } else if (mine.toLowerCase().contains("audio")) {
                            String partName = fileName + ".mp3";
                            byte[] fileBytes = getDataFromFile(filePath);
                            if (fileBytes != null) {
                                dataPart = new DataPart(partName, fileBytes, mine);
                                params.put("media", dataPart);
                            }
                        }
                    }
                }


                return params;
            }
        };

        if (mDefaultRetryPolicy != null)
            multipartRequest.setRetryPolicy(mDefaultRetryPolicy);

        // No setShouldCache call is made here, so this request keeps Volley's default cache
        // setting.
        mVolleyDataClass.getInstance().addToRequestQueue(
                multipartRequest, mRequestTag, showLoader);
    }

    /**
     * Sends mValues as a JSON body and returns the response text to onSuccess. Failures are
     * reported and broadcast the same way as in getJsonResponse, and this builder has no offline
     * storage.
     */
    public static void getStringResponse(final Context mContext, final String url,
                                         final Map<String, String> mValues, int mRequestType,
                                         DefaultRetryPolicy mDefaultRetryPolicy,
                                         final IServiceResponse mIServiceResponse,
                                         RequestData mVolleyDataClass,
                                         String mRequestTag, Boolean showLoader) {


        Request<String> req = new StringRequest(mRequestType, in.weldalix.thinkrightme.webcallinglib.BackendHost.resolve(url),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        mIServiceResponse.onSuccess(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(VolleyLog.TAG, "Error: " + error.getMessage());
                mIServiceResponse.onFailed(error.toString());

                sendFailuerBroadCast(mContext, url, error);
            }
        }) {

            @Override
            public byte[] getBody() {
                // The map becomes a JSON object, so {"a"="1"} is sent as {"a":"1"}. getBytes uses
                // the platform default charset.
                JSONObject jsonObject = new JSONObject(mValues);
                return jsonObject.toString().getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                return super.getHeaders();
            }

            @Override
            public Request<?> setCacheEntry(Cache.Entry entry) {
                return super.setCacheEntry(entry);
            }

            @Override
            public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
                return super.setRetryPolicy(retryPolicy);
            }
        };
        if (mDefaultRetryPolicy != null)
            req.setRetryPolicy(mDefaultRetryPolicy);
        req.setShouldCache(false);

        mVolleyDataClass.getInstance().addToRequestQueue(req, mRequestTag, showLoader);
    }

    /**
     * Picks the first non-null of getMessage, getLocalizedMessage and toString. The "" + turns the
     * value into a string. If building the text throws, the localized message is sent with a
     * "Local -" prefix instead.
     */
    private static void sendFailuerBroadCast(Context mContext, String url, VolleyError error) {
        Intent broadCastFailuer = new Intent(API_FAILUER_CALL);
        broadCastFailuer.putExtra("url", url);
        try {
            String errorData = error.getMessage();
            if (errorData == null)
                errorData = error.getLocalizedMessage();
            if (errorData == null)
                errorData = error.toString();
            broadCastFailuer.putExtra("error", "" + errorData);
        } catch (Exception e) {
            broadCastFailuer.putExtra("error", "Local -" + error.getLocalizedMessage());
        }
        // Sent through the given Context, so any receiver registered for API_FAILUER_CALL gets it.
        mContext.sendBroadcast(broadCastFailuer);
    }

    /**
     * The callable runs on an io thread and returns either a bean to store or null. Its result is
     * delivered on the main thread, where onNext hands it to addOfflines.
     */
    private static void updateOfflineData(final String url,final String params,final String response,final OfflineDB offlineDB) {

        mSubscription = Observable.fromCallable(new Callable<OfflineBean>() {
            @Override public OfflineBean call() {
                // paged requests are stored only for the first page
                if (params != null && params.contains("\"page\":")) {
                    // The branch is empty on purpose, so a first page falls through to the storing
                    // logic below.
                    if (OfflineDB.isFirstPage(params)) {
                    } else {
                        return null;
                    }
                }

                Gson gson = new Gson();
                // Only the status field is checked. A body that is not JSON, or that has no
                // status, throws here, and that error ends in the empty onError.
                BaseRequestModel baseRequestModel = gson.fromJson(response, BaseRequestModel.class);
                // The status is compared without regard to case, so "SUCCESS" and "success" both
                // pass.
                if (baseRequestModel.getStatus().toLowerCase().equals("success")) {

                    OfflineBean offlineBeanDB = offlineDB.getOfflineByAPI(url, params);

                    if (offlineBeanDB != null && !offlineBeanDB.toString().isEmpty() && offlineBeanDB.getData() != null) {
                        BaseRequestModel baseResponseModelDB = gson.fromJson(offlineBeanDB.getData(), BaseRequestModel.class);
                        if (baseResponseModelDB.getStatus().toLowerCase().equals("success")) {

                            // Both sides are compared after a round trip through BaseRequestModel,
                            // so only the fields that class maps can make them differ. A changed
                            // field it does not map leaves the stored copy as it is.
                            if (!gson.toJson(baseRequestModel).equals(gson.toJson(baseResponseModelDB))) {
                                // A new bean is built rather than editing the loaded one; it is
                                // timestamped now and carries the full new response text.
                                offlineBeanDB = new OfflineBean();

                                offlineBeanDB.setAPI_Url(url);
                                offlineBeanDB.setParams(params);
                                offlineBeanDB.setData(response);
                                offlineBeanDB.setTimeStamp(System.currentTimeMillis());
                                return offlineBeanDB;
                            }

                            //if both are identical then no need to update in DB
                        }
                    } else {
                        offlineBeanDB = new OfflineBean();
                        offlineBeanDB.setAPI_Url(url);
                        offlineBeanDB.setParams(params);
                        offlineBeanDB.setData(response);
                        offlineBeanDB.setTimeStamp(System.currentTimeMillis());
                        return offlineBeanDB;
                    }
                }
                // Null means a failed status, a later page, or a response identical to the stored
                // one.
                return null;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<OfflineBean>() {
            @Override
            public void onCompleted() {
                // Only this call's own subscription is released here.
                if (!isUnsubscribed()) {
                    Log.e("Offline RX Result", "Finish");
                    unsubscribe();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(OfflineBean offlineBean) {
                Log.e("Offline RX Result","OnNext");
                // RxJava 1 emits a null from fromCallable as a value, so addOfflines also receives
                // null whenever storing was skipped.
                offlineDB.addOfflines(offlineBean);
            }
        });

    }
}
