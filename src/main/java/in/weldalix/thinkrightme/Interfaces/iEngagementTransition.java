/*
 * Declares an item click that passes an Object, a position and five Views, a refresh that takes a
 * position and an Object, and play, like, share and comment callbacks identified by position.
 */
package in.weldalix.thinkrightme.Interfaces;

import android.view.View;

public interface iEngagementTransition {

    void onItemClick(Object object, int pos, View image, View title, View desc, View viewMore,View hms);
    void refreshData(int pos, Object object);
    void onPlayClick(int position, View view);
    void onLikeClick(int pos);
    void onShareClick(int pos);
    void onCommentClick(int pos);
}
