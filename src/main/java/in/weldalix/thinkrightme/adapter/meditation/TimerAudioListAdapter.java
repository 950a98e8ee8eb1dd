/*
 * Binds content items as sound choices for a timer screen. Position 0 is always drawn as a "no
 * sound" entry, and its label depends on portletType. Every later position shows a round thumbnail
 * taken from the item's first news article. Every row, including the first, shows the item's
 * content title. Each row's container is tagged with its position, so a click handler can read
 * back which entry was picked.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.CustomViews.CircleImageView;

import java.util.List;

public class TimerAudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;

    private List<ContentDataPortletDetails> contentDataPortletDetailsList;
    private int selectedPosition = -1;

    private String title ;
    private String portletType ;

    public TimerAudioListAdapter(Context mContext, List<ContentDataPortletDetails> contentDataPortletDetailsList,String title,String portletType) {
        this.mContext = mContext;
        this.contentDataPortletDetailsList = contentDataPortletDetailsList;
        this.title = title;
        this.portletType = portletType;
        // The inflater is taken from the context's system service once and reused in
        // onCreateViewHolder.
        inflater = (LayoutInflater)mContext. getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return contentDataPortletDetailsList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        ContentDataPortletDetails contentDataPortletDetails = contentDataPortletDetailsList.get(position);

        try {
            // A portletType containing "Tool_Breath" selects the breath-watching label. A null
            // portletType selects the silence label.
            if (portletType != null && portletType.contains("Tool_Breath")){
                viewHolder.getTvNoData().setText(R.string.breath_watching);
            }else {
                viewHolder.getTvNoData().setText(R.string.meditate_in_silence);
            }

            // Position 0 hides the thumbnail area whatever the item holds. The item at index 0
            // still supplies the title text set below, so the list's first element stands for the
            // no-sound choice.
            if(position == 0){
                viewHolder.getLlNoData().setVisibility(View.VISIBLE);
                viewHolder.getLlImageContainer().setVisibility(View.GONE);
            }else {
                viewHolder.getLlNoData().setVisibility(View.GONE);
                viewHolder.getLlImageContainer().setVisibility(View.VISIBLE);
                // The thumbnail comes from the first news article of the item; an item without
                // articles or a thumbnail shows the placeholder.
                if (contentDataPortletDetails.getEntities().getNewsArticles() != null
                        && !contentDataPortletDetails.getEntities().getNewsArticles().isEmpty()
                        && contentDataPortletDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl()!=null){
                    // Loads the image through CommonUtility.LoadImage, passing the white
                    // placeholder.
                    CommonUtility.LoadImage(mContext,contentDataPortletDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl(),viewHolder.getIvContainer(),R.drawable.placeholder_white,true);
                } else {
                    viewHolder.getIvContainer().setImageResource(R.drawable.placeholder_white);
                }
            }

            viewHolder.getTvSoundtitle().setText(contentDataPortletDetails.getContentTitle());
            // An Integer tag with the adapter position, set on every bind, so a recycled row
            // always carries its current index.
            viewHolder.getLlContainer().setTag(position);
        } catch (Exception e) {
            // A failure while binding, such as an item with null entities, is printed and leaves
            // the row partly bound instead of crashing the list.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent makes Android drop the layout parameters declared on the
        // layout's root. RecyclerView then applies its default layout params to the row.
        View view = inflater.inflate(R.layout.item_meditation_timer_audio_layout, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llContainer,llNoData;
        private CircleImageView ivContainer;
        private TextView tvSoundtitle,tv_no_data;
        private RelativeLayout llImageContainer;

        public ViewHolder(View v) {
            super(v);
            llNoData = v.findViewById(R.id.llNoData);
            llContainer = v.findViewById(R.id.llContainer);
            llImageContainer = v.findViewById(R.id.llImageContainer);
            ivContainer = v.findViewById(R.id.ivContainer);
            tv_no_data = v.findViewById(R.id.tv_no_data);
            tvSoundtitle = v.findViewById(R.id.tvSoundtitle);
            // Selecting the title lets it scroll when the layout sets marquee ellipsizing. Marquee
            // text only animates while its view is selected.
            tvSoundtitle.setSelected(true);
        }

        public LinearLayout getLlNoData() {
            return llNoData;
        }

        public TextView getTvNoData() {
            return tv_no_data;
        }

        public RelativeLayout getLlImageContainer() {
            return llImageContainer;
        }

        public LinearLayout getLlContainer() {
            return llContainer;
        }

        public CircleImageView getIvContainer() {
            return ivContainer;
        }

        public TextView getTvSoundtitle() {
            return tvSoundtitle;
        }
    }
}
