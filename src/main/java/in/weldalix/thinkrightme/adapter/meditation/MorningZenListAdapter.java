/*
 * Binds a list of ContentDataPortletDetails into morning-zen rows, each showing a title, a minute
 * count with a singular or plural label, the schedule date, the first singer and the first audio
 * thumbnail, and reports taps by position through AdapterInterface. Labels come from the
 * AppStringsModel given at construction. The list is held by reference, so the caller must notify
 * the adapter after changing it.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.List;

public class MorningZenListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ContentDataPortletDetails> contentDetails;
    private AdapterInterface adapterInterface;
    private Context mContext;
    private int actualWidth, actualHeight;
    private View decorView;
    private AppStringsModel stringsModel;

    public MorningZenListAdapter(Context mContext, List<ContentDataPortletDetails> contentDetails, AppStringsModel stringsModel, AdapterInterface adapterInterface) {
        this.mContext = mContext;
        this.contentDetails = contentDetails;
        this.adapterInterface = adapterInterface;
        this.stringsModel = stringsModel;

    }

    @Override
    public int getItemCount() {
        return contentDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ContentDetails holder = (ContentDetails) viewHolder;
        ContentDataPortletDetails data = contentDetails.get(i);

        // Any exception while binding is printed and stops the rest of this row's setup. Views set
        // before the failure keep their new values, and later ones keep whatever the holder showed
        // before.
        try {

            holder.getTvMorningZenTitle().setText(data.getContentTitle());

            // The converted value is treated as a minute count. A value above 1 gets the plural
            // label, so 3 shows "3 " plus getMinsText(), while 1 or 0 use getMinText().
            int durationInSeconds = TimeUtility.secondsToMinuteMorningZen(data.getMetadata().getDuration());

            if (durationInSeconds>1){

                holder.getTvDuration().setText(durationInSeconds+" "+stringsModel.getData().getMinsText());

            }else {
                holder.getTvDuration().setText(durationInSeconds+" "+stringsModel.getData().getMinText());
            }

            holder.getTvDate().setText(data.getScheduleDate());

            // Only the first singer is shown; an empty singer list leaves the name blank.
            holder.getTvMorningZennsTitleMasterName().setText(data.getMetadata().getSinger().isEmpty() ? "" : data.getMetadata().getSinger().get(0));

            // Loads only the first audio thumbnail, with the placeholder drawable shown meanwhile.
            // An empty thumbnail list throws into the catch below, which ends the bind before the
            // click listener is set.
            CommonUtility.LoadImage(mContext, data.getEntities().getAudio().getThumbImage().get(0), holder.getImgContent(), R.drawable.placeholder, false);

            // Reports the position captured at bind time.
            holder.getParentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterInterface.onItemClicked(i);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates from the parent's context with attachToRoot false, since RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_morning_zen_list, viewGroup, false);
        return new ContentDetails(view);
    }

    /**
     * Holds the row's views, found once at inflation.
     */
    public class ContentDetails extends RecyclerView.ViewHolder {
        private ImageView imgContent;
        private RelativeLayout parentView;
        private TextView tvDuration, tvMorningZenTitle, tvDate, tvMorningZennsTitleMasterName;
        private CardView card_m;

        public ContentDetails(View itemView) {
            super(itemView);
            imgContent = itemView.findViewById(R.id.img_morning_zen);
            parentView = itemView.findViewById(R.id.parentView);
            card_m = itemView.findViewById(R.id.card_m);
            tvDuration = itemView.findViewById(R.id.tvDuration);
            tvMorningZenTitle = itemView.findViewById(R.id.tvMorningZennsTitle);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvMorningZennsTitleMasterName = itemView.findViewById(R.id.tvMorningZennsTitleMasterName);
        }

        public ImageView getImgContent() {
            return imgContent;
        }

        public RelativeLayout getParentView() {
            return parentView;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public TextView getTvDuration() {
            return tvDuration;
        }

        public TextView getTvMorningZenTitle() {
            return tvMorningZenTitle;
        }

        public TextView getTvMorningZennsTitleMasterName() {
            return tvMorningZennsTitleMasterName;
        }
    }

}
