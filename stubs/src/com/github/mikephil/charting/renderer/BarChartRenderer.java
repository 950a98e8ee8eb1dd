// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x API), which no registry
// serves. Only the members the app calls, plus the little needed to draw plain charts.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws plain bars. Each data set's bar rectangles go into mBarBuffers (four floats per entry:
 * left, top, right, bottom) so value drawing, here or in a subclass, can place text by them.
 */
public class BarChartRenderer {

    protected BarDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected BarBuffer[] mBarBuffers;
    protected Paint mRenderPaint;
    protected Paint mShadowPaint;
    protected Paint mValuePaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shadow colour is fixed grey here, whereas the library sets the shadow paint from
        // each data set's bar shadow colour before drawing shadows.
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    public void initBuffers() {
        BarData data = mChart.getBarData();
        if (data == null) {
            mBarBuffers = new BarBuffer[0];
            return;
        }
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            mBarBuffers[i] = new BarBuffer(data.getDataSetByIndex(i).getEntryCount());
        }
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        if (mBarBuffers == null || mBarBuffers.length != data.getDataSetCount()) {
            initBuffers();
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (mBarBuffers[i].size() != set.getEntryCount() * 4) {
                initBuffers();
            }
            drawDataSet(c, set, i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        BarBuffer buffer = mBarBuffers[index];
        buffer.reset();
        float half = mChart.getBarPixelWidth() / 2f;
        float base = clampY(mChart.getPixelY(0f));
        float phaseY = mAnimator.getPhaseY();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            float x = mChart.getPixelX(e.getX());
            float top = clampY(base + (mChart.getPixelY(e.getY()) - base) * phaseY);
            buffer.addBar(x - half, Math.min(top, base), x + half, Math.max(top, base));
        }
        int drawn = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        for (int j = 0; j < drawn && j < dataSet.getEntryCount(); j++) {
            float left = buffer.buffer[j * 4];
            float right = buffer.buffer[j * 4 + 2];
            if (mChart.isDrawBarShadowEnabled()) {
                c.drawRect(left, mViewPortHandler.contentTop(), right, mViewPortHandler.contentBottom(), mShadowPaint);
            }
            BarEntry e = dataSet.getEntryForIndex(j);
            float[] vals = e.getYVals();
            if (vals == null) {
                mRenderPaint.setColor(dataSet.getColor(j));
                c.drawRect(left, buffer.buffer[j * 4 + 1], right, buffer.buffer[j * 4 + 3], mRenderPaint);
                continue;
            }
            // Stacked: each segment from the running sum, coloured by its stack index.
            float sum = 0f;
            for (int k = 0; k < vals.length; k++) {
                float from = clampY(base + (mChart.getPixelY(sum) - base) * phaseY);
                sum += vals[k];
                float to = clampY(base + (mChart.getPixelY(sum) - base) * phaseY);
                if (from == to) {
                    continue;
                }
                mRenderPaint.setColor(dataSet.getColor(k));
                c.drawRect(left, Math.min(from, to), right, Math.max(from, to), mRenderPaint);
            }
        }
    }

    private float clampY(float y) {
        return Math.max(mViewPortHandler.contentTop(), Math.min(mViewPortHandler.contentBottom(), y));
    }

    /** Draws each bar's total above (or just inside the top of) its bar. */
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null || mBarBuffers == null || data.getEntryCount() > mChart.getMaxVisibleCount()) {
            return;
        }
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (int i = 0; i < data.getDataSetCount() && i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            float gap = Utils.convertDpToPixel(4.5f);
            BarBuffer buffer = mBarBuffers[i];
            for (int j = 0; j * 4 < buffer.buffer.length * mAnimator.getPhaseX(); j++) {
                float x = (buffer.buffer[j * 4] + buffer.buffer[j * 4 + 2]) / 2f;
                float top = buffer.buffer[j * 4 + 1];
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsRight(x)) {
                    continue;
                }
                BarEntry e = set.getEntryForIndex(j);
                // Every value is placed by its bar's top, with no separate offset for negative
                // values as the library has. Stacked bars show only their total, where the library
                // draws each segment's value.
                float y = above ? top - gap : top + gap + textHeight;
                drawValue(c, set.getValueFormatter(), e.getY(), e, i, x, y, set.getValueTextColor(j));
            }
        }
    }

    protected void applyValueTextStyle(IDataSet set) {
        // Only the text size is applied here; the library also sets the data set's value typeface.
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
    }

    public void drawValue(Canvas c, IValueFormatter formatter, float value, Entry entry, int dataSetIndex,
                          float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler), x, y, mValuePaint);
    }
}
