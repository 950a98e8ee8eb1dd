/*
 * Re-fires the item-selected callback when a selection is set to the position already selected.
 * Both setSelection overloads record whether the position already matched before calling super,
 * then pass it to notifyReselected, which calls the listener directly.
 */
package in.weldalix.thinkrightme.utils.CustomViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that reports a selection even when the item picked is the one already selected, so
 * choosing the same entry again still reaches the OnItemSelectedListener.
 */
public class CustomSpinner extends AppCompatSpinner {

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // Compared before super runs, because afterwards a valid position is already selected and
        // every call would look like a reselection.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected) {
            notifyReselected(position);
        }
    }

    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected) {
            notifyReselected(position);
        }
    }

    private void notifyReselected(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        // Skips the call when there is no listener or adapter, or the position lies outside the
        // adapter, e.g. -1 or 3 with 3 items.
        if (listener != null && getAdapter() != null && position >= 0 && position < getAdapter().getCount()) {
            listener.onItemSelected(this, getSelectedView(), position, getAdapter().getItemId(position));
        }
    }
}
