package in.weldalix.thinkrightme.utils.CustomViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Row that slides open to the left. Its last child is the front row; the first child is the
 * action view (for example a delete button) lying underneath at the end. Dragging the front row
 * left uncovers the action view, and on release the row snaps fully open when it was pulled past
 * half the action view's width, otherwise closed. A tap that does not drag closes an open row, or
 * on a closed row goes to the OnSwipeLayoutClickListener.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Told when the row is tapped without being dragged.
     */
    public interface OnSwipeLayoutClickListener {
        void onClick();
    }

    private static final long SETTLE_DURATION = 150;

    private final int touchSlop;
    private OnSwipeLayoutClickListener onSwipeLayoutClickListener;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeLayoutClickListener(OnSwipeLayoutClickListener listener) {
        this.onSwipeLayoutClickListener = listener;
    }

    private View getFrontView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int getOpenDistance() {
        if (getChildCount() < 2) {
            return 0;
        }
        return getChildAt(0).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkDragStart(event);
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View front = getFrontView();
        if (front == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || checkDragStart(event)) {
                    float translation = startTranslation + (event.getX() - downX);
                    translation = Math.max(-getOpenDistance(), Math.min(0, translation));
                    front.setTranslationX(translation);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    boolean open = -front.getTranslationX() > getOpenDistance() / 2f;
                    settle(open);
                } else if (front.getTranslationX() != 0) {
                    settle(false);
                } else if (onSwipeLayoutClickListener != null) {
                    onSwipeLayoutClickListener.onClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle(-front.getTranslationX() > getOpenDistance() / 2f);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        View front = getFrontView();
        startTranslation = front == null ? 0 : front.getTranslationX();
        dragging = false;
    }

    /**
     * Starts a drag once the finger has moved sideways more than the touch slop and more than it
     * moved up or down, so vertical list scrolling is left alone.
     */
    private boolean checkDragStart(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && getOpenDistance() > 0) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    private void settle(boolean open) {
        View front = getFrontView();
        if (front != null) {
            front.animate().translationX(open ? -getOpenDistance() : 0).setDuration(SETTLE_DURATION).start();
        }
    }
}
