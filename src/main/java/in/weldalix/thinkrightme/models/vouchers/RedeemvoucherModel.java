/*
 * Gson fills both fields from the reply JSON by key, and only getters are exposed; an absent
 * "code" leaves 0 and an absent "message" leaves null.
 */
package in.weldalix.thinkrightme.models.vouchers;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a voucher redemption.
 */
public class RedeemvoucherModel {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
