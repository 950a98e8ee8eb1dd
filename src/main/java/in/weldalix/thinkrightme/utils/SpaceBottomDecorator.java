package in.weldalix.thinkrightme.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds empty space under every item of a list. The space is given in dp and converted with the
 * list's screen density.
 */
public class SpaceBottomDecorator extends RecyclerView.ItemDecoration {

    private final int spaceDp;

    public SpaceBottomDecorator(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        outRect.bottom = Math.round(spaceDp * density);
    }
}
