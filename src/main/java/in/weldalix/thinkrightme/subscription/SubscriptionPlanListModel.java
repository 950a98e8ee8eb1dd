/*
 * Maps a JSON response that lists subscription packages onto Java objects, using the keys named in
 * Gson's @SerializedName, and lets the same objects be written into and rebuilt from Android
 * Parcels. The outer object holds a numeric code, a status, a message and a list of Datum
 * packages. Each Datum nests a PlanTheme, lists of SubscriptionBenefit and PlanDetail entries, and
 * a billing-library ProductDetails; each PlanDetail nests a Channel list, and each Channel nests
 * PricePointValue entries. Each class follows one pattern: a static CREATOR calls a Parcel
 * constructor, and that constructor reads values back in exactly the order writeToParcel wrote
 * them.
 */
package in.weldalix.thinkrightme.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response wrapper, built either by Gson from JSON or by CREATOR from a Parcel. With the
 * no-argument constructor, every field stays null until a setter or the parser fills it.
 */
public class SubscriptionPlanListModel implements Parcelable
{

    /**
     * Boxed Integer rather than int, so a missing "code" key stays null instead of becoming 0. The
     * same choice runs through every numeric field in the nested classes. Parcel.writeValue writes
     * a null as its own marker, so that null also survives a parcel round trip.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Packages in the order of the JSON array under "data". getData returns this same list
     * reference, so a caller that edits the returned list changes this object.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;
    /**
     * The Android framework finds this field by reflection when it unparcels the class, so it must
     * stay public, static and named CREATOR.
     */
    public final static Parcelable.Creator<SubscriptionPlanListModel> CREATOR = new Creator<SubscriptionPlanListModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SubscriptionPlanListModel createFromParcel(Parcel in) {
            return new SubscriptionPlanListModel(in);
        }

