/*
 * Holds the descriptive fields of one content item, which Gson fills from the JSON keys named in
 * @SerializedName, and moves them between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must visit the fields in the same order with matching write and read
 * calls, because a Parcel carries values by position, not by name. CREATOR hands the Parcel
 * constructor to the framework. The nested LyricLanguages and Category types follow the same
 * pattern and are written inside the parent's parcel. Getters and setters expose the fields
 * directly and return the stored list references.
 */
package in.weldalix.thinkrightme.models.portlets;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Any field whose JSON key is absent keeps its Java default: null for objects and lists, 0 for
 * duration.
 */
@SuppressWarnings("unused")
public class Metadata implements Parcelable {

    @SerializedName("label")
    private String label;
    @SerializedName("content_property")
    private String contentProperty;
    @SerializedName("long_description")
    private String longDescription;
    @SerializedName("genre")
    private String genre;
    /**
     * Because the element type is Object, Gson fills sub_genre, celebrity and music_director with
     * its generic values (strings, numbers, maps or lists). Those elements then have to be values
     * Parcel.writeList can write.
     */
    @SerializedName("sub_genre")
    private List<Object> subGenre;
    @SerializedName("mood")
    private String mood;
    @SerializedName("search_keywords")
    private List<String> searchKeywords;
    @SerializedName("parental_adviseary")
    private String parentalAdviseary;
    /**
     * A missing "duration" key leaves 0 here.
     */
    @SerializedName("duration")
    private int duration;
    @SerializedName("self_ranking")
    private String selfRanking;
    @SerializedName("celebrity")
    private List<Object> celebrity;
    @SerializedName("singer")
    private List<String> singer;
    @SerializedName("re_singer")
    private List<String> reSinger;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("music_director")
    private List<Object> musicDirector;
    /**
     * Unlike the Object lists, these elements have a concrete Parcelable type, so they can go
     * through writeTypedList and createTypedArrayList.
     */
    @SerializedName("lyric_languages")
    private List<LyricLanguages> lyricLanguages;
    @SerializedName("song_type")
    private String songType;
    @SerializedName("category")
    private Category category;
    @SerializedName("attachment")
    private String attachment;

    @SerializedName("custom_one")
    private String customone;
    @SerializedName("custom_two")
    private String customtwo;
    @SerializedName("custom_three")
    private String customthree;
    @SerializedName("custom_four")
    private String customfour;
    @SerializedName("custom_five")
    private String customfive;

    @SerializedName("news_source_title")
    private String newsSourceTitle;

    private String durationString;

