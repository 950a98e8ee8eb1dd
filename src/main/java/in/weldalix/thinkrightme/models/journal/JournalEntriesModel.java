/*
 * Holds a parsed reply with three levels: a list of months, each with its days, each day with
 * entries that carry a diary flag, an emotion icon and a tag. Gson maps each JSON key through
 * @SerializedName onto the snake-case fields. A day's date string can be matched against calendar
 * cells, while month_year groups the days.
 */
package in.weldalix.thinkrightme.models.journal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Journal entries grouped by month, used to mark the days of the entries calendar.
 */
public class JournalEntriesModel {
    @SerializedName("code")
    private int code;
    /**
     * The top-level data is a JSON array. It is null when absent, so a caller must check it before
     * iterating.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * MM-yyyy
         */
        @SerializedName("month_year")
        private String month_year;
        @SerializedName("month_data")
        private List<MonthDataBean> month_data;

        public String getMonth_year() {
            return month_year;
        }

        public List<MonthDataBean> getMonth_data() {
            return month_data;
        }

        public static class MonthDataBean {
            /**
             * yyyy-MM-dd
             */
            @SerializedName("date")
            private String date;
            @SerializedName("entries")
            private List<EntriesBean> entries;

            public String getDate() {
                return date;
            }

            public List<EntriesBean> getEntries() {
                return entries;
            }

            public static class EntriesBean {
                /**
                 * A numeric flag kept as an int; it is 0 when the key is missing.
                 */
                @SerializedName("is_diary")
                private int is_diary;
                @SerializedName("emotion_details")
                private Emotion_detailsBean emotion_details;
                @SerializedName("tag_details")
                private Tag_detailsBean tag_details;

                public int getIs_diary() {
                    return is_diary;
                }

                public Emotion_detailsBean getEmotion_details() {
                    return emotion_details;
                }

                public Tag_detailsBean getTag_details() {
                    return tag_details;
                }

                public static class Emotion_detailsBean {
                    /**
                     * The icon URL of the entry's emotion. When emotion_details is absent,
                     * getEmotion_details itself returns null, so this holder is never reached.
                     */
                    @SerializedName("icon_url")
                    private String icon_url;

                    public String getIcon_url() {
                        return icon_url;
                    }
                }

                /**
                 * These fields have no getters, but Gson still fills them through reflection.
                 */
                public static class Tag_detailsBean {
                    @SerializedName("id")
                    private int id;
                    @SerializedName("name")
                    private String name;
                }
            }
        }
    }
}
