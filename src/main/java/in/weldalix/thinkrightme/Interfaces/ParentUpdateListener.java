/*
 * Declares callbacks to refresh a list, update values, add a Comments item and delete a comment by
 * its string id.
 */
package in.weldalix.thinkrightme.Interfaces;

import in.weldalix.thinkrightme.models.Comments;

public interface ParentUpdateListener {

    void refreshList();
    void updateValue(int p, String like, String dislike);
    void addComment(Comments comments);
    void deleteComment(String id);
}
