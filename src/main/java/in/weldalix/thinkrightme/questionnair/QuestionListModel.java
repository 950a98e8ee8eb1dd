/*
 * Holds the questionnaire reply as Gson parses it: a status code and a list of questions, each
 * with its answer options and the user's earlier answers. Questions and options link through ids,
 * but the two sides use different types. Every Datum and QuestionOption field except userAnswers
 * has a setter, so parsed questions can be edited in place; the top-level code and list have
 * getters only.
 */
package in.weldalix.thinkrightme.questionnair;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The onboarding questionnaire.
 */
public class QuestionListModel {
    /**
     * Stays 0 when the reply has no "code" key.
     */
    @SerializedName("code")
    private int code;
    /**
     * Null, not an empty list, when the reply has no "data" key.
     */
    @SerializedName("data")
    private List<Datum> data;

    public int getCode() {
        return code;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * One onboarding question.
     */
    public static class Datum {
        @SerializedName("id")
        private Integer id;
        @SerializedName("question")
        private String question;
        @SerializedName("questionDesc")
        private String questionDesc;
        /**
         * "multiple_choice" or a single-choice type.
         */
        @SerializedName("questionType")
        private String questionType;
        /**
         * 0 when the question may be skipped; otherwise an option must be picked.
         */
        @SerializedName("isConditional")
        private Integer isConditional;
        /**
         * Null when the key is absent; otherwise the options in reply order.
         */
        @SerializedName("questionOptions")
        private List<QuestionOption> questionOptions;
        /**
         * What the user answered before; empty when unanswered.
         */
        @SerializedName("userAnswers")
        private List<Object> userAnswers;

        public Integer getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionDesc() {
            return questionDesc;
        }

        public String getQuestionType() {
            return questionType;
        }

        /**
         * Returns null rather than 0 when the key is absent, so unboxing it for a comparison would
         * throw.
         */
        public Integer getIsConditional() {
            return isConditional;
        }

        public List<QuestionOption> getQuestionOptions() {
            return questionOptions;
        }

        /**
         * Typed as Object, so Gson yields LinkedTreeMap for JSON objects, Double for numbers and
         * String for text; callers must cast by hand.
         */
        public List<Object> getUserAnswers() {
            return userAnswers;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestionDesc(String questionDesc) {
            this.questionDesc = questionDesc;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public void setIsConditional(Integer isConditional) {
            this.isConditional = isConditional;
        }

        public void setQuestionOptions(List<QuestionOption> questionOptions) {
            this.questionOptions = questionOptions;
        }
    }

    /**
     * One answer option of a question.
     */
    public static class QuestionOption {
        @SerializedName("id")
        private Integer id;
        /**
         * A String here while Datum.id is an Integer, so matching an option to its question needs
         * a conversion, for example "5" against 5.
         */
        @SerializedName("questionId")
        private String questionId;
        @SerializedName("option")
        private String option;
        /**
         * 1 when the user picked this option, else 0.
         */
        @SerializedName("isSelected")
        private Integer isSelected;

        public Integer getId() {
            return id;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getOption() {
            return option;
        }

        /**
         * Null when the key is absent; 1 marks a picked option.
         */
        public Integer getIsSelected() {
            return isSelected;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setOption(String option) {
            this.option = option;
        }

        /**
         * Stores the new pick state for this option.
         */
        public void setIsSelected(Integer isSelected) {
            this.isSelected = isSelected;
        }
    }
}
