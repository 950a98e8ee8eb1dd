/*
 * Models a parsed JSON response offering purchase options: the outer object carries code, status,
 * message and data; Data holds a display title, terms text and a list of BuyOptions; each
 * BuyOptions describes one package with its store, plan and product ids and a list of Channel
 * entries, and each Channel lists PricePointValue entries. Gson binds every field through
 * @SerializedName, and the keys mix styles such as "_id", "displayTitle" and "sequence_no", so
 * each annotation must keep its exact key. Only the BuyOptions selection flag and the three price
 * fields can change after parsing.
 */
package in.weldalix.thinkrightme.models.vouchers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InAppVouchers {

    @SerializedName("code")
    private final int code;
    @SerializedName("status")
    private final String status;
    @SerializedName("message")
    private final String message;
    @SerializedName("data")
    private final Data data;

    public InAppVouchers(int code, String status, String message, Data data) {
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

    public static class Data {
        /**
         * Null if buy_options is missing; the list keeps the JSON array order, and the sequenceNo
         * on each entry is not applied here.
         */
        @SerializedName("buy_options")
        private final List<BuyOptions> buyOptions;
        /**
         * Uses the camelCase key "displayTitle" while its neighbours use snake_case; the
         * annotation must match the JSON exactly or the field stays null.
         */
        @SerializedName("displayTitle")
        private final String displayTitle;
        @SerializedName("terms_conditions")
        private final String termsConditions;

        public Data(List<BuyOptions> buyOptions, String displayTitle, String termsConditions) {
            this.buyOptions = buyOptions;
            this.displayTitle = displayTitle;
            this.termsConditions = termsConditions;
        }

        public List<BuyOptions> getBuyOptions() {
            return buyOptions;
        }

        public String getDisplayTitle() {
            return displayTitle;
        }

        public String getTermsConditions() {
            return termsConditions;
        }

        public static class BuyOptions {

            /**
             * Bound to the JSON key "_id" and held as a String, unlike the integer ids beside it.
             */
            @SerializedName("_id")
            private final String id;
            @SerializedName("superStoreId")
            private final int superStoreId;
            @SerializedName("storeId")
            private final int storeId;
            @SerializedName("parentPackageId")
            private final int parentPackageId;
            @SerializedName("packageId")
            private final int packageId;
            @SerializedName("packageName")
            private final String packageName;
            @SerializedName("platform")
            private final String platform;
            @SerializedName("productId")
            private final String productId;
            @SerializedName("assetImage")
            private final String assetImage;
            @SerializedName("planId")
            private final int planId;
            @SerializedName("unitType")
            private final String unitType;
            @SerializedName("passbookText")
            private final String passbookText;
            /**
             * The only snake_case key in this class; the annotation must keep that exact form or
             * the field reads 0 after parsing.
             */
            @SerializedName("sequence_no")
            private final int sequenceNo;
            @SerializedName("channel")
            private final List<Channel> channel;
            /**
             * A boxed Boolean, so it is null when the JSON has no isSelected key; code that
             * unboxes getSelected() into a boolean must check for null first or it throws
             * NullPointerException.
             */
            @SerializedName("isSelected")
            private Boolean isSelected;

            /**
             * Takes all fifteen values in field order; Gson does not call this constructor when
             * parsing, so fields absent from the JSON get defaults (0 or null) rather than
             * anything passed here.
             */
            public BuyOptions(String id, int superStoreId, int storeId, int parentPackageId, int packageId, String packageName, String platform, String productId, String assetImage, int planId, String unitType, String passbookText, int sequenceNo, List<Channel> channel, Boolean isSelected) {
                this.id = id;
                this.superStoreId = superStoreId;
                this.storeId = storeId;
                this.parentPackageId = parentPackageId;
                this.packageId = packageId;
                this.packageName = packageName;
                this.platform = platform;
                this.productId = productId;
                this.assetImage = assetImage;
                this.planId = planId;
                this.unitType = unitType;
                this.passbookText = passbookText;
                this.sequenceNo = sequenceNo;
                this.channel = channel;
                this.isSelected = isSelected;
            }

            public String getAssetImage() {
                return assetImage;
            }

            /**
             * Returns the stored list itself, so changes made through it show up in this option.
             */
            public List<Channel> getChannel() {
                return channel;
            }

            public String getId() {
                return id;
            }

            public int getPackageId() {
                return packageId;
            }

            public String getPackageName() {
                return packageName;
            }

            public int getParentPackageId() {
                return parentPackageId;
            }

            public String getPassbookText() {
                return passbookText;
            }

            public int getPlanId() {
                return planId;
            }

            public String getPlatform() {
                return platform;
            }

            public String getProductId() {
                return productId;
            }

            public Boolean getSelected() {
                return isSelected;
            }

            public int getSequenceNo() {
                return sequenceNo;
            }

            public int getStoreId() {
                return storeId;
            }

            public int getSuperStoreId() {
                return superStoreId;
            }

            public String getUnitType() {
                return unitType;
            }

            /**
             * Replaces the flag on this option only; the other BuyOptions in the list keep their
             * own value, so keeping a single selection is up to the caller.
             */
            public void setSelected(Boolean selected) {
                isSelected = selected;
            }



            public static class Channel {
                @SerializedName("channelId")
                private final int channelId;
                @SerializedName("channelName")
                private final String channelName;
                @SerializedName("channelTag")
                private final String channelTag;
                @SerializedName("channelEventId")
                private final String channelEventId;
                /**
                 * The one snake_case key among the camelCase channel keys, so its annotation must
                 * keep that form.
                 */
                @SerializedName("disclaimer_text")
                private final String disclaimerText;
                @SerializedName("channelImage")
                private final String channelImage;
                /**
                 * Each entry is a separate PricePointValue; nothing here picks one, so a caller
                 * matching a country has to search the list itself.
                 */
                @SerializedName("pricePointValue")
                private final List<PricePointValue> pricePointValue;

                public Channel(int channelId, String channelName, String channelTag, String channelEventId, String disclaimerText, String channelImage, List<PricePointValue> pricePointValue) {
                    this.channelId = channelId;
                    this.channelName = channelName;
                    this.channelTag = channelTag;
                    this.channelEventId = channelEventId;
                    this.disclaimerText = disclaimerText;
                    this.channelImage = channelImage;
                    this.pricePointValue = pricePointValue;
                }

                public String getChannelEventId() {
                    return channelEventId;
                }

                public int getChannelId() {
                    return channelId;
                }

                public String getChannelImage() {
                    return channelImage;
                }

                public String getChannelName() {
                    return channelName;
                }

                public String getChannelTag() {
                    return channelTag;
                }

                public String getDisclaimerText() {
                    return disclaimerText;
                }

                public List<PricePointValue> getPricePointValue() {
                    return pricePointValue;
                }

                /**
                 * Unlike the other nested types, its fields are not final and have setters, so a
                 * price point can be edited after parsing.
                 */
                public static class PricePointValue{

                    @SerializedName("country")
                    private String country;
                    /**
                     * Held as a String exactly as sent, so "199" stays text; a caller needing a
                     * number has to parse it and handle text that is not numeric.
                     */
                    @SerializedName("value")
                    private String value;
                    @SerializedName("currency")
                    private String currency;

                    public PricePointValue(String country, String value, String currency) {
                        this.country = country;
                        this.value = value;
                        this.currency = currency;
                    }

                    public String getCountry() {
                        return country;
                    }

                    public String getCurrency() {
                        return currency;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setCountry(String country) {
                        this.country = country;
                    }

                    public void setCurrency(String currency) {
                        this.currency = currency;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }
    }
}
