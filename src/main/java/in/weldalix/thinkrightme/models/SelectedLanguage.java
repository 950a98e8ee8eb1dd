/*
 * Immutable language entry read from JSON, pairing a language name and short name with separate
 * android and ios strings and a selected flag; all values are set once in the constructor and
 * exposed only through getters.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

public class SelectedLanguage {

    /**
     * The JSON key is capitalised "Selected", unlike the other keys, and must match exactly for
     * Gson to fill this field.
     */
    @SerializedName("Selected")
    private final boolean selected;
    @SerializedName("android")
    private final String android;
    @SerializedName("ios")
    private final String ios;
    @SerializedName("language")
    private final String language;
    @SerializedName("short_name")
    private final String shortName;

    public SelectedLanguage(boolean selected, String android,
                            String ios, String language, String shortName) {
        this.selected = selected;
        this.android = android;
        this.ios = ios;
        this.language = language;
        this.shortName = shortName;
    }

    public String getAndroid() {
        return android;
    }

    public String getIos() {
        return ios;
    }

    public String getLanguage() {
        return language;
    }

    public String getShortName() {
        return shortName;
    }

    public boolean isSelected() {
        return selected;
    }
}
