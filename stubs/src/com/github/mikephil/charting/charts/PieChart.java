// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x API), which no registry
// serves. Only the members the app calls, plus the little needed to draw plain charts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

/**
 * Plain pie (or ring, with a hole) drawn clockwise from the rotation angle over maxAngle degrees.
 * A highlight's x is the slice index.
 */
public class PieChart extends Chart<PieData> {

    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private float mCenterTextOffsetX = 0f;
    private float mCenterTextOffsetY = 0f;
    private boolean mRotationEnabled = true;
    private float mMaxAngle = 360f;
    private float mRotationAngle = 270f;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mSlicePaint.setStyle(Paint.Style.FILL);
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Hole radius as a percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /**
     * The flag is only stored: this stub draws no centre text, unlike MPAndroidChart, which draws
     * the chart's centre text when this is on.
     */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffsetX = Utils.convertDpToPixel(x);
        mCenterTextOffsetY = Utils.convertDpToPixel(y);
    }

    // The pie is never turned by touch here; this keeps the setting.
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setMaxAngle(float maxAngle) {
        mMaxAngle = Math.max(90f, Math.min(360f, maxAngle));
        invalidate();
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelPaint.setColor(color);
    }

    public void setEntryLabelTypeface(Typeface tf) {
        mEntryLabelPaint.setTypeface(tf);
    }

    public void setEntryLabelTextSize(float sizeDp) {
        mEntryLabelPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    private PieDataSet dataSet() {
        return mData == null ? null : mData.getDataSet();
    }

    private float total(PieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return sum;
    }

    private float radius(PieDataSet set) {
        float shift = Utils.convertDpToPixel(set.getSelectionShift());
        return Math.max(0f, Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f - shift);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = dataSet();
        if (set == null) {
            return;
        }
        mViewPortHandler.restrainViewPort(mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset);
        float total = total(set);
        if (total <= 0f) {
            return;
        }
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        float radius = radius(set);
        float holeRadius = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float phase = mAnimator.getPhaseX() * mAnimator.getPhaseY();
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * mMaxAngle * phase;
            float outer = radius + (isHighlighted(i, 0) ? Utils.convertDpToPixel(set.getSelectionShift()) : 0f);
            float gap = radius > 0f ? (float) Math.toDegrees(Utils.convertDpToPixel(set.getSliceSpace()) / radius) : 0f;
            float drawSweep = Math.max(0f, sweep - gap);
            if (drawSweep > 0f) {
                mSlicePaint.setColor(set.getColor(i));
                canvas.drawPath(slice(cx, cy, outer, holeRadius, angle + gap / 2f, drawSweep), mSlicePaint);
                double mid = Math.toRadians(angle + sweep / 2f);
                float labelRadius = mDrawHole ? (outer + holeRadius) / 2f : outer * 0.7f;
                float lx = cx + (float) (labelRadius * Math.cos(mid));
                float ly = cy + (float) (labelRadius * Math.sin(mid));
                if (e.getLabel() != null) {
                    canvas.drawText(e.getLabel(), lx, ly, mEntryLabelPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mValuePaint.setColor(set.getValueTextColor(i));
                    mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getValue(), e, 0, mViewPortHandler),
                            lx, ly + mValuePaint.getTextSize(), mValuePaint);
                }
            }
            angle += sweep;
        }
        if (mDrawHole && mTransparentCircleRadiusPercent > mHoleRadiusPercent && Color.alpha(mHoleColor) > 0) {
            mHolePaint.setColor(mHoleColor);
            mHolePaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mHolePaint);
        }
        if (mDrawHole && Color.alpha(mHoleColor) > 0) {
            mHolePaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mHolePaint);
        }
    }

    private static Path slice(float cx, float cy, float outer, float inner, float start, float sweep) {
        Path path = new Path();
        RectF outerRect = new RectF(cx - outer, cy - outer, cx + outer, cy + outer);
        if (inner <= 0f) {
            path.moveTo(cx, cy);
            path.arcTo(outerRect, start, sweep);
        } else {
            RectF innerRect = new RectF(cx - inner, cy - inner, cx + inner, cy + inner);
            path.arcTo(outerRect, start, sweep, true);
            path.arcTo(innerRect, start + sweep, -sweep);
        }
        path.close();
        return path;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = dataSet();
        if (set == null || total(set) <= 0f) {
            return null;
        }
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        float radius = radius(set);
        float distance = (float) Math.hypot(x - cx, y - cy);
        float holeRadius = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        if (distance > radius + Utils.convertDpToPixel(set.getSelectionShift()) || distance < holeRadius) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float relative = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        float total = total(set);
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * mMaxAngle;
            if (relative >= start && relative < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = dataSet();
        int index = (int) h.getX();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        return set.getEntryForIndex(index);
    }
}
