package in.weldalix.thinkrightme.models.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Where the device is, as the location lookup reports it (kept in the "ip_to_local_data"
 * preference).
 */
public class IpBean {
    @SerializedName("versions")
    private Versions versions;

    public Versions getVersions() {
        return versions;
    }

    public static class Versions {
        @SerializedName("countryCode")
        private String countryCode;
        @SerializedName("cityName")
        private String cityName;

        public String getCountryCode() {
            return countryCode;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
