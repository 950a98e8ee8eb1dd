/*
 * Holds a parsed page of comments: the code, then data with the comment list, the next page number
 * and a display count. next_page tells which page to ask for next.
 */
package in.weldalix.thinkrightme.models.engagement;

import com.google.gson.annotations.SerializedName;
import in.weldalix.thinkrightme.models.Comments;

import java.util.List;

/**
 * One page of comments on an item.
 */
public class ContentCommentListModel {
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
         * Total comments, as display text (e.g. "1.2k").
         */
        @SerializedName("comment_count")
        private String commentCount;

        public List<Comments> getComments() {
            return comments;
        }

        /**
         * Gson leaves 0 when the key is missing, which reads the same as having no further page.
         */
        public int getNext_page() {
            return next_page;
        }

        public String getCommentCount() {
            return commentCount;
        }

        /**
         * Lets the count text be replaced after parsing. The field is a string, so any new value
         * must already be formatted for display.
         */
        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }
    }
}
