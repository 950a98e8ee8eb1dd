/*
 * Gson reads a reply whose data is an array of states, each with an id and a name. Each state is
 * Parcelable, so it can go into a Bundle or Intent. The parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list of states for the profile.
 */
public class MobileStateCodeBean {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One state; returned from the state picker as a Parcelable.
     */
    public static class Data implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        /**
         * Empty constructor; Gson uses a no-argument constructor when one exists.
         */
        public Data() {
        }

        /**
         * Reads id and then name, the same order writeToParcel writes them. Changing the order in
         * only one of the two methods mixes the fields up.
         */
        public Data(Parcel in) {
            id = in.readInt();
            name = in.readString();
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

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            // 0 because a state holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
        }
    }
}
