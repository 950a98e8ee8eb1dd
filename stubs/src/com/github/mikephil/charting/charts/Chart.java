// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x API), which no registry
// serves. Only the members the app calls, plus the little needed to draw plain charts.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Base of the charts: keeps the data, the selection and the animation phases; taps select. */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    /**
     * The library draws both the description and the legend; nothing in this stub ever draws them.
     */
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mHighLightPerTapEnabled = true;
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mDownX, mDownY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    /** Extra space around the drawing area, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
        invalidate();
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis, null);
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        mAnimator.animateX(durationMillis, Easing.getEasingFunctionFromOption(easing));
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis, null);
    }

    /** Sets the highlighted values without calling the listener; null clears them. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    protected boolean isHighlighted(float x, int dataSetIndex) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && h.getX() == x && h.getDataSetIndex() == dataSetIndex) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }

    /** The value under a point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract Entry getEntryForHighlight(Highlight h);

    /**
     * Only taps are handled, directly in this method; the library's touch listener also drags,
     * zooms and flings the chart.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !mHighLightPerTapEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    performClick();
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A tap on a value selects it; a tap on nothing, or on the selected value, clears it. */
    protected void onTap(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        Entry e = h == null ? null : getEntryForHighlight(h);
        boolean same = h != null && mIndicesToHighlight != null && h.equalTo(mIndicesToHighlight[0]);
        if (e == null || same) {
            mIndicesToHighlight = null;
            invalidate();
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
            return;
        }
        mIndicesToHighlight = new Highlight[]{h};
        invalidate();
        if (mSelectionListener != null) {
            mSelectionListener.onValueSelected(e, h);
        }
    }
}
