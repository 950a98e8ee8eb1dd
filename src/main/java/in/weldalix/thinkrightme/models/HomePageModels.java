/*
 * Holds one home page entry of twelve String fields that Gson can fill from JSON and that travels
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * fields in one fixed order, so the two must change together. Every field also has a getter and a
 * setter, and the no-argument constructor leaves all fields null for callers that fill them
 * through setters.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomePageModels implements Parcelable {


    /**
     * All identifiers here, including contentId, pageId, portletId and packageId, are Strings,
     * while GlobalSocialModel holds portletId and packageId as int, so comparing values across the
     * two needs a conversion.
     */
    @SerializedName("contentTitle")
    private String contentTitle;
    @SerializedName("contentDesc")
    private String contentDesc;
    /**
     * The JSON key is banner_imageUrl while the Java name is bannerImageurl; only the annotation
     * string decides which key Gson reads.
     */
    @SerializedName("banner_imageUrl")
    private String bannerImageurl;
    @SerializedName("page_icon")
    private String pageIcon;
    @SerializedName("contentId")
    private String contentId;
    @SerializedName("superStoreId")
    private String superStoreId;
    @SerializedName("storeId")
    private String storeId;
    @SerializedName("pageId")
    private String pageId;
    @SerializedName("portletId")
    private String portletId;
    @SerializedName("packageId")
    private String packageId;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("pageLayout")
    private String pageLayout;


    /**
     * Every argument is a String passed by position, so the compiler cannot catch two swapped
     * values; follow the parameter order shown here.
     */
    public HomePageModels(String contentTitle, String contentDesc, String bannerImageurl, String pageIcon, String contentId, String superStoreId, String storeId, String pageId, String portletId, String packageId, String contentType, String pageLayout) {
        this.contentTitle = contentTitle;
        this.contentDesc = contentDesc;
        this.bannerImageurl = bannerImageurl;
        this.pageIcon = pageIcon;
        this.contentId = contentId;
        this.superStoreId = superStoreId;
        this.storeId = storeId;
        this.pageId = pageId;
        this.portletId = portletId;
        this.packageId = packageId;
        this.contentType = contentType;
        this.pageLayout = pageLayout;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields come through
        // a round trip unchanged.
        dest.writeString(contentTitle);
        dest.writeString(contentDesc);
        dest.writeString(bannerImageurl);
        dest.writeString(pageIcon);
        dest.writeString(contentId);
        dest.writeString(superStoreId);
        dest.writeString(storeId);
        dest.writeString(pageId);
        dest.writeString(portletId);
        dest.writeString(packageId);
        dest.writeString(contentType);
        // pageLayout is written last and read last; a new field should go at the end of both
        // lists, at the same position.
        dest.writeString(pageLayout);

    }

    /**
     * Leaves every field null until setters or Gson fill them.
     */
    public HomePageModels() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, with contentTitle first and pageLayout
     * twelfth; reading one position off shifts every later value into the wrong field without any
     * error, since all of them are Strings.
     */
    public HomePageModels(Parcel in) {
        this.contentTitle = in.readString();
        this.contentDesc = in.readString();
        this.bannerImageurl = in.readString();
        this.pageIcon = in.readString();
        this.contentId = in.readString();
        this.superStoreId = in.readString();
        this.storeId = in.readString();
        this.pageId = in.readString();
        this.portletId = in.readString();
        this.packageId = in.readString();
        this.contentType = in.readString();
        this.pageLayout = in.readString();

    }


    /**
     * The platform looks up this field by name to rebuild HomePageModels from a Parcel.
     */
    public static final Creator<HomePageModels> CREATOR = new Creator<HomePageModels>() {
        @Override
        public HomePageModels createFromParcel(Parcel source) {
            return new HomePageModels(source);
        }

        @Override
        public HomePageModels[] newArray(int size) {
            return new HomePageModels[size];
        }
    };

    public String getBannerImageurl() {
        return bannerImageurl;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public String getContentId() {
        return contentId;
    }


    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentType() {
        return contentType;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPageIcon() {
        return pageIcon;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPageLayout() {
        return pageLayout;
    }

    public String getPortletId() {
        return portletId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getSuperStoreId() {
        return superStoreId;
    }

    public void setBannerImageurl(String bannerImageurl) {
        this.bannerImageurl = bannerImageurl;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPageIcon(String pageIcon) {
        this.pageIcon = pageIcon;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageLayout(String pageLayout) {
        this.pageLayout = pageLayout;
    }

    public void setPortletId(String portletId) {
        this.portletId = portletId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSuperStoreId(String superStoreId) {
        this.superStoreId = superStoreId;
    }
}
