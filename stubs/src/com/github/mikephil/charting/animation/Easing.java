// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x API), which no registry
// serves. Only the members the app calls, plus the little needed to draw plain charts.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public enum EasingOption {
        Linear,
        EaseInOutQuad
    }

    public static TimeInterpolator getEasingFunctionFromOption(EasingOption option) {
        if (option == EasingOption.EaseInOutQuad) {
            return new TimeInterpolator() {
                @Override
                public float getInterpolation(float t) {
                    return t < 0.5f ? 2f * t * t : 1f - (-2f * t + 2f) * (-2f * t + 2f) / 2f;
                }
            };
        }
        return new TimeInterpolator() {
            @Override
            public float getInterpolation(float t) {
                return t;
            }
        };
    }
}
