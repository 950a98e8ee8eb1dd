// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x API), which no registry
// serves. Only the members the app calls, plus the little needed to draw plain charts.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats bar values with a fixed number of decimals and an appendix. When drawWholeStack is
 * false a stacked entry is labelled once, with its stack total.
 */
public class StackedValueFormatter implements IValueFormatter {

    private final boolean mDrawWholeStack;
    private final String mAppendix;
    private final int mDecimals;

    public StackedValueFormatter(boolean drawWholeStack, String appendix, int decimals) {
        mDrawWholeStack = drawWholeStack;
        mAppendix = appendix == null ? "" : appendix;
        mDecimals = Math.max(0, decimals);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        float shown = value;
        if (!mDrawWholeStack && entry instanceof BarEntry && ((BarEntry) entry).getYVals() != null) {
            shown = entry.getY();
        }
        if (Float.isNaN(shown) || Float.isInfinite(shown)) {
            return mAppendix;
        }
        return new BigDecimal(shown).setScale(mDecimals, RoundingMode.HALF_UP).toPlainString() + mAppendix;
    }
}
