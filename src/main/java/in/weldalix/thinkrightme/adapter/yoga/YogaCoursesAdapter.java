/*
 * Binds course portlets (ContentPortletData) into cards from item_courses_list. The integer
 * isViewAll picks one of three modes. Mode 0 caps the list at five cards with a 16:9 width from
 * AppBasedUtility, mode 2 shows all cards at 95% of the screen width when there is exactly one and
 * 16:9 otherwise, and any other value shows all cards at 95% width. Every mode sets the
 * supporting-media image, the title, a "Journey of" count line and the master name, all
 * height-fixed by the coursesCardHeight dimen. Taps on the image or the view-more layout are
 * forwarded to AdapterInterface with the bound position.
 */
package in.weldalix.thinkrightme.adapter.yoga;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.List;

public class YogaCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private AdapterInterface adapterInterface;
    private List<ContentPortletData> portletDataList;
    /**
     * Mode switch read by getItemCount and by each bind: 0, 2, or anything else, as traced in
     * those methods.
     */
    private int isViewAll;
    private final AppStringsModel stringsModel;

    public YogaCoursesAdapter(Context mContext, List<ContentPortletData> portletDataList, int isViewAll, AdapterInterface adapterInterface) {
        this.mContext = mContext;
        this.adapterInterface = adapterInterface;
        this.portletDataList = portletDataList;
        this.isViewAll = isViewAll;
        // Parsed once from the "app_strings" preference; only the asanas text is read from it,
        // when building the journey line.
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

    }

    @Override
    public int getItemCount() {
        // For example, 7 portlets in mode 0 give 5 cards and 3 portlets give 3; any mode other
        // than 0 shows the whole list.
        if (isViewAll == 0 && portletDataList.size() > 4)
            return 5;
        else
            return portletDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CoursesViewHolder viewHolder = (CoursesViewHolder) holder;
        // A single catch covers the bind, so a null anywhere ends it at that step and leaves the
        // rest of the card as it was.
        try {
            // Starts empty, so the emptiness test in the two branches below always passes, and
            // only the supporting-media null check decides.
            String imagePath = "";
            if (isViewAll == 0) {
                viewHolder.getLytViewMore().setVisibility(View.GONE);
                // Modes 0 and 2 force the image and data block visible. The final else branch sets
                // neither, so it relies on the layout's own visibility.
                viewHolder.ivPortletImage.setVisibility(View.VISIBLE);
                viewHolder.getLytData().setVisibility(View.VISIBLE);
                if ((imagePath == null || imagePath.isEmpty()) && portletDataList.get(position).getPortletSupportingMedia() != null) {
                    // Reads image1 of the supporting media's image; if getImage() returns null,
                    // this call throws and the catch ends the bind.
                    imagePath = portletDataList.get(position).getPortletSupportingMedia().getImage().getImage1();
                }
                // There is no else branch, so a recycled card whose portlet has no image path
                // keeps the image it showed last.
                if (imagePath != null && !imagePath.isEmpty()) {
                    Uri uri = Uri.parse(imagePath);
                    viewHolder.ivPortletImage.setImageURI(uri);
                }

                // The width comes from AppBasedUtility.getSixteenNineRatioWidth and the height
                // from the coursesCardHeight dimen in pixels. Both replace the parent view's
                // layout params on every bind.
                int mSixteenNineWidth = AppBasedUtility.getSixteenNineRatioWidth(mContext);
                int mMediaHeight = mContext.getResources().getDimensionPixelSize(R.dimen.coursesCardHeight);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mSixteenNineWidth, mMediaHeight);
                viewHolder.getRlParentView().setLayoutParams(layoutParams);
                // setTextSize with a bare number uses scaled-pixel units, so 19 here means 19sp.
                viewHolder.getTvPortletTitle().setTextSize(19);

                viewHolder.getTvPortletTitle().setText(portletDataList.get(position).getPortletTitle());
                if (portletDataList.get(position).getMap_portlet_data() != null) {
                    // The line is set only when map data exists; with 12 contents it reads
                    // "Journey of 12 " followed by the asanas string. Without map data, a recycled
                    // card keeps its previous line.
                    viewHolder.getTvJourneyOf().setText("Journey of " + portletDataList.get(position).getMap_portlet_data().getNumber_of_content() + " " + stringsModel.getData().getAsanasText());
                }
                // Shows the master name from map data, or an empty string when there is none, so
                // this field is always reset.
                viewHolder.getTvSingerName().setText(portletDataList.get(position).getMap_portlet_data() != null ? portletDataList.get(position).getMap_portlet_data().getMaster_name() : "");
            } else if (isViewAll == 2) {
                viewHolder.getLytViewMore().setVisibility(View.GONE);
                viewHolder.ivPortletImage.setVisibility(View.VISIBLE);
                viewHolder.getLytData().setVisibility(View.VISIBLE);
                if ((imagePath == null || imagePath.isEmpty()) && portletDataList.get(position).getPortletSupportingMedia() != null) {
                    imagePath = portletDataList.get(position).getPortletSupportingMedia().getImage().getImage1();
                }
                if (imagePath != null && !imagePath.isEmpty()) {
                    Uri uri = Uri.parse(imagePath);
                    viewHolder.ivPortletImage.setImageURI(uri);
                }
                // A single course in mode 2 stretches to 95% of the screen width; several courses
                // keep the 16:9 width so that more than one is visible.
                if (portletDataList.size()==1){
                    // The result is truncated by the int cast; for example, 1080 pixels times 0.95
                    // gives 1026.
                    double width= mContext.getResources().getDisplayMetrics().widthPixels * 0.95;
                    int mSixteenNineWidth = (int) width;
                    int mMediaHeight = mContext.getResources().getDimensionPixelSize(R.dimen.coursesCardHeight);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mSixteenNineWidth, mMediaHeight);
                    viewHolder.getRlParentView().setLayoutParams(layoutParams);
                    viewHolder.getTvPortletTitle().setTextSize(19);
                }else {
                    int mSixteenNineWidth = AppBasedUtility.getSixteenNineRatioWidth(mContext);
                    int mMediaHeight = mContext.getResources().getDimensionPixelSize(R.dimen.coursesCardHeight);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mSixteenNineWidth, mMediaHeight);
                    viewHolder.getRlParentView().setLayoutParams(layoutParams);
                    viewHolder.getTvPortletTitle().setTextSize(19);
                }




                viewHolder.getTvPortletTitle().setText(portletDataList.get(position).getPortletTitle());
                if (portletDataList.get(position).getMap_portlet_data() != null) {
                    viewHolder.getTvJourneyOf().setText("Journey of " + portletDataList.get(position).getMap_portlet_data().getNumber_of_content() + " " + stringsModel.getData().getAsanasText());
                }
                viewHolder.getTvSingerName().setText(portletDataList.get(position).getMap_portlet_data() != null ? portletDataList.get(position).getMap_portlet_data().getMaster_name() : "");
            } else {
                // Any value other than 0 and 2 lands here, and each card uses the 95% width
                // regardless of list size.
                viewHolder.getLytViewMore().setVisibility(View.GONE);
                String image = "";
                if (portletDataList.get(position).getPortletSupportingMedia() != null) {
                    // Same image1 path as above, with the same throw into the catch when
                    // getImage() is null.
                    image = portletDataList.get(position).getPortletSupportingMedia().getImage().getImage1();
                }
                if (image != null && !image.isEmpty()) {
                    Uri uri = Uri.parse(image);
                    viewHolder.ivPortletImage.setImageURI(uri);
                }
                double width= mContext.getResources().getDisplayMetrics().widthPixels * 0.95;
                int mSixteenNineWidth = (int) width;
                int mMediaHeight = mContext.getResources().getDimensionPixelSize(R.dimen.coursesCardHeight);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mSixteenNineWidth, mMediaHeight);
                viewHolder.getRlParentView().setLayoutParams(layoutParams);
                viewHolder.getTvPortletTitle().setTextSize(19);
                viewHolder.getTvPortletTitle().setText(portletDataList.get(position).getPortletTitle());
                if (portletDataList.get(position).getMap_portlet_data() != null) {
                    viewHolder.getTvJourneyOf().setText("Journey of " + portletDataList.get(position).getMap_portlet_data().getNumber_of_content() + " " + stringsModel.getData().getAsanasText());
                }
                viewHolder.getTvSingerName().setText(portletDataList.get(position).getMap_portlet_data() != null ? portletDataList.get(position).getMap_portlet_data().getMaster_name() : "");
            }

            // Only the image carries the item tap, not the whole card; both listeners report the
            // position captured at this bind.
            viewHolder.ivPortletImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterInterface.onItemClicked(position);
                }
            });

            viewHolder.getLytViewMore().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterInterface.onItemClicked(position);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, still passing the
        // parent with attachToRoot false.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_courses_list, parent, false);
        Log.e("" + YogaCoursesAdapter.class.getSimpleName(), "onCreateViewHolder_called");
        return new YogaCoursesAdapter.CoursesViewHolder(view);
    }

    /**
     * Holds the card's views after one lookup. ivPortletImage is read directly by the adapter, and
     * the rest are read through getters.
     */
    public class CoursesViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView ivPortletImage;
        private RelativeLayout rlParentView;
        private TextView tvPortletTitle, tvJourneyOf, tvSingerName, txt_title;
        private ImageButton ibtFavourite;
        private RelativeLayout lyt_viewMore, lyt_data;

        public CoursesViewHolder(View itemView) {
            super(itemView);

            ivPortletImage = (SimpleDraweeView) itemView.findViewById(R.id.ivCourses);
            rlParentView = (RelativeLayout) itemView.findViewById(R.id.rlParentView);
            tvPortletTitle = (TextView) itemView.findViewById(R.id.tvPortletTitle);
            tvJourneyOf = (TextView) itemView.findViewById(R.id.tvJourneyOf);
            tvSingerName = (TextView) itemView.findViewById(R.id.tvSingerName);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            lyt_viewMore = (RelativeLayout) itemView.findViewById(R.id.lyt_viewMore);
            lyt_data = (RelativeLayout) itemView.findViewById(R.id.lyt_data);
        }

        public RelativeLayout getLytViewMore() {
            return lyt_viewMore;
        }

        public RelativeLayout getLytData() {
            return lyt_data;
        }

        public RelativeLayout getRlParentView() {
            return rlParentView;
        }

        public TextView getTvPortletTitle() {
            return tvPortletTitle;
        }

        public TextView getTvJourneyOf() {
            return tvJourneyOf;
        }

        public TextView getTvSingerName() {
            return tvSingerName;
        }
    }
}
