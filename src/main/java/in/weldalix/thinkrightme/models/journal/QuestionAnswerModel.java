/*
 * Decodes, through Gson, one reply of answered guided-journal questions: a code, an is_favourite
 * flag and a Data page that holds ContentDatum answers and the number of the next page. Each
 * ContentDatum nests a default or user question, an emotion and a tag, each in its own small type.
 * ContentDatum and those four detail types are Parcelable, so an answer can be handed to another
 * Android component; the outer model and Data are not. Every Parcelable here writes its fields in
 * a fixed order, and its Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package in.weldalix.thinkrightme.models.journal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Guided-journal answers of one date.
 */
public class QuestionAnswerModel {
    /**
     * Status value of the reply as the server sends it. Gson leaves it at 0 when the key is
     * missing, as it does for every primitive int field in this file.
     */
    @SerializedName("code")
    private int code;
    /**
     * 1 when the day is marked favourite.
     */
    @SerializedName("is_favourite")
    private int isFavourite;
    /**
     * Null when the reply carries no data object. In that case getData() returns null and there is
     * no page to read.
     */
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    public Data getData() {
        return data;
    }

    /**
     * One page of answers; next is the following page number, 0 when there is none.
     */
    public static class Data {
        /**
         * Null when content_data is absent, but an empty list when the server sends an empty
         * array, so code that iterates must allow for both.
         */
        @SerializedName("content_data")
        private List<ContentDatum> contentData;
        /**
         * Plain int, so a missing next key reads as 0, the same value that marks the last page.
         */
        @SerializedName("next")
        private int next;

        public List<ContentDatum> getContentData() {
            return contentData;
        }

        public int getNext() {
            return next;
        }

        /**
         * Overwrites the page number held in memory; the parsed value is gone once this runs.
         */
        public void setNext(int next) {
            this.next = next;
        }
    }

    /**
     * One answer to a guided question. The question is either a default one or one the user wrote.
     */
    public static class ContentDatum implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("comment")
        private String comment;
        @SerializedName("reflection_date")
        private String reflectionDate;
        @SerializedName("reflection_time")
        private String reflectionTime;
        /**
         * Stays null when the reply has no default_question_details object. writeParcelable
         * records a null marker that readParcelable turns back into null, so the null survives a
         * Parcel round trip; the same holds for the three detail fields below.
         */
        @SerializedName("default_question_details")
        private DefaultQuestionDetails defaultQuestionDetails;
        @SerializedName("user_question_details")
        private UserQuestionDetails userQuestionDetails;
        @SerializedName("emotion_details")
        private EmotionDetails emotionDetails;
        @SerializedName("tag_details")
        private TagDetails tagDetails;

        public ContentDatum() {
        }

        /**
         * Rebuilds an answer by reading eight values in the order writeToParcel wrote them: the
         * int id, three strings, then the four nested objects. Reading out of step shifts every
         * later value; for example, reading reflectionTime before reflectionDate would swap the
         * two strings without any error.
         */
        public ContentDatum(Parcel in) {
            id = in.readInt();
            comment = in.readString();
            reflectionDate = in.readString();
            reflectionTime = in.readString();
            // Each nested read passes that type's class loader so the Parcel can locate its
            // CREATOR field and rebuild the object.
            defaultQuestionDetails = in.readParcelable(DefaultQuestionDetails.class.getClassLoader());
            userQuestionDetails = in.readParcelable(UserQuestionDetails.class.getClassLoader());
            emotionDetails = in.readParcelable(EmotionDetails.class.getClassLoader());
            tagDetails = in.readParcelable(TagDetails.class.getClassLoader());
        }

