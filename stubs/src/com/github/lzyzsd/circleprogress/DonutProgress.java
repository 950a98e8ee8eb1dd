/*
 * Draws a light grey ring, then an arc that sweeps clockwise from the top by 3.6 degrees per
 * percent, then the whole-number percentage in the centre.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the circleprogress library's DonutProgress: the only served version (1.1.0) lacks
 * setShowText, which the app calls. A ring whose finished arc follows the progress (0 to 100),
 * with the percentage in the middle while text is shown (from the start unless the layout sets
 * the library's donut_show_text to false).
 */
public class DonutProgress extends View {
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private boolean showText = true;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(stroke);
        unfinishedPaint.setColor(Color.LTGRAY);
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(stroke);
        finishedPaint.setColor(Color.rgb(66, 165, 245));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.DKGRAY);
        // Only donut_show_text is read here; the library also reads its other donut_* attributes,
        // such as colours and progress, which in this stub keep the values set above.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("donut_show_text".equals(attrs.getAttributeName(i))) {
                showText = attrs.getAttributeBooleanValue(i, true);
            }
        }
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = finishedPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, unfinishedPaint);
        canvas.drawArc(bounds, -90, progress * 3.6f, false, finishedPaint);
        if (showText) {
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText((int) progress + "%", getWidth() / 2f, y, textPaint);
        }
    }
}
