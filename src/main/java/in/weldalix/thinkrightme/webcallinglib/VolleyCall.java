/*
 * Static helpers that build Volley requests of four kinds: raw-byte download, JSON object,
 * multipart file upload, and string response with a JSON body built from a map. Each helper passes
 * the URL through BackendHost.resolve, applies the retry policy when one is given, and enqueues
 * through requestData.getInstance().addToRequestQueue with the tag and SSL flag. Outcomes go to
 * the caller's IServiceResponse. The JSON and string paths also record timing analytics and, on
 * error, send a broadcast whose action is API_FAILUER_CALL. When offline support is asked for,
 * successful JSON and multipart responses are written to OfflineDB by an RxJava pipeline on an IO
 * thread, and the static mSubscription holds the latest of those saves.
 */
package in.weldalix.thinkrightme.webcallinglib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.android.volley.AuthFailureError;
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
import com.mitaria.encryptor.JetEncryptor;
import com.mitaria.encryptor.JobListener;

import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.database.OfflineBean;
import in.weldalix.thinkrightme.webcallinglib.database.OfflineDB;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class VolleyCall {

    /**
     * Static and shared by every caller. Each offline save overwrites it, so it refers only to the
     * most recent save.
     */
    private static Subscription mSubscription;
    /**
     * Action of the failure broadcast. Its extras are "url", the URL as the caller passed it
     * before resolving, and "error", a message string.
     */
    public final static String API_FAILUER_CALL = "api_failuer_call";

    public static Subscription getSubscription() {
        return mSubscription;
    }

    public VolleyCall() {

    }

    public static byte[] readFileBytes(String filePath) {
        return getDataFromFile(filePath);
    }

    public static byte[] drawableToBytes(Drawable drawable) {
        return getFileDataFromDrawable(drawable);
    }

    public static void notifyApiFailure(Context context, String urlStr, VolleyError e) {
      sendFailuerBroadCast(context,urlStr,e);
    }


    /**
     * Always sends GET, whatever method is passed. The byte body reaches onSuccess only when it is
     * non-null, and an exception thrown by onSuccess is caught and printed. Unlike the other
     * helpers, onFailed gets the VolleyError object itself rather than its string form.
     */
    public static void downloadFile(final String url, JSONObject params, int method, final DefaultRetryPolicy backoffPolicy, final Boolean isOfflinceSupport,
                                    final OfflineDB mOfflineDB, final IServiceResponse iServiceResponse, RequestData requestData, String Tag, Boolean UseSSL) {
        InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.GET, BackendHost.resolve(url), new Response.Listener<byte[]>() {

                @Override
                public void onResponse(byte[] response) {
                Log.i("onResponse", "onResponse");
                if (response != null) {
                    try {
                        iServiceResponse.onSuccess(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("onErrorResponse", "onErrorResponse");
                iServiceResponse.onFailed(error);
                error.printStackTrace();
            }
        }, null) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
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

            // Reports a JSON content type even though no body is supplied for this GET.
            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        if(backoffPolicy!=null) {
            request.setRetryPolicy(backoffPolicy);
        }
        // Turns off Volley's response cache, so every call goes to the network.
        request.setShouldCache(false);
        requestData.getInstance().addToRequestQueue(request,Tag,UseSSL);
    }

    /**
     * Returns at once. The save runs later on an IO thread (see updateOfflineData).
     */
    public static void saveOfflineResponse(String url,String params,String response,OfflineDB mOfflineDB){

       updateOfflineData(url,params,response,mOfflineDB);
    }

    /**
     * Reads the whole file into an array sized from file.length(). If opening or reading fails,
     * the exception is logged and null is returned.
     */
    private static byte[] getDataFromFile(String filePath) {
        File file = new File(filePath);
        // A missing file reports length 0, and opening it then throws FileNotFoundException, so
        // null is returned.
        int size = (int) file.length();
        byte[] bFile = new byte[size];
        try {
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
            buf.read(bFile, 0, bFile.length);
            buf.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bFile;
    }

    private static byte[] getFileDataFromDrawable(Drawable drawable) {
        // Requires a BitmapDrawable. A null drawable or any other Drawable type throws here.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Any decoded image is re-encoded as JPEG at quality 80, so the bytes differ from the
        // source file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Sends encryptoKey as the Bearer token. On 401 or 403 the request is repeated once with a
     * fresh token.
     */
    public static void getJsonResponse(final Context mContext,final String url, JSONObject params, int method, final DefaultRetryPolicy backoffPolicy, final Boolean isOfflinceSupport,
                                       final OfflineDB mOfflineDB, final IServiceResponse iServiceResponse, final RequestData requestData, String Tag, Boolean UseSSL,String encryptoKey) {
        getJsonResponse(mContext,url,params,method,backoffPolicy,isOfflinceSupport,mOfflineDB,iServiceResponse,requestData,Tag,UseSSL,encryptoKey,false);
    }

    /**
     * tokenRefreshed is false on the caller's first attempt and true on the one retry, so a second
     * 401 or 403 goes to onFailed rather than starting another refresh.
     */
    private static void getJsonResponse(final Context mContext,final String url, JSONObject params, int method, final DefaultRetryPolicy backoffPolicy, final Boolean isOfflinceSupport,
                                       final OfflineDB mOfflineDB, final IServiceResponse iServiceResponse, final RequestData requestData, String Tag, Boolean UseSSL,String encryptoKey, final boolean tokenRefreshed) {
       // Taken before the request is queued, so the elapsed time includes queue wait as well as
       // network time.
       final long callTime= System.currentTimeMillis();
        // Held in a final local so the anonymous getHeaders override can read it.
        final String token=encryptoKey;
        JsonObjectRequest request = new JsonObjectRequest(method, BackendHost.resolve(url), params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(VolleyLog.TAG, response.toString());

                        iServiceResponse.onSuccess(response);
                        // The offline save runs only after onSuccess has returned. A null params
                        // object is stored as an empty string.
                        if (isOfflinceSupport) {
                            //OfflineDB Code
                            Log.e("OfflineDB RxJava","Started");
                            saveOfflineResponse(url,params != null ? params.toString() : "",response.toString(),mOfflineDB);
                            Log.e("OfflineDB RxJava","End");
                        }
                        // Analytics sits in a try with an empty catch, so a failure there never
                        // reaches the caller, whose onSuccess has already run.
                        try{
                        long complTime = System.currentTimeMillis() - callTime;
                        JetAnalyticsModel mAnalyticsPojo=new JetAnalyticsModel("Interaction");
                        mAnalyticsPojo.setParam1("Success");
                        mAnalyticsPojo.setParam2("200");
                        // Milliseconds to seconds, for example 1500 ms gives "1.5".
                        double sec=(complTime/1000.0);
                        mAnalyticsPojo.setParam3(String.valueOf(sec));  //Time Elapsed
                        // Param4 is the last path segment: ".../v1/user/login" gives "login". With
                        // no slash, lastIndexOf returns -1 and the whole URL is kept.
                        mAnalyticsPojo.setParam4(url.substring(url.lastIndexOf("/")+1));
                        mAnalyticsPojo.setParam5(url);
                        mAnalyticsPojo.setParam6("");
                        mAnalyticsPojo.setParam7(new Gson().toJson(params));
                        mAnalyticsPojo.setParam8(CommonUtility.getNetworkClass(mContext));
                        mAnalyticsPojo.setParam11(""+ReturningClass.getStringPref(mContext,"userCode"));
                        mAnalyticsPojo.setParam12(""+ReturningClass.getStringPref(mContext,"topic"));
                        mAnalyticsPojo.setParam13(""+callTime);
                        mAnalyticsPojo.setParam14(""+System.currentTimeMillis());
                        // Longer than 120 s is logged as Background_Call, otherwise as
                        // APP_API_Call. For example, 121.4 s is background and exactly 120.0 s is
                        // not.
                        if((complTime / 1000.0)>120){

                            mAnalyticsPojo.setMoenageTrackEvent("Background_Call");
                        }else {
                            mAnalyticsPojo.setMoenageTrackEvent("APP_API_Call");
                        }
                        JetAnalyticsUtility.setAPIAnalyticsParams(mContext,mAnalyticsPojo,false);}
                        catch (Exception e){}

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(VolleyLog.TAG, "Error: " + error.getMessage());
                try{
                NetworkResponse networkResponse = error.networkResponse;
                // Status stays 0 when Volley got no HTTP response at all, for example on a timeout
                // or no connection, so 0 is what analytics records in that case.
                int code=0;
                if (networkResponse != null) {
                    code= error.networkResponse.statusCode;
                }
                else{
                    code=0;
                }
                VolleyLog.e(VolleyLog.TAG, "statusCode: " + code);
                    // On a first 401 or 403 the caller's onFailed is not called. A new token is
                    // fetched and stored, and the whole request is sent again once through this
                    // method, so the retry's result reaches the same iServiceResponse; if the
                    // refresh fails, onFailed gets this error. The analytics and failure
                    // broadcast below still run for this first attempt.
                    if(!tokenRefreshed&&(code==HttpURLConnection.HTTP_FORBIDDEN||code==HttpURLConnection.HTTP_UNAUTHORIZED)){
                        // Fetch a fresh token, store it and retry the request with it
                        JetEncryptor.getInstance().initEncryptorForWakau(mContext, new JobListener() {
                            @Override
                            public void workStarted(int percent) {

                            }

                            @Override
                            public void workFinished(int percent) {

                            }

                            @Override
                            public void onworkError(String data) {
                                VolleyLog.e("encryption","onworkError "+data.toString());
                                iServiceResponse.onFailed(error.toString());

                            }

                            @Override
                            public void workResult(String data) {

                                // Storing the new key under "journal_token" also lets later calls
                                // that pass a null token pick it up in getHeaders.
                                ReturningClass.setStringPref(mContext,"journal_token",JetEncryptor.getInstance().getJwtkey());
                                new RequestData(mContext,JetEncryptor.getInstance().getJwtkey());
                                getJsonResponse(mContext,url,params,method,backoffPolicy,isOfflinceSupport,mOfflineDB,iServiceResponse,requestData,Tag,UseSSL,JetEncryptor.getInstance().getJwtkey(),true);
                            }
                        },true,"api.example/v3",443,"auth/token", CommonUtility.getPackageHash(mContext),"in.weldalix.thinkrightme", CommonUtility.getHashKey(mContext,false),"6.0", 629);
                    }else {
                        // Non-auth errors, and any auth error on the retry, go straight to the
                        // caller as the error's string form.
                        iServiceResponse.onFailed(error.toString());
                    }

                long complTime = System.currentTimeMillis() - callTime;
                JetAnalyticsModel mAnalyticsPojo=new JetAnalyticsModel("Interaction");
                mAnalyticsPojo.setParam1("Failure");
                mAnalyticsPojo.setParam2(code+"");
                double sec=(complTime/1000.0);
                mAnalyticsPojo.setParam3(String.valueOf(sec)); //Time Elapsed
                mAnalyticsPojo.setParam4(url.substring(url.lastIndexOf("/")+1));
                mAnalyticsPojo.setParam5(url);
                mAnalyticsPojo.setParam6(error.getMessage());
                mAnalyticsPojo.setParam7(new Gson().toJson(params));
                mAnalyticsPojo.setParam8(CommonUtility.getNetworkClass(mContext));
                mAnalyticsPojo.setParam11(""+ReturningClass.getStringPref(mContext,"userCode"));
                mAnalyticsPojo.setParam12(""+ReturningClass.getStringPref(mContext,"topic"));
                mAnalyticsPojo.setParam13(""+callTime);
                mAnalyticsPojo.setParam14(""+System.currentTimeMillis());
                if((complTime / 1000.0)>120){

                    mAnalyticsPojo.setMoenageTrackEvent("Background_Call");
                }else{
                    mAnalyticsPojo.setMoenageTrackEvent("APP_API_Call");
                }
                JetAnalyticsUtility.setAPIAnalyticsParams(mContext,mAnalyticsPojo,false);
                }
                catch(Exception e){}
               // Outside the try block, so the broadcast is sent even when the status handling or
               // analytics throws.
               notifyApiFailure(mContext,url,error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                // This local shadows the outer request params and holds headers only.
                final Map<String, String> params = new HashMap<>();

                if (token!= null) {
                    params.put("Authorization", "Bearer " + token);
                }
                else if(!ReturningClass.getStringPref(mContext,"journal_token").isEmpty()){
                    params.put("Authorization", "Bearer " + ReturningClass.getStringPref(mContext,"journal_token"));
                }

                return params;
            }
            @Override
            public Request<?> setCacheEntry(Cache.Entry entry) {
                return super.setCacheEntry(entry);
            }

            @Override
            public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
                return super.setRetryPolicy(retryPolicy);
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        if(backoffPolicy!=null) {
            request.setRetryPolicy(backoffPolicy);
        }
        request.setShouldCache(false);
        requestData.getInstance().addToRequestQueue(request,Tag,UseSSL);
    }

    /**
     * Takes the extension from the path or URL and maps it, so "/sdcard/clip.mp4" gives "mp4" and
     * then "video/mp4". An extension the map does not know yields null.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }
    /**
     * Always POST. Text fields come from getParams and file parts from getByteData, both read when
     * Volley builds the body, so the map and file list must stay valid until then. Unlike the
     * other helpers, setShouldCache is not called here.
     */
    public static void getMultipartJson(String url, final Map<String, String> params, final List<File> files,
                                        final DefaultRetryPolicy backoffPolicy, final Boolean isOfflinceSupport, final OfflineDB mOfflineDB,
                                        final IServiceResponse iServiceResponse, RequestData requestData, String Tag, Boolean UseSSL) {

        ImageMultipartRequest request = new ImageMultipartRequest(Request.Method.POST, BackendHost.resolve(url), new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                try {
                    // The caller gets the raw NetworkResponse. The offline copy decodes the body
                    // with the charset from the response headers and is keyed by
                    // params.toString().
                    iServiceResponse.onSuccess(response);
                    if (isOfflinceSupport) {
                        //OfflineDB Code
                        String retString = new String(
                                response.data,
                                HttpHeaderParser.parseCharset(response.headers));
                        saveOfflineResponse(url,params.toString(),retString,mOfflineDB);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    iServiceResponse.onFailed(error.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                error.printStackTrace();
            }
        }, new Response.Listener<Float>() {
            @Override
            public void onResponse(Float response) {
                // Upload progress values are passed to the caller exactly as ImageMultipartRequest
                // reports them.
                iServiceResponse.onProgress(response);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                return params;
            }

            private int getFileLength() {
                int lgth = 0;
                for (File file : files) {
                    lgth += file.length();
                }
                System.out.println("lgth = " + lgth);
                return lgth;
            }

            @Override
            public Map<String, ImageMultipartRequest.DataPart> getByteData() {
                Map<String, ImageMultipartRequest.DataPart> params = new HashMap<>();
                // 14 digits made of month, day, four-digit year, 12-hour clock hour, minutes and
                // seconds. It is computed once per call, so every file in the list gets the same
                // base name.
                String date = new SimpleDateFormat("MMddyyyyhhmmss").format(new Date());
                String imagetoUpload = date;
                // Every file goes under the single key "media", so a later file replaces an
                // earlier one in the map. Images are decoded and re-encoded as JPEG at quality 80.
                // Video and audio bytes are sent as read from disk; unreadable files and files of
                // unknown or other MIME types are skipped.
                if (files.size() > 0) {
                    for (File file : files) {
                        String mimetype = getMimeType(file.getAbsolutePath());
                        if (mimetype == null) {
                            continue;
                        }
                        if (mimetype.toLowerCase().contains("image")) {
                            imagetoUpload = date + ".jpg";
                            // The part is always labelled image/jpeg with a .jpg name, whatever
                            // the source image format was.
                            params.put("media", new ImageMultipartRequest.DataPart(imagetoUpload, drawableToBytes(Drawable.createFromPath(file.getAbsolutePath())), "image/jpeg"));

                        } else if (mimetype.toLowerCase().contains("video")) {
                            imagetoUpload = date + ".mp4";
                            byte[] fileBytes = readFileBytes(file.getAbsolutePath());
                            if (fileBytes != null) {
                                // The original MIME type is kept, but the name always ends in
                                // .mp4. For example, a .mov file of type video/quicktime is sent
                                // as "<date>.mp4" with type video/quicktime.
                                params.put("media", new ImageMultipartRequest.DataPart(imagetoUpload, fileBytes, mimetype));
                            }
                        } else if (mimetype.toLowerCase().contains("audio")) {
                            imagetoUpload = date + ".mp3";
                            byte[] fileBytes = readFileBytes(file.getAbsolutePath());
                            if (fileBytes != null) {
                                params.put("media", new ImageMultipartRequest.DataPart(imagetoUpload, fileBytes, mimetype));
                            }

                        }

                    }
                }
                return params;
            }
        };

        if(backoffPolicy!=null) {
            request.setRetryPolicy(backoffPolicy);
        }
        requestData.getInstance().addToRequestQueue(request,Tag,UseSSL);
    }
    /**
     * Has no offline saving and no Authorization header. The map is sent as a JSON body, and the
     * response is handed to the caller as a String.
     */
    public static void getStringResponse( Context mContext,final String url, final Map<String, String> params, int method,
                                          final DefaultRetryPolicy backoffPolicy,final IServiceResponse iServiceResponse, RequestData requestData, String Tag, Boolean UseSSL) {

        final long callTime= System.currentTimeMillis();
        StringRequest request = new StringRequest(method, BackendHost.resolve(url), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // The caller is notified before the analytics work, and analytics errors are
                // swallowed by the empty catch.
                iServiceResponse.onSuccess(response);
                try{
                    long complTime = System.currentTimeMillis() - callTime;


                    JetAnalyticsModel mAnalyticsPojo=new JetAnalyticsModel("Interaction");
                    mAnalyticsPojo.setParam1("Success");
                    mAnalyticsPojo.setParam2("200");
                    double sec=(complTime/1000.0);
                    mAnalyticsPojo.setParam3(String.valueOf(sec)); //Time Elapsed
                    mAnalyticsPojo.setParam4(url.substring(url.lastIndexOf("/")+1));
                    mAnalyticsPojo.setParam5(url);
                    mAnalyticsPojo.setParam6("");
                    mAnalyticsPojo.setParam7(new Gson().toJson(params));
                    mAnalyticsPojo.setParam8(CommonUtility.getNetworkClass(mContext));
                    mAnalyticsPojo.setParam11(""+ReturningClass.getStringPref(mContext,"userCode"));
                    mAnalyticsPojo.setParam12(""+ReturningClass.getStringPref(mContext,"topic"));
                    mAnalyticsPojo.setParam13(""+callTime);
                    mAnalyticsPojo.setParam14(""+System.currentTimeMillis());
                    if((complTime / 1000.0)>120){

                        mAnalyticsPojo.setMoenageTrackEvent("Background_Call");
                    }else{
                        mAnalyticsPojo.setMoenageTrackEvent("APP_API_Call");
                    }

                    JetAnalyticsUtility.setAPIAnalyticsParams(mContext,mAnalyticsPojo,false);
                }
                catch(Exception e){}
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(VolleyLog.TAG, "Error: " + error.getMessage());

                try {
                    // onFailed runs first inside the try. If it throws, the analytics is skipped
                    // but the broadcast after the try is still sent.
                    iServiceResponse.onFailed(error.toString());
                    NetworkResponse networkResponse = error.networkResponse;
                    int code=0;
                    if (networkResponse != null) {
                        code= error.networkResponse.statusCode;
                    }
                    VolleyLog.d(VolleyLog.TAG, "statusCode: " + code);
                    long complTime = System.currentTimeMillis() - callTime;
                    JetAnalyticsModel mAnalyticsPojo=new JetAnalyticsModel("Interaction");
                    mAnalyticsPojo.setParam1("Failure");
                    mAnalyticsPojo.setParam2(code+"");
                    double sec=(complTime/1000.0);
                    mAnalyticsPojo.setParam3(String.valueOf(sec)); //Time Elapsed
                    mAnalyticsPojo.setParam4(url.substring(url.lastIndexOf("/")+1));
                    mAnalyticsPojo.setParam5(url);
                    mAnalyticsPojo.setParam6(error.getMessage());
                    mAnalyticsPojo.setParam7(new Gson().toJson(params));
                    mAnalyticsPojo.setParam8(CommonUtility.getNetworkClass(mContext));
                    mAnalyticsPojo.setParam11(""+ReturningClass.getStringPref(mContext,"userCode"));
                    mAnalyticsPojo.setParam12(""+ReturningClass.getStringPref(mContext,"topic"));
                    mAnalyticsPojo.setParam13(""+callTime);
                    mAnalyticsPojo.setParam14(""+System.currentTimeMillis());
                    if((complTime / 1000.0)>120){

                        mAnalyticsPojo.setMoenageTrackEvent("Background_Call");
                    }else{
                        mAnalyticsPojo.setMoenageTrackEvent("APP_API_Call");
                    }
                    JetAnalyticsUtility.setAPIAnalyticsParams(mContext,mAnalyticsPojo,false);
                }catch (Exception e){}
                notifyApiFailure(mContext,url,error);
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // Every value is a String, so {page=1} becomes {"page":"1"}. getBytes uses the
                // platform default charset, which is UTF-8 on Android.
                org.json.JSONObject object = new org.json.JSONObject(params);
                return object.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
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

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        if(backoffPolicy!=null) {
            request.setRetryPolicy(backoffPolicy);
        }
        request.setShouldCache(false);
        requestData.getInstance().addToRequestQueue(request,Tag,UseSSL);
    }

    private static void sendFailuerBroadCast(Context context,String url,VolleyError error){

        Intent failuerIntent = new Intent(API_FAILUER_CALL);
        failuerIntent.putExtra("url", url);
        try{
            String errorMsg=error.getMessage();
            // Falls back from the message to the localized message to toString(). The
            // concatenation that follows guarantees a String even if all three are null.
            if(errorMsg==null){
                errorMsg=error.getLocalizedMessage();
            }
            if(errorMsg==null){
                errorMsg=error.toString();
            }

            errorMsg=""+errorMsg;
            failuerIntent.putExtra("error", errorMsg );
        }catch (Exception e){
            // If building the message throws, the extra is the localized message with a "Local -"
            // prefix.
            failuerIntent.putExtra("error", "Local -"+error.getLocalizedMessage());
        }
        // Sent with sendBroadcast, so any receiver registered for API_FAILUER_CALL gets it.
        context.sendBroadcast(failuerIntent);

    }

    private static void updateOfflineData(final String url, final String params, final String response, final OfflineDB mOfflineDB){
        // mSubscription holds the latest save; each save's onCompleted ends its own subscription.
        mSubscription = Observable.fromCallable(new Callable<OfflineBean>() {
            @Override
            public OfflineBean call() throws Exception {
                // Requests without a "page" key are always eligible for storage.
                Boolean canInsertPage = true;
                // When params mention "page", the response is stored only if params contain the
                // text "page":1 not followed by another digit.
                if (params!=null && params.contains("\"page\":")) {
                    canInsertPage = OfflineDB.isFirstPage(params);
                }
                OfflineBean mOfflineBean;
                if (canInsertPage) {
                    Gson gson = new Gson();
                    // The response must parse as BaseRequestModel with a status of "success" in
                    // any letter case. Any other status stores nothing, and a parse failure or
                    // missing status throws into onError.
                    BaseRequestModel model = gson.fromJson(response, BaseRequestModel.class);
                    if (model.getStatus().toLowerCase().equals("success")) {
                        // The stored row is looked up by the pair of URL and params string.
                        mOfflineBean = mOfflineDB.getOfflineByAPI(url, params);
                        // With no usable stored row, a new bean is built from this response with
                        // the current time as its timestamp.
                        if (mOfflineBean == null || mOfflineBean.toString().isEmpty() || mOfflineBean.getData() == null) {
                            OfflineBean newOfflineBean = new OfflineBean();
                            newOfflineBean.setAPI_Url(url);
                            newOfflineBean.setParams(params);
                            newOfflineBean.setData(response);
                            newOfflineBean.setTimeStamp(System.currentTimeMillis());
                            return newOfflineBean;
                        } else {
                            // An existing row is replaced only if its old status was also success
                            // and its content differs. Otherwise null is returned in place of a
                            // bean.
                            BaseRequestModel oldModel = gson.fromJson(mOfflineBean.getData(), BaseRequestModel.class);
                            if (oldModel.getStatus().toLowerCase().equals("success")) {
                                // The comparison uses Gson re-serialization of both models, so
                                // only fields mapped by BaseRequestModel count. Differences in
                                // fields the model does not map are ignored.
                                String newString = gson.toJson(model);
                                String oldString = gson.toJson(oldModel);
                                if (!newString.equals(oldString)) {
                                    OfflineBean newOfflineBean = new OfflineBean();
                                    newOfflineBean.setAPI_Url(url);
                                    newOfflineBean.setParams(params);
                                    newOfflineBean.setData(response);
                                    newOfflineBean.setTimeStamp(System.currentTimeMillis());
                                    return newOfflineBean;
                                }
                            }
                        }
                    }
                }
                return null;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OfflineBean>() {
                    // unsubscribe ends this save's own subscription once the single result has
                    // been delivered.
                    @Override
                    public void onCompleted() {
                        if (!isUnsubscribed()) {
                            Log.e("Offline RX Result", "Finish");
                            unsubscribe();
                        }
                    }

                    // Empty on purpose to the caller: parse or database errors in the callable are
                    // dropped, nothing is stored, and no error reaches the UI.
                    @Override
                    public void onError(Throwable e) {
                    }

                    // Runs on the main thread because of observeOn, so addOfflines is called
                    // there, not on the IO thread.
                    @Override
                    public void onNext(OfflineBean offlineBean) {
                        Log.e("Offline RX Result", "OnNext");
                        mOfflineDB.addOfflines(offlineBean);
                    }
                });
    }

}
