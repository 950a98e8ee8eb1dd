// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x API), which no registry
// serves. Only the members the app calls, plus the little needed to draw plain charts.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

/** What a bar renderer reads from its chart. */
public interface BarDataProvider {

    BarData getBarData();

    boolean isDrawValueAboveBarEnabled();

    boolean isDrawBarShadowEnabled();

    int getMaxVisibleCount();

    /** Pixel x of an x value. */
    float getPixelX(float x);

    /** Pixel y of a y value, before the animation phase is applied. */
    float getPixelY(float y);

    /** Pixel width of one bar. */
    float getBarPixelWidth();
}
