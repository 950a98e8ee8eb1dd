/*
 * Holds a parsed reply whose data is a JSON array rather than an object. Each Data element carries
 * one image_url for a cover the user can pick.
 */
package in.weldalix.thinkrightme.models.journal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Cover images the user can pick for a journal.
 */
public class CoverImageModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("image_url")
        private String image_url;

        /**
         * Returns null if an element lacks the image_url key.
         */
        public String getImage_url() {
            return image_url;
        }
    }
}
