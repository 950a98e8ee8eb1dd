/*
 * Holds one cached API call: its URL, request params, response data, an extra string and a
 * millisecond timestamp. OfflineDB fills it through the full constructor when saving and through
 * the no-arg constructor plus setters when reading rows back.
 */
package in.weldalix.thinkrightme.webcallinglib.database;

public class OfflineBean {
    /**
     * Mirrors the table's autoincrement row id; OfflineDB.getOfflines never sets it, so beans from
     * that method keep 0.
     */
    int Offline_ID;
    String API_Url, Params, Data, Other;
    /**
     * Epoch milliseconds, read by OfflineDB with Calendar.setTimeInMillis; boxed, so it can be
     * null on a bean built with the no-arg constructor.
     */
    Long TimeStamp;

    public OfflineBean(int id, String api_url, String params, String data, Long timestamp, String other) {
        this.Offline_ID = id;
        this.API_Url = api_url;
        this.Params = params;
        this.Data = data;
        this.TimeStamp = timestamp;
        this.Other = other;
    }

    public OfflineBean() {
    }

    public String getAPI_Url() {
        return API_Url;
    }

    public String getData() {
        return Data;
    }

    public int getOffline_ID() {
        return Offline_ID;
    }

    public String getParams() {
        return Params;
    }

    public Long getTimeStamp() {
        return TimeStamp;
    }

    public String getOther() {
        return Other;
    }

    public void setAPI_Url(String API_Url) {
        this.API_Url = API_Url;
    }

    public void setData(String data) {
        this.Data = data;
    }

    public void setOffline_ID(int id) {
        this.Offline_ID = id;
    }

    public void setParams(String params) {
        this.Params = params;
    }

    public void setTimeStamp(Long timeStamp) {
        this.TimeStamp = timeStamp;
    }

    public void setOther(String other) {
        this.Other = other;
    }
}
