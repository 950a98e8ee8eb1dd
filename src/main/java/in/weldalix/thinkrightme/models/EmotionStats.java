/*
 * Holds one emotion's id, name, card title and reflection score as mapped from JSON by Gson and
 * passed as a Parcelable; writeToParcel writes id and then the three strings, and the Parcel
 * constructor reads them back in that same order.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmotionStats implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("card_title")
    private String cardTitle;

    /**
     * The score is kept as the text the JSON supplies; nothing here parses it into a number.
     */
    @SerializedName("reflection_score")
    private String reflectionScore;

    public EmotionStats(int id, String name, String cardTitle, String reflectionScore) {
        this.id = id;
        this.name = name;
        this.cardTitle = cardTitle;
        this.reflectionScore = reflectionScore;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(cardTitle);
        dest.writeString(reflectionScore);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No-arg constructor lets Gson and setter-based code build an instance; the four-argument
     * constructor fills every field at once.
     */
    public EmotionStats(){}

    public static final Creator<EmotionStats> CREATOR = new Creator<EmotionStats>() {
        @Override
        public EmotionStats createFromParcel(Parcel in) {
            return new EmotionStats(in);
        }

        @Override
        public EmotionStats[] newArray(int size) {
            return new EmotionStats[size];
        }
    };

    /**
     * Reached through CREATOR; its reads must stay in step with writeToParcel.
     */
    public EmotionStats(Parcel in) {
        id = in.readInt();
        name = in.readString();
        cardTitle = in.readString();
        reflectionScore = in.readString();
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReflectionScore() {
        return reflectionScore;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReflectionScore(String reflectionScore) {
        this.reflectionScore = reflectionScore;
    }
}
