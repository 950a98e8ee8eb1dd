/*
 * Wraps a paged list of portlets from a JSON response: a code, a status and a message around a
 * Data body with store and page ids, a portlet count, the portlet list and a next value. Gson
 * fills the fields by their @SerializedName keys. The outer fields are final with no setters,
 * while Data's fields can be changed through setters. Both levels are Parcelable: the outer
 * writeToParcel writes the code and strings and then Data through writeParcelable, and each Parcel
 * constructor reads back in the same order.
 */
package in.weldalix.thinkrightme.models.portlets;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class PagePortletsModel implements Parcelable {
    /**
     * The four outer fields are final and have no setters, so their values come only from Gson or
     * from one of the two constructors.
     */
    @SerializedName("code")
    private final int code;
    @SerializedName("status")
    private final String status;
    @SerializedName("message")
    private final String message;
    @SerializedName("data")
    private final Data data;

    public PagePortletsModel(int code, String status, String message, Data data) {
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
        // writeParcelable stores Data's class name first, so readParcelable with Data's class
        // loader can rebuild it; a null data is written and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    public PagePortletsModel(Parcel in) {
        this.code = in.readInt();
        this.status = in.readString();
        this.message = in.readString();
        // Reads data after the three scalar fields, mirroring writeToParcel.
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<PagePortletsModel> CREATOR = new Creator<PagePortletsModel>() {
        @Override
        public PagePortletsModel createFromParcel(Parcel source) {
            return new PagePortletsModel(source);
        }

        @Override
        public PagePortletsModel[] newArray(int size) {
            return new PagePortletsModel[size];
        }
    };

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


    /**
     * The "data" body of the response. Unlike the outer class, all of its fields have setters.
     */
    public static class Data implements Parcelable {
        @SerializedName("super_store_id")
        private int superStoreId;
        @SerializedName("store_id")
        private int storeId;
        @SerializedName("page_id")
        private int pageId;
        @SerializedName("portlet_count")
        private int portletCount;
        /**
         * portlet_count arrives as a separate field, and nothing here compares it with the size of
         * this list.
         */
        @SerializedName("portlet_data")
        private List<ContentPortletData> portletData;
        @SerializedName("next")
        private int next;

        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes four ints, the list and then next; Data(Parcel) reads them back in exactly this
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.superStoreId);
            dest.writeInt(this.storeId);
            dest.writeInt(this.pageId);
            dest.writeInt(this.portletCount);
            // writeList writes each element with its type, and for Parcelable elements their class
            // name. Data(Parcel) reads them back with ContentPortletData's class loader so that
            // name can be resolved.
            dest.writeList(this.portletData);
            dest.writeInt(this.next);
        }

        public Data(Parcel in) {
            this.superStoreId = in.readInt();
            this.storeId = in.readInt();
            this.pageId = in.readInt();
            this.portletCount = in.readInt();
            // The list is created before readList fills it, so portletData is non-null after
            // unparceling.
            this.portletData = new ArrayList<>();
            in.readList(this.portletData, ContentPortletData.class.getClassLoader());
            this.next = in.readInt();
        }

        /**
         * Used by the outer class's readParcelable and by the framework to rebuild Data.
         */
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


        public int getNext() {
            return next;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public int getPageId() {
            return pageId;
        }

        public void setPageId(int pageId) {
            this.pageId = pageId;
        }

        public int getPortletCount() {
            return portletCount;
        }

        public void setPortletCount(int portletCount) {
            this.portletCount = portletCount;
        }

        /**
         * Returns the stored list reference, so callers that modify it change this object's state.
         */
        public List<ContentPortletData> getPortletData() {
            return portletData;
        }

        public void setPortletData(List<ContentPortletData> portletData) {
            this.portletData = portletData;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getSuperStoreId() {
            return superStoreId;
        }

        public void setSuperStoreId(int superStoreId) {
            this.superStoreId = superStoreId;
        }

    }
}
