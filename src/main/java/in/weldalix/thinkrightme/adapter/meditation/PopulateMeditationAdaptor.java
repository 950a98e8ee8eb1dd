/*
 * Shows the content items of one PortletsDetailsModel as meditation cards, each with a blurred
 * overlay, title, singer or source name, thumbnail and duration, and reports taps by position
 * through AdapterInterface. The constructor needs an Activity context: it casts the context to
 * take the window's decor view, whose content root becomes the blur source in each bind. Card size
 * is fixed at construction from the screen, at half its width and a third of its height. isViewAll
 * changes only the horizontal margin and the text sizes. App strings are read from stored JSON
 * with Gson when the adapter is built.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

public class PopulateMeditationAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of both the item count and the items. It is read on every bind, not copied.
     */
    private PortletsDetailsModel portletsDetails;
    private Context mContext;
    private boolean isViewAll;
    private AdapterInterface adapterInterface;
    /**
     * Card size in pixels, set in the constructor.
     */
    private int actualWidth, actualHeight;
    View decorView;
    private final AppStringsModel stringsModel;

    public PopulateMeditationAdaptor(Context mContext, PortletsDetailsModel portletsDetails, boolean isViewAll, AdapterInterface adapterInterface) {
        this.mContext = mContext;
        this.portletsDetails = portletsDetails;
        this.isViewAll = isViewAll;
        this.adapterInterface = adapterInterface;

        Gson gson = new Gson();
        // Parses the JSON saved under app_strings each time an adapter is created.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);


        // For example, a 1080 by 2400 pixel display gives actualWidth 540 and actualHeight 800;
        // integer division drops any remainder.
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        actualWidth = screenWidth / 2;
        actualHeight = screenHeight / 3;
        // The cast throws ClassCastException for a non-Activity context such as the application
        // context.
        decorView = ((Activity) mContext).getWindow().getDecorView();

    }

    @Override
    public int getItemCount() {
        // Uses the model's reported count, not the length of the content list. onBindViewHolder
        // indexes that list outside its try block, so the count must not exceed the list length.
        return portletsDetails.getData().getContentCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ContentDetails contentDetails = (ContentDetails) viewHolder;
        ContentDataPortletDetails data = portletsDetails.getData().getContentData().get(i);

        try {

            // The window content root is handed to the BlurView as the view it blurs.
            ViewGroup rootView = decorView.findViewById(android.R.id.content);

            // The lock icon and the New label are hidden for every item.
            contentDetails.getIcLock().setVisibility(View.GONE);
            contentDetails.getTvNew().setVisibility(View.GONE);

            //Preparing blurView
            contentDetails.getBlurView()
                    .setupWith(rootView)
                    .setBlurRadius(5f)
                    .setBlurEnabled(true);

            // Clips the blur to the outline of the view's background, so it follows that
            // background's shape.
            contentDetails.getBlurView().setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            contentDetails.getBlurView().setClipToOutline(true);

            // Both branches show the card and hide the view-more layout. They differ only in the
            // margin taken from the width (dp20 here, dp40 for view-all) and, for view-all, in the
            // larger text sizes. The card and the image get the same fixed size.
            if (!isViewAll) {
                contentDetails.getLytViewMore().setVisibility(View.GONE);
                contentDetails.getCvParentView().setVisibility(View.VISIBLE);
                contentDetails.getCvParentView().setLayoutParams(
                        new RelativeLayout.LayoutParams(actualWidth - mContext.getResources().getDimensionPixelSize(R.dimen.dp20), actualHeight));
                contentDetails.getImgContent().setLayoutParams(new RelativeLayout.LayoutParams(actualWidth - mContext.getResources().getDimensionPixelSize(R.dimen.dp20), actualHeight));
            } else {
                contentDetails.getLytViewMore().setVisibility(View.GONE);
                contentDetails.getCvParentView().setVisibility(View.VISIBLE);
                contentDetails.getCvParentView().setLayoutParams(
                        new RelativeLayout.LayoutParams(actualWidth - mContext.getResources().getDimensionPixelSize(R.dimen.dp40), actualHeight));
                contentDetails.getImgContent().setLayoutParams(new RelativeLayout.LayoutParams(actualWidth - mContext.getResources().getDimensionPixelSize(R.dimen.dp40), actualHeight));

                // getDimension returns pixels, hence COMPLEX_UNIT_PX, so the value is not scaled a
                // second time.
                contentDetails.getTvContentTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_large));
                contentDetails.getTvSingerName().setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_medium));
                contentDetails.getTvContentTime().setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_small));


            }

            contentDetails.getTvContentTitle().setText(data.getContentTitle());
            // The news source title is a fallback; it is overwritten below when the item has at
            // least one singer.
            contentDetails.getTvSingerName().setText(data.getMetadata().getNewsSourceTitle());

            contentDetails.getCvParentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterInterface.onItemClicked(i);
                }
            });

            // Only the first thumbnail is used. An empty list clears the image.
            if (data.getEntities().getAudio().getThumbImage() != null
                    && !data.getEntities().getAudio().getThumbImage().isEmpty()
                    && data.getEntities().getAudio().getThumbImage().get(0) != null) {
                Uri imageURL = Uri.parse(data.getEntities().getAudio().getThumbImage().get(0));
                contentDetails.getImgContent().setImageURI(imageURL);
            } else {
                // Clearing with null stops a recycled holder from keeping the previous item's
                // image.
                contentDetails.getImgContent().setImageURI((Uri) null);
            }

            if (data.getMetadata().getSinger() != null && !data.getMetadata().getSinger().isEmpty())
                contentDetails.getTvSingerName().setText(data.getMetadata().getSinger().get(0));

            // The metadata duration is formatted by TimeUtility.secondsToMinute for the time
            // label.
            contentDetails.getTvContentTime().setText(TimeUtility.secondsToMinute(data.getMetadata().getDuration()));

            data.getMetadata();

        } catch (Exception e) {
            // A failure partway through is printed, and the remaining views of this card stay as
            // they were.
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every item uses the single horizontal meditation layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_horizontal_meditation_content, viewGroup, false);
        return new ContentDetails(view);
    }


    /**
     * Caches the card's views once at inflation. Binding uses only the views that have getters.
     */
    public class ContentDetails extends RecyclerView.ViewHolder {
        private SimpleDraweeView imgContent;
        private RelativeLayout lyt_viewMore;
        private TextView tvContentTitle, tvContentTime, tvSingerName;
        private CardView cvParentView;
        private TextView txt_title;
        private ImageView ic_lock;
        private TextView tvNew;
        private LinearLayout linearLayout;
        private BlurView blurView;

        public ContentDetails(View itemView) {
            super(itemView);
            imgContent = itemView.findViewById(R.id.imgContent);
            lyt_viewMore = itemView.findViewById(R.id.lyt_viewMore);
            tvContentTitle = itemView.findViewById(R.id.tvContentTitle);
            tvContentTime = itemView.findViewById(R.id.tvContentTime);
            tvSingerName = itemView.findViewById(R.id.tvSingerName);
            cvParentView = itemView.findViewById(R.id.cvParentView);
            txt_title = itemView.findViewById(R.id.txt_title);
            ic_lock = itemView.findViewById(R.id.ic_lock);
            tvNew = itemView.findViewById(R.id.tvNew);
            blurView = itemView.findViewById(R.id.blurView);
        }

        public BlurView getBlurView() {
            return blurView;
        }

        public TextView getTvNew() {
            return tvNew;
        }

        public SimpleDraweeView getImgContent() {
            return imgContent;
        }

        public RelativeLayout getLytViewMore() {
            return lyt_viewMore;
        }

        public TextView getTvContentTitle() {
            return tvContentTitle;
        }

        public TextView getTvContentTime() {
            return tvContentTime;
        }

        public TextView getTvSingerName() {
            return tvSingerName;
        }

        public CardView getCvParentView() {
            return cvParentView;
        }

        public ImageView getIcLock() {
            return ic_lock;
        }
    }
}
