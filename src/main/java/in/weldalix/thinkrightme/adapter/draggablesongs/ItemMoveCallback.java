/*
 * Adapts ItemTouchHelper's callbacks to an ItemTouchHelperContract so that RecyclerView rows can
 * be dragged up or down but never swiped. Long-press drag is off, so a drag starts only when code
 * calls startDrag on the owning ItemTouchHelper. Each move then passes the source and target
 * adapter positions to onRowMoved. The start and end of a selection go to onRowSelected and
 * onRowClear, but only for RecyclerViewAdapter.MyViewHolder rows.
 */
package in.weldalix.thinkrightme.adapter.draggablesongs;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        // Only vertical drag flags are set, and swipe flags are passed as 0, so rows cannot be
        // swiped in either direction.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was accepted, so the dragged view
        // continues from the target position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a drag ends the state is IDLE with no holder, so the end is handled in clearView
        // instead; super runs in every case.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE)
            if(viewHolder instanceof RecyclerViewAdapter.MyViewHolder){
                RecyclerViewAdapter.MyViewHolder myViewHolder =
                        (RecyclerViewAdapter.MyViewHolder) viewHolder;
                mAdapter.onRowSelected(myViewHolder);
            }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder) {
        // super runs first to reset the dragged view's drawing state before the contract is told
        // the row was released.
        super.clearView(recyclerView, viewHolder);
        if(viewHolder instanceof RecyclerViewAdapter.MyViewHolder){
            RecyclerViewAdapter.MyViewHolder myViewHolder =
                    (RecyclerViewAdapter.MyViewHolder) viewHolder;
            mAdapter.onRowClear(myViewHolder);
        }
    }

    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(RecyclerViewAdapter.MyViewHolder myViewHolder);

        void onRowClear(RecyclerViewAdapter.MyViewHolder myViewHolder);

    }

}
