/*
 * Lists submenu pages by display name. A row tap tells the hosting context which position was
 * tapped and logs an analytics interaction event for that page. The host is reached by casting the
 * constructor's context to AdapterInterface; if the cast fails, the reference stays null and taps
 * only log analytics. The event's fourth parameter is the activity name for the preference layout
 * entry and the display name otherwise. The stored user code and topic preferences are added
 * alongside.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.List;

public class SubMenuItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Main> mDataSet;
    /**
     * Null when the context does not implement AdapterInterface; onClick checks for that before
     * calling it.
     */
    AdapterInterface mAdapterInterface;


    public SubMenuItemsAdapter(Context context, List<Main> dataSet) {
        this.mContext = context;
        this.mDataSet = dataSet;
        try {
            // A context of another type throws ClassCastException here, which is caught and
            // printed.
            mAdapterInterface = (AdapterInterface) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The base implementation returns 0, so every row uses the single item_submenu layout.
        return super.getItemViewType(position);
    }


    public class SubMenuItemHolder extends RecyclerView.ViewHolder {
        private TextView tv_profile_list_name;
        private ImageView img_profile_list;
        private LinearLayout itemParentLayout;

        public SubMenuItemHolder(View view) {
            super(view);
            img_profile_list = view.findViewById(R.id.img_profile_list);
            tv_profile_list_name = view.findViewById(R.id.tv_profile_list_name);
            itemParentLayout = view.findViewById(R.id.layout_submenu_item);
        }

        public LinearLayout getItemParentLayout() {
            return itemParentLayout;
        }

        public TextView getProfileListName() {
            return tv_profile_list_name;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_submenu, parent, false);
				return new SubMenuItemHolder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SubMenuItemHolder myHolder = (SubMenuItemHolder) holder;

        final Main itemData = mDataSet.get(position);
        // A null display name leaves the text untouched, so a recycled row keeps the name from its
        // previous item.
        if (itemData.getPageDisplayName() != null) {
            myHolder.getProfileListName().setText(itemData.getPageDisplayName());
        }

        myHolder.getItemParentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapterInterface != null) {
                    mAdapterInterface.onItemClicked(position);
                }

                // Compared ignoring case; a match logs the activity name, while every other page
                // logs its display name.
                if (itemData.getPageActivityName().equalsIgnoreCase("Preference_Layout")) {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(itemData.getPageActivityName());
                    // Appending an empty string turns a null preference into the text "null"
                    // instead of passing null.
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                    jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
                } else {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(itemData.getPageDisplayName());
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                    jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
                }
            }
        });

    }

    /**
     * Returns the page shown at that row; by the List.get contract, a position outside the list
     * throws IndexOutOfBoundsException.
     */
    public Main getItem(int position){
        return  mDataSet.get(position);
    }
}
