/*
 * Wraps a server response of premium content: a code, status and message, plus a list of
 * ContentDataPortletDetails. Without SerializedName annotations, Gson matches the JSON keys code,
 * status, message and data by field name. The object parcels code, status and message, then the
 * list through writeList, and reads them back in that order.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;

import java.util.ArrayList;
import java.util.List;

public class PremiumContentListModel implements Parcelable {

    private int code;
    private String status;
    private String message;
    private List<ContentDataPortletDetails> data;

    /**
     * Leaves data null, and the class has no setter for it, so only Gson or the Parcel constructor
     * fills the list.
     */
    public PremiumContentListModel() { }

    public PremiumContentListModel(Parcel in) {
        code = in.readInt();
        status = in.readString();
        message = in.readString();
        // Always a new list, so an unparcelled instance never shares its list with the sender.
        data = new ArrayList<>();
        // The element type's class loader lets the Parcel locate the class of each list entry.
        in.readList(data, ContentDataPortletDetails.class.getClassLoader());
    }

    public static final Creator<PremiumContentListModel> CREATOR = new Creator<PremiumContentListModel>() {
        @Override
        public PremiumContentListModel createFromParcel(Parcel in) {
            return new PremiumContentListModel(in);
        }

        @Override
        public PremiumContentListModel[] newArray(int size) {
            return new PremiumContentListModel[size];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ContentDataPortletDetails> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(status);
        dest.writeString(message);
        // writeList writes the element count and then each entry through writeValue.
        dest.writeList(data);
    }


    public void setStatus(String status) {
        this.status = status;
    }


    public void setMessage(String message) {
        this.message = message;
    }

}
