/*
 * Fetches a response as raw bytes through Volley. The constructor turns off caching and keeps the
 * params map, which getParams returns. parseNetworkResponse hands response.data on, and
 * deliverResponse passes it to the listener when there is one.
 */
package com.mitaria.ganeshpokale.webcallinglib;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Delivers the raw bytes of the response. Never cached. The map given to the constructor is sent
 * as form parameters; no extra headers are added.
 */
public class InputStreamVolleyRequest extends Request<byte[]> {

    private final Response.Listener<byte[]> mListener;
    private final Map<String, String> mParams;

    public InputStreamVolleyRequest(int method, String url, Response.Listener<byte[]> listener,
                                    Response.ErrorListener errorListener, HashMap<String, String> params) {
        super(method, url, errorListener);
        // With caching off, the cache entry built in parseNetworkResponse is never stored.
        setShouldCache(false);
        mListener = listener;
        mParams = params;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Replaces Volley's default headers with an empty map.
        return Collections.emptyMap();
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley encodes these as the form body for methods that send one.
        return mParams;
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(byte[] response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
