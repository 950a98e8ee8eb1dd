package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a login or OTP request.
 */
public class LoginOTPResponseModel {
    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("userStatus")
    private String userStatus;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public Data getData() {
        return data;
    }

    /**
     * userStatus is "active" or "pending" for a user who may go on to the OTP step.
     */
    public static class Data {
        @SerializedName("userStatus")
        private String userStatus;
        @SerializedName("message")
        private String message;

        public String getUserStatus() {
            return userStatus;
        }
    }
}
