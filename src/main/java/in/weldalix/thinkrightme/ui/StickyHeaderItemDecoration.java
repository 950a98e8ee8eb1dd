/*
 * Draws the adapter's position-0 item a second time over the list after the normal pass, pinned so
 * it never rises above the list's top edge.
 */
package in.weldalix.thinkrightme.ui;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View firstVisibleItem = parent.getChildAt(0);
        int firstVisibleItemPosition = parent.getChildAdapterPosition(firstVisibleItem);
        if (firstVisibleItemPosition == 0) {
            c.save();
            // getTop() goes negative as the item scrolls up. Clamping it keeps the item drawn at
            // the top edge: top -40 draws at 0, while top 30 draws in place. Once position 0 is no
            // longer the first child, nothing extra is drawn.
            int top = Math.max(0, firstVisibleItem.getTop());
            c.translate(0, top);
            firstVisibleItem.draw(c);
            c.restore();
        }
    }
}
