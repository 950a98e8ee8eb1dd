// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x API), which no registry
// serves. Only the members the app calls, plus the little needed to draw plain charts.
package com.github.mikephil.charting.buffer;

/** A float array a renderer fills with the pixel coordinates of what it draws. */
public abstract class AbstractBuffer<T> {

    public final float[] buffer;
    protected int index = 0;

    public AbstractBuffer(int size) {
        buffer = new float[size];
    }

    public int size() {
        return buffer.length;
    }
}
