/*
 * Gives subclasses a swipe-down-to-dismiss gesture. Every touch event passes through a
 * GestureDetector before normal dispatch, and a qualifying downward fling sends the whole task to
 * the background with a slide-down animation instead of finishing the activity.
 */
package in.weldalix.thinkrightme.activities.otheractivity;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;

public abstract class SwipeDismissBaseActivity extends BaseAppCompatActivity {
    /**
     * Fling limits in pixels and pixels per second: horizontal drift of at most 250, downward
     * travel over 120 and vertical speed over 200.
     */
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private GestureDetector gestureDetector;

    /**
     * When the detector reports the event handled, normal dispatch to the views is skipped. The
     * null check covers events that arrive before onCreate creates the detector.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (this.gestureDetector != null && this.gestureDetector.onTouchEvent(ev)) || super.dispatchTouchEvent(ev);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.gestureDetector = new GestureDetector(new SwipeDetector());
    }

    public boolean onTouchEvent(MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    // moves the task to the back on a mostly vertical downward fling
    public class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
        private SwipeDetector() {
        }

        /**
         * Example: a fling from (100,200) to (150,400) at velocityY 800 drifts 50 horizontally and
         * travels 200 down, so it moves the task back. Only the magnitude of the velocity is
         * checked, but e2 must be below e1, because y grows downward.
         */
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (Math.abs(e1.getX() - e2.getX()) > SWIPE_MAX_OFF_PATH) {
                return false;
            }
            if (e2.getY() - e1.getY() <= SWIPE_MIN_DISTANCE || Math.abs(velocityY) <= SWIPE_THRESHOLD_VELOCITY) {
                return false;
            }
            SwipeDismissBaseActivity.this.overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
            SwipeDismissBaseActivity.this.moveTaskToBack(true);
            return true;
        }
    }
}
