/*
 * Renders meditation content cards (news, video or audio), each with a blurred overlay, a
 * thumbnail, a title, a duration, a singer or source line and an optional "new" tag. The
 * constructor fixes every card's pixel size from the screen metrics. onBindViewHolder then picks
 * the thumbnail source, subtitle and tag rule by content type. Tapping a card reports its position
 * through the AdapterInterface passed in. The context must be an Activity, because its window's
 * decor view supplies the root that the blur draws from.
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

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.List;

public class ContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference and read on every count and bind, so after changing it the caller has to
     * notify the adapter.
     */
    private List<ContentDataPortletDetails> contentDetails;
    private AdapterInterface adapterInterface;
    /**
     * Card size in pixels: half the screen width and a third of the screen height. It is computed
     * once here and does not follow later changes to the display metrics.
     */
    private int actualWidth;
    private int actualHeight;
    private AppStringsModel stringsModel;
    private View decorView;


    public ContentListAdapter(Context mContext, List<ContentDataPortletDetails> contentDetails, AppStringsModel stringsModel, AdapterInterface adapterInterface) {
        this.mContext = mContext;
        this.contentDetails = contentDetails;
        this.adapterInterface = adapterInterface;
        this.stringsModel = stringsModel;
        // Example: a 1080 x 2400 screen gives 540 and 800, so each card and image becomes 540
        // minus the dp20 dimension in pixels wide and 800 tall.
        int displayWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int displayHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        actualWidth = displayWidth / 2;
        actualHeight = displayHeight / 3;
        // A non-Activity context, such as an application context, makes this cast throw
        // ClassCastException.
        decorView = ((Activity) mContext).getWindow().getDecorView();
    }

    @Override
    public int getItemCount() {
        return contentDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentDetails detailsHolder = (ContentDetails) holder;
        ContentDataPortletDetails portletDetails = contentDetails.get(position);
        try {
            // The activity's content view is the root the BlurView samples, so the blur shows what
            // lies behind the card inside that view.
            ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
            // The card and the image get the same fixed size on every bind, replacing whatever
            // size the layout file declares.
            detailsHolder.getCvParentView().setLayoutParams(new RelativeLayout.LayoutParams(actualWidth - mContext.getResources().getDimensionPixelSize(R.dimen.dp20), actualHeight));
            detailsHolder.getImgContent().setLayoutParams(new RelativeLayout.LayoutParams(actualWidth - mContext.getResources().getDimensionPixelSize(R.dimen.dp20), actualHeight));
            detailsHolder.getBlurView().setupWith(rootView).setBlurRadius(5f).setBlurEnabled(true);
            // Using the background as the outline and clipping to it keeps the blur inside the
            // background's shape, such as rounded corners.
            detailsHolder.getBlurView().setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            detailsHolder.getBlurView().setClipToOutline(true);
            detailsHolder.getTvContentTitle().setText(portletDetails.getContentTitle());
            // getContentType must be non-null. Types are matched ignoring case, and anything other
            // than news or video is handled as audio.
            if (portletDetails.getContentType().equalsIgnoreCase("news")) {
                // News items take their thumbnail and duration from the first news article, so
                // that list needs at least one entry. The duration is narrowed to int before
                // formatting.
                Uri uri = Uri.parse(portletDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl());
                detailsHolder.getImgContent().setImageURI(uri);
                detailsHolder.getTvContentTitle().setText(portletDetails.getContentTitle());
                detailsHolder.getTvContentTime().setText(TimeUtility.secondsToMinute((int) portletDetails.getEntities().getNewsArticles().get(0).getDuration()));
                detailsHolder.getTvSingerName().setText(portletDetails.getMetadata().getNewsSourceTitle());
                // For news, the tag depends only on CommonUtility.isNewContennt. INVISIBLE rather
                // than GONE keeps the tag's space, so the card layout does not shift.
                if (CommonUtility.isNewContennt(portletDetails.getPublishTime())) {
                    detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTag());
                    detailsHolder.getTvNewTag().setVisibility(View.VISIBLE);
                } else detailsHolder.getTvNewTag().setVisibility(View.INVISIBLE);
            } else if (portletDetails.getContentType().equalsIgnoreCase("video")) {
                detailsHolder.getTvContentTitle().setText(portletDetails.getContentTitle());
                detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTag());
                // The first singer is shown only when the list exists, is non-empty and its first
                // entry is non-null. Otherwise the text is cleared, so a reused holder does not
                // keep the previous card's name.
                if (portletDetails.getMetadata().getSinger() != null && !portletDetails.getMetadata().getSinger().isEmpty() && portletDetails.getMetadata().getSinger().get(0) != null)
                    detailsHolder.getTvSingerName().setText(portletDetails.getMetadata().getSinger().get(0));
                else detailsHolder.getTvSingerName().setText("");
                detailsHolder.getTvContentTime().setText(TimeUtility.secondsToMinute(portletDetails.getMetadata().getDuration()));

                Uri uri = Uri.parse(portletDetails.getEntities().getVideo().getThumbImage().get(0));
                detailsHolder.getImgContent().setImageURI(uri);
                // Checks run in order. A customtwo equal to the Hindi tag string shows that
                // string; otherwise the English tag shows if the item is new; otherwise the tag is
                // hidden. So old content whose customtwo matches the Hindi tag still shows a tag.
                if (portletDetails.getMetadata() != null && portletDetails.getMetadata().getCustomtwo() != null && portletDetails.getMetadata().getCustomtwo().equals(stringsModel.getData().getNewTagHindi())) {
                    detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTagHindi());
                    detailsHolder.getTvNewTag().setVisibility(View.VISIBLE);
                } else if (CommonUtility.isNewContennt(portletDetails.getPublishTime())) {
                    detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTag());
                    detailsHolder.getTvNewTag().setVisibility(View.VISIBLE);
                } else detailsHolder.getTvNewTag().setVisibility(View.INVISIBLE);
            } else {
                // This fallback branch reads metadata and audio entities, so both must be present
                // for any type that is neither news nor video.
                detailsHolder.getTvContentTime().setText(TimeUtility.secondsToMinute(portletDetails.getMetadata().getDuration()));

                if (portletDetails.getMetadata().getSinger() != null && portletDetails.getMetadata().getSinger().size() != 0)
                    detailsHolder.getTvSingerName().setText(portletDetails.getMetadata().getSinger().get(0));
                else detailsHolder.getTvSingerName().setText("");

                Uri uri = Uri.parse(portletDetails.getEntities().getAudio().getThumbImage().get(0));
                detailsHolder.getImgContent().setImageURI(uri);
                detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTag());
                // Unlike the video branch, customtwo is compared here with the literal hindi,
                // ignoring case, not with the Hindi tag string from stringsModel.
                if ("hindi".equalsIgnoreCase(portletDetails.getMetadata().getCustomtwo())) {
                    detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTagHindi());
                    detailsHolder.getTvNewTag().setVisibility(View.VISIBLE);
                } else if (CommonUtility.isNewContennt(portletDetails.getPublishTime())) {
                    detailsHolder.getTvNewTag().setText(stringsModel.getData().getNewTag());
                    detailsHolder.getTvNewTag().setVisibility(View.VISIBLE);
                } else detailsHolder.getTvNewTag().setVisibility(View.INVISIBLE);

            }

            // The listener captures the position passed to this bind, so a tap reports that value
            // until the row is bound again.
            detailsHolder.getRlParentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterInterface.onItemClicked(position);
                }
            });
        } catch (Exception e) {
            // An exception skips the rest of the bind, including setting the click listener, so a
            // reused holder keeps the listener from its previous bind.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params for
        // that parent without adding the row to it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_meditation_content, parent, false);
        return new ContentDetails(v);
    }

    /**
     * Holds one card's views, found once when the row is inflated, so binding does not search the
     * view tree again. The tag view comes from the id tvNew.
     */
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
}