        // Returns an array of the requested length with every slot null. Parcel uses it when it
        // reads a typed array of this class.
        public SubscriptionPlanListModel[] newArray(int size) {
            return (new SubscriptionPlanListModel[size]);
        }

    }
            /**
             * Ends the CREATOR field declaration that the anonymous class above began.
             */
            ;

    /**
     * Reads code, status, message and then the list, mirroring writeToParcel position by position.
     * If the order were swapped, for instance reading status first, the Integer written for code
     * would reach a String cast and throw ClassCastException.
     */
    public SubscriptionPlanListModel(Parcel in) {
        // readValue first reads the type tag that writeValue stored. A code that was null when
        // written therefore comes back as null, not 0.
        this.code = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        // readList adds the decoded elements to the list object this field already references. The
        // Datum class loader lets it resolve the class name written with each element to Datum's
        // CREATOR.
        in.readList(this.data, (Datum.class.getClassLoader()));
    }

    /**
     * Gson uses this constructor and then sets the private fields from matching JSON keys. Code
     * can also build a response by hand through the setters.
     */
    public SubscriptionPlanListModel() {
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Each scalar goes through writeValue, which adds a type tag, so null and non-null values both
     * round-trip. The list is written last, and writeList encodes each Datum element through the
     * value encoding. The flags argument is not read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(data);
    }

    /**
     * Zero declares that no file descriptors are placed in the parcel. Every nested class here
     * returns the same value.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * One channel entry inside a PlanDetail's channelList. It holds an Integer id, several display
     * strings, an image string and a list of price points.
     */
    public static class Channel implements Parcelable
    {

        @SerializedName("channelId")
        @Expose
        private Integer channelId;
        /**
         * A String, although channelId next to it is an Integer.
         */
        @SerializedName("channelEventId")
        @Expose
        private String channelEventId;
        @SerializedName("channelName")
        @Expose
        private String channelName;
        @SerializedName("channelTag")
        @Expose
        private String channelTag;
        @SerializedName("disclaimer_text")
        @Expose
        private String disclaimerText;
        @SerializedName("channelImage")
        @Expose
        private String channelImage;
        /**
         * Each element pairs a country string with an Integer value and a currency string. This
         * list is the last entry in the Channel parcel.
         */
        @SerializedName("pricePointValue")
        @Expose
        private List<PricePointValue> pricePointValue;
        /**
         * Same CREATOR contract as the outer class: public, static, named CREATOR.
         */
        public final static Creator<Channel> CREATOR = new Creator<Channel>() {


            @SuppressWarnings({
                    "unchecked"
            })
            public Channel createFromParcel(Parcel in) {
                // All reading is delegated to the Parcel constructor below.
                return new Channel(in);
            }

            public Channel[] newArray(int size) {
                return (new Channel[size]);
            }

        }
                ;

        /**
         * The read order is channelId, channelName, channelTag, channelEventId, disclaimerText,
         * channelImage, then the list. This differs from the order the fields are declared in, and
         * writeToParcel follows the same sequence. A new field must go into the same position in
         * both methods.
         */
        public Channel(Parcel in) {
            this.channelId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.channelName = ((String) in.readValue((String.class.getClassLoader())));
            this.channelTag = ((String) in.readValue((String.class.getClassLoader())));
            // Read fourth, after channelTag, because writeToParcel writes it there, even though it
            // is declared second.
            this.channelEventId=(( String ) in.readValue(( String.class.getClassLoader())));
            this.disclaimerText = ((String) in.readValue((String.class.getClassLoader())));
            this.channelImage = ((String) in.readValue((String.class.getClassLoader())));
            // The PricePointValue loader lets readList find that class's CREATOR from the class
            // name stored with each element.
            in.readList(this.pricePointValue, (PricePointValue.class.getClassLoader()));
        }

        public Channel() {
        }

        public Integer getChannelId() {
            return channelId;
        }

        public void setChannelId(Integer channelId) {
            this.channelId = channelId;
        }
        public String getChannelEventId() {
            return channelEventId;
        }

        public void setChannelEventId(String channelEventId) {
            this.channelEventId = channelEventId;
        }
        public String getDisclaimerText() {
            return disclaimerText;
        }

        public void setDisclaimerText(String disclaimerText) {
            this.disclaimerText = disclaimerText;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelTag() {
            return channelTag;
        }

        public void setChannelTag(String channelTag) {
            this.channelTag = channelTag;
        }

        public String getChannelImage() {
            return channelImage;
        }

        public void setChannelImage(String channelImage) {
            this.channelImage = channelImage;
        }

        public List<PricePointValue> getPricePointValue() {
            return pricePointValue;
        }

        public void setPricePointValue(List<PricePointValue> pricePointValue) {
            this.pricePointValue = pricePointValue;
        }

        /**
         * Must mirror the Parcel constructor one entry at a time. Six values come before the list,
         * and one write added to this method alone would move every later read by one position.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(channelId);
            dest.writeValue(channelName);
            dest.writeValue(channelTag);
            dest.writeValue(channelEventId);
            dest.writeValue(disclaimerText);
            dest.writeValue(channelImage);
            dest.writeList(pricePointValue);
        }

        public int describeContents() {
            return 0;
        }

    }

    /**
     * One subscription package. It holds identity and version, user-type and country lists, store
     * and distribution identifiers, display texts, a colour theme, benefits, plan options and a
     * billing-library ProductDetails.
     */
    public static class Datum implements Parcelable
    {

        /**
         * The JSON key "_id" maps to this field; the underscore exists only in the key.
         */
        @SerializedName("_id")
        @Expose
        private String id;
        /**
         * Kept as a String even though the name describes a count. Nothing in this class parses
         * it, so callers that convert it must handle null and non-numeric text themselves.
         */
        @SerializedName("offerUsedCount")
        @Expose
        private String offerUsedCount;
        @SerializedName("version")
        @Expose
        private Integer version;
        /**
         * The explicit null matches the Java default. Gson assigns a new list when the key is
         * present and leaves the field untouched when the key is absent.
         */
        @SerializedName("userType")
        @Expose
        private List<String> userType = null;

        @SerializedName("packageId")
        @Expose
        private Integer packageId;
        @SerializedName("packageName")
        @Expose
        private String packageName;

        @SerializedName("packageType")
        @Expose
        private String packageType;
        @SerializedName("packageTitle")
        @Expose
        private String packageTitle;
        /**
         * A nested object with two colour strings. In the parcel it is written as one Parcelable
         * value, not field by field.
         */
        @SerializedName("planTheme")
        @Expose
        private PlanTheme planTheme;
        @SerializedName("packageSubTitle")
        @Expose
        private String packageSubTitle;

        /**
         * The JSON key, the field and both accessors all use the spelling poilicyTermText.
         * Changing the key alone would stop Gson from filling the field.
         */
        @SerializedName("poilicyTermText")
        @Expose
        private String poilicyTermText;

        @SerializedName("platform")
        @Expose
        private String platform;
        @SerializedName("country")
        @Expose
        private List<String> country = null;
        @SerializedName("superStoreId")
        @Expose
        private Integer superStoreId;
        @SerializedName("storeId")
        @Expose
        private Integer storeId;
        @SerializedName("distributionChannelName")
        @Expose
        private String distributionChannelName;
        @SerializedName("unitType")
        @Expose
        private String unitType;
        /**
         * Read from the JSON key "ProductDetails", with a capital P. setProductDetails also lets
         * code attach a billing-library ProductDetails object to the package.
         */
        @SerializedName("ProductDetails")
        @Expose
        private ProductDetails productDetails;

        /**
         * The plan options for this package. Each PlanDetail carries its own channel list, so this
         * is the second level of nesting below data.
         */
        @SerializedName("planDetails")
        @Expose
        private List<PlanDetail> planDetails = null;
        /**
         * Display rows for the package, kept in JSON order.
         */
        @SerializedName("subscriptionBenefits")
        @Expose
        private List<SubscriptionBenefit> subscriptionBenefits = null;

        /**
         * The starting point for Gson and for manual building. Every field is null here, including
         * the lists, until it is set.
         */
        public Datum() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOfferUsedCount() {
            return offerUsedCount;
        }

        public void setOfferUsedCount(String offerUsedCount) {
            this.offerUsedCount = offerUsedCount;
        }

        public Integer getPackageId() {
            return packageId;
        }

        public void setPackageId(Integer packageId) {
            this.packageId = packageId;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageType() {
            return packageType;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public String getPackageTitle() {
            return packageTitle;
        }

        public void setPackageTitle(String packageTitle) {
            this.packageTitle = packageTitle;
        }
        public PlanTheme getPlanTheme() {
            return planTheme;
        }

        public void setPlanTheme(PlanTheme planTheme) {
            this.planTheme = planTheme;
        }

        public String getPackageSubTitle() {
            return packageSubTitle;
        }

        public void setPackageSubTitle(String packageSubTitle) {
            this.packageSubTitle = packageSubTitle;
        }

        public String getPoilicyTermText() {
            return poilicyTermText;
        }

        public void setPoilicyTermText(String poilicyTermText) {
            this.poilicyTermText = poilicyTermText;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public List<String> getCountry() {
            return country;
        }

        public void setCountry(List<String> country) {
            this.country = country;
        }

        public Integer getSuperStoreId() {
            return superStoreId;
        }

        public void setSuperStoreId(Integer superStoreId) {
            this.superStoreId = superStoreId;
        }

        public Integer getStoreId() {
            return storeId;
        }

        public void setStoreId(Integer storeId) {
            this.storeId = storeId;
        }

        public String getDistributionChannelName() {
            return distributionChannelName;
        }

        public void setDistributionChannelName(String distributionChannelName) {
            this.distributionChannelName = distributionChannelName;
        }

        public String getUnitType() {
            return unitType;
        }

        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public void setProductDetails(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public List<SubscriptionBenefit> getSubscriptionBenefits() {
            return subscriptionBenefits;
        }

        public void setSubscriptionBenefits(List<SubscriptionBenefit> subscriptionBenefits) {
            this.subscriptionBenefits = subscriptionBenefits;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        public List<String> getUserType() {
            return userType;
        }

        public void setUserType(List<String> userType) {
            this.userType = userType;
        }

        public List<PlanDetail> getPlanDetails() {
            return planDetails;
        }

        public void setPlanDetails(List<PlanDetail> planDetails) {
            this.planDetails = planDetails;
        }

        public Integer getVersion() {
            return version;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }


        /**
         * Writes twenty entries in fixed order: nine scalars, the country list, five scalars
         * ending with version, the userType list, planTheme and productDetails as values, then the
         * benefit list and the plan list. version and userType are declared near the top but
         * written late, so a new field must be placed by this sequence, not by declaration order.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(id);
            dest.writeValue(offerUsedCount);
            dest.writeValue(packageId);
            dest.writeValue(packageName);
            dest.writeValue(packageType);
            dest.writeValue(packageTitle);
            dest.writeValue(packageSubTitle);
            dest.writeValue(poilicyTermText);
            dest.writeValue(platform);
            // writeList handles each String element through writeValue, so the matching readList
            // needs only the String loader.
            dest.writeList(country);
            dest.writeValue(superStoreId);
            dest.writeValue(storeId);
            dest.writeValue(distributionChannelName);
            dest.writeValue(unitType);
            dest.writeValue(version);
            dest.writeList(userType);
            // writeValue on a Parcelable writes the class name before the object's own fields.
            // That is what lets readValue rebuild a PlanTheme through PlanTheme.CREATOR.
            dest.writeValue(planTheme);
            dest.writeValue(productDetails);
            // Benefits come before plans here, and the Parcel constructor reads them in that same
            // order.
            dest.writeList(subscriptionBenefits);
            dest.writeList(planDetails);
        }
        /**
         * Zero: no file descriptors are written.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Declared after the instance methods, unlike in the other classes. The position has no
         * effect, because the static field is initialised when Datum is first used.
         */
        public final static Parcelable.Creator<Datum> CREATOR = new Creator<Datum>() {


            @SuppressWarnings({
                    "unchecked"
            })
            public Datum createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor that follows.
                return new Datum(in);
            }

            public Datum[] newArray(int size) {
                return (new Datum[size]);
            }

        }
                ;

        /**
         * Mirrors writeToParcel entry for entry. Entry 14 is unitType and entry 15 is version. If
         * unitType's write were dropped, its String cast would receive the Integer written for
         * version and throw ClassCastException.
         */
        public Datum(Parcel in) {
            this.id = ((String) in.readValue((String.class.getClassLoader())));
            this.offerUsedCount = ((String) in.readValue((String.class.getClassLoader())));
            this.packageId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.packageName = ((String) in.readValue((String.class.getClassLoader())));
            this.packageType = ((String) in.readValue((String.class.getClassLoader())));
            this.packageTitle = ((String) in.readValue((String.class.getClassLoader())));
            this.packageSubTitle = ((String) in.readValue((String.class.getClassLoader())));
            this.poilicyTermText = ((String) in.readValue((String.class.getClassLoader())));
            this.platform = ((String) in.readValue((String.class.getClassLoader())));
            // Entry 10. country holds strings, so the String loader is passed, and readList
            // appends them into the list this field references.
            in.readList(this.country, (String.class.getClassLoader()));
            this.superStoreId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.storeId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.distributionChannelName = ((String) in.readValue((String.class.getClassLoader())));
            this.unitType = ((String) in.readValue((String.class.getClassLoader())));
            this.version = ((Integer) in.readValue((Integer.class.getClassLoader())));
            // Entry 16, the second String list, read only after the Integer version.
            in.readList(this.userType, (String.class.getClassLoader()));
            // readValue reads the class name stored with the value and calls that class's CREATOR,
            // which brings in PlanTheme's own two-string read order.
            this.planTheme = (( PlanTheme ) in.readValue(( PlanTheme.class.getClassLoader())));
            this.productDetails = (( ProductDetails ) in.readValue(( ProductDetails.class.getClassLoader())));
            // Entry 19. Each element is rebuilt through SubscriptionBenefit.CREATOR.
            in.readList(this.subscriptionBenefits, (SubscriptionBenefit.class.getClassLoader()));
            // The last entry. Each PlanDetail element in turn reads its own thirty scalars and its
            // channel list.
            in.readList(this.planDetails, (PlanDetail.class.getClassLoader()));
        }


    }
    /**
     * One price entry: a country string, an Integer value and a currency string. They are written
     * and read in that order, which matches the declaration order.
     */
    public static class PricePointValue implements Parcelable
    {

        @SerializedName("country")
        @Expose
        private String country;
        /**
         * An Integer, so Gson rejects a JSON number with a fractional part for this field instead
         * of rounding it. A missing key leaves the field null.
         */
        @SerializedName("value")
        @Expose
        private Integer value;
        @SerializedName("currency")
        @Expose
        private String currency;
        public final static Parcelable.Creator<PricePointValue> CREATOR = new Creator<PricePointValue>() {


            @SuppressWarnings({
                    "unchecked"
            })
            public PricePointValue createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor below.
                return new PricePointValue(in);
            }

            public PricePointValue[] newArray(int size) {
                return (new PricePointValue[size]);
            }

        }
                ;

        /**
         * Three values, in the same order writeToParcel uses.
         */
        public PricePointValue(Parcel in) {
            this.country = ((String) in.readValue((String.class.getClassLoader())));
            this.value = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.currency = ((String) in.readValue((String.class.getClassLoader())));
        }

        public PricePointValue() {
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        /**
         * Writes country, value and currency. Each value is tagged, so a null in any position
         * survives the round trip.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(country);
            dest.writeValue(value);
            dest.writeValue(currency);
        }

        public int describeContents() {
            return 0;
        }

    }

    /**
     * One plan inside a package. It holds sequence and id fields, display texts, a duration, a
     * store product id, many count and stream limits kept as strings, and a channel list.
     */
    public static class PlanDetail implements Parcelable
    {

        /**
         * Nothing in this class sorts by this number. A list of plans keeps the order of the JSON
         * array.
         */
        @SerializedName("plan_sequence_no")
        @Expose
        private Integer planSequenceNo;
        @SerializedName("planType")
        @Expose
        private String planType;
        @SerializedName("planId")
        @Expose
        private Integer planId;
        @SerializedName("planName")
        @Expose
        private String planName;
        @SerializedName("planCaption")
        @Expose
        private String planCaption;
        @SerializedName("displayPlanDurType")
        @Expose
        private String displayPlanDurType;
        /**
         * Only a number; no unit conversion happens in this class.
         */
        @SerializedName("planDuration")
        @Expose
        private Integer planDuration;
        @SerializedName("planDurType")
        @Expose
        private String planDurType;
        /**
         * Read from the snake-case key "product_id" and stored as given, with no trimming or
         * checking.
         */
        @SerializedName("product_id")
        @Expose
        private String productId;
        @SerializedName("offerText")
        @Expose
        private String offerText;
        /**
         * An Integer, not a boolean. Gson fills it only from a JSON number and throws if the JSON
         * sends true or false.
         */
        @SerializedName("isPopular")
        @Expose
        private Integer isPopular;
        @SerializedName("planImage")
        @Expose
        private String planImage;
        @SerializedName("planDescription")
        @Expose
        private String planDescription;
        /**
         * This and the limit and duration fields below are Strings even where they hold numbers.
         * Gson accepts a JSON number into a String field as its text, so callers must parse the
         * values and cope with null or blank input.
         */
        @SerializedName("tnbDays")
        @Expose
        private String tnbDays;
        @SerializedName("tnbFreeCntLimit")
        @Expose
        private String tnbFreeCntLimit;
        @SerializedName("singleDayCntLimit")
        @Expose
        private String singleDayCntLimit;
        @SerializedName("fullSubCntLimit")
        @Expose
        private String fullSubCntLimit;
        @SerializedName("channelFront")
        @Expose
        private Integer channelFront;
        /**
         * The channels for this plan. It is written as the final parcel entry, after thirty scalar
         * values.
         */
        @SerializedName("channelList")
        @Expose
        private List<Channel> channelList = null;
        @SerializedName("tnbStreamCntLimit")
        @Expose
        private String tnbStreamCntLimit;
        @SerializedName("singleDayStreamLimit")
        @Expose
        private String singleDayStreamLimit;
        @SerializedName("fullSubStreamLimit")
        @Expose
        private String fullSubStreamLimit;
        @SerializedName("tnbStreamDuration")
        @Expose
        private String tnbStreamDuration;
        @SerializedName("tnbStreamDurType")
        @Expose
        private String tnbStreamDurType;
        @SerializedName("singleDayStreamDur")
        @Expose
        private String singleDayStreamDur;
        @SerializedName("singleDayStreamDurType")
        @Expose
        private String singleDayStreamDurType;
        @SerializedName("fullSubStreamDuration")
        @Expose
        private String fullSubStreamDuration;
        @SerializedName("fullSubStreamDurType")
        @Expose
        private String fullSubStreamDurType;
        /**
         * One of the few settings fields typed as Integer; streamDurSetting below is a String.
         */
        @SerializedName("streamSetting")
        @Expose
        private Integer streamSetting;
        @SerializedName("streamDurSetting")
        @Expose
        private String streamDurSetting;
        @SerializedName("ctyId")
        @Expose
        private Integer ctyId;
        /**
         * An Integer, with the same Gson limits as isPopular.
         */
        @SerializedName("isCntFree")
        @Expose
        private Integer isCntFree;
        /**
         * The standard CREATOR, delegating to the Parcel constructor.
         */
        public final static Parcelable.Creator<PlanDetail> CREATOR = new Creator<PlanDetail>() {


            @SuppressWarnings({
                    "unchecked"
            })
            public PlanDetail createFromParcel(Parcel in) {
                return new PlanDetail(in);
            }

            public PlanDetail[] newArray(int size) {
                return (new PlanDetail[size]);
            }

        }
                ;

        /**
         * Reads thirty scalars and then the channel list, in the positions writeToParcel uses.
         * Position 9 is productId, a String, and position 10 is isPopular, an Integer. Adding a
         * value between them in only one of the two methods would make later casts fail or read
         * wrong data.
         */
        public PlanDetail(Parcel in) {
            this.planSequenceNo = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.planType = ((String) in.readValue((String.class.getClassLoader())));
            this.planId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.planName = ((String) in.readValue((String.class.getClassLoader())));
            this.planCaption = ((String) in.readValue((String.class.getClassLoader())));
            this.displayPlanDurType = ((String) in.readValue((String.class.getClassLoader())));
            this.planDuration = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.planDurType = ((String) in.readValue((String.class.getClassLoader())));
            this.productId = ((String) in.readValue((String.class.getClassLoader())));
            this.isPopular = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.planImage = ((String) in.readValue((String.class.getClassLoader())));
            this.planDescription = ((String) in.readValue((String.class.getClassLoader())));
            this.tnbDays = ((String) in.readValue((String.class.getClassLoader())));
            this.tnbFreeCntLimit = ((String) in.readValue((String.class.getClassLoader())));
            this.singleDayCntLimit = ((String) in.readValue((String.class.getClassLoader())));
            this.fullSubCntLimit = ((String) in.readValue((String.class.getClassLoader())));
            this.channelFront = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.tnbStreamCntLimit = ((String) in.readValue((String.class.getClassLoader())));
            this.singleDayStreamLimit = ((String) in.readValue((String.class.getClassLoader())));
            this.fullSubStreamLimit = ((String) in.readValue((String.class.getClassLoader())));
            this.tnbStreamDuration = ((String) in.readValue((String.class.getClassLoader())));
            this.tnbStreamDurType = ((String) in.readValue((String.class.getClassLoader())));
            this.singleDayStreamDur = ((String) in.readValue((String.class.getClassLoader())));
            this.singleDayStreamDurType = ((String) in.readValue((String.class.getClassLoader())));
            this.fullSubStreamDuration = ((String) in.readValue((String.class.getClassLoader())));
            this.fullSubStreamDurType = ((String) in.readValue((String.class.getClassLoader())));
            this.streamSetting = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.streamDurSetting = ((String) in.readValue((String.class.getClassLoader())));
            this.ctyId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.isCntFree = ((Integer) in.readValue((Integer.class.getClassLoader())));
            // Read last. Each Channel element goes through Channel.CREATOR, which reads its own
            // six values and its price-point list.
            in.readList(this.channelList, (Channel.class.getClassLoader()));
        }

        public PlanDetail() {
        }

        public Integer getPlanSequenceNo() {
            return planSequenceNo;
        }

        public void setPlanSequenceNo(Integer planSequenceNo) {
            this.planSequenceNo = planSequenceNo;
        }

        public String getPlanType() {
            return planType;
        }

        public void setPlanType(String planType) {
            this.planType = planType;
        }

        public Integer getPlanId() {
            return planId;
        }

        public void setPlanId(Integer planId) {
            this.planId = planId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getPlanCaption() {
            return planCaption;
        }

        public void setPlanCaption(String planCaption) {
            this.planCaption = planCaption;
        }

        public String getDisplayPlanDurType() {
            return displayPlanDurType;
        }

        public void setDisplayPlanDurType(String displayPlanDurType) {
            this.displayPlanDurType = displayPlanDurType;
        }

        public Integer getPlanDuration() {
            return planDuration;
        }

        public void setPlanDuration(Integer planDuration) {
            this.planDuration = planDuration;
        }

        public String getPlanDurType() {
            return planDurType;
        }

        public void setPlanDurType(String planDurType) {
            this.planDurType = planDurType;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getOfferText() {
            return offerText;
        }

        public void setOfferText(String offerText) {
            this.offerText = offerText;
        }

        public Integer getIsPopular() {
            return isPopular;
        }

        public void setIsPopular(Integer isPopular) {
            this.isPopular = isPopular;
        }

        public String getPlanImage() {
            return planImage;
        }

        public void setPlanImage(String planImage) {
            this.planImage = planImage;
        }

        public String getPlanDescription() {
            return planDescription;
        }

        public void setPlanDescription(String planDescription) {
            this.planDescription = planDescription;
        }

        public String getTnbDays() {
            return tnbDays;
        }

        public void setTnbDays(String tnbDays) {
            this.tnbDays = tnbDays;
        }

        public String getTnbFreeCntLimit() {
            return tnbFreeCntLimit;
        }

        public void setTnbFreeCntLimit(String tnbFreeCntLimit) {
            this.tnbFreeCntLimit = tnbFreeCntLimit;
        }

        public String getSingleDayCntLimit() {
            return singleDayCntLimit;
        }

        public void setSingleDayCntLimit(String singleDayCntLimit) {
            this.singleDayCntLimit = singleDayCntLimit;
        }

        public String getFullSubCntLimit() {
            return fullSubCntLimit;
        }

        public void setFullSubCntLimit(String fullSubCntLimit) {
            this.fullSubCntLimit = fullSubCntLimit;
        }

        public Integer getChannelFront() {
            return channelFront;
        }

        public void setChannelFront(Integer channelFront) {
            this.channelFront = channelFront;
        }

        /**
         * Returns the live list. Changes made through it show up in the next writeToParcel.
         */
        public List<Channel> getChannelList() {
            return channelList;
        }

        public void setChannelList(List<Channel> channelList) {
            this.channelList = channelList;
        }

        public String getTnbStreamCntLimit() {
            return tnbStreamCntLimit;
        }

        public void setTnbStreamCntLimit(String tnbStreamCntLimit) {
            this.tnbStreamCntLimit = tnbStreamCntLimit;
        }

        public String getSingleDayStreamLimit() {
            return singleDayStreamLimit;
        }

        public void setSingleDayStreamLimit(String singleDayStreamLimit) {
            this.singleDayStreamLimit = singleDayStreamLimit;
        }

        public String getFullSubStreamLimit() {
            return fullSubStreamLimit;
        }

        public void setFullSubStreamLimit(String fullSubStreamLimit) {
            this.fullSubStreamLimit = fullSubStreamLimit;
        }

        public String getTnbStreamDuration() {
            return tnbStreamDuration;
        }

        public void setTnbStreamDuration(String tnbStreamDuration) {
            this.tnbStreamDuration = tnbStreamDuration;
        }

        public String getTnbStreamDurType() {
            return tnbStreamDurType;
        }

        public void setTnbStreamDurType(String tnbStreamDurType) {
            this.tnbStreamDurType = tnbStreamDurType;
        }

        public String getSingleDayStreamDur() {
            return singleDayStreamDur;
        }

        public void setSingleDayStreamDur(String singleDayStreamDur) {
            this.singleDayStreamDur = singleDayStreamDur;
        }

        public String getSingleDayStreamDurType() {
            return singleDayStreamDurType;
        }

        public void setSingleDayStreamDurType(String singleDayStreamDurType) {
            this.singleDayStreamDurType = singleDayStreamDurType;
        }

        public String getFullSubStreamDuration() {
            return fullSubStreamDuration;
        }

        public void setFullSubStreamDuration(String fullSubStreamDuration) {
            this.fullSubStreamDuration = fullSubStreamDuration;
        }

        public String getFullSubStreamDurType() {
            return fullSubStreamDurType;
        }

        public void setFullSubStreamDurType(String fullSubStreamDurType) {
            this.fullSubStreamDurType = fullSubStreamDurType;
        }

        public Integer getStreamSetting() {
            return streamSetting;
        }

        public void setStreamSetting(Integer streamSetting) {
            this.streamSetting = streamSetting;
        }

        public String getStreamDurSetting() {
            return streamDurSetting;
        }

        public void setStreamDurSetting(String streamDurSetting) {
            this.streamDurSetting = streamDurSetting;
        }

        public Integer getCtyId() {
            return ctyId;
        }

        public void setCtyId(Integer ctyId) {
            this.ctyId = ctyId;
        }

        public Integer getIsCntFree() {
            return isCntFree;
        }

        public void setIsCntFree(Integer isCntFree) {
            this.isCntFree = isCntFree;
        }

        /**
         * Writes the same thirty scalars and then the list, position by position with the Parcel
         * constructor. Both methods must change together.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(planSequenceNo);
            dest.writeValue(planType);
            dest.writeValue(planId);
            dest.writeValue(planName);
            dest.writeValue(planCaption);
            dest.writeValue(displayPlanDurType);
            dest.writeValue(planDuration);
            dest.writeValue(planDurType);
            dest.writeValue(productId);
            dest.writeValue(isPopular);
            dest.writeValue(planImage);
            dest.writeValue(planDescription);
            dest.writeValue(tnbDays);
            dest.writeValue(tnbFreeCntLimit);
            dest.writeValue(singleDayCntLimit);
            dest.writeValue(fullSubCntLimit);
            dest.writeValue(channelFront);
            dest.writeValue(tnbStreamCntLimit);
            dest.writeValue(singleDayStreamLimit);
            dest.writeValue(fullSubStreamLimit);
            dest.writeValue(tnbStreamDuration);
            dest.writeValue(tnbStreamDurType);
            dest.writeValue(singleDayStreamDur);
            dest.writeValue(singleDayStreamDurType);
            dest.writeValue(fullSubStreamDuration);
            dest.writeValue(fullSubStreamDurType);
            dest.writeValue(streamSetting);
            dest.writeValue(streamDurSetting);
            dest.writeValue(ctyId);
            dest.writeValue(isCntFree);
            // The only list in PlanDetail. Keeping it at the end means scalar positions do not
            // depend on how many channels there are.
            dest.writeList(channelList);
        }

        public int describeContents() {
            return 0;
        }

    }

    /**
     * One benefit row: a title and four image strings, with snake-case JSON keys mapped to
     * camel-case fields. It has no nested types, so its parcel form is just five tagged values in
     * declaration order.
     */
    public static class SubscriptionBenefit implements Parcelable
    {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("grey_image")
        @Expose
        private String greyImage;
        @SerializedName("basic_image")
        @Expose
        private String basicImage;
        @SerializedName("basic_grey_image")
        @Expose
        private String basicGreyImage;
        public final static Parcelable.Creator<SubscriptionBenefit> CREATOR = new Creator<SubscriptionBenefit>() {


            @SuppressWarnings({
                    "unchecked"
            })
            public SubscriptionBenefit createFromParcel(Parcel in) {
                return new SubscriptionBenefit(in);
            }

            public SubscriptionBenefit[] newArray(int size) {
                return (new SubscriptionBenefit[size]);
            }

        }
                ;

        /**
         * Reads title, image, greyImage, basicImage, basicGreyImage, the same order writeToParcel
         * uses.
         */
        public SubscriptionBenefit(Parcel in) {
            this.title = ((String) in.readValue((String.class.getClassLoader())));
            this.image = ((String) in.readValue((String.class.getClassLoader())));
            this.greyImage = ((String) in.readValue((String.class.getClassLoader())));
            this.basicImage = ((String) in.readValue((String.class.getClassLoader())));
            this.basicGreyImage = ((String) in.readValue((String.class.getClassLoader())));
        }

        public SubscriptionBenefit() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getGreyImage() {
            return greyImage;
        }

        public void setGreyImage(String greyImage) {
            this.greyImage = greyImage;
        }

        public String getBasicImage() {
            return basicImage;
        }

        public void setBasicImage(String basicImage) {
            this.basicImage = basicImage;
        }

        public String getBasicGreyImage() {
            return basicGreyImage;
        }

        public void setBasicGreyImage(String basicGreyImage) {
            this.basicGreyImage = basicGreyImage;
        }

        /**
         * Five tagged values. A null image string is written as a null marker and read back as
         * null.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(title);
            dest.writeValue(image);
            dest.writeValue(greyImage);
            dest.writeValue(basicImage);
            dest.writeValue(basicGreyImage);
        }

        public int describeContents() {
            return 0;
        }

    }

    /**
     * Two colour strings for a package theme. It reaches a parcel only as one value written by
     * Datum, so its own order must stay colour1 then colour2 in both methods.
     */
    public static class PlanTheme implements Parcelable {

        /**
         * The JSON keys "colour_1" and "colour_2" map to colour1 and colour2. No format check
         * happens here.
         */
        @SerializedName("colour_1")
        @Expose
        private String colour1;
        @SerializedName("colour_2")
        @Expose
        private String colour2;
        /**
         * Datum's readValue finds this field through the class name stored with the value, so it
         * must stay public, static and named CREATOR.
         */
        public final static Parcelable.Creator<PlanTheme> CREATOR = new Creator<PlanTheme>() {


            public PlanTheme createFromParcel(Parcel in) {
                return new PlanTheme(in);
            }

            public PlanTheme[] newArray(int size) {
                return (new PlanTheme[size]);
            }

        };

        /**
         * Reads colour1 and then colour2, matching writeToParcel.
         */
        public PlanTheme(Parcel in) {
            this.colour1 = ((String) in.readValue((String.class.getClassLoader())));
            this.colour2 = ((String) in.readValue((String.class.getClassLoader())));
        }

        public PlanTheme() {
        }

        public String getColour1() {
            return colour1;
        }

        public void setColour1(String colour1) {
            this.colour1 = colour1;
        }

        public String getColour2() {
            return colour2;
        }

        public void setColour2(String colour2) {
            this.colour2 = colour2;
        }

        /**
         * Writes colour1 and then colour2. Datum's readValue relies on this order when it rebuilds
         * the theme.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(colour1);
            dest.writeValue(colour2);
        }

        public int describeContents() {
            return 0;
        }

    }

}
