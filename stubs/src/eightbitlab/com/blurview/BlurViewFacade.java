// Stand-in for BlurView (com.eightbitlab:blurview, 1.x API), which no registry serves.
// Only the members the app calls.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/** Returned by BlurView.setupWith so the settings can be chained. */
public interface BlurViewFacade {

    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setOverlayColor(int overlayColor);
}
