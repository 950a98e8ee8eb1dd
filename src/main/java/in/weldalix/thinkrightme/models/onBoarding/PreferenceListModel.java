/*
 * Maps the preference-list reply for Gson: a code, a message and a list of Datum. Each Datum may
 * point to a MapAffirmationDetails with store, page and portlet ids. Only the selection flag of a
 * Datum can be changed after parsing.
 */
package in.weldalix.thinkrightme.models.onBoarding;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's preference list. The whole reply is kept in the "user_pref" preference.
 */
public class PreferenceListModel {
    /**
     * Boxed, so it is null rather than 0 when the reply omits it.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<Datum> data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * One preference (focus area); isSelected tells whether the user chose it.
     */
    public static class Datum {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        /**
         * Bound to the camelCase key isSelected, unlike the snake_case keys of the other models
         * here; a missing key leaves it false.
         */
        @SerializedName("isSelected")
        private boolean isSelected;
        /**
         * Where the affirmations of this focus area live.
         */
        @SerializedName("getMapAffirmationDetails")
        private MapAffirmationDetails getMapAffirmationDetails;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getIsSelected() {
            return isSelected;
        }

        public MapAffirmationDetails getGetMapAffirmationDetails() {
            return getMapAffirmationDetails;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }

    /**
     * All three ids are Integer, so any id the reply omits reads as null and must be checked
     * before unboxing.
     */
    public static class MapAffirmationDetails {
        @SerializedName("storeId")
        private Integer storeId;
        @SerializedName("pageId")
        private Integer pageId;
        @SerializedName("portletId")
        private Integer portletId;

        public Integer getStoreId() {
            return storeId;
        }

        public Integer getPageId() {
            return pageId;
        }

        public Integer getPortletId() {
            return portletId;
        }
    }
}
