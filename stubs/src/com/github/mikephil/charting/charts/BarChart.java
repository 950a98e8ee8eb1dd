// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x API), which no registry
// serves. Only the members the app calls, plus the little needed to draw plain charts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Utils;

/** Plain vertical (optionally stacked) bars, one slot per x value, with x labels. */
public class BarChart extends Chart<BarData> implements BarDataProvider {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private BarChartRenderer mRenderer;
    private final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHighlightPaint = new Paint();
    private int mMaxVisibleCount = 100;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;
    private boolean mHighlightFullBar = false;
    private boolean mFitBars = false;
    private boolean mDrawGridBackground = false;
    private boolean mPinchZoom = false;
    private boolean mDoubleTapToZoom = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mHighlightPerDrag = true;

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mAxisLabelPaint.setColor(Color.BLACK);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
        mHighlightPaint.setColor(Color.BLACK);
        mHighlightPaint.setAlpha(120);
    }

    @Override
    public void notifyDataSetChanged() {
        mRenderer.initBuffers();
        super.notifyDataSetChanged();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }

    /** Bars fill their slots and the x range is padded by half a bar on each side. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    // Zooming and dragging are not offered by this chart; these keep what they are given.
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDrag = enabled;
    }

    /**
     * The x range is always padded by 0.5 on each side; the library pads by half the bar width,
     * and only when fitting bars.
     */
    private float xMin() {
        return mData.getXMin() - 0.5f;
    }

    private float xMax() {
        return mData.getXMax() + 0.5f;
    }

    private float yMin() {
        return mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : 0f;
    }

    private float yMax() {
        if (mAxisLeft.isAxisMaxCustom()) {
            return mAxisLeft.getAxisMaximum();
        }
        float max = mData == null ? 0f : mData.getYMax();
        return max <= yMin() ? yMin() + 1f : max * 1.1f;
    }

    @Override
    public float getPixelX(float x) {
        float range = Math.max(1f, xMax() - xMin());
        return mViewPortHandler.contentLeft() + (x - xMin()) / range * mViewPortHandler.contentWidth();
    }

    @Override
    public float getPixelY(float y) {
        float range = yMax() - yMin();
        if (range <= 0f) {
            range = 1f;
        }
        return mViewPortHandler.contentBottom() - (y - yMin()) / range * mViewPortHandler.contentHeight();
    }

    @Override
    public float getBarPixelWidth() {
        float range = Math.max(1f, xMax() - xMin());
        // Without fitting, bars are drawn at 80% of the data's bar width; the library uses the
        // full bar width either way.
        float width = mFitBars ? mData.getBarWidth() : mData.getBarWidth() * 0.8f;
        return width / range * mViewPortHandler.contentWidth();
    }

    private boolean xLabelsShown() {
        return mXAxis.isEnabled();
    }

    /**
     * The library also draws y axes, grid lines, a legend and a description; this stub draws only
     * bars, highlights, values and one x label per whole x value.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        float labelSpace = xLabelsShown() ? Utils.calcTextHeight(mAxisLabelPaint, "Q") + Utils.convertDpToPixel(6f) : 0f;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mViewPortHandler.restrainViewPort(mExtraLeftOffset, mExtraTopOffset + (top ? labelSpace : 0f),
                mExtraRightOffset, mExtraBottomOffset + (top ? 0f : labelSpace));
        if (mData.getEntryCount() == 0) {
            return;
        }
        if (mDrawGridBackground) {
            Paint grid = new Paint();
            grid.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.getContentRect(), grid);
        }
        mRenderer.drawData(canvas);
        drawHighlights(canvas);
        mRenderer.drawValues(canvas);
        if (xLabelsShown()) {
            float y = top ? mViewPortHandler.contentTop() - Utils.convertDpToPixel(4f)
                    : mViewPortHandler.contentBottom() + labelSpace - Utils.convertDpToPixel(2f);
            for (int x = (int) Math.ceil(mData.getXMin()); x <= mData.getXMax(); x++) {
                canvas.drawText(mXAxis.getFormattedLabel(x), getPixelX(x), y, mAxisLabelPaint);
            }
        }
    }

    private void drawHighlights(Canvas canvas) {
        if (mIndicesToHighlight == null) {
            return;
        }
        float half = getBarPixelWidth() / 2f;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            float x = getPixelX(e.getX());
            float topY = Math.max(mViewPortHandler.contentTop(), getPixelY(e.getY()));
            canvas.drawRect(x - half, topY, x + half, mViewPortHandler.contentBottom(), mHighlightPaint);
        }
    }

    /**
     * Returns the first entry, across all data sets, whose bar spans the touch x, ignoring y; the
     * library picks the closest value instead.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        float half = getBarPixelWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float px = getPixelX(e.getX());
                if (x >= px - half && x <= px + half) {
                    return new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        IBarDataSet set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int j = 0; j < set.getEntryCount(); j++) {
            if (set.getEntryForIndex(j).getX() == h.getX()) {
                return set.getEntryForIndex(j);
            }
        }
        return null;
    }
}
