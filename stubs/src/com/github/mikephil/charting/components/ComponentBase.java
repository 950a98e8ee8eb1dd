// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x API), which no registry
// serves. Only the members the app calls, plus the little needed to draw plain charts.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
