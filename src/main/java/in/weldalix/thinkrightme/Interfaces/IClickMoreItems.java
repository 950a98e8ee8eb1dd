/*
 * Declares one click callback that passes a Main bean and a TextView.
 */
package in.weldalix.thinkrightme.Interfaces;

import android.widget.TextView;

import in.weldalix.thinkrightme.models.beans.Main;

public interface IClickMoreItems {
    void onClick(Main main, TextView tv);
}
