/*
 * A plain holder for the settings of one web request: its URL, the HTTP method code, the body as a
 * JSONObject or a string map, files to upload, a response type string, and flags for caching,
 * offline storage and SSL. Each constructor sets the URL and response type and fills one kind of
 * body. Setters change any field afterwards. The fields are package-private, so classes in this
 * package can read them directly, including those with no getter.
 */
package in.weldalix.thinkrightme.webcallinglib;

import com.android.volley.DefaultRetryPolicy;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RequestParams {
    String Url,Tag,RequestName,ResponseType_LibConstants;
    int RequestMethodType;
    /**
     * Until their setters are called, caching and offline support start off and SSL starts on.
     * These are boxed Booleans, so a setter can store null in place of a value.
     */
    Boolean ShouldCache=false,isOfflinceSupport=false,useSSL=true;
    Long ValidTimeInSec;
    JSONObject Params;
    Map<String,String> ParamsMap;
    DefaultRetryPolicy defaultRetryPolicy;
    List<File> ListDrawables ;
    public DefaultRetryPolicy getDefaultRetryPolicy() {
        return defaultRetryPolicy;
    }



    public List<File> getListDrawables() {
        return ListDrawables;
    }

    public Map<String, String> getParamsMap() {
        return ParamsMap;
    }

    public String getRequestName() {
        return RequestName;
    }

    public Boolean getShouldCache() {
        return ShouldCache;
    }


    public String getTag() {
        return Tag;
    }

    public Boolean getUseSSL() {
        return useSSL;
    }

    /**
     * Constructor for requests with a JSON body. ParamsMap and ListDrawables stay null.
     */
    public RequestParams(String Url, JSONObject params, int RequestMethodType, String ResponseType_LibConstants) {

        this.Url= Url;
        this.Params=params;
        this.RequestMethodType=RequestMethodType;
        this.ResponseType_LibConstants=ResponseType_LibConstants;
    }

    /**
     * Constructor for file uploads. RequestMethodType is set to 0, the value of Volley's
     * Request.Method.GET. The string map carries the text fields and Params stays null.
     */
    public RequestParams(String Url, Map<String,String> params, List<File> listDrawables, String ResponseType_LibConstants) {

        this.Url= Url;
        this.RequestMethodType=0;
        this.ParamsMap=params;
        this.ListDrawables = listDrawables;
        this.ResponseType_LibConstants=ResponseType_LibConstants;
    }


    /**
     * Constructor for requests with a string-map body and a caller-chosen method code. Params and
     * ListDrawables stay null.
     */
    public RequestParams(String Url, int Method, Map<String,String> params,String ResponseType_LibConstants) {

        this.Url= Url;
        this.RequestMethodType=Method;
        this.ParamsMap=params;
        this.ResponseType_LibConstants=ResponseType_LibConstants;
    }


    public void setParams(JSONObject params) {
        Params = params;
    }

    public void setParamsMap(Map<String, String> paramsMap) {
        ParamsMap = paramsMap;
    }

    public void setShouldCache(Boolean shouldCache) {
        ShouldCache = shouldCache;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public void setUseSSL(Boolean useSSL) {
        this.useSSL = useSSL;
    }

    public void setOfflinceSupport(Boolean offlinceSupport) {
        isOfflinceSupport = offlinceSupport;
    }

    public void setRequestMethodType(int requestMethodType) {
        RequestMethodType = requestMethodType;
    }

    public void setRequestName(String requestName) {
        RequestName = requestName;
    }

    public void setDefaultRetryPolicy(DefaultRetryPolicy defaultRetryPolicy) {
        this.defaultRetryPolicy = defaultRetryPolicy;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public void setResponseType_LibConstants(String responseType_LibConstants) {
        ResponseType_LibConstants = responseType_LibConstants;
    }

    public void setListDrawables(List<File> listDrawables) {
        ListDrawables = listDrawables;
    }

    public void setValidTimeInSec(Long validTimeInSec) {
        ValidTimeInSec = validTimeInSec;
    }
}
