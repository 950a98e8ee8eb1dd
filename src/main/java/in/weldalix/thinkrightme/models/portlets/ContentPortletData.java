/*
 * Describes one portlet: its id, sequence, title, type, URL, supporting media, engagement figures,
 * package details and map display data. Gson maps it from JSON, and it is passed between Android
 * components as a Parcelable. Nested objects are Parcelable as well and are written inside the
 * parent's Parcel, so one round trip rebuilds the whole tree. Three booleans with no JSON key
 * (locked, selected, playing) travel in the Parcel too, so that state survives being handed on.
 * The Parcel constructor and writeToParcel must share one field order. PortletSupportingMedia,
 * Image and MapPortletData each keep the same rule for their own fields.
 */
package in.weldalix.thinkrightme.models.portlets;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContentPortletData implements Parcelable {
    @SerializedName("portlet_id")
    private int portletId;
    @SerializedName("portlet_sequence")
    private int portletSequence;
    @SerializedName("portlet_title")
    private String portletTitle;
    @SerializedName("portlet_type")
    private String portletType;
    @SerializedName("portlet_url")
    private String portlet_url;
    @SerializedName("portlet_supporting_media")
    private PortletSupportingMedia portletSupportingMedia;
    @SerializedName("engagement")
    private Engagement engagement;
    @SerializedName("ugc_information")
    private UgcInformation ugcInformation;
    @SerializedName("package_information")
    private PackageInformationBean packageInformation;
    @SerializedName("map_portlet_data")
    private MapPortletData map_portlet_data;
    @SerializedName("community_service_id")
    private String community_service_id;
    @SerializedName("child_package_name")
    private String childPackageName;
    @SerializedName("is_favourite")
    private int is_favourite;
    @SerializedName("portlet_content_count")
    private int portletContentCount;
    @SerializedName("package_id")
    private int package_id;

    /**
     * These three flags have no SerializedName annotation. They are packed into the Parcel as its
     * last three bytes.
     */
    boolean isloacked;

    private boolean isSelected = false;
    boolean isPlaying = false;

    /**
     * Leaves references null, ints 0 and flags false until JSON, setters or a Parcel fill them in.
     */
    public ContentPortletData() {
    }

    /**
     * Mirrors writeToParcel field by field. readParcelable uses each nested class's class loader
     * to find its CREATOR. A null written by writeParcelable reads back as null, so an absent
     * nested object stays absent after the round trip.
     */
    public ContentPortletData(Parcel in) {
        portletId = in.readInt();
        portletSequence = in.readInt();
        portletTitle = in.readString();
        portletType = in.readString();
        portlet_url = in.readString();
        portletSupportingMedia = in.readParcelable(PortletSupportingMedia.class.getClassLoader());
        engagement = in.readParcelable(Engagement.class.getClassLoader());
        ugcInformation = in.readParcelable(UgcInformation.class.getClassLoader());
        packageInformation = in.readParcelable(PackageInformationBean.class.getClassLoader());
        map_portlet_data = in.readParcelable(MapPortletData.class.getClassLoader());
        community_service_id = in.readString();
        childPackageName = in.readString();
        is_favourite = in.readInt();
        portletContentCount = in.readInt();
        package_id = in.readInt();
        // The bytes come back as isSelected, isloacked, isPlaying, matching the write side. Any
        // nonzero byte counts as true. Reordering only one side would silently exchange these
        // flags.
        isSelected = in.readByte() != 0;
        isloacked = in.readByte() != 0;
        isPlaying = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild a portlet from a Parcel. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<ContentPortletData> CREATOR = new Creator<ContentPortletData>() {
        @Override
        public ContentPortletData createFromParcel(Parcel in) {
            return new ContentPortletData(in);
        }

        @Override
        public ContentPortletData[] newArray(int size) {
            return new ContentPortletData[size];
        }
    };

    public String getChildPackageName() {
        return childPackageName;
    }

    public Engagement getEngagement() {
        return engagement;
    }

    public int getIs_favourite() {
        return is_favourite;
    }

    public MapPortletData getMap_portlet_data() {
        return map_portlet_data;
    }

    public PackageInformationBean getPackageInformation() {
        return packageInformation;
    }

    public int getPackage_id() {
        return package_id;
    }

    public int getPortletId() {
        return portletId;
    }

    public int getPortletSequence() {
        return portletSequence;
    }

    public PortletSupportingMedia getPortletSupportingMedia() {
        return portletSupportingMedia;
    }

    public String getPortletTitle() {
        return portletTitle;
    }

    public String getPortletType() {
        return portletType;
    }

    public String getPortlet_url() {
        return portlet_url;
    }

    public boolean isIsloacked() {
        return isloacked;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChildPackageName(String childPackageName) {
        this.childPackageName = childPackageName;
    }

    public void setEngagement(Engagement engagement) {
        this.engagement = engagement;
    }

    public void setIs_favourite(int is_favourite) {
        this.is_favourite = is_favourite;
    }

    public void setMap_portlet_data(MapPortletData map_portlet_data) {
        this.map_portlet_data = map_portlet_data;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public void setPortletId(int portletId) {
        this.portletId = portletId;
    }

    public void setPortletSupportingMedia(PortletSupportingMedia portletSupportingMedia) {
        this.portletSupportingMedia = portletSupportingMedia;
    }

    public void setPortletTitle(String portletTitle) {
        this.portletTitle = portletTitle;
    }

    public void setPortletType(String portletType) {
        this.portletType = portletType;
    }

    public void setPortlet_url(String portlet_url) {
        this.portlet_url = portlet_url;
    }

    /**
     * This is the only setter among the three flags. isPlaying and isloacked have none, but as
     * package-private fields they can be assigned directly by code in this package.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records each nested object's class name before its data and passes flags
     * down to it. Ints and strings are written in the same order the constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(portletId);
        dest.writeInt(portletSequence);
        dest.writeString(portletTitle);
        dest.writeString(portletType);
        dest.writeString(portlet_url);
        dest.writeParcelable(portletSupportingMedia, flags);
        dest.writeParcelable(engagement, flags);
        dest.writeParcelable(ugcInformation, flags);
        dest.writeParcelable(packageInformation, flags);
        dest.writeParcelable(map_portlet_data, flags);
        dest.writeString(community_service_id);
        dest.writeString(childPackageName);
        dest.writeInt(is_favourite);
        dest.writeInt(portletContentCount);
        dest.writeInt(package_id);
        // Each flag becomes one byte, 1 or 0. For example, an item that is selected, not locked
        // and not playing ends its Parcel with the bytes 1, 0, 0.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isloacked ? 1 : 0));
        dest.writeByte((byte) (isPlaying ? 1 : 0));
    }

    /**
     * Pairs an optional Image with a text string. The Parcel order is image, then text. Only image
     * has a setter, so text changes only through JSON or a Parcel read.
     */
    public static class PortletSupportingMedia implements Parcelable {
        @SerializedName("image")
        private Image image;
        @SerializedName("text")
        private String text;

        /**
         * Reads image through readParcelable, so an image that was written as null stays null.
         */
        public PortletSupportingMedia(Parcel in) {
            image = in.readParcelable(Image.class.getClassLoader());
            text = in.readString();
        }

        public PortletSupportingMedia() {

        }

        public static final Creator<PortletSupportingMedia> CREATOR = new Creator<PortletSupportingMedia>() {
            @Override
            public PortletSupportingMedia createFromParcel(Parcel in) {
                return new PortletSupportingMedia(in);
            }

            @Override
            public PortletSupportingMedia[] newArray(int size) {
                return new PortletSupportingMedia[size];
            }
        };

        public Image getImage() {
            return image;
        }

        public String getText() {
            return text;
        }

        public void setImage(Image image) {
            this.image = image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(image, flags);
            dest.writeString(text);
        }

        /**
         * Holds two image strings, written and read as image1, then image2. Only image1 has a
         * setter.
         */
        public static class Image implements Parcelable {
            @SerializedName("image_1")
            private String image1;
            @SerializedName("image_2")
            private String image2;

            public Image(Parcel in) {
                image1 = in.readString();
                image2 = in.readString();
            }

            public Image() {

            }

            public static final Creator<Image> CREATOR = new Creator<Image>() {
                @Override
                public Image createFromParcel(Parcel in) {
                    return new Image(in);
                }

                @Override
                public Image[] newArray(int size) {
                    return new Image[size];
                }
            };

            public String getImage1() {
                return image1;
            }

            public String getImage2() {
                return image2;
            }

            public void setImage1(String image1) {
                this.image1 = image1;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(image1);
                dest.writeString(image2);
            }
        }
    }

    /**
     * Display settings for a portlet, mostly held as strings. This includes values that look like
     * flags or numbers, such as is_paid, is_new and aspect_ratio, which are returned exactly as
     * received for callers to interpret. tags, banner_identifier and deeplink are public and can
     * be assigned without going through accessors.
     */
    public static class MapPortletData implements Parcelable {
        @SerializedName("gradient_color_1")
        private String gradient_color_1;
        @SerializedName("gradient_color_2")
        private String gradient_color_2;
        @SerializedName("aspect_ratio")
        private String aspect_ratio;
        @SerializedName("is_portlet_secondary")
        private String is_portlet_secondary;
        @SerializedName("portlet_type")
        private String portlet_type;
        @SerializedName("background_color")
        private String background_color;
        @SerializedName("banner_url")
        private String banner_url;
        @SerializedName("text_color")
        private String text_color;
        @SerializedName("is_paid")
        private String is_paid;
        @SerializedName("is_new")
        private String is_new;
        @SerializedName("video_url")
        private String video_url;
        @SerializedName("master_name")
        private String master_name;
        @SerializedName("background_image")
        private String background_image;
        @SerializedName("number_of_content")
        private int number_of_content;
        @SerializedName("description")
        private String description;
        @SerializedName("tags")
        public List<String> tags;
        @SerializedName("banner_identifier")
        public List<String> banner_identifier;
        @SerializedName("deeplink")
        public String deeplink;

        /**
         * Reads the thirteen strings and number_of_content in write order, then the two lists,
         * then description and deeplink. description sits at a different place in the Parcel than
         * among the fields, so both methods must share the Parcel order, not the declaration
         * order.
         */
        public MapPortletData(Parcel in) {
            gradient_color_1 = in.readString();
            gradient_color_2 = in.readString();
            aspect_ratio = in.readString();
            is_portlet_secondary = in.readString();
            portlet_type = in.readString();
            background_color = in.readString();
            banner_url = in.readString();
            text_color = in.readString();
            is_paid = in.readString();
            is_new = in.readString();
            video_url = in.readString();
            master_name = in.readString();
            background_image = in.readString();
            number_of_content = in.readInt();
            // Both lists are created before readList because readList adds into an existing list
            // rather than making a new one. A list written as null comes back empty, not null. For
            // example, tags that were null before writing are an empty list after the round trip.
            tags = new ArrayList<String>();
            banner_identifier = new ArrayList<String>();
            in.readList(tags, String.class.getClassLoader());
            in.readList(banner_identifier, String.class.getClassLoader());
            description = in.readString();
            deeplink = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild the map data from a Parcel.
         * newArray only allocates an array of nulls.
         */
        public static final Creator<MapPortletData> CREATOR = new Creator<MapPortletData>() {
            @Override
            public MapPortletData createFromParcel(Parcel in) {
                return new MapPortletData(in);
            }

            @Override
            public MapPortletData[] newArray(int size) {
                return new MapPortletData[size];
            }
        };

        public String getAspect_ratio() {
            return aspect_ratio;
        }

        public String getBackground_color() {
            return background_color;
        }

        public String getBackground_image() {
            return background_image;
        }

        public List<String> getBanner_identifier() {
            return banner_identifier;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public String getDescription() {
            return description;
        }

        public String getGradient_color_1() {
            return gradient_color_1;
        }

        public String getGradient_color_2() {
            return gradient_color_2;
        }

        public String getIs_new() {
            return is_new;
        }

        public String getIs_paid() {
            return is_paid;
        }

        public String getIs_portlet_secondary() {
            return is_portlet_secondary;
        }

        public String getMaster_name() {
            return master_name;
        }

        public int getNumber_of_content() {
            return number_of_content;
        }

        public String getPortlet_type() {
            return portlet_type;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getText_color() {
            return text_color;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setBanner_identifier(List<String> banner_identifier) {
            this.banner_identifier = banner_identifier;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeList tags each element with its type, and the constructor reads the String elements
         * back through the String class loader. The write order must stay identical to the read
         * order in the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(gradient_color_1);
            dest.writeString(gradient_color_2);
            dest.writeString(aspect_ratio);
            dest.writeString(is_portlet_secondary);
            dest.writeString(portlet_type);
            dest.writeString(background_color);
            dest.writeString(banner_url);
            dest.writeString(text_color);
            dest.writeString(is_paid);
            dest.writeString(is_new);
            dest.writeString(video_url);
            dest.writeString(master_name);
            dest.writeString(background_image);
            dest.writeInt(number_of_content);
            dest.writeList(tags);
            dest.writeList(banner_identifier);
            dest.writeString(description);
            dest.writeString(deeplink);
        }
    }
}
