package in.weldalix.thinkrightme.premiumFeature;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The notification topics a user can switch on or off, parsed from the notificationJson string
 * of app_strings. Each entry's identifierKey names the boolean preference that stores its state
 * (true means switched off) and topic is the messaging topic it subscribes to.
 */
public class PremiumNotificationSetting {

    @SerializedName("notification_list")
    private List<Notification> notificationList;

    public List<Notification> getNotificationList() {
        return notificationList;
    }

    public static class Notification {
        @SerializedName("displayName")
        private String displayName;
        @SerializedName("identifierKey")
        private String identifierKey;
        @SerializedName("topic")
        private String topic;
        /**
         * Screen state only: whether the row is ticked in the settings dialog.
         */
        private boolean isSelected;

        public String getDisplayName() {
            return displayName;
        }

        public String getIdentifierKey() {
            return identifierKey;
        }

        public String getTopic() {
            return topic;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
