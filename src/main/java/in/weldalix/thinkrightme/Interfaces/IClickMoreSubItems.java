/*
 * Has the same signature as IClickMoreItems, a Main bean plus a TextView, but is declared as a
 * separate type.
 */
package in.weldalix.thinkrightme.Interfaces;

import android.widget.TextView;

import in.weldalix.thinkrightme.models.beans.Main;

public interface IClickMoreSubItems {
    void onClick(Main main, TextView tv);
}
