/*
 * Shows portlet titles as toggle buttons and keeps at most one of them selected through the
 * isSelected flags on the ContentPortletData items. A user tap goes through the listener set in
 * onBindViewHolder. After 50 ms upDateCheck rewrites the flags and redraws all rows, and after 100
 * ms the IReflectionList callback receives the portlet id, position and new checked state. Because
 * of this order, the callback runs after the flags are already updated. unCheckAll and
 * setFeedDataArrayList change the list from outside, and posted work reads whatever list the field
 * holds when it runs.
 */
package in.weldalix.thinkrightme.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.IReflectionList;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;

import java.util.ArrayList;
import java.util.List;

public class TabPortletListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ContentPortletData> contentPortletDataList;
    IReflectionList iReflectionList;
    int storeId;

    public TabPortletListAdapter(Context mContext, List<ContentPortletData> contentPortletDataList, int storeId,IReflectionList iReflectionList) throws Exception {
        this.mContext = mContext;
        this.contentPortletDataList = contentPortletDataList;
        this.iReflectionList = iReflectionList;
        this.storeId = storeId;
    }

    /**
     * Matches by title, not id, so items sharing a title all take isChecked. pos ends on the
     * unchecked item or the last previously selected other item. Example: tabs A, B, C with A
     * selected; unchecking A gives pos 0 and check false, so A is selected again, while checking B
     * clears A and leaves only B.
     */
    private void upDateCheck(ContentPortletData item, boolean isChecked) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Boolean check = false;
                int pos = 0;
                for (int i = 0; i < contentPortletDataList.size(); i++) {
                    if (item.getPortletTitle().equals(contentPortletDataList.get(i).getPortletTitle())) {
                        contentPortletDataList.get(i).setSelected(isChecked);
                        if (!isChecked) {
                            check = false;
                            pos = i;
                        } else {
                            check = true;
                        }

                    } else {
                        if (contentPortletDataList.get(i).isSelected()) {
                            pos = i;
                        }
                        contentPortletDataList.get(i).setSelected(false);
                    }
                }
                // never leave every tab unchecked
                if (!check) {
                    if (!contentPortletDataList.isEmpty()) {
                        contentPortletDataList.get(pos).setSelected(true);
                    }
                }
                notifyDataSetChanged();
            }
        }, 50);
    }

    /**
     * Exceptions from clear() are swallowed, and no notify call is made here, so the RecyclerView
     * is not told of the change by this method.
     */
    public void clearall() {
        try {
            contentPortletDataList.clear();
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return contentPortletDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;

        final ContentPortletData feed = contentPortletDataList.get(position);

        // The same title is set for both states so the label does not change when toggled.
        if (feed.getPortletTitle() != null && !feed.getPortletTitle().equals("")) {
            feedViewHolder.getChkTitle().setTextOff(feed.getPortletTitle());
            feedViewHolder.getChkTitle().setTextOn(feed.getPortletTitle());
        } else {
            feedViewHolder.getChkTitle().setTextOff("");
            feedViewHolder.getChkTitle().setTextOn("");
        }
        // setChecked here can fire a listener left on a recycled view; the isPressed check in the
        // new listener ignores such non-touch changes.
        if (feed.isSelected())
            feedViewHolder.getChkTitle().setChecked(true);
        else
            feedViewHolder.getChkTitle().setChecked(false);

        feedViewHolder.getChkTitle().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
                // Only touch-driven changes update the selection, so programmatic setChecked calls
                // never start the cycle again.
                if (compoundButton.isPressed()) {
                    upDateCheck(feed, isChecked);
                    // The 100 ms delay is longer than upDateCheck's 50 ms, so the callback sees
                    // the updated flags; position is the one captured when this row was bound.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iReflectionList.onReflectionClick(feed.getPortletId(), position, isChecked,Boolean.FALSE);
                        }
                    }, 100);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portlet_list, parent, false);
        return new FeedViewHolder(view);

    }


    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * Unlike upDateCheck, this can leave every tab unselected; it runs after 50 ms, after any
     * earlier upDateCheck posted on the same looper.
     */
    public void unCheckAll() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < contentPortletDataList.size(); i++) {
                    contentPortletDataList.get(i).setSelected(false);
                }
                notifyDataSetChanged();
            }
        }, 50);
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {


        private ToggleButton chk_title;

        public FeedViewHolder(View itemView) {
            super(itemView);
            chk_title = itemView.findViewById(R.id.checkBox);
        }

        public ToggleButton getChkTitle() {
            return chk_title;
        }

    }

    /**
     * Replaces the list reference without notifying; the count and rows change at the next redraw.
     */
    public void setFeedDataArrayList(ArrayList<ContentPortletData> feedDataArrayList) {
        this.contentPortletDataList = feedDataArrayList;

    }

}
