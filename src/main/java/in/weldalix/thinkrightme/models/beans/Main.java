/*
 * Describes one app page, with @SerializedName binding snake_case JSON keys to its fields,
 * including a list of ContentPortletData portlets and a TabDetails object. As a Parcelable, it
 * writes its fields into a Parcel in writeToParcel, and the Parcel constructor reads them back in
 * the same order, reached through CREATOR. A static data binding adapter here also loads an image
 * URL into an AppCompatImageView.
 */
package in.weldalix.thinkrightme.models.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.SerializedName;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.TabDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.ArrayList;
import java.util.List;

public class Main implements Parcelable {
    @SerializedName("page_name")
    private String pageName;
    @SerializedName("page_type")
    private String pageType;
    @SerializedName("page_id")
    private int pageId;
    @SerializedName("page_display_name")
    private String pageDisplayName;
    @SerializedName("page_sequence")
    private int pageSequence;
    @SerializedName("page_activity_name")
    private String pageActivityName;
    @SerializedName("store_id")
    private int storeId;
    @SerializedName("is_ad_on")
    private int isAdOn;
    @SerializedName("portlets")
    private List<ContentPortletData> portlets;
    @SerializedName("tab_details")
    private TabDetails tabDetails;
    @SerializedName("payload")
    private String payload;

    /**
     * Leaves ints at 0 and references at null, so a page built this way has null portlets, unlike
     * one rebuilt from a Parcel.
     */
    public Main() {
    }

    /**
     * Android looks up this public static CREATOR field to unparcel a Main; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<Main> CREATOR = new Creator<Main>() {
        @Override
        public Main createFromParcel(Parcel in) {
            return new Main(in);
        }

        @Override
        public Main[] newArray(int size) {
            return new Main[size];
        }
    };


    /**
     * Bound through the loadImageFromUrl layout attribute. A null or empty URL returns before
     * CommonUtility.LoadImage is called, so the view keeps whatever image it already showed.
     */
    @BindingAdapter({"loadImageFromUrl"})
    public static void loadImage(AppCompatImageView view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            CommonUtility.LoadImage(view.getContext(), imageUrl, view, R.drawable.ic_ellipse_2663, false);

        }
    }

    /**
     * The write order is pageId, pageType, pageDisplayName, pageSequence, pageActivityName,
     * pageName, storeId, isAdOn, portlets, tabDetails, payload, and the Parcel constructor reads
     * in exactly this order. Adding, removing or reordering a write without the matching read
     * shifts every later value, for example reading an int where a String was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageId);
        dest.writeString(pageType);
        dest.writeString(pageDisplayName);
        dest.writeInt(pageSequence);
        dest.writeString(pageActivityName);
        dest.writeString(pageName);
        dest.writeInt(storeId);
        dest.writeInt(isAdOn);
        // writeList writes each element through Parcel's generic value writer, so every
        // ContentPortletData in the list must be a type Parcel can write.
        dest.writeList(portlets);
        dest.writeParcelable(tabDetails, flags);
        dest.writeString(payload);
    }

    public Main(Parcel in) {
        pageId = in.readInt();
        pageType = in.readString();
        pageDisplayName = in.readString();
        pageSequence = in.readInt();
        pageActivityName = in.readString();
        pageName = in.readString();
        storeId = in.readInt();
        isAdOn = in.readInt();
        // The list is created before readList fills it, so after unparceling portlets is never
        // null. The class loaders let Parcel find the ContentPortletData and TabDetails classes
        // when it recreates them.
        portlets = new ArrayList<>();
        in.readList(portlets, ContentPortletData.class.getClassLoader());
        tabDetails = in.readParcelable(TabDetails.class.getClassLoader());
        payload = in.readString();

    }

    /**
     * Returns 0 because no field of Main itself holds a file descriptor needing the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getIsAdOn() {
        return isAdOn;
    }

    public String getPageActivityName() {
        return pageActivityName;
    }

    public String getPageDisplayName() {
        return pageDisplayName;
    }

    public int getPageId() {
        return pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public int getPageSequence() {
        return pageSequence;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPayload() {
        return payload;
    }

    public List<ContentPortletData> getPortlets() {
        return portlets;
    }

    public int getStoreId() {
        return storeId;
    }

    public TabDetails getTabDetails() {
        return tabDetails;
    }

    public void setIsAdOn(int isAdOn) {
        this.isAdOn = isAdOn;
    }

    public void setPageActivityName(String pageActivityName) {
        this.pageActivityName = pageActivityName;
    }

    public void setPageDisplayName(String pageDisplayName) {
        this.pageDisplayName = pageDisplayName;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageSequence(int pageSequence) {
        this.pageSequence = pageSequence;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setPortlets(List<ContentPortletData> portlets) {
        this.portlets = portlets;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setTabDetails(TabDetails tabDetails) {
        this.tabDetails = tabDetails;
    }
}
