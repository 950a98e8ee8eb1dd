/*
 * Shows one row for each timer duration string, displayed exactly as given. Each row's TextView is
 * tagged with its position, so a click handler can map a tapped row back to an index in
 * timerArray.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;

import java.util.ArrayList;

public class TimerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<String> timerArray;

    public TimerListAdapter(Context mContext, ArrayList<String> timerArray) {
        this.mContext = mContext;
        this.timerArray = timerArray;
        inflater = (LayoutInflater)mContext. getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Stable ids are turned off, so RecyclerView cannot track rows by id across data changes.
        // The setHasStableIds override below only calls the superclass.
        setHasStableIds(false);
    }

    @Override
    public int getItemCount() {
        return timerArray.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.getTvTime().setText(timerArray.get(position));
        // The tag is an Integer position, rewritten on every bind so that a reused holder never
        // keeps an old index.
        viewHolder.getTvTime().setTag(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent means the layout_* attributes on the root of item_timer_layout are
        // ignored, and RecyclerView supplies default layout params instead.
        View view = inflater.inflate(R.layout.item_timer_layout, null);
        return new ViewHolder(view);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTime,tvHoursSec;
        private CardView container;

        public ViewHolder(View v) {
            super(v);
            tvTime = v.findViewById(R.id.tvTime);
        }

        public TextView getTvTime() {
            return tvTime;
        }

    }
}
