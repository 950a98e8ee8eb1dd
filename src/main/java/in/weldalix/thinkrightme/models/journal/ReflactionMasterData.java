/*
 * Decodes the emotions and tags a journal entry can use and lets the whole tree cross a Parcel.
 * The outer object holds a code and a Data, and Data holds typed lists of Emotion and Tag. Each
 * level is Parcelable, so writing the outer object writes both lists and all their elements in
 * turn. Each Parcel constructor reads in the order its writeToParcel writes, and Gson fills the
 * same fields from the JSON keys, so one object can be cached as JSON and also passed as a
 * Parcelable.
 */
package in.weldalix.thinkrightme.models.journal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Emotions and tags a journal entry can carry. Cached as JSON under "reflaction_master_data" and
 * handed to the tag dialog as a Parcelable.
 */
public class ReflactionMasterData implements Parcelable {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Data data;

    public ReflactionMasterData() {
    }

    /**
     * Reads code, then the Data object. A null data written by writeParcelable comes back as null
     * rather than as an empty Data.
     */
    public ReflactionMasterData(Parcel in) {
        code = in.readInt();
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<ReflactionMasterData> CREATOR = new Creator<ReflactionMasterData>() {
        @Override
        public ReflactionMasterData createFromParcel(Parcel in) {
            return new ReflactionMasterData(in);
        }

        @Override
        public ReflactionMasterData[] newArray(int size) {
            return new ReflactionMasterData[size];
        }
    };

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(data, flags);
    }

    /**
     * Either list is null when its key is missing from the JSON.
     */
    public static class Data implements Parcelable {
        @SerializedName("emotions")
        private List<Emotion> emotions;
        @SerializedName("tags")
        private List<Tag> tags;

        public Data() {
        }

        /**
         * createTypedArrayList builds each element through its CREATOR and returns null for a list
         * that was written as null, so a missing list stays missing instead of turning empty.
         * Emotions are read first to match writeToParcel.
         */
        public Data(Parcel in) {
            emotions = in.createTypedArrayList(Emotion.CREATOR);
            tags = in.createTypedArrayList(Tag.CREATOR);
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

        public List<Emotion> getEmotions() {
            return emotions;
        }

        public List<Tag> getTags() {
            return tags;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the count and then each element, or -1 for a null list; the
            // reader turns that -1 back into null.
            dest.writeTypedList(emotions);
            dest.writeTypedList(tags);
        }
    }

    /**
     * One emotion choice with its icon link; its fields have getters only, so they keep the values
     * Gson or the Parcel set.
     */
    public static class Emotion implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("icon_url")
        private String iconUrl;

        public Emotion() {
        }

        /**
         * Reads the int id, name and iconUrl in the order writeToParcel writes them.
         */
        public Emotion(Parcel in) {
            id = in.readInt();
            name = in.readString();
            iconUrl = in.readString();
        }

        public static final Creator<Emotion> CREATOR = new Creator<Emotion>() {
            @Override
            public Emotion createFromParcel(Parcel in) {
                return new Emotion(in);
            }

            @Override
            public Emotion[] newArray(int size) {
                return new Emotion[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(iconUrl);
        }
    }

    public static class Tag implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public Tag() {
        }

        /**
         * Reads id, then name, matching writeToParcel; Tag carries no icon, unlike Emotion.
         */
        public Tag(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        public static final Creator<Tag> CREATOR = new Creator<Tag>() {
            @Override
            public Tag createFromParcel(Parcel in) {
                return new Tag(in);
            }

            @Override
            public Tag[] newArray(int size) {
                return new Tag[size];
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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
        }
    }
}
