/*
 * Carries the data behind one notification: store, tab, page and portlet identifiers, display
 * text, an image and click URL, and two nested models (PortletsDetailsModel and Main). Gson fills
 * it from JSON using the keys in the SerializedName annotations, and Android moves it between
 * components as a Parcelable. The Parcel constructor and writeToParcel form one wire format:
 * eighteen strings, the two nested Parcelables, then four more strings. A field added, removed or
 * moved in one of them must be changed the same way in the other, or every later field is read
 * into the wrong slot. After that, code reads the fields through getters and may overwrite them
 * through setters.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;

public class NotificationDataModel implements Parcelable {

    @SerializedName("storeId")
    private String storeId;

    @SerializedName("setTickerText")
    private String setTickerText;

    @SerializedName("summaryText")
    private String summaryText;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("contentId")
    private String contentId;

    @SerializedName("contentText")
    private String contentText;

    @SerializedName("contentType")
    private String contentType;

    @SerializedName("tabId")
    private String tabId;

    @SerializedName("superStoreId")
    private String superStoreId;

    @SerializedName("packgeId")
    private String packgeId;

    /**
     * Starts as the empty string, not null, when the object is built with a constructor other than
     * the Parcel one and the JSON has no such key. The Parcel constructor replaces it with
     * whatever was written, null included. The same holds for affirmationText, campaignID and
     * promoCode.
     */
    @SerializedName("contentIdNew")
    private String contentIdNew = "";

    @SerializedName("affirmationText")
    private String affirmationText = "";

    @SerializedName("contentTitle")
    private String contentTitle;

    @SerializedName("pageLevel")
    private String pageLevel;

    @SerializedName("clickUrl")
    private String clickUrl;

    @SerializedName("pageLayout")
    private String pageLayout;

    @SerializedName("portletId")
    private String portletId;

    @SerializedName("parentTab")
    private String parentTab;

    /**
     * Nested model that is parcelled with writeParcelable, so it keeps its own field order inside
     * this object's stream.
     */
    @SerializedName("contentDetail")
    private PortletsDetailsModel contentDetail;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("main")
    private Main main;

    /**
     * The JSON key has a capital C ("CampaignID"), unlike the field name, so Gson matches it only
     * through this annotation.
     */
    @SerializedName("CampaignID")
    private String campaignID = "";

    @SerializedName("sessionID")
    private String sessionID;


    @SerializedName("promocode")
    private String promoCode="";

    /**
     * Leaves every field null except the four with empty-string defaults. Gson can build instances
     * through this constructor, so those defaults apply to JSON that omits their keys.
     */
    public NotificationDataModel() {

    }

    /**
     * Must read in exactly the order writeToParcel writes. For example, swapping storeId and
     * setTickerText in only one of the two methods would silently give each field the other's
     * value.
     */
    public NotificationDataModel(Parcel in)
    {
        storeId=in.readString();
        setTickerText=in.readString();
        summaryText=in.readString();
        imageUrl= in.readString();
        contentId= in.readString();
        contentText= in.readString();
        contentType= in.readString();
        tabId= in.readString();
        superStoreId= in.readString();
        packgeId=in.readString();
        contentIdNew= in.readString();
        affirmationText=in.readString();
        contentTitle=in.readString();
        pageLevel = in.readString();
        clickUrl= in.readString();
        pageLayout= in.readString();
        portletId= in.readString();
        parentTab= in.readString();
        // The nested type's class loader lets the Parcel find that type's CREATOR. A null written
        // by writeParcelable comes back as null.
        contentDetail = in.readParcelable(PortletsDetailsModel.class.getClassLoader());
        main = in.readParcelable(Main.class.getClassLoader());
        campaignID = in.readString();
        sessionID = in.readString();
        categoryName = in.readString();
        promoCode = in.readString();
    }

    /**
     * Android finds this public static field by reflection when it rebuilds a
     * NotificationDataModel, or an array of them, from a Parcel.
     */
    public static final Creator<NotificationDataModel> CREATOR = new Creator<NotificationDataModel>() {
        @Override
        public NotificationDataModel createFromParcel(Parcel in) {
            return new NotificationDataModel(in);
        }

        @Override
        public NotificationDataModel[] newArray(int size) {
            return new NotificationDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeId);
        dest.writeString(setTickerText);
        dest.writeString(summaryText);
        dest.writeString(imageUrl);
        dest.writeString(contentId);
        dest.writeString(contentText);
        dest.writeString(contentType);
        dest.writeString(tabId);
        dest.writeString(superStoreId);
        dest.writeString(packgeId);
        dest.writeString(contentIdNew);
        dest.writeString(affirmationText);
        dest.writeString(contentTitle);
        dest.writeString(pageLevel);
        dest.writeString(clickUrl);
        dest.writeString(pageLayout);
        dest.writeString(portletId);
        dest.writeString(parentTab);
        // writeParcelable writes the class name before the contents, which is what lets
        // readParcelable rebuild the right type.
        dest.writeParcelable(contentDetail, flags);
        dest.writeParcelable(main, flags);
        // These four strings come after the two nested objects, so any new field must go in the
        // same place in both methods.
        dest.writeString(campaignID);
        dest.writeString(sessionID);
        dest.writeString(categoryName);
        dest.writeString(promoCode);
    }

    /**
     * Sets nineteen fields. affirmationText, campaignID and promoCode keep their empty-string
     * defaults, while categoryName and sessionID stay null.
     */
    public NotificationDataModel(String storeId, String setTickerText, String summaryText, String imageUrl, String contentId, String contentText, String contentType, String tabId, String superStoreId, String packgeId, String contentIdNew, String contentTitle, String pageLevel, String clickUrl, String pageLayout, String portletId, String parentTab, PortletsDetailsModel contentDetail, Main main) {
        this.storeId = storeId;
        this.setTickerText = setTickerText;
        this.summaryText = summaryText;
        this.imageUrl = imageUrl;
        this.contentId = contentId;
        this.contentText = contentText;
        this.contentType = contentType;
        this.tabId = tabId;
        this.superStoreId = superStoreId;
        this.packgeId = packgeId;
        this.contentIdNew = contentIdNew;
        this.contentTitle = contentTitle;
        this.pageLevel = pageLevel;
        this.clickUrl = clickUrl;
        this.pageLayout = pageLayout;
        this.portletId = portletId;
        this.parentTab = parentTab;
        this.contentDetail = contentDetail;
        this.main=main;
    }

    public String getAffirmationText() {
        return affirmationText;
    }

    public String getCampaignID() {
        return campaignID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public PortletsDetailsModel getContentDetail() {
        return contentDetail;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentIdNew() {
        return contentIdNew;
    }

    public String getContentText() {
        return contentText;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentType() {
        return contentType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Main getMain() {
        return main;
    }

    public String getPackgeId() {
        return packgeId;
    }

    public String getPageLayout() {
        return pageLayout;
    }

    public String getPageLevel() {
        return pageLevel;
    }

    public String getParentTab() {
        return parentTab;
    }

    public String getPortletId() {
        return portletId;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getSetTickerText() {
        return setTickerText;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public String getSuperStoreId() {
        return superStoreId;
    }

    public String getTabId() {
        return tabId;
    }

    /**
     * The setters store the value as given, with no check, so null or empty strings pass straight
     * into the next writeToParcel.
     */
    public void setAffirmationText(String affirmationText) {
        this.affirmationText = affirmationText;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setContentDetail(PortletsDetailsModel contentDetail) {
        this.contentDetail = contentDetail;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentIdNew(String contentIdNew) {
        this.contentIdNew = contentIdNew;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMain(Main main) {
        this.main = main;
    }

    public void setPackgeId(String packgeId) {
        this.packgeId = packgeId;
    }

    public void setPageLayout(String pageLayout) {
        this.pageLayout = pageLayout;
    }

    public void setPageLevel(String pageLevel) {
        this.pageLevel = pageLevel;
    }

    public void setParentTab(String parentTab) {
        this.parentTab = parentTab;
    }

    public void setPortletId(String portletId) {
        this.portletId = portletId;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSetTickerText(String setTickerText) {
        this.setTickerText = setTickerText;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }

    public void setSuperStoreId(String superStoreId) {
        this.superStoreId = superStoreId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }
}
