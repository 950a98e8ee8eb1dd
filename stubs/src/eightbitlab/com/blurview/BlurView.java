// Stand-in for BlurView (com.eightbitlab:blurview, 1.x API), which no registry serves.
// Only the members the app calls. It does not blur: it fills itself with the overlay colour
// (when one is set and blur is enabled) and draws its children on top, like a FrameLayout.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {

    private ViewGroup mRootView;
    private Drawable mFrameClearDrawable;
    private float mBlurRadius = 16f;
    private boolean mBlurEnabled = true;
    private int mOverlayColor = Color.TRANSPARENT;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Remembers the view whose content would be blurred behind this one. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        mRootView = rootView;
        invalidate();
        return this;
    }

    public ViewGroup getRootViewForBlur() {
        return mRootView;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        mFrameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        mBlurRadius = radius;
        invalidate();
        return this;
    }

    public float getBlurRadius() {
        return mBlurRadius;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        mBlurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        mOverlayColor = overlayColor;
        invalidate();
        return this;
    }

    public int getOverlayColor() {
        return mOverlayColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBlurEnabled && Color.alpha(mOverlayColor) != 0) {
            canvas.drawColor(mOverlayColor);
        }
    }
}
