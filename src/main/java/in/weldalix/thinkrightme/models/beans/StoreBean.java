/*
 * Describes a store catalogue response: an envelope of code, status and message around Data. Data
 * nests groups, their sub-groups, the stores in each sub-group, and each store's media and page
 * list. Gson maps all of it from JSON keys, and all of it is Parcelable, so the whole tree can be
 * written to and rebuilt from an android.os.Parcel. Each level writes its fields in one fixed
 * order and reads them back in that order in its Parcel constructor, passing child objects to the
 * child's CREATOR or class loader, so a StoreBean parcel is unpacked top-down through every nested
 * class. Levels use different list formats, writeList/readList or
 * writeTypedList/createTypedArrayList, and each pair must stay matched.
 */
package in.weldalix.thinkrightme.models.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StoreBean implements Parcelable {

    /**
     * Response code from the JSON key code. As a primitive int it cannot hold null.
     */
    @SerializedName("code")
    private final int code;

    @SerializedName("status")
    private final String status;

    @SerializedName("message")
    private final String message;

    /**
     * Root of the nested tree. It may be null, which writeParcelable and readParcelable carry
     * through.
     */
    @SerializedName("data")
    private final Data data;

    /**
     * Builds an envelope directly. No argument is checked, so a null status, message or data is
     * kept as given.
     */
    public StoreBean(int code, String status, String message, Data data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * @param dest  Parcel
     * @param flags int
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order code, status, message, data must match StoreBean(Parcel). Changing one side
        // without the other misreads every field that follows.
        dest.writeInt(code);
        dest.writeString(status);
        dest.writeString(message);
        // writeParcelable records Data's class name before its contents, which is why the reader
        // must supply a class loader that can load Data.
        dest.writeParcelable(data, flags);
    }

    /**
     * @param in Parcel
     */
    public StoreBean(Parcel in) {
        code = in.readInt();
        status = in.readString();
        message = in.readString();
        // Data's class loader locates the nested class and its CREATOR. The call returns null when
        // null was written.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    /**
     * Rebuilds a StoreBean from a parcel. newArray only allocates an array of the requested size
     * with every slot null.
     */
    public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
        @Override
        public StoreBean createFromParcel(Parcel in) {
            return new StoreBean(in);
        }

        @Override
        public StoreBean[] newArray(int size) {
            return new StoreBean[size];
        }
    };

    /**
     * @return int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return int
     */
    public int getCode() {
        return code;
    }

    /**
     * @return Data
     */
    public Data getData() {
        return data;
    }

    /**
     * @return String
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return String
     */
    public String getStatus() {
        return status;
    }

    /**
     * Wraps the list of groups and returns the same reference it stores.
     */
    public static class Data implements Parcelable {

        @SerializedName("groups")
        private final List<Groups> groups;

        public Data(List<Groups> groups) {
            this.groups = groups;
        }

        /**
         * @param dest  Parcel
         * @param flags int
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes a count and then each Groups with its class name. It therefore
            // pairs only with readList in Data(Parcel), not with createTypedArrayList.
            dest.writeList(groups);
        }

        /**
         *
         * @param in Parcel
         */
        public Data(Parcel in) {
            // readList appends into an existing list, so an empty ArrayList is created before
            // reading. A groups list written as null comes back empty rather than null.
            groups=new ArrayList<>();
            in.readList(groups, Groups.class.getClassLoader());

        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * @return int
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * @return List<Groups>
         */
        public List<Groups> getGroups() {
            return groups;
        }

        /**
         * One group of sub-groups with an id, title, type and display title.
         */
        public static class Groups implements Parcelable {

            @SerializedName("group_id")
            private final int groupId;

            @SerializedName("group_title")
            private final String groupTitle;

            @SerializedName("group_type")
            private final String groupType;

            @SerializedName("group_display_title")
            private final String groupDisplayTitle;

            @SerializedName("sub_groups")
            private final List<SubGroups> subGroups;

            public Groups(int groupId, String groupTitle, String groupType, String groupDisplayTitle, List<SubGroups> subGroups) {
                this.groupId = groupId;
                this.groupTitle = groupTitle;
                this.groupType = groupType;
                this.groupDisplayTitle = groupDisplayTitle;
                this.subGroups = subGroups;
            }

            /**
             * @param in Parcel
             */
            public Groups(Parcel in) {
                // Same order as writeToParcel: id, title, type and display title, then the typed
                // sub-group list.
                groupId = in.readInt();
                groupTitle = in.readString();
                groupType = in.readString();
                groupDisplayTitle = in.readString();
                // createTypedArrayList expects the writeTypedList format, which stores elements
                // without class names, and rebuilds each element through SubGroups.CREATOR.
                subGroups = in.createTypedArrayList(SubGroups.CREATOR);
            }

            /**
             * @param dest  Parcel
             * @param flags int
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(groupId);
                dest.writeString(groupTitle);
                dest.writeString(groupType);
                dest.writeString(groupDisplayTitle);
                // Must stay writeTypedList to match createTypedArrayList in Groups(Parcel).
                // Switching to writeList here would add class names that the reader does not
                // expect.
                dest.writeTypedList(subGroups);
            }

            public static final Creator<Groups> CREATOR = new Creator<Groups>() {
                @Override
                public Groups createFromParcel(Parcel in) {
                    return new Groups(in);
                }

                @Override
                public Groups[] newArray(int size) {
                    return new Groups[size];
                }
            };

            /**
             * @return int
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * @return String
             */
            public String getGroupDisplayTitle() {
                return groupDisplayTitle;
            }

            /**
             * @return int
             */
            public int getGroupId() {
                return groupId;
            }

            /**
             * @return String
             */
            public String getGroupTitle() {
                return groupTitle;
            }

            /**
             * @return String
             */
            public String getGroupType() {
                return groupType;
            }

            /**
             * @return List<SubGroups>
             */
            public List<SubGroups> getSubGroups() {
                return subGroups;
            }

            /**
             * Sub-group holding the stores listed under it, identified by id with a title and a
             * display title.
             */
            public static class SubGroups implements Parcelable {

                @SerializedName("sub_group_id")
                private final int subGroupId;

                @SerializedName("sub_group_title")
                private final String subGroupTitle;

                @SerializedName("sub_group_display_title")
                private final String subGroupDisplayTitle;

                @SerializedName("stores")
                private final List<Stores> stores;

                public SubGroups(int subGroupId, String subGroupTitle, String subGroupDisplayTitle, List<Stores> stores) {
                    this.subGroupId = subGroupId;
                    this.subGroupTitle = subGroupTitle;
                    this.subGroupDisplayTitle = subGroupDisplayTitle;
                    this.stores = stores;
                }

                /**
                 * @param in Parcel
                 */
                public SubGroups(Parcel in) {
                    // The read order subGroupId, subGroupTitle, subGroupDisplayTitle, stores
                    // mirrors writeToParcel. The stores list uses the typed format, resolved
                    // through Stores.CREATOR.
                    subGroupId = in.readInt();
                    subGroupTitle = in.readString();
                    subGroupDisplayTitle = in.readString();
                    stores = in.createTypedArrayList(Stores.CREATOR);
                }

                /**
                 * @param dest  Parcel
                 * @param flags int
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(subGroupId);
                    dest.writeString(subGroupTitle);
                    dest.writeString(subGroupDisplayTitle);
                    dest.writeTypedList(stores);
                }

                public static final Creator<SubGroups> CREATOR = new Creator<SubGroups>() {
                    @Override
                    public SubGroups createFromParcel(Parcel in) {
                        return new SubGroups(in);
                    }

                    @Override
                    public SubGroups[] newArray(int size) {
                        return new SubGroups[size];
                    }
                };

                /**
                 * @return int
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * @return List<Stores>
                 */
                public List<Stores> getStores() {
                    return stores;
                }

                /**
                 * @return String
                 */
                public String getSubGroupDisplayTitle() {
                    return subGroupDisplayTitle;
                }

                /**
                 * @return int
                 */
                public int getSubGroupId() {
                    return subGroupId;
                }

                /**
                 * @return String
                 */
                public String getSubGroupTitle() {
                    return subGroupTitle;
                }

                /**
                 * One store entry. Besides its text fields it owns a media object and a page list,
                 * both parcelled as nested Parcelables that may be null.
                 */
                public static class Stores implements Parcelable {

                    @SerializedName("store_id")
                    private final int storeId;

                    @SerializedName("store_title")
                    private final String storeTitle;

                    @SerializedName("display_title")
                    private final String displayTitle;

                    @SerializedName("store_description")
                    private final String storeDescription;

                    /**
                     * hideAds and sequence are kept as the raw JSON strings. Nothing here parses
                     * them into a boolean or a number, so callers must interpret them.
                     */
                    @SerializedName("hide_ads")
                    private final String hideAds;

                    @SerializedName("store_supporting_media")
                    private final StoreSupportingMedia storeSupportingMedia;

                    @SerializedName("sequence")
                    private final String sequence;

                    /**
                     * Filled from the JSON key store_pages and exposed through getStoreWithPages.
                     */
                    @SerializedName("store_pages")
                    private final StoreWithPagesBean store_pages;

                    /**
                     * Positional constructor that stores every argument without checks. Its
                     * argument order matches the parcel order used by writeToParcel and
                     * Stores(Parcel).
                     */
                    public Stores(int storeId, String storeTitle, String displayTitle, String storeDescription, String hideAds, StoreSupportingMedia storeSupportingMedia, String sequence, StoreWithPagesBean store_pages) {
                        this.storeId = storeId;
                        this.storeTitle = storeTitle;
                        this.displayTitle = displayTitle;
                        this.storeDescription = storeDescription;
                        this.hideAds = hideAds;
                        this.storeSupportingMedia = storeSupportingMedia;
                        this.sequence = sequence;
                        this.store_pages = store_pages;
                    }

                    /**
                     * @param dest  Parcel
                     * @param flags int
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(storeId);
                        dest.writeString(storeTitle);
                        dest.writeString(displayTitle);
                        dest.writeString(storeDescription);
                        dest.writeString(hideAds);
                        // writeParcelable writes the media object's class name, or a null marker,
                        // so Stores(Parcel) can rebuild it with the matching class loader.
                        // sequence sits between the two Parcelables and must keep that position on
                        // both sides.
                        dest.writeParcelable(storeSupportingMedia, flags);
                        dest.writeString(sequence);
                        dest.writeParcelable(store_pages, flags);
                    }

                    /**
                     *
                     * @param in Parcel
                     */
                    public Stores(Parcel in) {
                        storeId = in.readInt();
                        storeTitle = in.readString();
                        displayTitle = in.readString();
                        storeDescription = in.readString();
                        hideAds = in.readString();
                        storeSupportingMedia = in.readParcelable(StoreSupportingMedia.class.getClassLoader());
                        sequence = in.readString();
                        // If null was written for the page list, readParcelable returns null here,
                        // so getStoreWithPages can return null.
                        store_pages = in.readParcelable(StoreWithPagesBean.class.getClassLoader());
                    }

                    public static final Creator<Stores> CREATOR = new Creator<Stores>() {
                        @Override
                        public Stores createFromParcel(Parcel in) {
                            return new Stores(in);
                        }

                        @Override
                        public Stores[] newArray(int size) {
                            return new Stores[size];
                        }
                    };

                    /**
                     * @return int
                     */
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * @return String
                     */
                    public String getDisplayTitle() {
                        return displayTitle;
                    }

                    /**
                     * @return String
                     */
                    public String getHideAds() {
                        return hideAds;
                    }

                    /**
                     * @return String
                     */
                    public String getSequence() {
                        return sequence;
                    }

                    /**
                     * @return String
                     */
                    public String getStoreDescription() {
                        return storeDescription;
                    }

                    /**
                     * @return int
                     */
                    public int getStoreId() {
                        return storeId;
                    }

                    /**
                     * @return StoreSupportingMedia
                     */
                    public StoreSupportingMedia getStoreSupportingMedia() {
                        return storeSupportingMedia;
                    }

                    /**
                     * @return String
                     */
                    public String getStoreTitle() {
                        return storeTitle;
                    }

                    /**
                     * @return StoreWithPagesBean
                     */
                    public StoreWithPagesBean getStoreWithPages() {
                        return store_pages;
                    }

                    /**
                     * Wraps a single image record for a store. A null image written by
                     * writeParcelable reads back as null.
                     */
                    public static class StoreSupportingMedia implements Parcelable {

                        @SerializedName("image")
                        private final ImageData image;

                        public StoreSupportingMedia(ImageData image) {
                            this.image = image;
                        }

                        /**
                         * @param dest  Parcel
                         * @param flags int
                         */
                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeParcelable(image, flags);
                        }

                        /**
                         * @param in Parcel
                         */
                        public StoreSupportingMedia(Parcel in) {
                            image = in.readParcelable(ImageData.class.getClassLoader());
                        }

                        public static final Creator<StoreSupportingMedia> CREATOR = new Creator<StoreSupportingMedia>() {
                            @Override
                            public StoreSupportingMedia createFromParcel(Parcel in) {
                                return new StoreSupportingMedia(in);
                            }

                            @Override
                            public StoreSupportingMedia[] newArray(int size) {
                                return new StoreSupportingMedia[size];
                            }
                        };

                        /**
                         * @return int
                         */
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        /**
                         * @return ImageData
                         */
                        public ImageData getImage() {
                            return image;
                        }

                        /**
                         * Holds one image string under the JSON key image1, the only field it
                         * parcels.
                         */
                        public static class ImageData implements Parcelable {

                            @SerializedName("image1")
                            private final String image1;

                            public ImageData(String image1) {
                                this.image1 = image1;
                            }

                            /**
                             * @param dest  Parcel
                             * @param flags int
                             */
                            @Override
                            public void writeToParcel(Parcel dest, int flags) {
                                dest.writeString(image1);
                            }

                            /**
                             * @param in Parcel
                             */
                            public ImageData(Parcel in) {
                                image1 = in.readString();
                            }

                            public static final Creator<ImageData> CREATOR = new Creator<ImageData>() {
                                @Override
                                public ImageData createFromParcel(Parcel in) {
                                    return new ImageData(in);
                                }

                                @Override
                                public ImageData[] newArray(int size) {
                                    return new ImageData[size];
                                }
                            };

                            /**
                             * @return int
                             */
                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            /**
                             * @return String
                             */
                            public String getImage1() {
                                return image1;
                            }

                        }
                    }


                    /**
                     * Page list for a store under the JSON key main. Unlike the other nested
                     * classes it has no value constructor, and its list field is not final.
                     */
                    public static class StoreWithPagesBean implements Parcelable {


                        @SerializedName("main")
                        private List<Main> main = new ArrayList<>();

                        public StoreWithPagesBean(Parcel in) {
                            // Appends the elements written by writeList in writeToParcel,
                            // resolving each element's class name with Main's class loader.
                            in.readList(main, Main.class.getClassLoader());
                        }

                        public List<Main> getMain() {
                            return main;
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeList(main);
                        }

                        public static final Creator<StoreWithPagesBean> CREATOR = new Creator<StoreWithPagesBean>() {
                            @Override
                            public StoreWithPagesBean createFromParcel(Parcel in) {
                                return new StoreWithPagesBean(in);
                            }

                            @Override
                            public StoreWithPagesBean[] newArray(int size) {
                                return new StoreWithPagesBean[size];
                            }
                        };


                    }

                }
            }
        }
    }
}
