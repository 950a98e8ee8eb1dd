/*
 * Wraps a response whose data section Gson parses into a ContentDataPortletDetails, alongside the
 * usual code, status and message. It is Parcelable so the whole response can be passed in a
 * Parcel.
 */
package in.weldalix.thinkrightme.premiumFeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;

public class MyAffirmHomeModel implements Parcelable {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ContentDataPortletDetails data;

    /**
     * writeValue and readValue tag each entry with its type, so the Integer and the strings may be
     * null. readValue needs ContentDataPortletDetails's class loader to rebuild the data object,
     * and writeValue accepts that object only if it is a type Parcel can write, such as a
     * Parcelable or Serializable.
     */
    public MyAffirmHomeModel(Parcel in) {
        code = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        data = (ContentDataPortletDetails) in.readValue(ContentDataPortletDetails.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(data);
    }

    /**
     * Empty constructor lets Gson or callers create an instance and fill it through the setters.
     */
    public MyAffirmHomeModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyAffirmHomeModel> CREATOR = new Creator<MyAffirmHomeModel>() {
        @Override
        public MyAffirmHomeModel createFromParcel(Parcel in) {
            return new MyAffirmHomeModel(in);
        }

        @Override
        public MyAffirmHomeModel[] newArray(int size) {
            return new MyAffirmHomeModel[size];
        }
    };

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ContentDataPortletDetails getData() {
        return data;
    }

    public void setData(ContentDataPortletDetails data) {
        this.data = data;
    }
}
