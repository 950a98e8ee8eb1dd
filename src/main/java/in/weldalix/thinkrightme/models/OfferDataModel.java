/*
 * Gson reads a reply whose data is an array of offers, each with the code the user enters and a
 * text describing it.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Offer codes the user can apply.
 */
public class OfferDataModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("offer_code")
        private String offer_code;
        @SerializedName("description")
        private String description;

        /**
         * Null if the entry has no offer_code key.
         */
        public String getOffer_code() {
            return offer_code;
        }

        public String getDescription() {
            return description;
        }
    }
}
