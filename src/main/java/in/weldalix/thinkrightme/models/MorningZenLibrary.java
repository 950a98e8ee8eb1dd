/*
 * Gson target for a response envelope with code, status, message and a list of
 * ContentDataPortletDetails under data, exposed read-only through getters.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;

import java.util.List;

public class MorningZenLibrary {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<ContentDataPortletDetails> data;

    /**
     * Unboxes the Integer code, so it throws NullPointerException when the parsed JSON had no code
     * or a null code.
     */
    public int getCode() {
        return code;
    }

    public List<ContentDataPortletDetails> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
