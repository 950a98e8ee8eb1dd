/*
 * Volley request whose result is the response body bytes exactly as received, passed to the
 * listener on delivery. Caching is turned off for every instance. The map given to the constructor
 * as headers is what getParams returns, so Volley treats it as the request's body parameters, not
 * as HTTP headers.
 */
package in.weldalix.thinkrightme.webcallinglib;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

/**
 * This request delivers the raw bytes of the response
 */
public class InputStreamVolleyRequest extends Request<byte[]> {

    private final Response.Listener<byte[]> mListener;
    private Map<String, String> mParams;

    public InputStreamVolleyRequest(int method, String mUrl, Response.Listener<byte[]> listener,
                                    Response.ErrorListener errorListener, HashMap<String,
            String> headers) {

        super(method, mUrl, errorListener);
        // this request would never use cache.
        setShouldCache(false);
        mListener = listener;
        mParams = headers;
    }

    @Override
    public Map<String, String> getParams()
            throws AuthFailureError {
        return mParams;
    }

    @Override
    public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // 1) the actual data downloaded in an byte array
        byte[] data = response.data;
        // 2) the response headers
        Map<String, String> headers = response.headers;
        // The cache entry is still computed from the response headers, though
        // setShouldCache(false) keeps it out of the cache.
        return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(byte[] response) {
        // Volley calls this on its delivery thread, which is the main thread in a default queue.
        mListener.onResponse(response);
    }

}
