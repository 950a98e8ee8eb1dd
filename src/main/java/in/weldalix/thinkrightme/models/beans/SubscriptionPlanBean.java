/*
 * Holds a subscription-plan result as plain Serializable objects: a top-level code, message,
 * status and terminateSubFlow flag that wraps one Data package record. Data holds two lists,
 * PlanDetails entries (each carrying its own list of ChannelList values) and SubscriptionInfo
 * entries, so the object graph nests several levels deep. Every type only stores and returns
 * values. No method here validates, copies or derives anything, so callers get exactly the
 * references they set and must check for null themselves. The nested types are inner classes, so
 * each of their instances is tied to an enclosing SubscriptionPlanBean.
 */
package in.weldalix.thinkrightme.models.beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the shape of the class.
 * Adding, removing or renaming a field or method here makes streams written before the change fail
 * to read back with an InvalidClassException.
 */
public class SubscriptionPlanBean implements Serializable {
    /**
     * Boxed, so it stays null until it is set. Unboxing it to int without a null check throws
     * NullPointerException.
     */
    private Integer code;
    private Data data;
    private String message;
    private String status;
    /**
     * Primitive, so it reads false when it was never set, unlike the boxed fields beside it, which
     * start as null.
     */
    private boolean terminateSubFlow;

    public Integer getCode() {
        return this.code;
    }

