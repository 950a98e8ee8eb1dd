/*
 * Wraps a list response as code, status, message and a DataBean payload, and lets the whole tree
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same fields in the same order, and the outer object hands its payload to DataBean's
 * own writeToParcel through writeParcelable. Any change to field order on one side must be
 * mirrored on the other, or the fields read back shifted.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;

import java.util.ArrayList;
import java.util.List;

public class ContentListModel implements Parcelable {

    private int code;

    private String status;

    private String message;

    private DataBean data;

    public ContentListModel(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(status);
        dest.writeString(message);
        // writeParcelable records DataBean's class name before its fields; a null data is written
        // as a null marker and reads back as null.
        dest.writeParcelable(data, flags);
    }

    public ContentListModel(Parcel parcel) {
        code = parcel.readInt();
        status = parcel.readString();
        message = parcel.readString();
        // DataBean's class loader lets readParcelable resolve the class name stored in the parcel
        // and reach its CREATOR.
        data = parcel.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<ContentListModel> CREATOR = new Creator<ContentListModel>() {
        @Override
        public ContentListModel createFromParcel(Parcel in) {
            return new ContentListModel(in);
        }

        @Override
        public ContentListModel[] newArray(int size) {
            return new ContentListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class DataBean implements Parcelable {

        private int super_store_id;

        private int store_id;

        /**
         * content_count is stored and parceled on its own and is never derived from the size of
         * content_data.
         */
        private int content_count;

        private List<ContentDataPortletDetails> content_data;

        public DataBean(){}

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(super_store_id);
            dest.writeInt(store_id);
            dest.writeInt(content_count);
            // writeList writes each element through Parcel.writeValue, so every
            // ContentDataPortletDetails must be a type writeValue supports, or marshalling throws.
            dest.writeList(content_data);
        }

        public DataBean(Parcel parcel) {
            super_store_id = parcel.readInt();
            store_id = parcel.readInt();
            content_count = parcel.readInt();
            // A fresh list is created before readList fills it, so content_data is non-null after
            // unparceling even when the original list was null or empty; readList uses the element
            // class's loader to rebuild each item.
            content_data = new ArrayList();
            parcel.readList(content_data, ContentDataPortletDetails.class.getClassLoader());
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public void setSuper_store_id(int super_store_id) {
            this.super_store_id = super_store_id;
        }

        public int getSuper_store_id() {
            return super_store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setContent_count(int content_count) {
            this.content_count = content_count;
        }

        public int getContent_count() {
            return content_count;
        }

        public void setContent_data(List<ContentDataPortletDetails> content_data) {
            this.content_data = content_data;
        }

        public List<ContentDataPortletDetails> getContent_data() {
            return content_data;
        }

    }

}
