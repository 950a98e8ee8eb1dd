package in.weldalix.thinkrightme.utils.CustomViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView the list layouts declare. It behaves as a RecyclerView, except that it does
 * not take part in nested scrolling, so a parent scroll view does not also consume its flings.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(false);
    }
}
