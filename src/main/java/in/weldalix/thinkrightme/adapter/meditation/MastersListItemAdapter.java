/*
 * Binds a list of Main entries into cards that alternate between two layouts by position parity.
 * Each card shows a banner image, an icon, a description, a title, an optional "new" tag and an
 * explore label. getItemViewType picks type 0 or 1 from isOdd, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the shared MasterViewHolder from the entry at that
 * position. Label texts come from the AppStringsModel passed in, and a tap on a card is reported
 * to the AdapterInterface as the row position.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;

import java.util.List;

public class MastersListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Main> main;
    private Context mContext;
    private AdapterInterface mAdapterInterface;
    /**
     * Source of every tag and explore label text; binding reads it through getData() for each row.
     */
    private AppStringsModel stringsModel;

    public MastersListItemAdapter(Context context, List<Main> main, AppStringsModel stringsModel, AdapterInterface adapterInterface) {
        this.mContext = context;
        this.mAdapterInterface = adapterInterface;
        this.main = main;
        this.stringsModel = stringsModel;
    }

    @Override
    public int getItemCount() {
        return main.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position parity sets the layout: position 4 gives 4 & 1 = 0, so type 0; position 5 gives
        // 1, so type 1.
        return isOdd(position) ? 1 : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        MasterViewHolder masterViewHolder = (MasterViewHolder) holder;
        Main mList = main.get(position);
        // getTabDetails() is dereferenced here, so each entry needs tab details before it can be
        // bound.
        Uri pageImageUri = Uri.parse(mList.getTabDetails().getBannerImageurl());
        masterViewHolder.ivPageImage.setImageURI(pageImageUri);
        Uri pageIconUri = Uri.parse(mList.getTabDetails().getChildPageImageUrl());
        masterViewHolder.ivPageIcon.setImageURI(pageIconUri);
        masterViewHolder.tvPortletDesc.setText(mList.getTabDetails().getContentDesc());
        masterViewHolder.tvPageTitle.setText(mList.getPageDisplayName());


        // Tag precedence: is_new "1" shows the master tag and wins over has_new_meditation "1",
        // which shows the meditation tag. Anything else hides the tag as INVISIBLE, so it still
        // takes its layout space. is_new must be non-null, and has_new_meditation must be too
        // whenever is_new is not "1".
        if (mList.getTabDetails().getIs_new().equals("1")) {
            masterViewHolder.tvNewTag.setText(stringsModel.getData().getNewTagMaster());
            masterViewHolder.tvNewTag.setVisibility(View.VISIBLE);
        } else if (mList.getTabDetails().getHas_new_meditation().equals("1")) {
            masterViewHolder.tvNewTag.setText(stringsModel.getData().getNewTagMeditation());
            masterViewHolder.tvNewTag.setVisibility(View.VISIBLE);
        } else if (mList.getTabDetails().getIs_new().equals("0")) {
            masterViewHolder.tvNewTag.setVisibility(View.INVISIBLE);
        } else {
            masterViewHolder.tvNewTag.setVisibility(View.INVISIBLE);
        }

        //Setting Explore button text as per banner identifier
        if (mList.getTabDetails() != null && mList.getTabDetails().getBanner_identifier() != null) {
            if (mList.getTabDetails().getBanner_identifier()
                    .contains(stringsModel.getData().getMasterSegment1().toLowerCase())
                    && mList.getTabDetails().getBanner_identifier()
                    .contains(stringsModel.getData().getMasterSegment2().toLowerCase())) {
                masterViewHolder.tvExplore.setText(stringsModel.getData().getExploreMasterMeditationYogaText());
            } else if (mList.getTabDetails().getBanner_identifier().contains(stringsModel.getData().getMasterSegment2().toLowerCase())) {
                masterViewHolder.tvExplore.setText(stringsModel.getData().getExploreMasterYogaText());
            } else {
                masterViewHolder.tvExplore.setText(stringsModel.getData().getExploreMasterText());
            }
        } else {
            masterViewHolder.tvExplore.setText(stringsModel.getData().getExploreMasterText());
        }

        // The click reports the position captured at bind time, not a freshly queried adapter
        // position.
        masterViewHolder.rlParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdapterInterface.onItemClicked(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both layouts must provide every id that MasterViewHolder looks up, since one holder
        // class and one bind method serve both view types.
        if (viewType == 1) {
            // odd
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meditation_master_list, parent, false);
            return new MastersListItemAdapter.MasterViewHolder(view);
        } else {
            // even
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meditation_master_list_vs2, parent, false);
            return new MastersListItemAdapter.MasterViewHolder(view);
        }

    }

    /**
     * Tests only the lowest bit, so negative odd values also count as odd (-3 & 1 = 1).
     */
    public boolean isOdd(int val) {
        return (val & 0x01) != 0;
    }

    public class MasterViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNewTag;
        private TextView tvPortletDesc;
        private RelativeLayout rlParentView;
        private SimpleDraweeView ivPageImage;
        private SimpleDraweeView ivPageIcon;
        private TextView tvPageTitle;
        private TextView tvExplore;

        /**
         * Looks up the child views once per holder, so binding does not search the view tree on
         * every bind.
         */
        public MasterViewHolder(View itemView) {
            super(itemView);
            tvNewTag = itemView.findViewById(R.id.tvNewTag);
            tvPortletDesc = itemView.findViewById(R.id.tvPortletDesc);
            rlParentView = itemView.findViewById(R.id.rlParentView);
            ivPageImage = itemView.findViewById(R.id.ivPageImage);
            ivPageIcon = itemView.findViewById(R.id.ivPageIcon);
            tvPageTitle = itemView.findViewById(R.id.tvPageTitle);
            tvExplore = itemView.findViewById(R.id.tvExplore);
        }

    }
}
