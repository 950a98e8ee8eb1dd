package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

/**
 * The encrypted pinning key kept in the "pin_model" preference.
 */
public class PinModel {
    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }
}
