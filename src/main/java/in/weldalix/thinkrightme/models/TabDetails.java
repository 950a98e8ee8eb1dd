/*
 * Holds one content entry that Gson fills from JSON by the @SerializedName keys and that Android
 * passes between components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order with matching types: strings, then string lists, then the
 * single int last. The long constructor builds an entry in code but takes its parameters in a
 * different order from the parcel layout. Most fields are final, while contentId, portletId and
 * days can be replaced through setters after construction.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TabDetails implements Parcelable {

    @SerializedName("contentTitle")
    private final String contentTitle;
    @SerializedName("contentDesc")
    private final String contentDesc;
    /**
     * The JSON key banner_imageUrl differs from the field name, so renaming the field is safe but
     * changing this key breaks parsing.
     */
    @SerializedName("banner_imageUrl")
    private final String bannerImageurl;
    @SerializedName("page_icon")
    private final String pageIcon;
    @SerializedName("contentId")
    private String contentId;
    @SerializedName("superStoreId")
    private final String superStoreId;
    @SerializedName("storeId")
    private final String storeId;
    @SerializedName("pageId")
    private final String pageId;
    @SerializedName("portletId")
    private String portletId;
    @SerializedName("packageId")
    private final String packageId;
    @SerializedName("contentType")
    private final String contentType;
    @SerializedName("pageLayout")
    private final String pageLayout;
    @SerializedName("childPageImageUrl")
    private final String childPageImageUrl;
    @SerializedName("childPageDesc")
    private final String childPageDesc;
    /**
     * Public and mutable: callers can read or replace the list directly as well as through
     * getTags.
     */
    @SerializedName("tags")
    public List<String> tags;
    @SerializedName("days")
    public List<String> days;
    @SerializedName("is_new")
    private final String is_new;
    @SerializedName("has_new_meditation")
    private final String has_new_meditation;
    @SerializedName("banner_identifier")
    public List<String> banner_identifier;
    @SerializedName("live_url")
    private final String live_url;
    @SerializedName("program_type")
    private final String program_type;
    @SerializedName("childPageImageUrlTwo")
    private final String childPageImageUrlTwo;
    /**
     * Stored as an int rather than a string, so an entry without this key keeps the default 0.
     */
    @SerializedName("is_popular_course")
    private final int is_popular_course;


    /**
     * Rebuilds an entry by reading values in exactly the order writeToParcel wrote them;
     * inserting, removing or reordering a read here without the same change in writeToParcel
     * shifts every later field onto the wrong value.
     */
    public TabDetails(Parcel in) {
        contentTitle = in.readString();
        contentDesc = in.readString();
        bannerImageurl = in.readString();
        pageIcon = in.readString();
        contentId = in.readString();
        superStoreId = in.readString();
        storeId = in.readString();
        pageId = in.readString();
        portletId = in.readString();
        packageId = in.readString();
        contentType = in.readString();
        pageLayout = in.readString();
        childPageImageUrl = in.readString();
        childPageDesc = in.readString();
        // createStringArrayList pairs with writeStringList, so a list written as null comes back
        // as null rather than empty.
        tags = in.createStringArrayList();
        days = in.createStringArrayList();
        is_new = in.readString();
        has_new_meditation = in.readString();
        banner_identifier = in.createStringArrayList();
        live_url = in.readString();
        program_type = in.readString();
        childPageImageUrlTwo = in.readString();
        is_popular_course = in.readInt();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild TabDetails objects and arrays
     * from a Parcel.
     */
    public static final Creator<TabDetails> CREATOR = new Creator<TabDetails>() {
        @Override
        public TabDetails createFromParcel(Parcel in) {
            return new TabDetails(in);
        }

        @Override
        public TabDetails[] newArray(int size) {
            return new TabDetails[size];
        }
    };

    /**
     * Parameter order does not follow the field or parcel order (for example childPageImageUrlTwo
     * is fourth and program_type fifteenth), so callers must match arguments by name; days is not
     * a parameter and stays null until setDays is called.
     */
    public TabDetails(String contentTitle,
                      String contentDesc,
                      String bannerImageurl,
                      String childPageImageUrlTwo,
                      String pageIcon,
                      String contentId,
                      String superStoreId,
                      String storeId,
                      String pageId,
                      String portletId,
                      String packageId,
                      String contentType,
                      String pageLayout,
                      String childPageImageUrl,
                      String program_type,
                      String childPageDesc,
                      String live_url,
                      List<String> tags,
                      String is_new,
                      String has_new_meditation,
                      int is_popular_course,
                      List<String> banner_identifier) {
        this.contentTitle = contentTitle;
        this.contentDesc = contentDesc;
        this.bannerImageurl = bannerImageurl;
        this.childPageImageUrlTwo = childPageImageUrlTwo;
        this.pageIcon = pageIcon;
        this.contentId = contentId;
        this.superStoreId = superStoreId;
        this.storeId = storeId;
        this.pageId = pageId;
        this.portletId = portletId;
        this.packageId = packageId;
        this.contentType = contentType;
        this.pageLayout = pageLayout;
        this.childPageImageUrl = childPageImageUrl;
        this.program_type = program_type;
        this.childPageDesc = childPageDesc;
        this.tags = tags;
        this.is_new = is_new;
        this.has_new_meditation = has_new_meditation;
        this.banner_identifier = banner_identifier;
        this.live_url = live_url;
        this.is_popular_course = is_popular_course;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    /**
     * Returns an empty string instead of null, so callers can use the result directly, for example
     * as an image address.
     */
    public String getBannerImageurl() {
        return bannerImageurl == null ? "" : bannerImageurl;
    }

    /**
     * Like getBannerImageurl, this maps a missing icon to an empty string; the other getters
     * return null unchanged.
     */
    public String getPageIcon() {
        return pageIcon == null ? "" : pageIcon;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }


    public String getSuperStoreId() {
        return superStoreId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPortletId() {
        return portletId;
    }

    public void setPortletId(String portletId) {
        this.portletId = portletId;
    }


    public String getPackageId() {
        return packageId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getPageLayout() {
        return pageLayout;
    }

    public String getChildPageImageUrl() {
        return childPageImageUrl;
    }

    public String getProgram_type() {
        return program_type;
    }

    public String getChildPageDesc() {
        return childPageDesc;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getDays() {
        return days;
    }

    public void setDays(List<String> days) {
        this.days = days;
    }

    public String getIs_new() {
        return is_new;
    }

    public String getHas_new_meditation() {
        return has_new_meditation;
    }

    public List<String> getBanner_identifier() {
        return banner_identifier;
    }

    public String getLive_url() {
        return live_url;
    }

    public String getChildPageImageUrlTwo() {
        return childPageImageUrlTwo;
    }

    public int getIs_popular_course() {
        return is_popular_course;
    }

    /**
     * Returns the same int as getIs_popular_course despite the boolean-style name.
     */
    public int isIs_popular_course() {
        return is_popular_course;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel format and must stay in step with the Parcel
        // constructor, ending with writeInt for is_popular_course.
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
        dest.writeString(pageLayout);
        dest.writeString(childPageImageUrl);
        dest.writeString(childPageDesc);
        dest.writeStringList(tags);
        dest.writeStringList(days);
        dest.writeString(is_new);
        dest.writeString(has_new_meditation);
        dest.writeStringList(banner_identifier);
        dest.writeString(live_url);
        dest.writeString(program_type);
        dest.writeString(childPageImageUrlTwo);
        dest.writeInt(is_popular_course);
    }
}
