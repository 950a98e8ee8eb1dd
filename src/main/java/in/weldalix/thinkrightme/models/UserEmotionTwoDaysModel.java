/*
 * Holds a two-day snapshot of reflections that Gson parses from a JSON response, matching each
 * field by the key in its annotation. The top level carries the response code, status and message
 * beside a data object. The data object holds reflectionsInfo, which splits into yesterday and
 * today. Each day has a list of Reflections and a list of graph entries, and each entry carries an
 * id, name, card title, parent id, creation time and percentage. Every field is final and only
 * getters are offered, so values stay as the constructor or Gson set them.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserEmotionTwoDaysModel{

    /**
     * code, status and message mirror the envelope keys of the response; a key absent from the
     * JSON leaves 0 for code and null for the strings.
     */
    @SerializedName("code")
    private final int code;
    @SerializedName("status")
    private final String status;
    @SerializedName("message")
    private final String message;
    /**
     * Null when the response has no data key, so callers of getData() must check it before walking
     * down to reflectionsInfo.
     */
    @SerializedName("data")
    private final Data data;

    public UserEmotionTwoDaysModel(int code, String status, String message, Data data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Wrapper for the data object; its only child is reflectionsInfo.
     */
    public static class Data {

        @SerializedName("reflectionsInfo")
        private final ReflectionsInfo reflectionsInfo;

        public Data(ReflectionsInfo reflectionsInfo) {
            this.reflectionsInfo = reflectionsInfo;
        }

        public ReflectionsInfo getReflectionsInfo() {
            return reflectionsInfo;
        }

        /**
         * Groups the two days; yesterday and today come from separate JSON keys, and either can be
         * null on its own.
         */
        public static class ReflectionsInfo {

            @SerializedName("yesterday")
            private final Yesterday yesterday;

            @SerializedName("today")
            private final Today today;

            public ReflectionsInfo(Yesterday yesterday, Today today) {
                this.yesterday = yesterday;
                this.today = today;
            }

            public Today getToday() {
                return today;
            }

            public Yesterday getYesterday() {
                return yesterday;
            }

            /**
             * Today and Yesterday have the same shape but are distinct classes, each with its own
             * nested GraphInfo, so a Today.GraphInfo cannot be passed where a Yesterday.GraphInfo
             * is expected.
             */
            public static class Today {

                @SerializedName("reflections")
                private final List<Reflections> reflections;

                /**
                 * Filled from the snake_case key graph_info; the Java field name plays no part in
                 * matching.
                 */
                @SerializedName("graph_info")
                private final List<GraphInfo> graphInfo;

                public Today(List<Reflections> reflections, List<GraphInfo> graphInfo) {
                    this.reflections = reflections;
                    this.graphInfo = graphInfo;
                }

                /**
                 * Returns the held list itself rather than a copy, so a change made by one caller
                 * is seen by every other holder of the same Today.
                 */
                public List<GraphInfo> getGraphInfo() {
                    return graphInfo;
                }

                public List<Reflections> getReflections() {
                    return reflections;
                }

                /**
                 * One graph entry; created_at is kept as the raw string from the JSON, with no
                 * date parsing.
                 */
                public static class GraphInfo {

                    @SerializedName("id")
                    private final int id;
                    @SerializedName("name")
                    private final String name;
                    @SerializedName("card_title")
                    private final String cardTitle;
                    @SerializedName("parent_id")
                    private final int parentId;
                    @SerializedName("created_at")
                    private final String createdAt;
                    @SerializedName("percentage")
                    private final int percentage;

                    public GraphInfo(int id, String name, String cardTitle, int parentId, String createdAt, int percentage) {
                        this.id = id;
                        this.name = name;
                        this.cardTitle = cardTitle;
                        this.parentId = parentId;
                        this.createdAt = createdAt;
                        this.percentage = percentage;
                    }

                    public String getCardTitle() {
                        return cardTitle;
                    }

                    public String getCreatedAt() {
                        return createdAt;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getParentId() {
                        return parentId;
                    }

                    public int getPercentage() {
                        return percentage;
                    }


                }

            }

            /**
             * Mirrors Today key for key, so a change to the shape of one day's JSON has to be made
             * in both classes.
             */
            public static class Yesterday {
                @SerializedName("reflections")
                private final List<Reflections> reflections;

                @SerializedName("graph_info")
                private final List<GraphInfo> graphInfo;

                public Yesterday(List<Reflections> reflections, List<GraphInfo> graphInfo) {
                    this.reflections = reflections;
                    this.graphInfo = graphInfo;
                }

                public List<GraphInfo> getGraphInfo() {
                    return graphInfo;
                }

                public List<Reflections> getReflections() {
                    return reflections;
                }
                /**
                 * Separate copy of Today.GraphInfo with identical keys; an edit to one is not
                 * applied to the other.
                 */
                public static class GraphInfo {

                    @SerializedName("id")
                    private final int id;
                    @SerializedName("name")
                    private final String name;
                    @SerializedName("card_title")
                    private final String cardTitle;
                    @SerializedName("parent_id")
                    private final int parentId;
                    @SerializedName("created_at")
                    private final String createdAt;
                    @SerializedName("percentage")
                    private final int percentage;

                    public GraphInfo(int id, String name, String cardTitle, int parentId, String createdAt, int percentage) {
                        this.id = id;
                        this.name = name;
                        this.cardTitle = cardTitle;
                        this.parentId = parentId;
                        this.createdAt = createdAt;
                        this.percentage = percentage;
                    }

                    public String getCardTitle() {
                        return cardTitle;
                    }

                    public String getCreatedAt() {
                        return createdAt;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getParentId() {
                        return parentId;
                    }

                    public int getPercentage() {
                        return percentage;
                    }

                }

            }
        }
    }
}
