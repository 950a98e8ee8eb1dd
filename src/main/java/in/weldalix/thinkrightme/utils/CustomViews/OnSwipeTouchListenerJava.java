package in.weldalix.thinkrightme.utils.CustomViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that recognises a swipe in one of four directions and calls the matching
 * onSwipe... method, which subclasses override. It never consumes the touch, so the view (for
 * example a list) still scrolls and clicks as usual.
 */
public class OnSwipeTouchListenerJava implements View.OnTouchListener {

    private static final int SWIPE_THRESHOLD_DP = 60;

    private final float swipeThreshold;
    private float downX;
    private float downY;
    private boolean tracking;

    public OnSwipeTouchListenerJava(Context context) {
        swipeThreshold = SWIPE_THRESHOLD_DP * context.getResources().getDisplayMetrics().density;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                tracking = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // A list may take the gesture before this listener saw the down event.
                if (!tracking) {
                    downX = event.getRawX();
                    downY = event.getRawY();
                    tracking = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tracking) {
                    onGestureEnd(event.getRawX() - downX, event.getRawY() - downY);
                }
                tracking = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
            default:
                break;
        }
        return false;
    }

    private void onGestureEnd(float diffX, float diffY) {
        if (Math.abs(diffX) > Math.abs(diffY)) {
            if (Math.abs(diffX) > swipeThreshold) {
                if (diffX > 0) {
                    onSwipeRight();
                } else {
                    onSwipeLeft();
                }
            }
        } else if (Math.abs(diffY) > swipeThreshold) {
            if (diffY > 0) {
                onSwipeBottom();
            } else {
                onSwipeTop();
            }
        }
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }
}
