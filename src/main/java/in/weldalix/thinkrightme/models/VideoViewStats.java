/*
 * Holds a parsed reply with a list of per-date stats. A caller goes getData, then
 * getAchievementStats, then reads each stat's date and two counts.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Per-day video viewing stats for the achievements calendar.
 */
public class VideoViewStats {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("achievement_stats")
        private List<AchievementStat> achievementStats;

        public List<AchievementStat> getAchievementStats() {
            return achievementStats;
        }

        /**
         * For one date: how many videos there were and how many the user watched.
         */
        public static class AchievementStat {
            /**
             * The date as the server sends it, kept as text; no date parsing happens here.
             */
            @SerializedName("content_date")
            private String contentDate;
            @SerializedName("video_count")
            private int videoCount;
            /**
             * The two counts of a day can be compared. For example, videoCount 3 with
             * userViewCount 2 means one video of that date was not watched. An absent key leaves
             * its count at 0.
             */
            @SerializedName("user_view_count")
            private int userViewCount;

            public String getContentDate() {
                return contentDate;
            }

            public int getVideoCount() {
                return videoCount;
            }

            public int getUserViewCount() {
                return userViewCount;
            }
        }
    }
}
