/*
 * Shows a horizontal list of content cards for one portlet, built from an already fetched
 * PortletsDetailsModel. The constructor sizes the cards once from the screen metrics.
 * onBindViewHolder first resets the recycled card's image, "new" tag and click action. It then
 * fills in the title, first singer, duration and thumbnail, blurs the activity content behind the
 * card and decides whether to show a "new" tag. A click reports the card's position to the
 * AdapterInterface, and the owner uses that position as an index into the same content list.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.TimeUtility;

public class PortletContentListAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private PortletsDetailsModel portletsDetails;
    private AdapterInterface adapterInterface;
    private ContentPortletData portletData;
    private String pageDisplayName;
    private AppStringsModel stringsModel;
    private View decorView;
    /**
     * Base card size in pixels, computed once in the constructor and reused for every bound card.
     */
    private int actualWidth, actualHeight;


    public PortletContentListAdpter(Activity mContext, PortletsDetailsModel portletsDetails, ContentPortletData portletData, String pageDisplayName, AppStringsModel stringsModel, AdapterInterface adapterInterface) {
        this.mContext = mContext;
        this.portletsDetails = portletsDetails;
        this.adapterInterface = adapterInterface;
        this.portletData = portletData;
        this.pageDisplayName = pageDisplayName;
        this.stringsModel = stringsModel;
        decorView = mContext.getWindow().getDecorView();

        // Half the screen width and a third of its height: a 1080 x 2340 screen gives 540 x 780.
        // Because this is read only at construction, a later change in screen size does not resize
        // the cards.
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        int height = mContext.getResources().getDisplayMetrics().heightPixels;
        actualWidth = width / 2;
        actualHeight = height / 3;

    }


    @Override
    public int getItemCount() {
        // One card per content item in the fetched portlet details.
        return portletsDetails.getData().getContentData().size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder creates only ContentViewHolder instances.
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        ContentDataPortletDetails contentDataPortletDetails = portletsDetails.getData().getContentData().get(position);
        // Any exception from missing metadata, entities or thumbnails is only printed. Steps after
        // the failing line are skipped; the image, tag and click action are reset first.
        contentViewHolder.img_thumb.setImageURI((Uri) null);
        contentViewHolder.tvNewTag.setVisibility(View.INVISIBLE);
        // The listener captures the bind-time position, and the owner's callback uses it to pick
        // the item from the same contentData list.
        contentViewHolder.layout_parent_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterInterface.onItemClicked(position);
            }
        });
        try {
            contentViewHolder.tvContentTitle.setText(contentDataPortletDetails.getContentTitle());
            // Only the first singer is shown. With a null or empty list the text is cleared.
            if (contentDataPortletDetails.getMetadata().getSinger() != null && !contentDataPortletDetails.getMetadata().getSinger().isEmpty())
                contentViewHolder.tvSingerName.setText(contentDataPortletDetails.getMetadata().getSinger().get(0));
            else
                contentViewHolder.tvSingerName.setText("");

            contentViewHolder.tv_time.setText(TimeUtility.secondsToMinute(contentDataPortletDetails.getMetadata().getDuration()));
            // The English tag text is the default here; the branch below may replace it with the
            // Hindi text or hide the tag.
            contentViewHolder.tvNewTag.setText(stringsModel.getData().getNewTag());

            // Card width and height are the base size reduced by the pixel values of the dp20 and
            // dp10 dimension resources.
            contentViewHolder.cvParentView.setLayoutParams(new RelativeLayout.LayoutParams(actualWidth - mContext.getResources().getDimensionPixelSize(R.dimen.dp20), (actualHeight - mContext.getResources().getDimensionPixelSize(R.dimen.dp10))));
            // The blur source is the activity's content root, found through the decor view saved
            // in the constructor.
            ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
            // Only the first audio thumbnail is used. If it is missing, the exception leaves the
            // image cleared by the reset above.
            Uri uri = Uri.parse(contentDataPortletDetails.getEntities().getAudio().getThumbImage().get(0));
            contentViewHolder.img_thumb.setImageURI(uri);
            float radius = 5f;

            // blur the activity content behind the card
            contentViewHolder.blurView.setupWith(rootView)
                    .setBlurRadius(radius)
                    .setBlurEnabled(true);
            // Clipping to the background outline keeps the blurred area inside the shape of the
            // view's background.
            contentViewHolder.blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            contentViewHolder.blurView.setClipToOutline(true);

            // Content whose customtwo matches the Hindi new-tag string, ignoring case, shows the
            // Hindi tag. Otherwise the publish time decides through CommonUtility.isNewContennt,
            // and a missing publish time hides the tag.
            if(contentDataPortletDetails.getMetadata().getCustomtwo().equalsIgnoreCase(stringsModel.getData().newTagHindi))
            {
                contentViewHolder.tvNewTag.setText(stringsModel.getData().getNewTagHindi());
                contentViewHolder.tvNewTag.setVisibility(View.VISIBLE);

            }
            else if(contentDataPortletDetails.getPublishTime()!=null)
            {
                if(CommonUtility.isNewContennt(contentDataPortletDetails.getPublishTime()))
                {
                    contentViewHolder.tvNewTag.setText(stringsModel.getData().getNewTag());
                    contentViewHolder.tvNewTag.setVisibility(View.VISIBLE);

                }else
                {
                    contentViewHolder.tvNewTag.setVisibility(View.INVISIBLE);

                }
            }
            else
            {
                contentViewHolder.tvNewTag.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_meditation_content, parent, false);
        return new PortletContentListAdpter.ContentViewHolder(view);
    }

    /**
     * Caches the child views of item_horizontal_meditation_content, looked up by id once for each
     * inflated item.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView img_thumb;
        private TextView tvContentTitle;
        private TextView tv_time;
        private BlurView blurView;
        private TextView tvNewTag;
        private TextView tvSingerName;
        private ConstraintLayout layout_parent_item;
        private CardView cvParentView;

        ImageView ic_lock;


        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            img_thumb = itemView.findViewById(R.id.imgContent);
            layout_parent_item = itemView.findViewById(R.id.rlParentView);
            tvContentTitle = itemView.findViewById(R.id.tvContentTitle);
            tv_time = itemView.findViewById(R.id.tvContentTime);
            tvSingerName = itemView.findViewById(R.id.tvSingerName);
            ic_lock = itemView.findViewById(R.id.ic_lock);
            tvNewTag = itemView.findViewById(R.id.tvNew);
            blurView = (BlurView) itemView.findViewById(R.id.blurView);
            cvParentView = (CardView) itemView.findViewById(R.id.cvParentView);
        }
    }

}
