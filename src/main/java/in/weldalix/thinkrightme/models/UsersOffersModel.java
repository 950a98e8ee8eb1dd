/*
 * Holds an offers response that Gson parses from JSON and that Android components pass to one
 * another as a Parcelable. The top level carries code, status, message and a Data object with the
 * offer's text, banner, code and countdown values. Both classes write their fields in
 * writeToParcel and read them back in the same order in their Parcel constructors. Data is written
 * through writeParcelable so that its CREATOR rebuilds it. Only code can change after
 * construction; every other field is final.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UsersOffersModel implements Parcelable {

    /**
     * Unlike the other fields this one is not final, so setCode can replace it after parsing or
     * unparcelling.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private final String status;
    @SerializedName("message")
    private final String message;
    @SerializedName("data")
    private final Data data;

    public UsersOffersModel(int code, String status, String message, Data data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Writes code, status, message and data in that order, and UsersOffersModel(Parcel) reads the
     * same sequence; a null data is written as a null marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(code);
        parcel.writeString(status);
        parcel.writeString(message);
        parcel.writeParcelable(data, i);
    }

    public UsersOffersModel(Parcel parcel) {
        this.code = parcel.readInt();
        this.status = parcel.readString();
        this.message = parcel.readString();
        this.data = parcel.readParcelable(Data.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR; newArray(n) returns an array of n nulls.
     */
    public static final Creator<UsersOffersModel> CREATOR = new Creator<UsersOffersModel>() {
        @Override
        public UsersOffersModel createFromParcel(Parcel parcel) {
            return new UsersOffersModel(parcel);
        }

        @Override
        public UsersOffersModel[] newArray(int i) {
            return new UsersOffersModel[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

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

    public void setCode(int code) {
        this.code = code;
    }

    public static class Data implements Parcelable {

        @SerializedName("daysRemaining")
        private final int daysRemaining;
        @SerializedName("userGracePeriodIsOn")
        private final int userGracePeriodIsOn;
        @SerializedName("offerTitle")
        private final String offerTitle;
        @SerializedName("offerSubTitle")
        private final String offerSubTitle;
        /**
         * The JSON key starts with a capital B; Gson matches keys exactly, so this field stays
         * null if the response sends bannerUrl instead.
         */
        @SerializedName("BannerUrl")
        private final String bannerUrl;
        @SerializedName("offerCode")
        private final String offerCode;
        @SerializedName("displayCountDown")
        private final int displayCountDown;
        /**
         * The key is spelled with three f's, as is the getter; a response using offerText would
         * leave this field null.
         */
        @SerializedName("offferText")
        private final String offferText;
        @SerializedName("offerBracket")
        private final int offerBracket;

        public Data(int daysRemaining, int userGracePeriodIsOn, String offerTitle, String offerSubTitle, String bannerUrl, String offerCode, int displayCountDown, String offferText, int offerBracket) {
            this.daysRemaining = daysRemaining;
            this.userGracePeriodIsOn = userGracePeriodIsOn;
            this.offerTitle = offerTitle;
            this.offerSubTitle = offerSubTitle;
            this.bannerUrl = bannerUrl;
            this.offerCode = offerCode;
            this.displayCountDown = displayCountDown;
            this.offferText = offferText;
            this.offerBracket = offerBracket;
        }

        /**
         * Ints and strings interleave here, so Data(Parcel) must follow the same order exactly; an
         * int read where a string was written gives wrong values or a runtime failure, not a
         * compile error.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(daysRemaining);
            parcel.writeInt(userGracePeriodIsOn);
            parcel.writeString(offerTitle);
            parcel.writeString(offerSubTitle);
            parcel.writeString(bannerUrl);
            parcel.writeString(offerCode);
            parcel.writeInt(displayCountDown);
            parcel.writeString(offferText);
            parcel.writeInt(offerBracket);
        }

        public Data(Parcel parcel) {
            this.daysRemaining = parcel.readInt();
            this.userGracePeriodIsOn = parcel.readInt();
            this.offerTitle = parcel.readString();
            this.offerSubTitle = parcel.readString();
            this.bannerUrl = parcel.readString();
            this.offerCode = parcel.readString();
            this.displayCountDown = parcel.readInt();
            this.offferText = parcel.readString();
            this.offerBracket = parcel.readInt();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel parcel) {
                return new Data(parcel);
            }

            @Override
            public Data[] newArray(int i) {
                return new Data[i];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        /**
         * Returned as received; daysRemaining and displayCountDown are neither checked nor
         * computed here.
         */
        public int getDaysRemaining() {
            return daysRemaining;
        }

        public int getDisplayCountDown() {
            return displayCountDown;
        }

        public int getOfferBracket() {
            return offerBracket;
        }

        public String getOfferCode() {
            return offerCode;
        }

        public String getOfferSubTitle() {
            return offerSubTitle;
        }

        public String getOfferTitle() {
            return offerTitle;
        }

        public String getOffferText() {
            return offferText;
        }

        public int getUserGracePeriodIsOn() {
            return userGracePeriodIsOn;
        }
    }
}
