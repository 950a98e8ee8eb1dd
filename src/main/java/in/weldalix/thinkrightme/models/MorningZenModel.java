package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The morning items shown in the home greeting (affirmation, morning zen, ...), in the same item
 * shape as the daily journey.
 */
public class MorningZenModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("categoryDetails")
        private List<UserDailyJourneyModel.CategoryDetail> categoryDetails;

        public List<UserDailyJourneyModel.CategoryDetail> getCategoryDetails() {
            return categoryDetails;
        }
    }
}
