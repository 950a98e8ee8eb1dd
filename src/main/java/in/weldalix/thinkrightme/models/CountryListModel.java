/*
 * Holds a response of code, status, message and a MobileCountryCodeBean payload that Gson fills
 * from JSON and that can be passed as a Parcelable; the Parcel constructor reads the four values
 * back in exactly the order writeToParcel writes them.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.weldalix.thinkrightme.models.beans.MobileCountryCodeBean;

public class CountryListModel implements Parcelable {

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
    private MobileCountryCodeBean data;

    public CountryListModel(Parcel in) {
        code = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        data = (MobileCountryCodeBean) in.readValue(MobileCountryCodeBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // writeValue tags each value with its type, so null fields round-trip as null and code
        // keeps its Integer type; data must be a type writeValue supports, or this call throws.
        dest.writeValue(code);
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(data);
    }


    public static final Creator<CountryListModel> CREATOR = new Creator<CountryListModel>() {
        @Override
        public CountryListModel createFromParcel(Parcel in) {
            return new CountryListModel(in);
        }

        @Override
        public CountryListModel[] newArray(int size) {
            return new CountryListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    public CountryListModel(){}
    public Integer getCode() {
        return code;
    }

    public MobileCountryCodeBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(MobileCountryCodeBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
