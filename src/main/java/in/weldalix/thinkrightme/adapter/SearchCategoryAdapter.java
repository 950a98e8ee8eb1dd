/*
 * Displays a list of content portlets as toggle buttons. Each button's on and off text is the
 * portlet title, and its checked state mirrors the item's selected flag. A user tap first runs a
 * 50 ms delayed pass that rewrites the selected flags and rebinds the rows. After 100 ms the
 * IReflectionList callback then receives the portlet id, the bound position and the new state, so
 * the flags have already changed when it runs.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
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

public class SearchCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    IReflectionList iReflectionList;
    private Context mContext;
    /**
     * Kept by reference from the constructor, so selected flags changed here are also seen through
     * the caller's list.
     */
    private List<ContentPortletData> contentPortletDataList;

    public SearchCategoryAdapter(Context mContext, List<ContentPortletData> portletDataList, IReflectionList iReflectionList) {
        this.mContext = mContext;
        this.contentPortletDataList = portletDataList;
        this.iReflectionList = iReflectionList;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override

    public int getItemCount() {
        return contentPortletDataList.size();
    }


    /**
     * Empties the shared list in place and ignores any exception from clear. No change
     * notification is sent here.
     */
    public void clearall() {
        try {
            contentPortletDataList.clear();
        } catch (Exception e) {
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_portlet_list, parent, false);
		return new FeedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FeedViewHolder myHolder = (FeedViewHolder) holder;
        final ContentPortletData feed = contentPortletDataList.get(position);

        // An empty or null title clears the on/off text, so a recycled toggle does not keep the
        // previous item's.
        if (feed.getPortletTitle() != null && !feed.getPortletTitle().equals("")) {
            myHolder.getCheckBox().setTextOff(feed.getPortletTitle());
            myHolder.getCheckBox().setTextOn(feed.getPortletTitle());
        } else {
            myHolder.getCheckBox().setTextOff("");
            myHolder.getCheckBox().setTextOn("");
        }


        if (feed.isSelected()) {
            myHolder.getCheckBox().setChecked(true);
        } else {
            myHolder.getCheckBox().setChecked(false);
        }
        myHolder.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only a touch should start a selection pass. The setChecked calls made while
                // binding also fire this listener, including the one left on the holder from its
                // previous item.
                if (compoundButton.isPressed()) {
                    setItemChecked(feed, isChecked);
                    // The 100 ms delay runs after the 50 ms selection pass on the same looper, so
                    // the callback sees the updated flags. The position passed is the one captured
                    // at bind time.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iReflectionList.onReflectionClick(feed.getPortletId(), position, isChecked, Boolean.FALSE);
                        }
                    }, 100);
                }
            }
        });
    }


    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * Swaps the list reference without notifying; counts, binding and later selection passes all
     * use the new list.
     */
    public void setFeedDataArrayList(ArrayList<ContentPortletData> dataArrayList) {
        this.contentPortletDataList = dataArrayList;
    }

    // Keeps a single item selected; if the item was unchecked, the previously selected one is re-selected.
    private void setItemChecked(final ContentPortletData item, final boolean isChecked) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Items are matched by title, so every item sharing the tapped title gets the new
                // state. Example: A is selected and the user checks B. A is recorded at index 0
                // and cleared, B is set true and isTrue becomes true, so only B stays selected. If
                // the user instead unchecks A, A is set false and recorded at 0, isTrue stays
                // false, and A is set true again after the loop.
                int checkedPosition = 0;
                Boolean isTrue = false;
                for (int i = 0; i < contentPortletDataList.size(); i++) {
                    if (TextUtils.equals(item.getPortletTitle(), contentPortletDataList.get(i).getPortletTitle())) {
                        contentPortletDataList.get(i).setSelected(isChecked);
                        if (!isChecked) {
                            checkedPosition = i;
                            isTrue = false;
                        } else {
                            isTrue = true;
                        }
                    } else {
                        if (contentPortletDataList.get(i).isSelected()) {
                            checkedPosition = i;
                        }
                        contentPortletDataList.get(i).setSelected(false);
                    }
                }
                // The empty check stops get(0) from throwing when the list has no items.
                if (!isTrue && !contentPortletDataList.isEmpty()) {
                    contentPortletDataList.get(checkedPosition).setSelected(true);
                }
                // Rebinding all rows pushes the rewritten flags into the toggles.
                notifyDataSetChanged();
            }
        }, 50);
    }

    /**
     * Clears every selected flag after 50 ms on the same looper queue as the selection pass, then
     * rebinds the rows.
     */
    public void unCheckAll() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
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

            chk_title = (ToggleButton) itemView.findViewById(R.id.checkBox);

        }

        public ToggleButton getCheckBox() {
            return chk_title;
        }

    }

}
