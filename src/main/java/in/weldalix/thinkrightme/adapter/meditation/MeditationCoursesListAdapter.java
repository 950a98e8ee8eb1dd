/*
 * Binds course portlets into cards whose size and visible parts depend on a display mode and on
 * the screen width. The constructor parses the app strings stored in preferences under
 * "app_strings" with Gson, and onBindViewHolder uses them for the title switch and the asanas
 * label. Binding first sets title visibility, then fills the image, size, title and master name
 * according to the mode. It then builds the "Journey of" line from the map portlet data and wires
 * clicks that report the row position to the AdapterInterface. All binding runs inside one try
 * block, so an exception stops the rest of that row's binding and is only printed.
 */
package in.weldalix.thinkrightme.adapter.meditation;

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
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.List;
import java.util.Objects;

public class MeditationCoursesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ContentPortletData> portletDataList;
    private Context mContext;
    private AdapterInterface adapterInterface;
    /**
     * When true, the count line always uses the asanas label without checking the portlet type.
     */
    private boolean isYoga;
    /**
     * Display mode: 0 and 2 give home-sized cards, and any other value gives the wider view-all
     * card with its own height.
     */
    private int isViewAll;
    private final AppStringsModel stringsModel;

    public MeditationCoursesListAdapter(Context mContext, List<ContentPortletData> portletDataList, int isViewAll,
                                        boolean isYoga, AdapterInterface adapterInterface) {
        this.mContext = mContext;
        this.adapterInterface = adapterInterface;
        this.portletDataList = portletDataList;
        this.isViewAll = isViewAll;
        this.isYoga = isYoga;
        // Parsed once per adapter. If it comes back null, each bind fails at its first
        // stringsModel use and the exception is caught in onBindViewHolder.
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext,
                "app_strings"), AppStringsModel.class);
    }

    @Override
    public int getItemCount() {
        return portletDataList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        CoursesViewHolder portletsViewHolder = (CoursesViewHolder) holder;
        try {
            // Objects.equals tolerates a null flag: only the exact string "0" hides the title,
            // master name and count line, while null or any other value shows them.
            if(Objects.equals(stringsModel.getData().shouldShowCourseTitles, "0")){
                portletsViewHolder.tvPortletTitle.setVisibility(View.GONE);
                portletsViewHolder.tvSingerName.setVisibility(View.GONE);
                portletsViewHolder.tvJourneyOf.setVisibility(View.GONE);
            }else{
                portletsViewHolder.tvPortletTitle.setVisibility(View.VISIBLE);
                portletsViewHolder.tvSingerName.setVisibility(View.VISIBLE);
                portletsViewHolder.tvJourneyOf.setVisibility(View.VISIBLE);
            }
            if (isViewAll == 0) {//for home view
                portletsViewHolder.lyt_viewMore.setVisibility(View.GONE);
                portletsViewHolder.ivPortletImage.setVisibility(View.VISIBLE);
                portletsViewHolder.lyt_data.setVisibility(View.VISIBLE);
                // imageUrl starts empty, so the media image is always taken when supporting media
                // exists. With no media, the image view keeps whatever it showed before.
                String imageUrl = "";
                if ((imageUrl == null || imageUrl.isEmpty()) && portletDataList.get(position).getPortletSupportingMedia() != null) {
                    imageUrl = portletDataList.get(position).getPortletSupportingMedia().getImage().getImage1();
                }

                if (imageUrl != null && !imageUrl.isEmpty()) {
                    Uri imageRequest = Uri.parse(imageUrl);
                    portletsViewHolder.ivPortletImage.setImageURI(imageRequest);
                }

                // A single card takes 95% of the screen width and several cards take 90%. On a
                // 1080 px wide screen that is 1026 px or 972 px, with the fixed home height.
                int px = portletDataList.size() == 1 ?
                        (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95) :
                        (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9);

                portletsViewHolder.rlParentView.setLayoutParams(new RelativeLayout.LayoutParams(px,
                        mContext.getResources().getDimensionPixelSize(R.dimen.coursesCardHeightHome)));
                // The master name falls back to an empty string when the entry has no map portlet
                // data, so a recycled view does not keep the previous name.
                portletsViewHolder.tvPortletTitle.setText(portletDataList.get(position).getPortletTitle());
                portletsViewHolder.tvSingerName.setText(portletDataList.get(position).getMap_portlet_data() != null
                        ? portletDataList.get(position).getMap_portlet_data().getMaster_name() : "");

            } else if (isViewAll == 2) {
                // Mode 2 binds exactly like mode 0, including the home card height.
                portletsViewHolder.lyt_viewMore.setVisibility(View.GONE);
                portletsViewHolder.ivPortletImage.setVisibility(View.VISIBLE);
                portletsViewHolder.lyt_data.setVisibility(View.VISIBLE);
                String imageUrl = "";
                if ((imageUrl == null || imageUrl.isEmpty()) && portletDataList.get(position).getPortletSupportingMedia() != null) {
                    imageUrl = portletDataList.get(position).getPortletSupportingMedia().getImage().getImage1();
                }
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    Uri imageRequest = Uri.parse(imageUrl);
                    portletsViewHolder.ivPortletImage.setImageURI(imageRequest);
                }

                int px = portletDataList.size() == 1 ?
                        (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95) :
                        (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9);

                portletsViewHolder.rlParentView.setLayoutParams(new RelativeLayout.LayoutParams(px,
                        mContext.getResources().getDimensionPixelSize(R.dimen.coursesCardHeightHome)));
                portletsViewHolder.tvPortletTitle.setText(portletDataList.get(position).getPortletTitle());
                portletsViewHolder.tvSingerName.setText(portletDataList.get(position).getMap_portlet_data() != null
                        ? portletDataList.get(position).getMap_portlet_data().getMaster_name() : "");
            } else {
                // Other modes use 98% of the screen width (1058 px on a 1080 px screen) and the
                // view-all height. Image and data visibility are left as set by the layout or by
                // an earlier bind.
                portletsViewHolder.lyt_viewMore.setVisibility(View.GONE);
                String imageUrl = "";
                if (portletDataList.get(position).getPortletSupportingMedia() != null)
                    imageUrl = portletDataList.get(position).getPortletSupportingMedia().getImage().getImage1();
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    Uri imageRequest = Uri.parse(imageUrl);
                    portletsViewHolder.ivPortletImage.setImageURI(imageRequest);
                }
                int px = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.98);

                portletsViewHolder.rlParentView.setLayoutParams(new RelativeLayout.LayoutParams(px,
                        mContext.getResources().getDimensionPixelSize(R.dimen.coursesCardHeight)));
                portletsViewHolder.tvPortletTitle.setText(portletDataList.get(position).getPortletTitle());
                portletsViewHolder.tvSingerName.setText(portletDataList.get(position).getMap_portlet_data() != null
                        ? portletDataList.get(position).getMap_portlet_data().getMaster_name() : "");
            }
            // Without map portlet data the count line is not set, so it keeps its previous text.
            if (portletDataList.get(position).getMap_portlet_data() != null) {
                if (isYoga) {
                    portletsViewHolder.tvJourneyOf.setText("Journey of "
                            + portletDataList.get(position).getMap_portlet_data().getNumber_of_content()
                            + " " + stringsModel.getData().getAsanasText());
                } else {
                    // For non-yoga lists, a portlet type of "video" in any letter case uses the
                    // asanas label, and anything else, including null, says Meditations. For
                    // example, 7 items of type "audio" give "Journey of 7 Meditations".
                    if (portletDataList.get(position).getMap_portlet_data().getPortlet_type() != null && portletDataList.get(position).getMap_portlet_data().getPortlet_type().equalsIgnoreCase("video")) {
                        portletsViewHolder.tvJourneyOf.setText("Journey of "
                                + portletDataList.get(position).getMap_portlet_data().getNumber_of_content()
                                + " " + stringsModel.getData().getAsanasText());
                    } else
                        portletsViewHolder.tvJourneyOf.setText("Journey of "
                                + portletDataList.get(position).getMap_portlet_data().getNumber_of_content()
                                + " Meditations");
                }
            }


            // Only the image and the view-more layout react to taps, both with the position
            // captured at bind time. The view-more layout is set GONE in every mode above.
            portletsViewHolder.ivPortletImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapterInterface.onItemClicked(position);
                }
            });

            portletsViewHolder.lyt_viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
        // Inflates with the adapter's own context rather than the parent's context.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_courses_list, parent, false);
        return new MeditationCoursesListAdapter.CoursesViewHolder(view);
    }

    public class CoursesViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivPortletImage;
        private RelativeLayout rlParentView;
        private TextView tvPortletTitle;
        private TextView tvJourneyOf;
        private TextView tvSingerName;
        private TextView txt_title;
        private RelativeLayout lyt_viewMore;
        private RelativeLayout lyt_data;
        private ImageButton ibtFavourite;

        /**
         * Looks up the views once per holder; ivPortletImage is found under the id ivCourses.
         */
        public CoursesViewHolder(View itemView) {
            super(itemView);
            ivPortletImage = itemView.findViewById(R.id.ivCourses);
            rlParentView = itemView.findViewById(R.id.rlParentView);
            tvPortletTitle = itemView.findViewById(R.id.tvPortletTitle);
            tvJourneyOf = itemView.findViewById(R.id.tvJourneyOf);
            tvSingerName = itemView.findViewById(R.id.tvSingerName);
            txt_title = itemView.findViewById(R.id.txt_title);
            lyt_viewMore = itemView.findViewById(R.id.lyt_viewMore);
            lyt_data = itemView.findViewById(R.id.lyt_data);
        }


    }
}
