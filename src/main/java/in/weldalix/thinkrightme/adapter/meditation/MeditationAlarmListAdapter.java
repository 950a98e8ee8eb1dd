/*
 * Shows a list of meditation alarms, one item_reminder_list row per AlarmListModel. Each row shows
 * the title, the time split into a clock part and an upper-cased suffix, and an on/off switch.
 * Delete, edit and switch taps do not change the row themselves; each passes the row position to
 * the IAlarmListHandler, which owns changes to the list. setFeedDataArrayList swaps in a new
 * backing list.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.IAlarmListHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.AlarmListModel;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.ArrayList;
import java.util.List;

public class MeditationAlarmListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AlarmListModel> listModels;
    private Context mContext;
    private IAlarmListHandler iAlarmListHandler;

    public MeditationAlarmListAdapter(Context context, List<AlarmListModel> listModels, IAlarmListHandler iAlarmListHandler) throws Exception {
        this.mContext = context;
        this.listModels = listModels;
        this.iAlarmListHandler = iAlarmListHandler;
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With only a default case, every position gets the base adapter's view type, so all rows
        // share one layout.
        switch (position) {
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FeedViewHolder viewHolder = (FeedViewHolder) holder;
        AlarmListModel model = listModels.get(position);
        viewHolder.tv_alarm_name.setText(model.getAlarmTitle());
        try {
            // The time is expected as a clock part and a suffix separated by a space: "07:30 am"
            // gives "07:30" and "AM". Without a space, index 1 throws and the catch prints it. The
            // first view then already shows the whole string, and the second keeps its previous
            // text.
            String[] timeParts = model.getAlarmTime().split(" ");
            viewHolder.tv_alarm_time.setText(timeParts[0]);
            viewHolder.tv_alarm_time2.setText(timeParts[1].toUpperCase());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CommonUtility.getDateTime(model.getAlarmTime(), "hh:mm aa");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only an isActive of exactly 1 checks the switch; any other value, such as 0 or 2, leaves
        // it off. Setting it both ways matters because recycled holders keep the last row's state.
        if (model.getIsActive() == 1) {
            viewHolder.switch_status.setChecked(true);
        } else {
            viewHolder.switch_status.setChecked(false);

        }

        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iAlarmListHandler.onRemove(position);
            }
        });

        viewHolder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iAlarmListHandler.onEdit(position);
            }
        });

        // This is a click listener, not a checked-change listener, so the setChecked calls during
        // binding do not reach the handler; only user taps call onToggleCheck.
        viewHolder.switch_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iAlarmListHandler.onToggleCheck(position);
            }
        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder_list, parent, false);
        return new FeedViewHolder(view);


    }


    /******
     * FeedViewHolder class declaration
     ******/
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_alarm_name;
        private TextView tv_alarm_time;
        private TextView tv_alarm_time2;
        private TextView tv_alarm_remove;
        private SwitchCompat switch_status;
        RelativeLayout layout_parent_item;
        private ImageView imgDelete;
        private ImageView imgEdit;

        public FeedViewHolder(View itemView) {
            super(itemView);
            tv_alarm_name = itemView.findViewById(R.id.tv_alarm_name);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            tv_alarm_time = itemView.findViewById(R.id.tv_alarm_time);
            tv_alarm_time2 = itemView.findViewById(R.id.tv_alarm_time2);
            switch_status = itemView.findViewById(R.id.switch_status);
            layout_parent_item = itemView.findViewById(R.id.layout_parent_item);
            imgEdit = itemView.findViewById(R.id.imgEdit);
        }


    }

    /**
     * Replaces the backing list reference only; no change notification is issued here.
     */
    public void setFeedDataArrayList(ArrayList<AlarmListModel> alarmListModelList) {
        this.listModels = alarmListModelList;
    }
}
