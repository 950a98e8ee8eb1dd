/*
 * Declares one click callback that passes an integer type and a Bitmap image.
 */
package in.weldalix.thinkrightme.Interfaces;

import android.graphics.Bitmap;

public interface JouranlListInterface {

    void onItemClicked(int type,Bitmap image);
}
