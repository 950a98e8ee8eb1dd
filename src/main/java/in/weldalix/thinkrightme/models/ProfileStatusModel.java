/*
 * Gson reads a reply whose data object holds one integer flag for profile completion. The
 * top-level code field is parsed but has no getter.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the user's profile is complete.
 */
public class ProfileStatusModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * 1 when the profile is complete.
         */
        @SerializedName("isProfileCompleted")
        private int isProfileCompleted;

        /**
         * An int, not a boolean, so callers compare it with 1.
         */
        public int getIsProfileCompleted() {
            return isProfileCompleted;
        }
    }
}
