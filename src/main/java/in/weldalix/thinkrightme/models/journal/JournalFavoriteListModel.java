/*
 * Holds the parsed reply of a paged list of favourite journal days. Each ContentDatum joins a date
 * with one UserReflection, which carries the entry text, its time, the default or user question,
 * an emotion and a tag. The question, emotion and tag classes here are separate types from the
 * same-shaped ones in the search and journal models. Their data therefore moves between models
 * only by copying field by field.
 */
package in.weldalix.thinkrightme.models.journal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Journal days the user marked favourite.
 */
public class JournalFavoriteListModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * One page of favourite days; next is the following page, 0 when there is none.
     */
    public static class Data {
        @SerializedName("content_data")
        private List<ContentDatum> contentData;
        @SerializedName("next")
        private int next;

        public List<ContentDatum> getContentData() {
            return contentData;
        }

        public int getNext() {
            return next;
        }

        /**
         * Changes only this field; nothing else in the page reacts to it.
         */
        public void setNext(int next) {
            this.next = next;
        }

        /**
         * A favourite day and the entry shown for it.
         */
        public static class ContentDatum {
            /**
             * Kept as the server's text; no date parsing is done here.
             */
            @SerializedName("reflection_date")
            private String reflectionDate;
            @SerializedName("user_reflection")
            private UserReflection userReflection;

            public String getReflectionDate() {
                return reflectionDate;
            }

            public UserReflection getUserReflection() {
                return userReflection;
            }
        }
    }

    public static class UserReflection {
        /**
         * An int flag for a diary entry; it is 0 when the key is missing.
         */
        @SerializedName("is_diary")
        private int isDiary;
        @SerializedName("diary_title")
        private String diaryTitle;
        @SerializedName("comment")
        private String comment;
        @SerializedName("reflection_time")
        private String reflectionTime;
        /**
         * Both question fields use QuestionDetails, and either can be null when its key is
         * missing. A caller choosing the question text must check both.
         */
        @SerializedName("default_question_details")
        private QuestionDetails defaultQuestionDetails;
        @SerializedName("user_question_details")
        private QuestionDetails userQuestionDetails;
        @SerializedName("emotion_details")
        private EmotionDetails emotionDetails;
        @SerializedName("tag_details")
        private TagDetails tagDetails;

        public int getIsDiary() {
            return isDiary;
        }

        public String getDiaryTitle() {
            return diaryTitle;
        }

        public String getComment() {
            return comment;
        }

        public String getReflectionTime() {
            return reflectionTime;
        }

        public QuestionDetails getDefaultQuestionDetails() {
            return defaultQuestionDetails;
        }

        public QuestionDetails getUserQuestionDetails() {
            return userQuestionDetails;
        }

        public EmotionDetails getEmotionDetails() {
            return emotionDetails;
        }

        public TagDetails getTagDetails() {
            return tagDetails;
        }
    }

    public static class QuestionDetails {
        /**
         * The id is parsed but has no getter; only the question text is read out.
         */
        @SerializedName("id")
        private long id;
        @SerializedName("question")
        private String question;

        public String getQuestion() {
            return question;
        }
    }

    public static class EmotionDetails {
        /**
         * Gson fills the id even though no getter exposes it.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("icon_url")
        private String iconUrl;

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }

    public static class TagDetails {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