    /**
     * Stores the nineteen values it takes, with lists kept by reference rather than copied.
     * customone to customfive and durationString are not parameters, so they stay null until their
     * setters are called.
     */
    public Metadata(String label, String contentProperty, String longDescription, String genre, List<Object> subGenre, String mood, List<String> searchKeywords, String parentalAdviseary, int duration, String selfRanking, List<Object> celebrity, List<String> singer, List<String> reSinger, String releaseDate, List<Object> musicDirector, List<LyricLanguages> lyricLanguages, String songType, Category category, String attachment) {
        this.label = label;
        this.contentProperty = contentProperty;
        this.longDescription = longDescription;
        this.genre = genre;
        this.subGenre = subGenre;
        this.mood = mood;
        this.searchKeywords = searchKeywords;
        this.parentalAdviseary = parentalAdviseary;
        this.duration = duration;
        this.selfRanking = selfRanking;
        this.celebrity = celebrity;
        this.singer = singer;
        this.reSinger = reSinger;
        this.releaseDate = releaseDate;
        this.musicDirector = musicDirector;
        this.lyricLanguages = lyricLanguages;
        this.songType = songType;
        this.category = category;
        this.attachment = attachment;
        this.newsSourceTitle = newsSourceTitle;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: the JSON fields in declaration order up to attachment,
     * then durationString, the five custom strings and newsSourceTitle. Metadata(Parcel) reads the
     * same sequence, so moving or adding one write without the matching read shifts every later
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.contentProperty);
        dest.writeString(this.longDescription);
        dest.writeString(this.genre);
        // writeList tags each element with its type, so every element must be a kind of value
        // Parcel supports.
        dest.writeList(this.subGenre);
        dest.writeString(this.mood);
        dest.writeStringList(this.searchKeywords);
        dest.writeString(this.parentalAdviseary);
        dest.writeInt(this.duration);
        dest.writeString(this.selfRanking);
        dest.writeList(this.celebrity);
        dest.writeStringList(this.singer);
        dest.writeStringList(this.reSinger);
        dest.writeString(this.releaseDate);
        dest.writeList(this.musicDirector);
        // writeTypedList calls each element's writeToParcel without storing a class name, so the
        // reading side has to use LyricLanguages.CREATOR.
        dest.writeTypedList(this.lyricLanguages);
        dest.writeString(this.songType);
        // writeParcelable stores Category's class name before its fields, so readParcelable can
        // find the class again; a null category is written as a null marker.
        dest.writeParcelable(this.category, flags);
        dest.writeString(this.attachment);
        dest.writeString(this.durationString);
        dest.writeString(this.customone);
        dest.writeString(this.customtwo);
        dest.writeString(this.customthree);
        dest.writeString(this.customfour);
        dest.writeString(this.customfive);
        dest.writeString(this.newsSourceTitle);
    }

    /**
     * Leaves every field null or 0; Gson can use this constructor to create an instance before
     * setting fields.
     */
    public Metadata() {
    }

    /**
     * Expects a Parcel positioned at data written by writeToParcel, because every read is
     * positional.
     */
    public Metadata(Parcel in) {
        this.label = in.readString();
        this.contentProperty = in.readString();
        this.longDescription = in.readString();
        this.genre = in.readString();
        // The three Object lists are read into freshly created ArrayLists, so they are non-null
        // after unparceling even when empty. The string and typed lists come from create* calls
        // instead and can be null.
        this.subGenre = new ArrayList<>();
        in.readList(this.subGenre, Object.class.getClassLoader());
        this.mood = in.readString();
        this.searchKeywords = in.createStringArrayList();
        this.parentalAdviseary = in.readString();
        this.duration = in.readInt();
        this.selfRanking = in.readString();
        this.celebrity = new ArrayList<>();
        in.readList(this.celebrity, Object.class.getClassLoader());
        this.singer = in.createStringArrayList();
        this.reSinger = in.createStringArrayList();
        this.releaseDate = in.readString();
        this.musicDirector = new ArrayList<>();
        in.readList(this.musicDirector, Object.class.getClassLoader());
        // Uses LyricLanguages.CREATOR to match the writeTypedList call on the writing side.
        this.lyricLanguages = in.createTypedArrayList(LyricLanguages.CREATOR);
        this.songType = in.readString();
        this.category = in.readParcelable(Category.class.getClassLoader());
        this.attachment = in.readString();
        // durationString is read right after attachment, matching the write order rather than the
        // declaration order.
        this.durationString = in.readString();
        this.customone = in.readString();
        this.customtwo = in.readString();
        this.customthree = in.readString();
        this.customfour = in.readString();
        this.customfive = in.readString();
        this.newsSourceTitle = in.readString();
    }

    /**
     * The framework looks this field up by the exact name CREATOR. createFromParcel delegates to
     * the Parcel constructor, and newArray lets the framework build typed arrays.
     */
    public static final Creator<Metadata> CREATOR = new Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel source) {
            return new Metadata(source);
        }

        @Override
        public Metadata[] newArray(int size) {
            return new Metadata[size];
        }
    };

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object and in
     * any later parcel.
     */
    public List<Object> getCelebrity() {
        return celebrity;
    }

    public void setCelebrity(List<Object> celebrity) {
        this.celebrity = celebrity;
    }

    public String getContentProperty() {
        return contentProperty;
    }

    public void setContentProperty(String contentProperty) {
        this.contentProperty = contentProperty;
    }

    public String getCustomfive() {
        return customfive;
    }

    public void setCustomfive(String customfive) {
        this.customfive = customfive;
    }

    public String getCustomfour() {
        return customfour;
    }

    public void setCustomfour(String customfour) {
        this.customfour = customfour;
    }

    public String getCustomone() {
        return customone;
    }

    public void setCustomone(String customone) {
        this.customone = customone;
    }

    public String getCustomthree() {
        return customthree;
    }

    public void setCustomthree(String customthree) {
        this.customthree = customthree;
    }

    public String getCustomtwo() {
        return customtwo;
    }

    public void setCustomtwo(String customtwo) {
        this.customtwo = customtwo;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDurationString() {
        return durationString;
    }

    public void setDurationString(String durationString) {
        this.durationString = durationString;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public List<LyricLanguages> getLyricLanguages() {
        return lyricLanguages;
    }

    public void setLyricLanguages(List<LyricLanguages> lyricLanguages) {
        this.lyricLanguages = lyricLanguages;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public List<Object> getMusicDirector() {
        return musicDirector;
    }

    public void setMusicDirector(List<Object> musicDirector) {
        this.musicDirector = musicDirector;
    }

    public String getNewsSourceTitle() {
        return newsSourceTitle;
    }

    public void setNewsSourceTitle(String newsSourceTitle) {
        this.newsSourceTitle = newsSourceTitle;
    }

    public String getParentalAdviseary() {
        return parentalAdviseary;
    }

    public void setParentalAdviseary(String parentalAdviseary) {
        this.parentalAdviseary = parentalAdviseary;
    }

    public List<String> getReSinger() {
        return reSinger;
    }

    public void setReSinger(List<String> reSinger) {
        this.reSinger = reSinger;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public List<String> getSearchKeywords() {
        return searchKeywords;
    }

    public void setSearchKeywords(List<String> searchKeywords) {
        this.searchKeywords = searchKeywords;
    }

    public String getSelfRanking() {
        return selfRanking;
    }

    public void setSelfRanking(String selfRanking) {
        this.selfRanking = selfRanking;
    }

    public List<String> getSinger() {
        return singer;
    }

    public void setSinger(List<String> singer) {
        this.singer = singer;
    }

    public String getSongType() {
        return songType;
    }

    public void setSongType(String songType) {
        this.songType = songType;
    }

    public List<Object> getSubGenre() {
        return subGenre;
    }

    public void setSubGenre(List<Object> subGenre) {
        this.subGenre = subGenre;
    }


    /**
     * One entry of "lyric_languages": an id and a language name, both kept as strings.
     */
    public static class LyricLanguages implements Parcelable {
        @SerializedName("language_id")
        private String languageId;
        @SerializedName("language")
        private String language;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.languageId);
            dest.writeString(this.language);
        }

        public LyricLanguages() {
        }

        public LyricLanguages(Parcel in) {
            this.languageId = in.readString();
            this.language = in.readString();
        }

        /**
         * Metadata(Parcel) passes this creator to createTypedArrayList to rebuild lyricLanguages.
         */
        public static final Creator<LyricLanguages> CREATOR = new Creator<LyricLanguages>() {
            @Override
            public LyricLanguages createFromParcel(Parcel source) {
                return new LyricLanguages(source);
            }

            @Override
            public LyricLanguages[] newArray(int size) {
                return new LyricLanguages[size];
            }
        };

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getLanguageId() {
            return languageId;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }

    }

    /**
     * The "category" object, holding an id and a name as strings. Metadata nests it with
     * writeParcelable and readParcelable.
     */
    public static class Category implements Parcelable {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public Category() {
        }

        public Category(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Creator<Category> CREATOR = new Creator<Category>() {
            @Override
            public Category createFromParcel(Parcel source) {
                return new Category(source);
            }

            @Override
            public Category[] newArray(int size) {
                return new Category[size];
            }
        };
    }
}
