/*
 * Gson reads a reply whose data is an array of language entries. Each entry carries a selected
 * flag, platform-specific values, a display name and a short name; only some of these have
 * getters.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The languages the app offers.
 */
public class LanguageDataModel {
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

    /**
     * One language. Same keys as SelectedLanguage, which reads the chosen entry back from the
     * "app_language" preference.
     */
    public static class Data {
        /**
         * The JSON key starts with a capital S, unlike the other keys. The field is a Boolean, so
         * it is null when the key is absent.
         */
        @SerializedName("Selected")
        private Boolean selected;
        @SerializedName("android")
        private String android;
        @SerializedName("ios")
        private String ios;
        @SerializedName("language")
        private String language;
        @SerializedName("short_name")
        private String shortName;

        public Boolean getSelected() {
            return selected;
        }

        public String getAndroid() {
            return android;
        }

        public String getLanguage() {
            return language;
        }

        /**
         * Lets the app mark which entry is chosen without another request.
         */
        public void setSelected(Boolean selected) {
            this.selected = selected;
        }
    }
}
