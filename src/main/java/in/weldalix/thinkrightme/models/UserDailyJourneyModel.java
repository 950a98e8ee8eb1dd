package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;

import java.util.List;

/**
 * The user's daily journey: the sessions of the day and, once loaded, their items.
 */
public class UserDailyJourneyModel {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Data data;

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("sessions")
        private List<Session> sessions;

        public List<Session> getSessions() {
            return sessions;
        }
    }

    /**
     * One session (morning, afternoon, ...) of the daily journey.
     */
    public static class Session {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        /**
         * Hour of day (0-23) the session opens.
         */
        @SerializedName("openTime")
        private String openTime;
        /**
         * Hour of day the session closes.
         */
        @SerializedName("closeTime")
        private String closeTime;
        /**
         * Hour of day the session content unlocks.
         */
        @SerializedName("contentOpenTime")
        private String contentOpenTime;
        @SerializedName("userSession")
        private UserSession userSession;
        /**
         * Filled by a second call when the session is opened; null until then.
         */
        @SerializedName("categoryDetails")
        private List<CategoryDetail> categoryDetails;
        /**
         * Local: the session row is open.
         */
        private boolean expanded;
        /**
         * Local: every item of the session has been viewed.
         */
        private boolean allViewd;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getContentOpenTime() {
            return contentOpenTime;
        }

        public UserSession getUserSession() {
            return userSession;
        }

        public List<CategoryDetail> getCategoryDetails() {
            return categoryDetails;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public boolean isAllViewd() {
            return allViewd;
        }

        public void setCategoryDetails(List<CategoryDetail> categoryDetails) {
            this.categoryDetails = categoryDetails;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public void setAllViewd(boolean allViewd) {
            this.allViewd = allViewd;
        }
    }

    /**
     * The user's progress in a session; isComplete is 1 once done.
     */
    public static class UserSession {
        @SerializedName("isComplete")
        private int isComplete;

        public int getIsComplete() {
            return isComplete;
        }

        public void setIsComplete(int isComplete) {
            this.isComplete = isComplete;
        }
    }

    /**
     * One item of a session: its category and the content to open.
     */
    public static class CategoryDetail {
        @SerializedName("categoryName")
        private String categoryName;
        @SerializedName("displayCategoryName")
        private String displayCategoryName;
        /**
         * 1 when the item was picked from the user's preferences.
         */
        @SerializedName("isPreferenceBase")
        private int isPreferenceBase;
        @SerializedName("data")
        private ContentDataPortletDetails data;

        public String getCategoryName() {
            return categoryName;
        }

        public String getDisplayCategoryName() {
            return displayCategoryName;
        }

        public int getIsPreferenceBase() {
            return isPreferenceBase;
        }

        public ContentDataPortletDetails getData() {
            return data;
        }

        public void setData(ContentDataPortletDetails data) {
            this.data = data;
        }
    }
}
