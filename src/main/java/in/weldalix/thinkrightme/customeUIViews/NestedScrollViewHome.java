/*
 * A NestedScrollView whose scrolling can be switched off and which leaves mostly horizontal drags
 * to its children. When enableScrolling is false, both onInterceptTouchEvent and onTouchEvent
 * return false, so the view neither takes nor handles touches. While enabled,
 * onInterceptTouchEvent sums the absolute x and y movement since ACTION_DOWN in fields kept
 * between calls. It stops intercepting once horizontal travel exceeds vertical. Scroll changes go
 * on to an optional listener.
 */
package in.weldalix.thinkrightme.customeUIViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class NestedScrollViewHome  extends NestedScrollView
{
    private boolean enableScrolling = true;

    private int slop;
    private float mInitialMotionX;
    private float mInitialMotionY;

    private float xDistance, yDistance, lastX, lastY;
    private OnScrollChangedListener mOnScrollChangedListener;


    public NestedScrollViewHome(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context)
    {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        slop = configuration.getScaledEdgeSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isEnableScrolling()) {

            float curX = ev.getX();
            float curY = ev.getY();

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture resets the running distances and the reference point that
                    // later ACTION_MOVE events measure from.
                    yDistance = xDistance = 0f;
                    lastX = ev.getX();
                    lastY = ev.getY();
                    computeScroll();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Distances add up over the whole gesture, not per event: moves of (+10, +2)
                    // and then (-6, +3) give xDistance 16 and yDistance 5, so the drag counts as
                    // horizontal.
                    final float xDiff = curX - lastX;
                    final float yDiff = curY - lastY;
                    xDistance += Math.abs(xDiff);
                    yDistance += Math.abs(yDiff);

                    lastX = curX;
                    lastY = curY;

                    // Mostly horizontal drags are left to the children
                    if (xDistance > yDistance) {
                        return false;
                    }
            }
            // Down events, vertical moves and every other action go to NestedScrollView, which
            // decides whether to start a vertical scroll.
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    public boolean isEnableScrolling() {
        return enableScrolling;
    }

    public void setEnableScrolling(boolean isEnableScrolling) {
        this.enableScrolling = isEnableScrolling;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The listener is optional and is called after super has updated the scroll state.
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isEnableScrolling()) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    public NestedScrollViewHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NestedScrollViewHome(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init(context);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.mOnScrollChangedListener = listener;
    }

    public interface OnScrollChangedListener
    {
        void onScrollChanged(NestedScrollView view, int l, int t, int oldl, int oldt);
    }
}
