/*
 * Models the detail response for one portlet: a code, a status and a message around a Data body.
 * The body holds store ids, counts, UGC, package and community service details, the content list,
 * a next value and a favourite flag. Gson maps JSON keys to fields through @SerializedName. Both
 * levels are Parcelable: nested objects are written with writeParcelable and the content list with
 * writeTypedList. Most fields are final and have only getters, but contentData, next and
 * is_favourite also have setters and can change after parsing.
 */
package in.weldalix.thinkrightme.models.portlets;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class PortletsDetailsModel implements Parcelable {

    /**
     * The outer fields are final, so they can only be set by Gson or by one of the two
     * constructors.
     */
    @SerializedName("code")
    private final int code;

    @SerializedName("status")
    private final String status;

    @SerializedName("message")
    private final String message;

    @SerializedName("data")
    private final Data data;

    public PortletsDetailsModel(int code, String status, String message, Data data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.status);
        dest.writeString(this.message);
        // writeParcelable stores Data's class name ahead of its content, so readParcelable can
        // locate the class; a null data round-trips as null.
        dest.writeParcelable(this.data, flags);
    }

    public PortletsDetailsModel(Parcel in) {
        this.code = in.readInt();
        this.status = in.readString();
        this.message = in.readString();
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<PortletsDetailsModel> CREATOR = new Creator<PortletsDetailsModel>() {
        @Override
        public PortletsDetailsModel createFromParcel(Parcel source) {
            return new PortletsDetailsModel(source);
        }

        @Override
        public PortletsDetailsModel[] newArray(int size) {
            return new PortletsDetailsModel[size];
        }
    };

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * The "data" body. Its final fields force Data(Parcel) to assign each one exactly once.
     */
    public static class Data implements Parcelable{
        @SerializedName("chunk_creation_time")
        private final int chunkCreationTime;

        @SerializedName("super_store_id")
        private final int superStoreId;

        @SerializedName("store_id")
        private final int storeId;

        /**
         * Declared fourth but parceled last, after is_favourite; both writeToParcel and
         * Data(Parcel) keep it in that final position.
         */
        @SerializedName("total_count")
        private final int total_count;

        @SerializedName("ugc_information")
        private final UgcInformation ugcInformation;

        @SerializedName("package_information")
        private final PackageInformationBean packageInformation;

        @SerializedName("community_service_id")
        private final String communityServiceId;

        @SerializedName("community_service_details")
        private final CommunityServiceDetails communityServiceDetails;

        @SerializedName("content_count")
        private final int contentCount;

        /**
         * Not final, so setContentData can replace the list after parsing; next and is_favourite
         * are mutable in the same way.
         */
        @SerializedName("content_data")
        private List<ContentDataPortletDetails> contentData;

        @SerializedName("next")
        private int next;

        @SerializedName("is_favourite")
        private int is_favourite;

        /**
         * Stores every argument as given; contentData is kept by reference, not copied.
         */
        public Data(int chunkCreationTime, int superStoreId, int storeId, int total_count, UgcInformation ugcInformation, PackageInformationBean packageInformation, String communityServiceId, CommunityServiceDetails communityServiceDetails, int contentCount, List<ContentDataPortletDetails> contentData, int next, int is_favourite) {
            this.chunkCreationTime = chunkCreationTime;
            this.superStoreId = superStoreId;
            this.storeId = storeId;
            this.total_count = total_count;
            this.ugcInformation = ugcInformation;
            this.packageInformation = packageInformation;
            this.communityServiceId = communityServiceId;
            this.communityServiceDetails = communityServiceDetails;
            this.contentCount = contentCount;
            this.contentData = contentData;
            this.next = next;
            this.is_favourite = is_favourite;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order is chunkCreationTime, superStoreId, storeId, ugcInformation,
         * packageInformation, communityServiceId, communityServiceDetails, contentCount,
         * contentData, next, is_favourite, total_count. Data(Parcel) reads the same sequence, and
         * since every final field has to be assigned there, any added field needs both a write
         * here and a read there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.chunkCreationTime);
            dest.writeInt(this.superStoreId);
            dest.writeInt(this.storeId);
            // Each nested object is written with its class name so readParcelable can rebuild it
            // with that class's loader; a null nested object is written as a null marker.
            dest.writeParcelable(this.ugcInformation, flags);
            dest.writeParcelable(this.packageInformation, flags);
            dest.writeString(this.communityServiceId);
            dest.writeParcelable(this.communityServiceDetails, flags);
            dest.writeInt(this.contentCount);
            // writeTypedList stores no per-element class name, so the reader must use
            // ContentDataPortletDetails.CREATOR; a null list comes back as null.
            dest.writeTypedList(this.contentData);
            dest.writeInt(this.next);
            dest.writeInt(this.is_favourite);
            dest.writeInt(this.total_count);
        }

        public Data(Parcel in) {
            this.chunkCreationTime = in.readInt();
            this.superStoreId = in.readInt();
            this.storeId = in.readInt();
            this.ugcInformation = in.readParcelable(UgcInformation.class.getClassLoader());
            this.packageInformation = in.readParcelable(PackageInformationBean.class.getClassLoader());
            this.communityServiceId = in.readString();
            this.communityServiceDetails = in.readParcelable(CommunityServiceDetails.class.getClassLoader());
            this.contentCount = in.readInt();
            // createTypedArrayList returns a new list, or null when a null list was written.
            this.contentData = in.createTypedArrayList(ContentDataPortletDetails.CREATOR);
            this.next = in.readInt();
            this.is_favourite = in.readInt();
            // total_count is read last to mirror its position in writeToParcel.
            this.total_count = in.readInt();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public int getChunkCreationTime() {
            return chunkCreationTime;
        }

        public int getContentCount() {
            return contentCount;
        }

        /**
         * Returns the raw integer from "is_favourite" without interpreting it.
         */
        public int getIs_favourite() {
            return is_favourite;
        }

        /**
         * Changes only this in-memory object; a Parcel written before the call keeps the old
         * value.
         */
        public void setIs_favourite(int is_favourite) {
            this.is_favourite = is_favourite;
        }

        public int getNext() {
            return next;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public CommunityServiceDetails getCommunityServiceDetails() {
            return communityServiceDetails;
        }

        public String getCommunityServiceId() {
            return communityServiceId;
        }

        /**
         * Returns the stored list reference, so edits made by the caller change this Data.
         */
        public List<ContentDataPortletDetails> getContentData() {
            return contentData;
        }

        public void setContentData(List<ContentDataPortletDetails> contentData) {
            this.contentData = contentData;
        }

        public PackageInformationBean getPackageInformation() {
            return packageInformation;
        }

        public int getStoreId() {
            return storeId;
        }

        public int getSuperStoreId() {
            return superStoreId;
        }

        public int getTotal_count() {
            return total_count;
        }

        public UgcInformation getUgcInformation() {
            return ugcInformation;
        }
    }
}
