/*
 * Holds a list of country dialing entries, each with a name, numeric code, short code, minimum and
 * maximum digit counts and a flag string, mapped from JSON through the Gson @SerializedName keys
 * and passed across Android components as a Parcelable. The outer bean hands its whole parcel form
 * to the typed list of CountryList entries, so the two levels must stay in step. writeTypedList
 * pairs with createTypedArrayList, and CountryList.writeToParcel pairs with CountryList(Parcel),
 * which share one field order. Fields are final, and the getters return the stored objects
 * themselves.
 */
package in.weldalix.thinkrightme.models.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MobileCountryCodeBean implements Parcelable {

    /**
     * Filled from the JSON key country_list. getCountryList returns this same list reference, so a
     * caller that modifies it changes this bean.
     */
    @SerializedName("country_list")
    private final List<CountryList> countryList;

    /**
     * @param in Parcel
     */
    public MobileCountryCodeBean(Parcel in) {
        // Rebuilds each element through CountryList.CREATOR. This works only on data written by
        // writeTypedList in writeToParcel, which stores a count and then each element without its
        // class name.
        countryList = in.createTypedArrayList(CountryList.CREATOR);
    }

    public static final Creator<MobileCountryCodeBean> CREATOR = new Creator<MobileCountryCodeBean>() {
        @Override
        public MobileCountryCodeBean createFromParcel(Parcel in) {
            return new MobileCountryCodeBean(in);
        }

        @Override
        public MobileCountryCodeBean[] newArray(int size) {
            return new MobileCountryCodeBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(countryList);
    }


    /**
     * @return int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return List<CountryList>
     */
    public List<CountryList> getCountryList() {
        return countryList;
    }

    /**
     * One country entry. minDigit and maxDigit are stored as given, with no check here that the
     * minimum does not exceed the maximum.
     */
    public static class CountryList implements Parcelable {

        @SerializedName("country_name")
        private final String countryName;

        @SerializedName("country_code")
        private final int countryCode;

        @SerializedName("country_short_code")
        private final String countryShortCode;

        @SerializedName("min_digit")
        private final int minDigit;

        @SerializedName("max_digit")
        private final int maxDigit;

        @SerializedName("flag")
        private final String flag;

        /**
         * The arguments put flag before minDigit and maxDigit, unlike the parcel order, so
         * positional callers must follow this signature and not the field layout.
         */
        public CountryList(String countryName, int countryCode, String countryShortCode, String flag, int minDigit,
                int maxDigit) {
            this.countryName = countryName;
            this.countryCode = countryCode;
            this.countryShortCode = countryShortCode;
            this.minDigit = minDigit;
            this.maxDigit = maxDigit;
            this.flag = flag;
        }

        /**
         * @param in Parcel
         */
        public CountryList(Parcel in) {
            // Reads in exactly the order writeToParcel writes: name, code, short code, min digit,
            // max digit, flag. Reordering either side shifts every later field, for example
            // reading minDigit into countryCode.
            countryName = in.readString();
            countryCode = in.readInt();
            countryShortCode = in.readString();
            minDigit = in.readInt();
            maxDigit = in.readInt();
            flag = in.readString();
        }

        public static final Creator<CountryList> CREATOR = new Creator<CountryList>() {
            @Override
            public CountryList createFromParcel(Parcel in) {
                return new CountryList(in);
            }

            @Override
            public CountryList[] newArray(int size) {
                return new CountryList[size];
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
        public int getCountryCode() {
            return countryCode;
        }

        /**
         * @return String
         */
        public String getCountryName() {
            return countryName;
        }

        /**
         * @return String
         */
        public String getCountryShortCode() {
            return countryShortCode;
        }

        /**
         * @param dest  Parcel
         * @param flags int
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(countryName);
            dest.writeInt(countryCode);
            dest.writeString(countryShortCode);
            dest.writeInt(minDigit);
            dest.writeInt(maxDigit);
            dest.writeString(flag);
        }

        /**
         * @return String
         */
        public String getFlag() {
            return flag;
        }

        public int getMaxDigit() {
            return maxDigit;
        }

        public int getMinDigit() {
            return minDigit;
        }
    }
}
