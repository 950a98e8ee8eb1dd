package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

/**
 * The user as the login analytics report it.
 */
public class UserSocial {
    @SerializedName("mobile")
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
