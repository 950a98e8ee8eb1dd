/*
 * Models the subscription status reply, which Gson fills from JSON through the SerializedName
 * keys. CommonUtility.getSubscriptionSatus stores the raw reply under "subscriptioninfo", and the
 * subscription checks parse it back into this type. Any key missing from the JSON leaves its field
 * null, or 0 for planDuration.
 */
package in.weldalix.thinkrightme.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's subscription status, as the status call returns it and as it is kept in the
 * "subscriptioninfo" preference.
 */
public class SubscriptionDetails {
    /**
     * A code of 200 is the only value CommonUtility.isCode200 accepts; for any other code the
     * subscription list is ignored.
     */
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

    /**
     * Holds the subscription list. The list is null when the reply has no "subscriptionDetail"
     * key, so every reader checks for null before looping.
     */
    public static class Data {
        @SerializedName("subscriptionDetail")
        private List<SubscriptionDetailData> subscriptionDetail;

        public List<SubscriptionDetailData> getSubscriptionDetail() {
            return subscriptionDetail;
        }
    }

    /**
     * One subscription the user holds or held.
     */
    public static class SubscriptionDetailData {
        @SerializedName("plan_name")
        private String planName;
        @SerializedName("plan_value")
        private String planValue;
        @SerializedName("currency")
        private String currency;
        /**
         * A primitive int, so an absent key reads as 0 rather than null.
         */
        @SerializedName("plan_duration")
        private int planDuration;
        @SerializedName("plan_duration_type")
        private String planDurationType;
        @SerializedName("valid_from")
        private String validFrom;
        /**
         * Parsed by CommonUtility.parseSubDate as "dd-MM-yyyy", or "yyyy-MM-dd" when the text
         * starts with four digits. It counts as the last day on which the subscription is in
         * force.
         */
        @SerializedName("valid_till")
        private String validTill;
        @SerializedName("transaction_id")
        private String transactionId;

        public String getPlanName() {
            return planName;
        }

        public String getPlanValue() {
            return planValue;
        }

        public String getCurrency() {
            return currency;
        }

        public int getPlanDuration() {
            return planDuration;
        }

        public String getPlanDurationType() {
            return planDurationType;
        }

        public String getValidFrom() {
            return validFrom;
        }

        public String getValidTill() {
            return validTill;
        }

        public String getTransactionId() {
            return transactionId;
        }
    }
}
