package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

/**
 * The notification topic for the user's time zone (kept in "last_timezone_details").
 */
public class TimeZoneTopicModel {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("topicName")
        private String topicName;

        public String getTopicName() {
            return topicName;
        }
    }
}