        /**
         * Android looks this field up by the exact name CREATOR whenever a ContentDatum is read
         * from a Parcel, including when it sits inside another Parcelable or a typed list.
         * newArray only allocates an empty array of the given size.
         */
        public static final Creator<ContentDatum> CREATOR = new Creator<ContentDatum>() {
            @Override
            public ContentDatum createFromParcel(Parcel in) {
                return new ContentDatum(in);
            }

            @Override
            public ContentDatum[] newArray(int size) {
                return new ContentDatum[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getComment() {
            return comment;
        }

        public String getReflectionDate() {
            return reflectionDate;
        }

        public String getReflectionTime() {
            return reflectionTime;
        }

        public DefaultQuestionDetails getDefaultQuestionDetails() {
            return defaultQuestionDetails;
        }

        public UserQuestionDetails getUserQuestionDetails() {
            return userQuestionDetails;
        }

        public EmotionDetails getEmotionDetails() {
            return emotionDetails;
        }

        public TagDetails getTagDetails() {
            return tagDetails;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setReflectionDate(String reflectionDate) {
            this.reflectionDate = reflectionDate;
        }

        public void setReflectionTime(String reflectionTime) {
            this.reflectionTime = reflectionTime;
        }

        public void setDefaultQuestionDetails(DefaultQuestionDetails defaultQuestionDetails) {
            this.defaultQuestionDetails = defaultQuestionDetails;
        }

        public void setEmotionDetails(EmotionDetails emotionDetails) {
            this.emotionDetails = emotionDetails;
        }

        public void setTagDetails(TagDetails tagDetails) {
            this.tagDetails = tagDetails;
        }

        /**
         * Returns 0 because no field holds a file descriptor; the same reasoning applies to every
         * describeContents in this file.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the contract with the Parcel constructor above. A new field
         * needs its write and its read added at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(comment);
            dest.writeString(reflectionDate);
            dest.writeString(reflectionTime);
            dest.writeParcelable(defaultQuestionDetails, flags);
            dest.writeParcelable(userQuestionDetails, flags);
            dest.writeParcelable(emotionDetails, flags);
            dest.writeParcelable(tagDetails, flags);
        }
    }

    /**
     * A question from the default set. Its id is a long, unlike the int id of ContentDatum, so it
     * is written with writeLong and must be read with readLong. Reading it as an int would take
     * too few bytes and misread the question string that follows.
     */
    public static class DefaultQuestionDetails implements Parcelable {
        @SerializedName("id")
        private long id;
        @SerializedName("question")
        private String question;

        public DefaultQuestionDetails() {
        }

        public DefaultQuestionDetails(Parcel in) {
            id = in.readLong();
            question = in.readString();
        }

        public static final Creator<DefaultQuestionDetails> CREATOR = new Creator<DefaultQuestionDetails>() {
            @Override
            public DefaultQuestionDetails createFromParcel(Parcel in) {
                return new DefaultQuestionDetails(in);
            }

            @Override
            public DefaultQuestionDetails[] newArray(int size) {
                return new DefaultQuestionDetails[size];
            }
        };

        public long getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(question);
        }
    }

    /**
     * Maps user_question_details with the same long id and question keys, and the same Parcel
     * layout, as DefaultQuestionDetails. It is still a separate type, so neither can be passed
     * where the other is expected.
     */
    public static class UserQuestionDetails implements Parcelable {
        @SerializedName("id")
        private long id;
        @SerializedName("question")
        private String question;

        public UserQuestionDetails() {
        }

        /**
         * Reads the long id before the question, matching writeToParcel.
         */
        public UserQuestionDetails(Parcel in) {
            id = in.readLong();
            question = in.readString();
        }

        public static final Creator<UserQuestionDetails> CREATOR = new Creator<UserQuestionDetails>() {
            @Override
            public UserQuestionDetails createFromParcel(Parcel in) {
                return new UserQuestionDetails(in);
            }

            @Override
            public UserQuestionDetails[] newArray(int size) {
                return new UserQuestionDetails[size];
            }
        };

        public long getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(question);
        }
    }

    /**
     * The emotion picked for an entry.
     */
    public static class EmotionDetails implements Parcelable {
        /**
         * Uses the same id, name and icon_url keys as ReflactionMasterData.Emotion, but the two
         * are separate classes, so an emotion from that list cannot be stored here without copying
         * its fields.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("icon_url")
        private String iconUrl;

        public EmotionDetails() {
        }

        /**
         * Reads the int id, then name, then iconUrl, in the order writeToParcel writes them.
         */
        public EmotionDetails(Parcel in) {
            id = in.readInt();
            name = in.readString();
            iconUrl = in.readString();
        }

        public static final Creator<EmotionDetails> CREATOR = new Creator<EmotionDetails>() {
            @Override
            public EmotionDetails createFromParcel(Parcel in) {
                return new EmotionDetails(in);
            }

            @Override
            public EmotionDetails[] newArray(int size) {
                return new EmotionDetails[size];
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

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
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

    /**
     * The tag picked for an entry.
     */
    public static class TagDetails implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public TagDetails() {
        }

        /**
         * Reads id, then name, matching writeToParcel. A TagDetails written as null is handled one
         * level up by readParcelable and never reaches this constructor.
         */
        public TagDetails(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        public static final Creator<TagDetails> CREATOR = new Creator<TagDetails>() {
            @Override
            public TagDetails createFromParcel(Parcel in) {
                return new TagDetails(in);
            }

            @Override
            public TagDetails[] newArray(int size) {
                return new TagDetails[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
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
            dest.writeInt(id);
            dest.writeString(name);
        }
    }
}
