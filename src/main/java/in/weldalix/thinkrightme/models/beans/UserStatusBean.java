/*
 * Holds the parsed status reply: its numeric code and a data object with a display code and a
 * corporate flag.
 */
package in.weldalix.thinkrightme.models.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the user status call made after login.
 */
public class UserStatusBean {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("displayUserCode")
        private String displayUserCode;
        /**
         * The flag is sent as an integer rather than a boolean, so callers compare the number. An
         * absent key leaves it at 0.
         */
        @SerializedName("isCorporateUser")
        private int isCorporateUser;

        public String getDisplayUserCode() {
            return displayUserCode;
        }

        public int getIsCorporateUser() {
            return isCorporateUser;
        }
    }
}
