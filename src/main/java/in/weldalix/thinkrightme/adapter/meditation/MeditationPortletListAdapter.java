/*
 * Feeds a RecyclerView of meditation portlet cards from a shared list of ContentPortletData,
 * styling each card from its map_portlet_data colours, banner and title and reporting taps by
 * position through AdapterInterface. setPreferenceMap supplies the portlet-id-to-flag map that
 * both the badge logic in onBindViewHolder and the ordering in updateData read, so it should be
 * set before updateData runs. updateData reorders the backing list in place but does not notify
 * the RecyclerView, so the caller has to. Layout shape is picked on attach rather than on bind: in
 * a StaggeredGridLayoutManager every fifth position spans the full width and shows the horizontal
 * layout.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeditationPortletListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list. The constructor replaces this default with the caller's list, and updateData
     * clears and refills that same object, so the changes are visible to anything else holding it.
     */
    private List<ContentPortletData> portletList = new ArrayList<>();

    private Context mContext;
    /**
     * Maps a portlet id to whether it is preferred. A true value puts the portlet first in
     * updateData and gives it the For You badge. The map starts empty, so no portlet counts as
     * preferred until setPreferenceMap is called.
     */
    private Map<Integer, Boolean> preferenceMap = new HashMap<>();
    private AppStringsModel stringsModel;
    private AdapterInterface adapterClickHandler;

    private String TAG = MeditationPortletListAdapter.class.getSimpleName();

    public MeditationPortletListAdapter(Context mContext, AppStringsModel stringsModel, List<ContentPortletData> portletList, AdapterInterface adapterClickHandler) {
        this.mContext = mContext;
        this.adapterClickHandler = adapterClickHandler;
        this.stringsModel = stringsModel;
        this.portletList = portletList;
    }

    @Override
    public int getItemCount() {
        return portletList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        PortletViewHolder portletHolder = (PortletViewHolder) holder;

        // The gradient is applied only when the first gradient colour is present, and the second
        // colour is read without its own check. The colours run top to bottom with a 30-pixel
        // corner radius on the parent layout.
        if (portletList.get(i).getMap_portlet_data() != null && portletList.get(i).getMap_portlet_data().getGradient_color_1() != null) {
            int startColor = Color.parseColor(portletList.get(i).getMap_portlet_data().getGradient_color_1());
            int endColor = Color.parseColor(portletList.get(i).getMap_portlet_data().getGradient_color_2());
            int[] gradientColors = {startColor, endColor};

// Create a GradientDrawable and set its properties
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    gradientColors);
            gradientDrawable.setCornerRadius(30f);

// Set the GradientDrawable as the background of the RelativeLayout
            portletHolder.getRlParentView().setBackground(gradientDrawable);
        }

        // The card colour falls back to the white resource when background_color is null or empty.
        if (portletList.get(i).getMap_portlet_data().getBackground_color() != null && !portletList.get(i).getMap_portlet_data().getBackground_color().isEmpty()) {
            portletHolder.getCardCategory().setCardBackgroundColor(Color.parseColor(portletList.get(i).getMap_portlet_data().getBackground_color()));
        } else {
            portletHolder.getCardCategory().setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // Both layouts in the item, vertical and horizontal, get the same banner and title,
        // because which one is visible is decided later in onViewAttachedToWindow.
        Uri uri = Uri.parse(portletList.get(i).getMap_portlet_data().getBanner_url());
        portletHolder.getIvPortletImage().setImageURI(uri);
        portletHolder.getTvPortletTitle().setText(portletList.get(i).getPortletTitle());
        portletHolder.getTvPortletTitle().setTextColor(ColorStateList.valueOf(Color.parseColor(portletList.get(i).getMap_portlet_data().getText_color())));

        Uri uri2 = Uri.parse(portletList.get(i).getMap_portlet_data().getBanner_url());
        portletHolder.getIvPortletImage1().setImageURI(uri2);
        portletHolder.getTvPortletTitle1().setText(portletList.get(i).getPortletTitle());
        portletHolder.getTvPortletTitle1().setTextColor(ColorStateList.valueOf(Color.parseColor(portletList.get(i).getMap_portlet_data().getText_color())));

        // Sends the bind-time position i. Each bind replaces the previous listener.
        portletHolder.getRlParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterClickHandler.onItemClicked(i);
            }
        });

        // tvNewTag is always hidden; the New badge is shown through tvForYou instead, with a
        // different background.
        portletHolder.getTvNewTag().setVisibility(View.GONE);

        // Badge precedence: a true preference flag shows For You; otherwise is_new equal to "1"
        // shows the New tag; otherwise there is no badge. A preferred portlet that is also new
        // still shows For You. The containsKey check sends portlets missing from the map down the
        // is_new path.
        if (preferenceMap != null && !preferenceMap.isEmpty() && preferenceMap.containsKey(portletList.get(i).getPortletId())) {

            if (preferenceMap.get(portletList.get(i).getPortletId()))

            {
                portletHolder.getTvForYou().setVisibility(View.VISIBLE);

                // The server string wins, and the bundled for_you resource is the fallback when it
                // is null.
                if (stringsModel.getData().getForYou() != null) {
                    portletHolder.getTvForYou().setText(stringsModel.getData().getForYou());
                } else {
                    portletHolder.getTvForYou().setText(mContext.getString(R.string.for_you));
                }
                portletHolder.getTvForYou().setBackgroundResource(R.drawable.btn_curve);
            } else if (portletList.get(i).getMap_portlet_data().getIs_new().equals("1")) {
                portletHolder.getTvForYou().setVisibility(View.VISIBLE);
                portletHolder.getTvForYou().setText(stringsModel.getData().getNewTag());
                portletHolder.getTvForYou().setBackgroundResource(R.drawable.new_cat_background);
            } else {
                portletHolder.getTvForYou().setVisibility(View.GONE);
            }

        } else if (portletList.get(i).getMap_portlet_data().getIs_new().equals("1")) {
            portletHolder.getTvForYou().setVisibility(View.VISIBLE);
            portletHolder.getTvForYou().setText(stringsModel.getData().getNewTag());
            portletHolder.getTvForYou().setBackgroundResource(R.drawable.new_cat_background);
        } else {
            portletHolder.getTvForYou().setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // There is a single view type, so every row inflates item_meditation_portlet.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_meditation_portlet, viewGroup, false);
        Log.e(TAG, "onCreateViewHolder_called");
        return new PortletViewHolder(view);
    }

    /**
     * Runs each time a holder is attached, so the layout choice follows the holder's current
     * layout position. The holder is then marked non-recyclable, which keeps it out of the
     * RecyclerView's reuse pool.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        PortletViewHolder portletViewHolder = (PortletViewHolder) holder;

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Positions 0, 5, 10 and so on become full-span rows with the horizontal layout, while
        // position 3 stays in one column with the vertical layout. Any other layout manager always
        // gets the vertical layout.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams && holder.getLayoutPosition() % 5 == 0) {
            StaggeredGridLayoutManager.LayoutParams staggeredLayoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            staggeredLayoutParams.setFullSpan(true);
            portletViewHolder.getRlHorizontal().setVisibility(View.VISIBLE);
            portletViewHolder.getRlVertical().setVisibility(View.GONE);
        } else {
            portletViewHolder.getRlVertical().setVisibility(View.VISIBLE);
            portletViewHolder.getRlHorizontal().setVisibility(View.GONE);
        }

        // Disable recycling of this view holder
        holder.setIsRecyclable(false);

    }

    /**
     * Caches the item views once per inflated row. The getters expose them to onBindViewHolder and
     * onViewAttachedToWindow.
     */
    public class PortletViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView ivPortletImage, ivPortletImage1;
        private RelativeLayout rlParentView;
        private TextView tvPortletTitle, tvPortletTitle1;
        private TextView tvNewTag;

        private TextView tvForYou;
        private CardView cardCategory;

        private RelativeLayout meditation_portlet_lyt;

        private RelativeLayout rlVertical, rlHorizontal;

        public PortletViewHolder(@NonNull View itemView) {
            super(itemView);
            rlVertical = itemView.findViewById(R.id.rlVertical);
            rlHorizontal = itemView.findViewById(R.id.rlHorizontal);
            ivPortletImage = itemView.findViewById(R.id.ivPortletImage);
            ivPortletImage1 = itemView.findViewById(R.id.ivPortletImage1);
            rlParentView = itemView.findViewById(R.id.rlParentView);
            tvPortletTitle = itemView.findViewById(R.id.tvPortletTitle);
            tvPortletTitle1 = itemView.findViewById(R.id.tvPortletTitle1);
            tvNewTag = itemView.findViewById(R.id.tvNewTag);
            tvForYou = itemView.findViewById(R.id.tvForYou);
            meditation_portlet_lyt = itemView.findViewById(R.id.meditation_portlet_lyt);

            cardCategory = itemView.findViewById(R.id.cardCategory);
        }

        public RelativeLayout getRlVertical() {
            return rlVertical;
        }

        public RelativeLayout getRlHorizontal() {
            return rlHorizontal;
        }

        public SimpleDraweeView getIvPortletImage() {
            return ivPortletImage;
        }

        public SimpleDraweeView getIvPortletImage1() {
            return ivPortletImage1;
        }

        public RelativeLayout getRlParentView() {
            return rlParentView;
        }

        public TextView getTvPortletTitle() {
            return tvPortletTitle;
        }

        public TextView getTvPortletTitle1() {
            return tvPortletTitle1;
        }

        public TextView getTvNewTag() {
            return tvNewTag;
        }

        public TextView getTvForYou() {
            return tvForYou;
        }

        public CardView getCardCategory() {
            return cardCategory;
        }
    }

    /**
     * Splits the incoming list into preferred, new and other groups, keeping input order inside
     * each group, then rewrites portletList as preferred + new + other. For example, A
     * (preferred), B (is_new "1"), C and D (preferred) becomes A, D, B, C. The groups are built
     * before portletList is cleared, so passing the adapter's own list works. No notify call is
     * made here.
     */
    public void updateData(List<ContentPortletData> portletsDetailsModels) {

        List<ContentPortletData> prefrenceList = new ArrayList<>();
        List<ContentPortletData> normalList = new ArrayList<>();
        List<ContentPortletData> newList = new ArrayList<>();

        for (int i = 0; i < portletsDetailsModels.size(); i++) {

            try {


                // A preference value must be non-null and true; false or absent falls through to
                // the is_new check.
                if (preferenceMap.get(portletsDetailsModels.get(i).getPortletId()) != null && preferenceMap.get(portletsDetailsModels.get(i).getPortletId())) {
                    prefrenceList.add(portletsDetailsModels.get(i));

                } else if (portletsDetailsModels.get(i).getMap_portlet_data().getIs_new().equals("1")) {
                    newList.add(portletsDetailsModels.get(i));
                } else {
                    normalList.add(portletsDetailsModels.get(i));
                }

            } catch (Exception e) {
                // An item that throws while being classified is printed and left out of all three
                // groups, so it disappears from the list.
                e.printStackTrace();
            }


        }

        // Mutates the list object passed to the constructor rather than assigning a new one.
        portletList.clear();
        portletList.addAll(prefrenceList);
        portletList.addAll(newList);
        portletList.addAll(normalList);

    }

    /**
     * Replaces the map reference without copying or rebinding. Call updateData or refresh the
     * RecyclerView afterwards for the new flags to show.
     */
    public void setPreferenceMap(Map<Integer, Boolean> preferenceMap) {
        this.preferenceMap = preferenceMap;
    }

}
