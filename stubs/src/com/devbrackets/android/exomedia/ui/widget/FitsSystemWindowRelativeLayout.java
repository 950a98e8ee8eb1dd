// Stand-in for ExoMedia 2.x (com.devbrackets.android:exomedia; only 5.x, a different API, is
// served). Only the members the app calls.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout that keeps its content clear of the system bars. */
public class FitsSystemWindowRelativeLayout extends RelativeLayout {

    public FitsSystemWindowRelativeLayout(Context context) {
        super(context);
        setFitsSystemWindows(true);
    }

    public FitsSystemWindowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitsSystemWindows(true);
    }

    public FitsSystemWindowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFitsSystemWindows(true);
    }
}
