/*
 * Gson reads an emotion tracker reply into a list of days, and each day may carry a list of
 * emotions with percentage shares. GraphPercentage does two jobs: it is parsed from JSON, and it
 * is also built through its setters and passed between screens as a Parcelable. Its parcel
 * constructor and writeToParcel must keep the same field order. The top-level code field is parsed
 * but has no getter.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Emotion tracker data, one entry per day of the requested day, week or month.
 */
public class TrackerInfoModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * The tracker result of one day.
     */
    public static class Data {
        /**
         * yyyy-MM-dd
         */
        @SerializedName("emotion_date")
        private String emotionDate;
        /**
         * 1 when the user tracked emotions that day.
         */
        @SerializedName("data_available")
        private int dataAvailable;
        /**
         * Whole-number score for the day, given as an int.
         */
        @SerializedName("emotion_score")
        private int emotionScore;
        @SerializedName("graph_percentage")
        private List<GraphPercentage> graphPercentage;

        public String getEmotionDate() {
            return emotionDate;
        }

        public int getDataAvailable() {
            return dataAvailable;
        }

        public int getEmotionScore() {
            return emotionScore;
        }

        /**
         * Null if the day has no graph_percentage key, as Gson leaves missing fields unset;
         * callers check the day's dataAvailable flag or check for null before reading it.
         */
        public List<GraphPercentage> getGraphPercentage() {
            return graphPercentage;
        }
    }

    /**
     * One emotion with its share of the day. The pickers also build these from the reflection list;
     * they travel to the edit screen as a Parcelable list.
     */
    public static class GraphPercentage implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("parent_id")
        private int parentId;
        @SerializedName("card_title")
        private String cardTitle;
        /**
         * A decimal number as text, e.g. "33.33".
         */
        @SerializedName("percentage")
        private String percentage;
        /**
         * Local: whether the emotion is ticked in a picker list.
         */
        private boolean isselected;

        /**
         * Empty constructor, used by Gson and by code that fills an instance through its setters.
         */
        public GraphPercentage() {
        }

        /**
         * Reads fields in the order writeToParcel writes them: id, name, parentId, cardTitle,
         * percentage, and then the selected flag as a byte.
         */
        public GraphPercentage(Parcel in) {
            id = in.readInt();
            name = in.readString();
            parentId = in.readInt();
            cardTitle = in.readString();
            percentage = in.readString();
            // Any byte other than 0 means true, so the 1 that writeToParcel writes for a selected
            // emotion reads back as true.
            isselected = in.readByte() != 0;
        }

        public static final Creator<GraphPercentage> CREATOR = new Creator<GraphPercentage>() {
            @Override
            public GraphPercentage createFromParcel(Parcel in) {
                return new GraphPercentage(in);
            }

            @Override
            public GraphPercentage[] newArray(int size) {
                return new GraphPercentage[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCardTitle() {
            return cardTitle;
        }

        public String getPercentage() {
            return percentage;
        }

        public boolean getIsselected() {
            return isselected;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * parentId is set here and carried through the parcel but has no getter in this class.
         */
        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setIsselected(boolean isselected) {
            this.isselected = isselected;
        }

        @Override
        public int describeContents() {
            // 0 because an emotion holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(parentId);
            dest.writeString(cardTitle);
            dest.writeString(percentage);
            // Parcel in this code has no boolean write, so the flag is stored as the byte 1 or 0.
            dest.writeByte((byte) (isselected ? 1 : 0));
        }
    }
}
