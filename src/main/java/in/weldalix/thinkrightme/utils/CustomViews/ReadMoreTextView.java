package in.weldalix.thinkrightme.utils.CustomViews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that starts collapsed to two lines ending in "..." and shows the whole text after
 * changeReadview(); a second call collapses it again.
 */
public class ReadMoreTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 2;

    private boolean expanded = false;

    public ReadMoreTextView(Context context) {
        super(context);
        applyState();
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyState();
    }

    public ReadMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyState();
    }

    /**
     * Switches between the collapsed and the full text.
     */
    public void changeReadview() {
        expanded = !expanded;
        applyState();
    }

    private void applyState() {
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
