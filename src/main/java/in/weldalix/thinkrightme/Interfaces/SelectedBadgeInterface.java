/*
 * Declares one selection callback that passes a position and the View involved.
 */
package in.weldalix.thinkrightme.Interfaces;

import android.view.View;

public interface SelectedBadgeInterface {
    public void onSelect(int position, View view);
}
