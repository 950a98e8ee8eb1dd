/*
 * Feeds a RecyclerView with Main items, inflating each row through data binding in one of two
 * layouts picked by horizontalViewFlag. onCreateViewHolder inflates the chosen layout, hands it
 * the current click listener and wraps it in the matching holder. onBindViewHolder casts the
 * holder by the same flag and sets the item as the row's model. Callers must call setClickListener
 * before rows are created, because the listener is only copied into a binding when that row is
 * inflated.
 */
package in.weldalix.thinkrightme.moresection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.databinding.ItemMoreChildHorizontalRvBinding;
import in.weldalix.thinkrightme.databinding.ItemMoreChildRvBinding;
import in.weldalix.thinkrightme.models.beans.Main;

import java.util.List;

public class MoreChildRvItemAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as passed; getItemCount and binding read this list directly, so it must be non-null.
     */
    private List<Main> list;
    private Context mContext;
    private ItemClickListener mClickListener;
    /**
     * Decides the layout for every position. It must not change once rows exist, because
     * onBindViewHolder would cast existing holders to the other type, and that failure is only
     * printed.
     */
    public boolean horizontalViewFlag=false;

    public MoreChildRvItemAdapter(Context context, List<Main> listItem,boolean horizontalViewFlag) {
        this.mContext = context;
        this.list = listItem;
        this.horizontalViewFlag=horizontalViewFlag;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type for all positions, so RecyclerView keeps a single view pool and
        // the layout choice rests on horizontalViewFlag alone.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // A cast or binding failure is printed and the row keeps whatever it last showed.
        try {
            if(horizontalViewFlag)
            {
                ((ItemHorizontalViewHolder) holder).bind(list.get(position));
            }
            else
            {
                ((ItemViewHolder) holder).bind(list.get(position));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Both branches inflate with attachToRoot false, since RecyclerView adds the row itself,
        // and copy the listener in effect now into the binding; a later setClickListener call does
        // not reach rows already inflated.
        if(horizontalViewFlag)
        {
            binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()), R.layout.item_more_child_horizontal_rv, parent, false);
            ((ItemMoreChildHorizontalRvBinding) binding).setListener(mClickListener);
            return new ItemHorizontalViewHolder((ItemMoreChildHorizontalRvBinding) binding);

        }
        else
        {
            binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()), R.layout.item_more_child_rv, parent, false);
            ((ItemMoreChildRvBinding) binding).setListener(mClickListener);
            return new ItemViewHolder((ItemMoreChildRvBinding) binding);
        }
    }

    public class ItemHorizontalViewHolder extends RecyclerView.ViewHolder {
        public ItemMoreChildHorizontalRvBinding itemRowBinding;

        public ItemHorizontalViewHolder(ItemMoreChildHorizontalRvBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }

        public void bind(Main item) {
            itemRowBinding.setItemModel(item);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemMoreChildRvBinding itemRowBinding;

        public ItemViewHolder(ItemMoreChildRvBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }

        public void bind(Main item) {
            itemRowBinding.setItemModel(item);
        }
    }

    /**
     * Passed to each row binding as its listener variable, with a signature for the clicked view
     * and that row's Main item.
     */
    public interface ItemClickListener {
        void onItemClick(View view, Main item);
    }

    /**
     * Must be called before the RecyclerView creates its holders to affect any row.
     */
    public void setClickListener(final ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

}
