/*
 * Declares engagement callbacks: item and buy clicks pass an Object, play passes a position and a
 * View, and like, share and comment pass a position.
 */
package in.weldalix.thinkrightme.Interfaces;

import android.view.View;

public interface iEngagement {

    void onItemClick(Object object);
    void onPlayClick(int position, View view);
    void onLikeClick(int pos);
    void onShareClick(int pos);
    void onBuyClick(Object object);
    void onCommentClick(int pos);
}
