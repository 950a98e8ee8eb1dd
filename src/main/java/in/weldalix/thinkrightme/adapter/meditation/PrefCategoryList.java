/*
 * Shows a list of ContentPortletData as toggle buttons, where a row is checked when its portlet id
 * equals the stored portletId. A user tap waits 100 ms, stores the tapped row's id, reports it
 * through IReflectionList.onReflectionClick and rebinds every row so the checked state follows the
 * new id. Callers can swap the list with setFeedDataArrayList and the selection with setPortletId,
 * and read the selection with getPortletId. None of these setters refresh the view themselves, so
 * a notify call has to follow them.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.IReflectionList;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;

import java.util.ArrayList;
import java.util.List;

public class PrefCategoryList extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<ContentPortletData> contentPortletDataList;
    private Context mContext;
    /**
     * Id of the selected portlet. Every bind compares rows against it, so it is the single source
     * of the checked state.
     */
    private int portletId;
    IReflectionList iReflectionList;

    public PrefCategoryList(Context mCtx, List<ContentPortletData> contentPortletDataList, int portId, IReflectionList iReflectionList) {
        this.mContext = mCtx;
        this.contentPortletDataList = contentPortletDataList;
        this.iReflectionList = iReflectionList;
        portletId = portId;
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {

        private ToggleButton chk_title;

        public FeedViewHolder(View view) {
            super(view);
            chk_title = (ToggleButton) view.findViewById(R.id.checkBox);
        }


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_portlet_list,
                parent, false);

        return new FeedViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        ContentPortletData feed = contentPortletDataList.get(position);
        // A ToggleButton shows textOn or textOff rather than plain text, so both are set. A null
        // or empty title blanks both instead of leaving a recycled row's old title.
        if (feed.getPortletTitle() != null && !feed.getPortletTitle().equals("")) {
            feedViewHolder.chk_title.setTextOff(feed.getPortletTitle());
            feedViewHolder.chk_title.setTextOn(feed.getPortletTitle());
        } else {
            feedViewHolder.chk_title.setTextOff("");
            feedViewHolder.chk_title.setTextOn("");
        }
        // Both branches are needed because views are recycled, so a checked view reused for
        // another row must be cleared. setChecked runs while the listener from the previous
        // binding is still attached, and the isPressed guard stops that listener from acting on
        // this change.
        if (portletId == feed.getPortletId()) {
            feedViewHolder.chk_title.setChecked(true);
        } else {
            feedViewHolder.chk_title.setChecked(false);
        }
        feedViewHolder.chk_title.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only react to user taps, not to programmatic setChecked calls
                if (buttonView.isPressed()) {
                    // The Handler posts to the looper of the binding thread, the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void run() {
                            // portletId is updated before the callback so that a callback calling
                            // getPortletId already sees the tapped id. Tapping the checked row
                            // passes isChecked false, but portletId still becomes that row's id,
                            // so the rebind checks it again.
                            portletId = feed.getPortletId();
                            iReflectionList.onReflectionClick(feed.getPortletId(),position,isChecked, false);
                            notifyDataSetChanged();
                        }
                    }, 100);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called directly.
        return contentPortletDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    public int getPortletId() {
        return portletId;
    }

    /**
     * After 50 ms, keeps portletId when the given id is being checked. Otherwise it falls back to
     * another selected row and rebinds.
     */
    private void upDateCheck(int portletId, boolean isChecked) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Boolean pId = false;
                int subPostion = 0;
                // Remember the last selected item (other than the given one) as fallback
                for (int i = 0; i < contentPortletDataList.size(); i++) {
                    // Example: ids [5,7,9], only 9 selected, call (7,false): index 1 matches with
                    // isChecked false, so subPostion=1. Index 2 is selected, so subPostion=2, pId
                    // stays false and portletId becomes 9. With no match and nothing selected,
                    // subPostion stays 0 and the first row's id is taken.
                    if (portletId == contentPortletDataList.get(i).getPortletId()) {
                        if (isChecked) {
                            pId = true;
                            continue;
                        }
                        pId = false;
                    } else if (!contentPortletDataList.get(i).isSelected()) {
                        continue;
                    }
                    subPostion = i;
                }
                if (!pId && !contentPortletDataList.isEmpty()) {
                    setPortletId(contentPortletDataList.get(subPostion).getPortletId());
                }
                notifyDataSetChanged();

            }
        }, 50);

    }


    /**
     * Replaces the reference only, with no notify.
     */
    public void setFeedDataArrayList(ArrayList<ContentPortletData> feedDataArrayList) {
        this.contentPortletDataList = feedDataArrayList;
    }

    public void setPortletId(int portId) {
        this.portletId = portId;
    }

    /**
     * Empties the list object in place, so any caller holding the same list sees it emptied too.
     * Exceptions from clear(), such as on an unmodifiable list, are swallowed, and no notify
     * follows.
     */
    public void clearall() {
        try {
            contentPortletDataList.clear();
        } catch (Exception e) {
        }
    }

}
