// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview 1.x API), which no
// registry serves. Only the members the app calls.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Shrinks items as they move away from the centre, down to minScale one slot away. */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private final float minScale;

    private ScaleTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (1f - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private float minScale = 0.8f;

        public Builder setMinScale(float scale) {
            minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(minScale);
        }
    }
}
