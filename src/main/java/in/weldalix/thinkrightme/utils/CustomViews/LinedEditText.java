/*
 * Draws a ruled line under each text line before the normal text drawing, so the text sits on top
 * of the rules. Lines with text use their real baselines; past the last one, rules continue at
 * line-height steps until they pass the visible bottom.
 */
package in.weldalix.thinkrightme.utils.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that looks like ruled paper: a faint line under every text line, continued down to the
 * bottom of the view even where there is no text yet.
 */
public class LinedEditText extends AppCompatEditText {

    private final Rect lineBounds = new Rect();
    private final Paint linePaint = new Paint();

    public LinedEditText(Context context) {
        super(context);
        init();
    }

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.argb(0x40, 0, 0, 0));
        // One dp wide, converted to pixels by the screen density.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int lineHeight = getLineHeight();
        if (lineHeight > 0) {
            int count = Math.max(getLineCount(), 1);
            int baseline = getLineBounds(0, lineBounds);
            int left = getPaddingLeft();
            int right = getWidth() - getPaddingRight();
            // Adding getScrollY keeps rules drawn through the visible area after the text has
            // scrolled.
            int bottom = Math.max(getHeight(), getLineCount() * lineHeight) + getScrollY();
            int y = baseline + 1;
            // Within the text y is reset to each baseline plus one; after it y only grows by
            // lineHeight, e.g. last baseline 100 and lineHeight 40 give rules at 101, 141, 181.
            for (int i = 0; y <= bottom; i++) {
                if (i < count) {
                    y = getLineBounds(i, lineBounds) + 1;
                }
                canvas.drawLine(left, y, right, y, linePaint);
                y += lineHeight;
            }
        }
        super.onDraw(canvas);
    }
}
