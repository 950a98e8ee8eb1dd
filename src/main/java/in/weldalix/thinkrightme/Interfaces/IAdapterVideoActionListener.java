/*
 * Declares item-click and see-all callbacks for videos, each carrying its data in an Android
 * Bundle.
 */
package in.weldalix.thinkrightme.Interfaces;

import android.os.Bundle;

public interface IAdapterVideoActionListener {
    void videoItemClick(Bundle bundle);
    void videoSeeAllClick(Bundle bundle);
}
