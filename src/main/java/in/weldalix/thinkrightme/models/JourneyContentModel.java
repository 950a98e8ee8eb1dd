/*
 * Gson reads a reply whose data object holds categoryDetails, a list of the same CategoryDetail
 * type used by UserDailyJourneyModel, so it matches what Session.setCategoryDetails accepts.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The items of one daily-journey session.
 */
public class JourneyContentModel {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Data data;

    /**
     * Integer rather than int, so a reply without code gives null, and unboxing that null would
     * throw.
     */
    public Integer getCode() {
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
