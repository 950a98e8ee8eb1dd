/*
 * Holds the parsed reply of a journal search: a total hit count, the next page number, and a flat
 * list of matching entries. Each hit carries its own reflection_date, so hits from different days
 * can sit in one list. Unlike in the favourites model, the paging fields sit at the top level
 * rather than inside data.
 */
package in.weldalix.thinkrightme.models.journal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Journal entries matching a search text.
 */
public class JournalSearchModel {
    @SerializedName("code")
    private int code;
    /**
     * The total number of matches over all pages, not the size of this page's list. For example,
     * 45 hits delivered 20 at a time still report 45 on every page.
     */
    @SerializedName("total_count")
    private int totalCount;
    /**
     * Following page number, 0 when there is none.
     */
    @SerializedName("next")
    private int next;
    /**
     * A JSON array of hits. It is null when absent, so iterate only after a null check.
     */
    @SerializedName("data")
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getNext() {
        return next;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Lets next be overwritten after parsing; only this field changes.
     */
    public void setNext(int next) {
        this.next = next;
    }

    /**
     * One journal entry matching the search.
     */
    public static class Data {
        @SerializedName("is_diary")
        private int isDiary;
        @SerializedName("diary_title")
        private String diaryTitle;
        @SerializedName("comment")
        private String comment;
        @SerializedName("reflection_time")
        private String reflectionTime;
        @SerializedName("reflection_date")
        private String reflectionDate;
        /**
         * Either question can be null. Both use QuestionDetails, so a caller reads getQuestion
         * from whichever one is set.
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

        public String getReflectionDate() {
            return reflectionDate;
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
         * The parsed id has no getter; only the question text is read out.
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
        /**
         * Gson fills the id, but only the name is exposed.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
