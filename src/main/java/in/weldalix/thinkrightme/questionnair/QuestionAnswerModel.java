package in.weldalix.thinkrightme.questionnair;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answers to the onboarding questionnaire.
 */
public class QuestionAnswerModel {

    /**
     * The answer to one question, as sent in the "questionsAnswers" array of the save call.
     */
    public static class QuestionsAnswer {
        @SerializedName("questionId")
        private Integer questionId;
        @SerializedName("questionType")
        private String questionType;
        /**
         * Ids of the picked options.
         */
        @SerializedName("answerOptionId")
        private List<Integer> answerOptionId;

        public Integer getQuestionId() {
            return questionId;
        }

        public String getQuestionType() {
            return questionType;
        }

        public List<Integer> getAnswerOptionId() {
            return answerOptionId;
        }

        public void setQuestionId(Integer questionId) {
            this.questionId = questionId;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public void setAnswerOptionId(List<Integer> answerOptionId) {
            this.answerOptionId = answerOptionId;
        }
    }
}
