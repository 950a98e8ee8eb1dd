/*
 * Holds an achievements response parsed by Gson: a code, status and message plus a list of Datum
 * entries. Each Datum carries a numeric value, a display name, an image URL, a statistics type and
 * an info text. Both classes implement Parcelable with writeValue/readValue pairs, which tag each
 * value with its type so null fields survive the round trip. Lists of Datum are what
 * AchivementDetailsPopUp passes through its fragment arguments.
 */
package in.weldalix.thinkrightme.premiumFeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AchivementModel implements Parcelable {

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
    private List<Datum> data;

    /**
     * Reads back in writeToParcel's order: code, status, message, then the list.
     */
    public AchivementModel(Parcel in) {
        code = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        // readList fills an existing list, so it must not be null
        data = new ArrayList<>();
        // writeList wrote each element as a Parcelable, so Datum's class loader is needed here to
        // resolve its CREATOR.
        in.readList(data, Datum.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(data);
    }

    /**
     * Lets Gson or callers create an empty instance and fill it through the setters.
     */
    public AchivementModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AchivementModel> CREATOR = new Creator<AchivementModel>() {
        @Override
        public AchivementModel createFromParcel(Parcel in) {
            return new AchivementModel(in);
        }

        @Override
        public AchivementModel[] newArray(int size) {
            return new AchivementModel[size];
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

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * One achievement entry. Any field may be null, because both Gson and readValue leave absent
     * values null.
     */
    public static class Datum implements Parcelable {

        @SerializedName("value")
        @Expose
        private Integer value;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        @SerializedName("statisticsType")
        @Expose
        private String statisticsType;
        @SerializedName("info")
        @Expose
        private String info;

        /**
         * The order here must stay identical to writeToParcel: value, displayName, imageUrl,
         * statisticsType, info. A mismatch assigns values to the wrong fields or fails the casts.
         */
        public Datum(Parcel in) {
            value = (Integer) in.readValue(Integer.class.getClassLoader());
            displayName = (String) in.readValue(String.class.getClassLoader());
            imageUrl = (String) in.readValue(String.class.getClassLoader());
            statisticsType = (String) in.readValue(String.class.getClassLoader());
            info = (String) in.readValue(String.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(value);
            dest.writeValue(displayName);
            dest.writeValue(imageUrl);
            dest.writeValue(statisticsType);
            dest.writeValue(info);
        }

        /**
         * Lets Gson and callers create an empty entry and fill it field by field.
         */
        public Datum() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Datum> CREATOR = new Creator<Datum>() {
            @Override
            public Datum createFromParcel(Parcel in) {
                return new Datum(in);
            }

            @Override
            public Datum[] newArray(int size) {
                return new Datum[size];
            }
        };

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getStatisticsType() {
            return statisticsType;
        }

        public String getInfo() {
            return info;
        }
    }
}
