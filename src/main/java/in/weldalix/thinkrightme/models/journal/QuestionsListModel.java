/*
 * Decodes the question-list reply through Gson into a status code and two lists: one for the
 * questions the user wrote and one for the suggested set. Both lists hold the same UserQuestion
 * type, which carries a selection flag and an is_user_question flag. Only UserQuestion is
 * Parcelable; it writes and reads the int id, the question string, then the two int flags, in one
 * fixed order.
 */
package in.weldalix.thinkrightme.models.journal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the question list API as the screens that edit the guided questions read it.
 */
public class QuestionsListModel {
    /**
     * Boxed Integer, so a missing code is null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Data data;

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * Questions the user wrote and the suggested ones, each with its selection flag.
     */
    public static class Data {
        @SerializedName("user_questions")
        private List<UserQuestion> userQuestions;
        /**
         * Default questions decode into UserQuestion too, so they share its fields and its Parcel
         * layout.
         */
        @SerializedName("default_questions")
        private List<UserQuestion> defaultQuestions;

        public List<UserQuestion> getUserQuestions() {
            return userQuestions;
        }

        public List<UserQuestion> getDefaultQuestions() {
            return defaultQuestions;
        }

        /**
         * Stores the given list reference as is, without copying it.
         */
        public void setUserQuestions(List<UserQuestion> userQuestions) {
            this.userQuestions = userQuestions;
        }

        public void setDefaultQuestions(List<UserQuestion> defaultQuestions) {
            this.defaultQuestions = defaultQuestions;
        }
    }

    /**
     * A journal question; is_selected is 1 when the user has it in the guided list. Handed to the
     * edit screen as a Parcelable list.
     */
    public static class UserQuestion implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("question")
        private String question;
        @SerializedName("is_selected")
        private int isSelected;
        @SerializedName("is_user_question")
        private int isUserQuestion;

        public UserQuestion() {
        }

        /**
         * Reads the four values in writeToParcel's order. For example, moving the isSelected read
         * after isUserQuestion here alone would swap the two flags.
         */
        public UserQuestion(Parcel in) {
            id = in.readInt();
            question = in.readString();
            isSelected = in.readInt();
            isUserQuestion = in.readInt();
        }

        public static final Creator<UserQuestion> CREATOR = new Creator<UserQuestion>() {
            @Override
            public UserQuestion createFromParcel(Parcel in) {
                return new UserQuestion(in);
            }

            @Override
            public UserQuestion[] newArray(int size) {
                return new UserQuestion[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public int getIsUserQuestion() {
            return isUserQuestion;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        /**
         * Sets the flag in memory only. Any int is accepted, though the class note gives 1 as
         * selected.
         */
        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(question);
            dest.writeInt(isSelected);
            dest.writeInt(isUserQuestion);
        }
    }
}
