package in.weldalix.thinkrightme.utils.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView cut to a circle (the largest one that fits the view, centred). Any drawable works,
 * including ones loaded by Glide. An optional border ring is drawn on the edge; with border overlay
 * on it is drawn over the image, otherwise the image circle shrinks by the border width.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth = 0;
    private boolean borderOverlay = false;

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int size = Math.min(view.getWidth(), view.getHeight());
                int inset = borderOverlay ? 0 : borderWidth;
                int left = (view.getWidth() - size) / 2 + inset;
                int top = (view.getHeight() - size) / 2 + inset;
                outline.setOval(left, top, left + size - 2 * inset, top + size - 2 * inset);
            }
        });
        setClipToOutline(true);
    }

    /**
     * True draws the border over the image; false keeps the image inside the border.
     */
    public void setBorderOverlay(boolean borderOverlay) {
        if (this.borderOverlay == borderOverlay) {
            return;
        }
        this.borderOverlay = borderOverlay;
        invalidateOutline();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            float radius = Math.min(getWidth(), getHeight()) / 2f - borderWidth / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, borderPaint);
        }
    }
}
