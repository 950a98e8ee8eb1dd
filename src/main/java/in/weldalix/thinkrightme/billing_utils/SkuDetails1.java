/*
 * Parses one product-details JSON string into typed fields and exposes them through getters. The
 * constructor reads every key with optString or optLong, so a missing key gives an empty string or
 * 0 instead of an exception; only text that is not a JSON object throws JSONException. Identity
 * rests on the raw JSON text: equals, hashCode and toString all use the stored original string.
 * The nested SkuDetailsResult pairs a response code with a list of parsed entries.
 */
package in.weldalix.thinkrightme.billing_utils;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails1 implements Serializable {
    private final String mOriginalJson;
    /**
     * Holds the same reference as mOriginalJson; nothing in the class changes either one after
     * construction.
     */
    private final String mJson;
    String productId;
    String type;
    String price;
    private final long price_amount_micros;
    private final String price_currency_code;
    String title;
    String description;
    String subscriptionPeriod;
    private final String freeTrialPeriod;
    private final String introductoryPrice;
    private final long introductoryPriceAmountMicros;
    private final String introductoryPricePeriod;
    private final String introductoryPriceCycles;
    private final String rewardToken;

    public SkuDetails1(String jsonSkuDetails) throws JSONException {
        mOriginalJson = jsonSkuDetails;
        mJson = mOriginalJson;
        JSONObject o = new JSONObject(mJson);
        productId = o.optString("productId");
        type = o.optString("type");
        price = o.optString("price");
        // optLong gives 0 when the key is absent or not numeric, so a price of 0 can also mean the
        // key was missing.
        price_amount_micros = o.optLong("price_amount_micros");
        price_currency_code = o.optString("price_currency_code");
        title = o.optString("title");
        description = o.optString("description");
        subscriptionPeriod = o.optString("subscriptionPeriod");
        freeTrialPeriod = o.optString("freeTrialPeriod");
        introductoryPrice = o.optString("introductoryPrice");
        introductoryPriceAmountMicros = o.optLong("introductoryPriceAmountMicros");
        introductoryPricePeriod = o.optString("introductoryPricePeriod");
        introductoryPriceCycles = o.optString("introductoryPriceCycles");
        rewardToken = o.optString("rewardToken");
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SkuDetails1 that = (SkuDetails1) o;
        // Equality is the exact JSON text, so the same product serialized with keys in a different
        // order compares unequal.
        return TextUtils.equals(mOriginalJson, that.mOriginalJson);
    }

    @Override
    public int hashCode() {
        // Uses the same string as equals, so equal objects always share a hash code.
        return mOriginalJson.hashCode();
    }

    @Override
    public String toString() {
        return "SkuDetails: " + mOriginalJson;
    }

    public String getDescription() {
        return description;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    public String getIntroductoryPrice() {
        return introductoryPrice;
    }

    public long getIntroductoryPriceAmountMicros() {
        return introductoryPriceAmountMicros;
    }

    public String getIntroductoryPriceCycles() {
        return introductoryPriceCycles;
    }



    public String getIntroductoryPricePeriod() {
        return introductoryPricePeriod;
    }




    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return price_amount_micros;
    }

    public String getPriceCurrencyCode() {
        return price_currency_code;
    }

    public String getSku() {
        return productId;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }



    /**
     * Returns an empty string, not null, when the JSON had no rewardToken key.
     */
    public String rewardToken() {
        return rewardToken;
    }

    /**
     * Keeps the list reference as given; later changes the caller makes to that list show through
     * getSkuDetailsList.
     */
    public static class SkuDetailsResult {

        private List<SkuDetails1> mSkuDetailsList;
        private int mResponseCode;

        public SkuDetailsResult(int responseCode, List<SkuDetails1> skuDetailsList) {
            mSkuDetailsList = skuDetailsList;
            mResponseCode = responseCode;
        }

        public int getResponseCode() {
            return mResponseCode;
        }

        public List<SkuDetails1> getSkuDetailsList() {
            return mSkuDetailsList;
        }
    }

}
