package in.weldalix.thinkrightme.models;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * The common reply envelope {code, status, message, data}. Code 200 means success.
 */
public class BaseRequestModel {
    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * Id of the record a save call created, where the call returns one.
     */
    @SerializedName("id")
    private int id;
    /**
     * Kept as parsed JSON: many replies read through this class carry an array or a plain value
     * here, which must not make the whole reply unreadable.
     */
    @SerializedName("data")
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }

    /**
     * The data object read as {message, like}; null when the reply has no data object.
     */
    public Data getData() {
        return data != null && data.isJsonObject() ? new Gson().fromJson(data, Data.class) : null;
    }

    public static class Data {
        @SerializedName("message")
        private String message;
        /**
         * New like count after a like call.
         */
        @SerializedName("like")
        private String like;

        public String getMessage() {
            return message;
        }

        public String getLike() {
            return like;
        }
    }
}
