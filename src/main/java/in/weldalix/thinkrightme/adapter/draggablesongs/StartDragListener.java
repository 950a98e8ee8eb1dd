/*
 * Callbacks the song queue adapter uses for drag start, moves and deletes.
 */
package in.weldalix.thinkrightme.adapter.draggablesongs;

import androidx.recyclerview.widget.RecyclerView;

public interface StartDragListener {

    void requestDrag(RecyclerView.ViewHolder viewHolder);

    void onDragListener(int position);

    void onDelete(int position);
}
