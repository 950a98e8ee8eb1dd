/*
 * RequestParams holds everything RequestData.getData needs for one call. getData reads the
 * package-visible fields directly and dispatches on ResponseType_LibConstants. The three
 * constructors cover a JSON body, a string map, and a string map with files for multipart. Setters
 * adjust the rest before the object is passed in. Defaults are GET, no cached lookup and SSL on.
 * ValidTimeInSec, ShouldCache and RequestName are stored and returned, but getData does not read
 * them.
 */
package com.mitaria.ganeshpokale.webcallinglib;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RequestParams {
    int RequestMethodType = Request.Method.GET;
    /**
     * When true, getData first looks for a cached response, and the flag is forwarded to
     * VolleyCall for the JSON, multipart and download types.
     */
    Boolean isOfflinceSupport = Boolean.FALSE;
    Long ValidTimeInSec;
    Boolean ShouldCache = Boolean.FALSE;
    String RequestName;
    /**
     * Read through getUseSSL and forwarded to every VolleyCall method as its SSL flag.
     */
    Boolean useSSL = Boolean.TRUE;
    String Url;
    /**
     * Its toString text is the cache lookup key, and getData searches it for a page key to decide
     * whether this is a first page.
     */
    JSONObject Params;
    Map<String, String> ParamsMap;
    /**
     * Should hold one of the LibConstatns values; any other string makes getData send nothing.
     */
    String ResponseType_LibConstants;
    List<File> ListDrawables;
    String Tag;
    /**
     * Null unless set; forwarded unchanged to VolleyCall.
     */
    DefaultRetryPolicy defaultRetryPolicy;

    /**
     * The last parameter sets the response type whatever its name, so any LibConstatns value is
     * accepted.
     */
    public RequestParams(String url, JSONObject params, int request_method, String RESPONSE_JSON) {
        this.Url = url;
        this.Params = params;
        this.RequestMethodType = request_method;
        this.ResponseType_LibConstants = RESPONSE_JSON;
    }

    public RequestParams(String url, int request_method, Map<String, String> params, String RESPONSE_JSON) {
        this.Url = url;
        this.ParamsMap = params;
        this.RequestMethodType = request_method;
        this.ResponseType_LibConstants = RESPONSE_JSON;
    }

    /**
     * This constructor takes no method parameter, so RequestMethodType keeps its GET default
     * unless setRequestMethodType is called.
     */
    public RequestParams(String url, Map<String, String> params, List<File> drawbles, String RESPONSE_JSON) {
        this.Url = url;
        this.ParamsMap = params;
        this.ListDrawables = drawbles;
        this.ResponseType_LibConstants = RESPONSE_JSON;
    }

    public Boolean getUseSSL() {
        return useSSL;
    }

    public void setUseSSL(Boolean useSSL) {
        this.useSSL = useSSL;
    }

    public void setUrl(String url) {
        this.Url = url;
    }

    public void setParams(JSONObject params) {
        this.Params = params;
    }

    public void setParamsMap(Map<String, String> paramsMap) {
        this.ParamsMap = paramsMap;
    }

    public void setListDrawables(List<File> listDrawables) {
        this.ListDrawables = listDrawables;
    }

    public Map<String, String> getParamsMap() {
        return ParamsMap;
    }

    public void setRequestMethodType(int requestMethodType) {
        this.RequestMethodType = requestMethodType;
    }

    public void setOfflinceSupport(Boolean offlinceSupport) {
        this.isOfflinceSupport = offlinceSupport;
    }

    public void setValidTimeInSec(Long validTimeInSec) {
        this.ValidTimeInSec = validTimeInSec;
    }

    public void setShouldCache(Boolean shouldCache) {
        this.ShouldCache = shouldCache;
    }

    public void setRequestName(String requestName) {
        this.RequestName = requestName;
    }

    public List<File> getListDrawables() {
        return ListDrawables;
    }

    public String getRequestName() {
        return RequestName;
    }

    public Boolean getShouldCache() {
        return ShouldCache;
    }

    public void setResponseType_LibConstants(String responseType_LibConstants) {
        this.ResponseType_LibConstants = responseType_LibConstants;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        this.Tag = tag;
    }

    public DefaultRetryPolicy getDefaultRetryPolicy() {
        return defaultRetryPolicy;
    }

    public void setDefaultRetryPolicy(DefaultRetryPolicy defaultRetryPolicy) {
        this.defaultRetryPolicy = defaultRetryPolicy;
    }
}
