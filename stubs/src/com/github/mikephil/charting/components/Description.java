// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x API), which no registry
// serves. Only the members the app calls, plus the little needed to draw plain charts.
package com.github.mikephil.charting.components;

/** The chart's description label; the app only switches it off, and nothing draws it here. */
public class Description extends ComponentBase {
}