    public Data getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }

    public boolean isTerminateSubFlow() {
        return this.terminateSubFlow;
    }

    /**
     * This is the only method of the class that writes code; until it runs, getCode returns null.
     */
    public void Integer(Integer code2) {
        this.code = code2;
    }

    /**
     * Stores the reference as given, so later changes the caller makes to that same Data object
     * show through getData.
     */
    public void setData(Data data2) {
        this.data = data2;
    }

    public void setMessage(String message2) {
        this.message = message2;
    }

    public void setStatus(String status2) {
        this.status = status2;
    }

    public void setTerminateSubFlow(boolean terminateSubFlow2) {
        this.terminateSubFlow = terminateSubFlow2;
    }


    /**
     * Non-static inner class: each instance keeps a hidden reference to the SubscriptionPlanBean
     * it was created from (outer.new Data()). Serializing a Data also serializes that enclosing
     * bean, which is why the outer class must stay Serializable.
     */
    public class Data implements Serializable{
        private String _id;
        private String offerType;
        private Integer offerUnit;
        private String offfer_text;
        /**
         * packId and packageId are separate fields with separate accessors, and nothing in this
         * class keeps them equal.
         */
        private Integer packId;
        private String packageDescription;
        private Integer packageId;
        private String packageName;
        private String packageTitle;
        private Integer packageType;
        private Integer parentPackageId;
        /**
         * Held and returned as the same ArrayList instance, with no copy and no step that turns
         * null into an empty list. A caller iterating it must handle null.
         */
        private ArrayList<PlanDetails> planDetails;
        private String poilicyTermText;
        private String product_id;
        private Integer storeId;
        private String strikeText;
        private String subUnitType;
        /**
         * Follows the same rule as planDetails: null until set, and edits made through the
         * returned list change this object.
         */
        private ArrayList<SubscriptionInfo> subscriptionInfo;
        private Integer superStoreId;
        private String unitType;
        /**
         * Kept as a raw String, so parsing or comparing it as a time is left to callers.
         */
        private String updated_at;

        public String getOfferType() {
            return this.offerType;
        }

        public Integer getOfferUnit() {
            return this.offerUnit;
        }

        public String getOfffer_text() {
            return this.offfer_text;
        }

        public Integer getPackId() {
            return this.packId;
        }

        public String getPackageDescription() {
            return this.packageDescription;
        }

        public Integer getPackageId() {
            return this.packageId;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getPackageTitle() {
            return this.packageTitle;
        }

        public Integer getPackageType() {
            return this.packageType;
        }

        public Integer getParentPackageId() {
            return this.parentPackageId;
        }

        /**
         * Returns the live list, so adding or removing entries through the result changes this
         * Data in place.
         */
        public ArrayList<PlanDetails> getPlanDetails() {
            return this.planDetails;
        }

        public String getPoilicyTermText() {
            return this.poilicyTermText;
        }

        public String getProduct_id() {
            return this.product_id;
        }

        public Integer getStoreId() {
            return this.storeId;
        }

        public String getStrikeText() {
            return this.strikeText;
        }

        public String getSubUnitType() {
            return this.subUnitType;
        }

        public ArrayList<SubscriptionInfo> getSubscriptionInfo() {
            return this.subscriptionInfo;
        }

        public Integer getSuperStoreId() {
            return this.superStoreId;
        }

        public String getUnitType() {
            return this.unitType;
        }

        public String getUpdated_at() {
            return this.updated_at;
        }

        public String get_id() {
            return this._id;
        }

        public void setOfferType(String offerType2) {
            this.offerType = offerType2;
        }

        public void setOfferUnit(Integer offerUnit2) {
            this.offerUnit = offerUnit2;
        }

        public void setOfffer_text(String offffer_text2) {
            this.offfer_text = offffer_text2;
        }

        public void setPackId(Integer packId2) {
            this.packId = packId2;
        }

        public void setPackageDescription(String packageDescription2) {
            this.packageDescription = packageDescription2;
        }

        public void setPackageId(Integer packageId2) {
            this.packageId = packageId2;
        }

        public void setPackageName(String packageName2) {
            this.packageName = packageName2;
        }

        public void setPackageTitle(String packageTitle2) {
            this.packageTitle = packageTitle2;
        }

        public void setPackageType(Integer packageType2) {
            this.packageType = packageType2;
        }

        public void setParentPackageId(Integer parentPackageId2) {
            this.parentPackageId = parentPackageId2;
        }

        /**
         * Keeps the caller's list rather than a copy; passing null clears the field instead of
         * emptying it.
         */
        public void setPlanDetails(ArrayList<PlanDetails> planDetails2) {
            this.planDetails = planDetails2;
        }

        public void setPoilicyTermText(String poilicyTermText2) {
            this.poilicyTermText = poilicyTermText2;
        }

        public void setProduct_id(String product_id2) {
            this.product_id = product_id2;
        }

        public void setStoreId(Integer storeId2) {
            this.storeId = storeId2;
        }

        public void setStrikeText(String strikeText2) {
            this.strikeText = strikeText2;
        }

        public void setSubscriptionInfo(ArrayList<SubscriptionInfo> subscriptionInfo2) {
            this.subscriptionInfo = subscriptionInfo2;
        }

        public void setSuperStoreId(Integer superStoreId2) {
            this.superStoreId = superStoreId2;
        }

        public void setUnitType(String unitType2) {
            this.unitType = unitType2;
        }

        public void setUpdated_at(String updated_at2) {
            this.updated_at = updated_at2;
        }

        public void set_id(String _id2) {
            this._id = _id2;
        }
    }

    /**
     * Inner class like Data, holding three strings for each entry of Data's subscriptionInfo list.
     * It follows the same enclosing-instance and serialization rules as Data.
     */
    public class SubscriptionInfo implements Serializable{
        private String desctext;
        private String image;
        private String title;

        public String getDesctext() {
            return this.desctext;
        }

        public String getImage() {
            return this.image;
        }

        public String getTitle() {
            return this.title;
        }

        public void setDesctext(String desctext2) {
            this.desctext = desctext2;
        }

        public void setImage(String image2) {
            this.image = image2;
        }

        public void setTitle(String title2) {
            this.title = title2;
        }
    }

    /**
     * One entry of Data's planDetails list. Most limits and durations are kept as Strings, while
     * the ids, planDuration, recommended, isCntFree and streamSetting are Integers. Any numeric
     * use of the String fields therefore needs parsing by the caller, and that parsing can fail on
     * non-numeric text.
     */
    public class PlanDetails implements Serializable {
        private Integer channelFront;
        private ArrayList<ChannelList> channelList;
        private Integer ctyId;
        private String fullSubCntLimit;
        private String fullSubStreamDurType;
        private String fullSubStreamDuration;
        private String fullSubStreamLimit;
        private Integer isCntFree;
        private String planCaption;
        private String planDescription;
        private String planDurType;
        private Integer planDuration;
        private Integer planId;
        private String planName;
        private String planType;
        private String product_id;
        private Integer recommended;
        /**
         * The only field in these classes with a starting value, so a new PlanDetails reports
         * false rather than null. Java deserialization does not rerun this initializer; the stored
         * value is read back from the stream instead.
         */
        private Boolean isSelected = false;
        private String singleDayCntLimit;
        private String singleDayStreamDur;
        private String singleDayStreamDurType;
        private String singleDayStreamLimit;
        private String streamDurSetting;
        private Integer streamSetting;
        private String tnbDays;
        private String tnbFreeCntLimit;
        private String tnbStreamCntLimit;
        private String tnbStreamDurType;
        private String tnbStreamDuration;

        public Integer getChannelFront() {
            return this.channelFront;
        }

        /**
         * Returns the stored list itself, with the same null and aliasing rules as Data's lists.
         */
        public ArrayList<ChannelList> getChannelList() {
            return this.channelList;
        }

        public Integer getCtyId() {
            return this.ctyId;
        }

        public String getFullSubCntLimit() {
            return this.fullSubCntLimit;
        }

        public String getFullSubStreamDurType() {
            return this.fullSubStreamDurType;
        }

        public String getFullSubStreamDuration() {
            return this.fullSubStreamDuration;
        }

        public String getFullSubStreamLimit() {
            return this.fullSubStreamLimit;
        }

        public Integer getIsCntFree() {
            return this.isCntFree;
        }

        public String getPlanCaption() {
            return this.planCaption;
        }

        public String getPlanDescription() {
            return this.planDescription;
        }

        public String getPlanDurType() {
            return this.planDurType;
        }

        public Integer getPlanDuration() {
            return this.planDuration;
        }

        public Integer getPlanId() {
            return this.planId;
        }

        public String getPlanName() {
            return this.planName;
        }

        public String getPlanType() {
            return this.planType;
        }

        public String getProduct_id() {
            return this.product_id;
        }

        public Integer getRecommended() {
            return this.recommended;
        }

        /**
         * Returns a Boolean, and setSelected accepts null, so a value set to null throws
         * NullPointerException when it is unboxed in a plain boolean test.
         */
        public Boolean getSelected() {
            return this.isSelected;
        }

        public String getSingleDayCntLimit() {
            return this.singleDayCntLimit;
        }

        public String getSingleDayStreamDur() {
            return this.singleDayStreamDur;
        }

        public String getSingleDayStreamDurType() {
            return this.singleDayStreamDurType;
        }

        public String getSingleDayStreamLimit() {
            return this.singleDayStreamLimit;
        }

        public String getStreamDurSetting() {
            return this.streamDurSetting;
        }

        public Integer getStreamSetting() {
            return this.streamSetting;
        }

        public String getTnbDays() {
            return this.tnbDays;
        }

        public String getTnbFreeCntLimit() {
            return this.tnbFreeCntLimit;
        }

        public String getTnbStreamCntLimit() {
            return this.tnbStreamCntLimit;
        }

        public String getTnbStreamDurType() {
            return this.tnbStreamDurType;
        }

        public String getTnbStreamDuration() {
            return this.tnbStreamDuration;
        }

        public void setChannelFront(Integer channelFront2) {
            this.channelFront = channelFront2;
        }

        public void setChannelList(ArrayList<ChannelList> channelList2) {
            this.channelList = channelList2;
        }

        public void setCtyId(Integer ctyId2) {
            this.ctyId = ctyId2;
        }

        public void setFullSubCntLimit(String fullSubCntLimit2) {
            this.fullSubCntLimit = fullSubCntLimit2;
        }

        public void setFullSubStreamDurType(String fullSubStreamDurType2) {
            this.fullSubStreamDurType = fullSubStreamDurType2;
        }

        public void setFullSubStreamDuration(String fullSubStreamDuration2) {
            this.fullSubStreamDuration = fullSubStreamDuration2;
        }

        public void setFullSubStreamLimit(String fullSubStreamLimit2) {
            this.fullSubStreamLimit = fullSubStreamLimit2;
        }

        public void setIsCntFree(Integer isCntFree2) {
            this.isCntFree = isCntFree2;
        }

        public void setPlanCaption(String planCaption2) {
            this.planCaption = planCaption2;
        }

        public void setPlanDescription(String planDescription2) {
            this.planDescription = planDescription2;
        }

        public void setPlanDurType(String planDurType2) {
            this.planDurType = planDurType2;
        }

        public void setPlanDuration(Integer planDuration2) {
            this.planDuration = planDuration2;
        }

        public void setPlanId(Integer planId2) {
            this.planId = planId2;
        }

        public void setPlanName(String planName2) {
            this.planName = planName2;
        }

        public void setPlanType(String planType2) {
            this.planType = planType2;
        }

        public void setProduct_id(String product_id2) {
            this.product_id = product_id2;
        }

        public void setRecommended(Integer recommended2) {
            this.recommended = recommended2;
        }

        /**
         * Only this entry changes. Nothing here clears the flag on other entries of the same
         * planDetails list, so keeping a single selection is up to the caller.
         */
        public void setSelected(Boolean selected) {
            this.isSelected = selected;
        }

        public void setSingleDayCntLimit(String singleDayCntLimit2) {
            this.singleDayCntLimit = singleDayCntLimit2;
        }

        public void setSingleDayStreamDur(String singleDayStreamDur2) {
            this.singleDayStreamDur = singleDayStreamDur2;
        }

        public void setSingleDayStreamDurType(String singleDayStreamDurType2) {
            this.singleDayStreamDurType = singleDayStreamDurType2;
        }

        public void setSingleDayStreamLimit(String singleDayStreamLimit2) {
            this.singleDayStreamLimit = singleDayStreamLimit2;
        }

        public void setStreamDurSetting(String streamDurSetting2) {
            this.streamDurSetting = streamDurSetting2;
        }

        public void setStreamSetting(Integer streamSetting2) {
            this.streamSetting = streamSetting2;
        }

        public void setTnbDays(String tnbDays2) {
            this.tnbDays = tnbDays2;
        }

        public void setTnbFreeCntLimit(String tnbFreeCntLimit2) {
            this.tnbFreeCntLimit = tnbFreeCntLimit2;
        }

        public void setTnbStreamCntLimit(String tnbStreamCntLimit2) {
            this.tnbStreamCntLimit = tnbStreamCntLimit2;
        }

        public void setTnbStreamDurType(String tnbStreamDurType2) {
            this.tnbStreamDurType = tnbStreamDurType2;
        }

        public void setTnbStreamDuration(String tnbStreamDuration2) {
            this.tnbStreamDuration = tnbStreamDuration2;
        }
    }

}
