/*
 * Models the guided-question reply and also serves as the stored shape of the user's chosen
 * questions. Gson reads user_questions and default_questions into UserQuestion lists. The picks
 * are kept as SelectedQues, which, unlike UserQuestion, has setters and a boxed id, so it can be
 * built in code and written back to JSON. Both question types use the same JSON keys, so the same
 * JSON can be read into either one.
 */
package in.weldalix.thinkrightme.models.journal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The question list reply as it is cached under the "guided_question" preference.
 */
public class GuidedQuestionList {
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
     * Server lists of user and default questions. The app also builds a Data holding only
     * selectedQues and keeps its JSON in the "selected_question" preference.
     */
    public static class Data {
        @SerializedName("user_questions")
        private List<UserQuestion> userQuestions;
        @SerializedName("default_questions")
        private List<UserQuestion> defaultQuestions;
        /**
         * Filled by setSelectedQues when the app builds its own Data. It may be null in a server
         * reply that lacks the key.
         */
        @SerializedName("selected_ques")
        private List<SelectedQues> selectedQues;

        public List<UserQuestion> getUserQuestions() {
            return userQuestions;
        }

        public List<UserQuestion> getDefaultQuestions() {
            return defaultQuestions;
        }

        public List<SelectedQues> getSelectedQues() {
            return selectedQues;
        }

        public void setSelectedQues(List<SelectedQues> selectedQues) {
            this.selectedQues = selectedQues;
        }
    }

    /**
     * A read-only mirror of one server question. isSelected and isUserQuestion are numeric flags
     * and are 0 when their key is absent.
     */
    public static class UserQuestion {
        @SerializedName("id")
        private long id;
        @SerializedName("question")
        private String question;
        @SerializedName("is_selected")
        private int isSelected;
        @SerializedName("is_user_question")
        private long isUserQuestion;

        public long getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public long getIsUserQuestion() {
            return isUserQuestion;
        }
    }

    /**
     * One question of the user's guided set, as the app stores it under the "selected_question"
     * preference.
     */
    public static class SelectedQues {
        /**
         * The id is a boxed Long so that a question built in code can leave it null. Gson skips
         * null fields by default when writing, so such an id is then left out of the JSON.
         */
        @SerializedName("id")
        private Long id;
        @SerializedName("question")
        private String question;
        @SerializedName("is_selected")
        private int isSelected;
        @SerializedName("is_user_question")
        private long isUserQuestion;

        public Long getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public long getIsUserQuestion() {
            return isUserQuestion;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        /**
         * There is no getter for isSelected; the value is only carried into the stored JSON.
         */
        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public void setIsUserQuestion(long isUserQuestion) {
            this.isUserQuestion = isUserQuestion;
        }
    }
}
