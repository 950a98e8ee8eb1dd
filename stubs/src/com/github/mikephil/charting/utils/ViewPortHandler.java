// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x API), which no registry
// serves. Only the members the app calls, plus the little needed to draw plain charts.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and the rectangle inside it where data is drawn. */
public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
        mContentRect.set(0f, 0f, width, height);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    // The bounds checks round to 1/100 px so values on an edge count as inside.
    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 0.01f;
    }

    public boolean isInBoundsRight(float x) {
        return mContentRect.right >= x - 0.01f;
    }

    public boolean isInBoundsTop(float y) {
        return mContentRect.top <= y + 0.01f;
    }

    public boolean isInBoundsBottom(float y) {
        return mContentRect.bottom >= y - 0.01f;
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }
}
