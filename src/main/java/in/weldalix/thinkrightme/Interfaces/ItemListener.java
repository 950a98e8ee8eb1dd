/*
 * Declares one click callback that passes a Comments model and its position.
 */
package in.weldalix.thinkrightme.Interfaces;

import in.weldalix.thinkrightme.models.Comments;

public interface ItemListener {
    void onItemClick(Comments comment, int pos);
}
