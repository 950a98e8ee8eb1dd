/*
 * Shows meditation content cards (news, video or audio) with the same card sizing, blur overlay,
 * thumbnail, subtitle and new-tag rules per type as ContentListAdapter, but the list arrives later
 * through updateData. Until updateData hands over a list, the adapter shows nothing. Each bind
 * marks its holder non-recyclable and sets a click listener that logs the item as JSON before
 * reporting the position to the AdapterInterface. The constructor's context must be an Activity,
 * because the blur root comes from its window.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.ArrayList;
import java.util.List;

public class ContentListMeditationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 before the first updateData call instead
     * of failing on null.
     */
    private List<ContentDataPortletDetails> newData = new ArrayList<>();
    private AdapterInterface adapterInterface;
    /**
     * Card width is half the screen width and card height a third of the screen height, in pixels,
     * read once in the constructor.
     */
    private int actualWidth;
    private int actualHeight;
    private AppStringsModel stringsModel;
    private View decorView;


    public ContentListMeditationAdapter(Context mContext, AppStringsModel stringsModel, AdapterInterface adapterInterface) {
        this.mContext = mContext;
        this.adapterInterface = adapterInterface;
        this.stringsModel = stringsModel;
        // Example: a 720 x 1600 screen gives 360 and 533, since integer division drops the
        // remainder of 1600 / 3.
        int displayWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int displayHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        actualWidth = displayWidth / 2;
        actualHeight = displayHeight / 3;
        // Requires an Activity context. The cached decor view is later searched for the content
        // root the blur samples.
        decorView = ((Activity) mContext).getWindow().getDecorView();
    }

    @Override
    public int getItemCount() {
        return newData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A non-recyclable holder is not returned to RecyclerView's pool, so its views are never
        // rebound to another item. The cost is that new holders are inflated as the list scrolls.
        holder.setIsRecyclable(false);
        ContentDetails detailsHolder = (ContentDetails) holder;
        ContentDataPortletDetails portletDetails = newData.get(position);

        // No try/catch wraps this bind, so each item must carry what its branch reads: a content
        // type and, for that type, a first article or thumbnail. Otherwise the exception
        // propagates out of onBindViewHolder.
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        detailsHolder.getCvParentView().setLayoutParams(new RelativeLayout.LayoutParams(actualWidth - mContext.getResources().getDimensionPixelSize(R.dimen.dp20), actualHeight));
        detailsHolder.getImgContent().setLayoutParams(new RelativeLayout.LayoutParams(actualWidth - mContext.getResources().getDimensionPixelSize(R.dimen.dp20), actualHeight));
        // The blur samples the activity's content view with radius 5. The next two lines clip it
        // to the background outline.
        detailsHolder.getBlurView().setupWith(rootView).setBlurRadius(5f).setBlurEnabled(true);
        detailsHolder.getBlurView().setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        detailsHolder.getBlurView().setClipToOutline(true);
        detailsHolder.getTvContentTitle().setText(portletDetails.getContentTitle());
        // Types are matched ignoring case, and anything other than news or video falls through to
        // the audio branch.
        if (portletDetails.getContentType().equalsIgnoreCase("news")) {
            Uri uri = Uri.parse(portletDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl());
            detailsHolder.getImgContent().setImageURI(uri);
            detailsHolder.getTvContentTitle().setText(portletDetails.getContentTitle());
            // The first news article supplies the thumbnail and the duration, which is narrowed to
            // int before formatting.
            detailsHolder.getTvContentTime().setText(TimeUtility.secondsToMinute((int) portletDetails.getEntities().getNewsArticles().get(0).getDuration()));
            detailsHolder.getTvSingerName().setText(portletDetails.getMetadata().getNewsSourceTitle());
            if (CommonUtility.isNewContennt(portletDetails.getPublishTime())) {
                detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTag());
                detailsHolder.getTvNewTag().setVisibility(View.VISIBLE);
            } else detailsHolder.getTvNewTag().setVisibility(View.INVISIBLE);
        } else if (portletDetails.getContentType().equalsIgnoreCase("video")) {
            detailsHolder.getTvContentTitle().setText(portletDetails.getContentTitle());
            detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTag());
            // Singer text falls back to empty when there is no usable first singer entry.
            if (portletDetails.getMetadata().getSinger() != null && !portletDetails.getMetadata().getSinger().isEmpty() && portletDetails.getMetadata().getSinger().get(0) != null)
                detailsHolder.getTvSingerName().setText(portletDetails.getMetadata().getSinger().get(0));
            else detailsHolder.getTvSingerName().setText("");
            detailsHolder.getTvContentTime().setText(TimeUtility.secondsToMinute(portletDetails.getMetadata().getDuration()));

            Uri uri = Uri.parse(portletDetails.getEntities().getVideo().getThumbImage().get(0));
            detailsHolder.getImgContent().setImageURI(uri);
            // A customtwo equal to the Hindi tag string takes priority over the new-content check.
            // When neither holds, INVISIBLE keeps the tag's layout space.
            if (portletDetails.getMetadata() != null && portletDetails.getMetadata().getCustomtwo() != null && portletDetails.getMetadata().getCustomtwo().equals(stringsModel.getData().getNewTagHindi())) {
                detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTagHindi());
                detailsHolder.getTvNewTag().setVisibility(View.VISIBLE);
            } else if (CommonUtility.isNewContennt(portletDetails.getPublishTime())) {
                detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTag());
                detailsHolder.getTvNewTag().setVisibility(View.VISIBLE);
            } else detailsHolder.getTvNewTag().setVisibility(View.INVISIBLE);
        } else {
            // Audio items read their duration and singer from metadata and their thumbnail from
            // the first audio thumb image.
            detailsHolder.getTvContentTime().setText(TimeUtility.secondsToMinute(portletDetails.getMetadata().getDuration()));

            if (portletDetails.getMetadata().getSinger() != null && portletDetails.getMetadata().getSinger().size() != 0)
                detailsHolder.getTvSingerName().setText(portletDetails.getMetadata().getSinger().get(0));
            Uri uri = Uri.parse(portletDetails.getEntities().getAudio().getThumbImage().get(0));
            detailsHolder.getImgContent().setImageURI(uri);
            detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTag());
            // The comparison is with the literal "hindi", ignoring case. A null customtwo does not
            // match.
            if ("hindi".equalsIgnoreCase(portletDetails.getMetadata().getCustomtwo())) {
                detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTagHindi());
                detailsHolder.getTvNewTag().setVisibility(View.VISIBLE);
            } else if (CommonUtility.isNewContennt(portletDetails.getPublishTime())) {
                detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTag());
                detailsHolder.getTvNewTag().setVisibility(View.VISIBLE);
            } else detailsHolder.getTvNewTag().setVisibility(View.INVISIBLE);

        }


        // The listener captures this bind's position and item, and each tap serializes the whole
        // item with Gson for the log.
        detailsHolder.getRlParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("CurrentPosition", new Gson().toJson(portletDetails));
                adapterInterface.onItemClicked(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_meditation_content, parent, false);
        return new ContentDetails(v);
    }

    public class ContentDetails extends RecyclerView.ViewHolder {
        private CardView cvParentView;
        private SimpleDraweeView imgContent;
        private TextView tvContentTime, tvNewTag, tvContentTitle, tvSingerName;
        private ImageView ic_lock;
        private ConstraintLayout rlParentView;
        private BlurView blurView;

        public ContentDetails(View v) {
            super(v);
            imgContent = v.findViewById(R.id.imgContent);
            tvContentTime = v.findViewById(R.id.tvContentTime);
            tvNewTag = v.findViewById(R.id.tvNew);
            tvContentTitle = v.findViewById(R.id.tvContentTitle);
            rlParentView = v.findViewById(R.id.rlParentView);
            ic_lock = v.findViewById(R.id.ic_lock);
            tvSingerName = v.findViewById(R.id.tvSingerName);
            blurView = v.findViewById(R.id.blurView);
            cvParentView = v.findViewById(R.id.cvParentView);
        }

        public BlurView getBlurView() {
            return blurView;
        }

        public CardView getCvParentView() {
            return cvParentView;
        }

        public SimpleDraweeView getImgContent() {
            return imgContent;
        }

        public ConstraintLayout getRlParentView() {
            return rlParentView;
        }

        public TextView getTvContentTime() {
            return tvContentTime;
        }

        public TextView getTvContentTitle() {
            return tvContentTitle;
        }

        public TextView getTvNewTag() {
            return tvNewTag;
        }

        public TextView getTvSingerName() {
            return tvSingerName;
        }
    }

    /**
     * Stores the caller's list object itself, not a copy, so later edits to it show up on the next
     * bind. notifyDataSetChanged rebinds every visible row because no finer change information is
     * given.
     */
    public void updateData(List<ContentDataPortletDetails> mNewData) {
        newData = mNewData;
        notifyDataSetChanged();
    }
}
