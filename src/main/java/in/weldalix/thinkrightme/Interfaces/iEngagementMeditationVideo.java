/*
 * Declares item and buy callbacks that take an Object, and a play callback that takes a position
 * and five Views.
 */
package in.weldalix.thinkrightme.Interfaces;

import android.view.View;

public interface iEngagementMeditationVideo {
    void onItemClick(Object object);
    void onPlayClick(int position, View view, View view2, View view3, View view4, View view5);
    void onBuyClick(Object object);
}
