/*
 * Gson reads a reply whose data is a JSON array of objects, each read as a TopAnswers holding one
 * comment string. The code field is parsed but has no getter.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers the user gives most often.
 */
public class FrequentAnswers {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private ArrayList<TopAnswers> data;

    public ArrayList<TopAnswers> getData() {
        return data;
    }

    public static class TopAnswers {
        @SerializedName("comment")
        private String comment;

        public String getComment() {
            return comment;
        }
    }
}
