/*
 * Immutable value of five strings that Gson maps to and from the JSON keys country, platform,
 * version, language and segment; each is final, set once by the constructor and only read
 * afterwards.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

public class LocalModel {

    @SerializedName("country")
    private final String country;
    @SerializedName("platform")
    private final String platform;
    @SerializedName("version")
    private final String version;
    @SerializedName("language")
    private final String language;
    @SerializedName("segment")
    private final String segment;

    /**
     * All five parameters are Strings, so swapping two arguments still compiles; keep the order
     * country, platform, version, language, segment.
     */
    public LocalModel(String country, String platform, String version, String language, String segment) {
        this.country = country;
        this.platform = platform;
        this.version = version;
        this.language = language;
        this.segment = segment;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSegment() {
        return segment;
    }

    public String getVersion() {
        return version;
    }


}
