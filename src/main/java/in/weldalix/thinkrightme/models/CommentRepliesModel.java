/*
 * Gson fills this from a reply holding a status code and, under data, a list of Comments and the
 * number of the next page to request.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of replies to a comment.
 */
public class CommentRepliesModel {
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

    public static class Data {
        @SerializedName("comments")
        private List<Comments> comments;
        /**
         * 0 when there are no more pages.
         */
        @SerializedName("next_page")
        private int next_page;

        /**
         * Null if the reply has no comments key, because Gson leaves missing fields unset.
         */
        public List<Comments> getComments() {
            return comments;
        }

        public int getNext_page() {
            return next_page;
        }
    }
}
