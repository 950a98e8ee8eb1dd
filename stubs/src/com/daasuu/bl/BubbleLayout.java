// Stand-in for BubbleLayout (com.daasuu:BubbleLayout), which no registry serves.
// Only the members the app calls.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout drawn as a speech bubble: a rounded box in the bubble colour with a small arrow
 * on its left side, its children inside the box.
 */
public class BubbleLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mArrowWidth;
    private final float mArrowHeight;
    private final float mArrowPosition;
    private final float mCornerRadius;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The arrow and corner sizes here are fixed at 8, 8, 12 and 4 dp, and the colour starts
        // white. attrs is ignored, unlike the library's BubbleLayout, which reads these from its
        // bl_ XML attributes.
        float density = getResources().getDisplayMetrics().density;
        mArrowWidth = 8 * density;
        mArrowHeight = 8 * density;
        mArrowPosition = 12 * density;
        mCornerRadius = 4 * density;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        setWillNotDraw(false);
        setPadding(getPaddingLeft() + (int) mArrowWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public void setBubbleColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF box = new RectF(mArrowWidth, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(box, mCornerRadius, mCornerRadius, Path.Direction.CW);
        float tipY = Math.min(mArrowPosition + mArrowHeight / 2f, Math.max(0f, getHeight() - mArrowHeight / 2f));
        mPath.moveTo(mArrowWidth, tipY - mArrowHeight / 2f);
        mPath.lineTo(0, tipY);
        mPath.lineTo(mArrowWidth, tipY + mArrowHeight / 2f);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
