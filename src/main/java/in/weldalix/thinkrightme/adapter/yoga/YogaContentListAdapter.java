/*
 * Binds a list of ContentDataPortletDetails into horizontal rows inflated from
 * item_horizontal_yoga_content, one row per entry with no cap. The constructor parses the
 * "app_strings" preference into an AppStringsModel once, and each bind reads its new-tag texts.
 * onBindViewHolder first clears the reused row, then picks the thumbnail, duration and subtitle
 * source by content type: the first news article for anything except video and audio, and metadata
 * plus the video or audio entity for those two. It also decides the "new" tag and forwards row
 * taps to AdapterInterface with the bound position.
 */
package in.weldalix.thinkrightme.adapter.yoga;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.List;

public class YogaContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<ContentDataPortletDetails> contentData;
    private AdapterInterface adapterInterface;
    private boolean isViewAll;
    /**
     * Parsed once in the constructor from the "app_strings" preference. If that parse yields null,
     * any getData() call inside the bind throws, and the catch stops the bind at that point.
     */
    private final AppStringsModel stringsModel;
    private int actualWidth, actualHeight;

    public YogaContentListAdapter(Context mContext, List<ContentDataPortletDetails> contentData, boolean isViewAll, AdapterInterface adapterInterface) {
        this.mContext = mContext;
        this.contentData = contentData;
        this.adapterInterface = adapterInterface;
        this.isViewAll = isViewAll;
        // Gson fills AppStringsModel from the JSON text stored under "app_strings"; the result is
        // shared by every bind of this adapter.
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        // Integer halves and thirds of the display in pixels; for example, a 1080 by 2340 screen
        // gives 540 and 780.
        actualWidth = screenWidth / 2;
        actualHeight = screenHeight / 3;
    }

    @Override
    public int getItemCount() {
        // Every entry gets a row, unlike the two course and vertical adapters beside it, which
        // stop at five.
        return contentData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here only ever returns ContentDetails.
        ContentDetails contentDetails = (ContentDetails) holder;
        ContentDataPortletDetails contentDataPortletDetails = contentData.get(position);
        // One catch covers the whole bind. A null getter result or an empty list is printed and
        // ends binding at that point. Image, duration, singer and tag are cleared first, so a
        // recycled row does not keep the previous item's values.
        contentDetails.imgContent.setImageURI((Uri) null);
        contentDetails.tvContentTime.setText("");
        contentDetails.tvSingerName.setText("");
        contentDetails.tvNewTag.setVisibility(View.INVISIBLE);
        try {
            // Both branches hide the view-more layout and show the data block. Only view-all mode
            // also swaps the three text sizes to the large, medium and small dimens.
            if (!isViewAll) {
                contentDetails.lyt_viewMore.setVisibility(View.GONE);
                contentDetails.rlData.setVisibility(View.VISIBLE);
            } else {
                contentDetails.lyt_viewMore.setVisibility(View.GONE);
                contentDetails.rlData.setVisibility(View.VISIBLE);
                // COMPLEX_UNIT_PX matches getDimension, which already returns pixels.
                contentDetails.tvContentTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_large));
                contentDetails.tvSingerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_medium));
                contentDetails.tvContentTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_small));
            }

            contentDetails.tvContentTitle.setText(contentDataPortletDetails.getContentTitle());

            // The listener captures the position given to this bind and is replaced each time the
            // row is bound again.
            contentDetails.rlParentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterInterface.onItemClicked(position);
                }
            });
            // The Hindi tag wins when metadata customtwo equals newTagHindi, ignoring case.
            // Otherwise CommonUtility.isNewContennt on the publish time decides between the
            // regular new tag and hiding it. For example, a null customtwo goes straight to the
            // publish-time check.
            if (contentDataPortletDetails.getMetadata() != null && contentDataPortletDetails.getMetadata().getCustomtwo() != null &&
                    contentDataPortletDetails.getMetadata().getCustomtwo().equalsIgnoreCase(stringsModel.getData().newTagHindi)) {
                contentDetails.tvNewTag.setVisibility(View.VISIBLE);
                contentDetails.tvNewTag.setText(stringsModel.getData().getNewTagHindi());
            } else {
                if (CommonUtility.isNewContennt(contentDataPortletDetails.getPublishTime())) {
                    contentDetails.tvNewTag.setVisibility(View.VISIBLE);
                    contentDetails.tvNewTag.setText(stringsModel.getData().getNewTag());
                } else {
                    contentDetails.tvNewTag.setVisibility(View.INVISIBLE);
                }
            }
            // The type is compared ignoring case, so "Video" and "AUDIO" take the else branch.
            // Every other type reads the first news article, and an empty article list throws into
            // the catch, leaving the cleared image and duration.
            if (!contentDataPortletDetails.getContentType().equalsIgnoreCase("video") && !contentDataPortletDetails.getContentType().equalsIgnoreCase("audio")) {
                Uri uri = Uri.parse(contentDataPortletDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl());
                contentDetails.imgContent.setImageURI(uri);
                // The article duration is cast to int before TimeUtility.secondsToMinute formats
                // it.
                contentDetails.tvContentTime.setText(TimeUtility.secondsToMinute((int) contentDataPortletDetails.getEntities().getNewsArticles().get(0).getDuration()));
                contentDetails.tvSingerName.setText(contentDataPortletDetails.getMetadata().getNewsSourceTitle());
                for (NewsArticlesEntity model : contentDataPortletDetails.getEntities().getNewsArticles()) {

                    if (model.getTitleText() != null && !model.getTitleText().equalsIgnoreCase("free")) {
                        model.getTitleText().equalsIgnoreCase("paid");
                    }

                }
            } else {
                // Only the first singer is shown, and only when the list is non-null, non-empty
                // and its first entry is non-null; otherwise the subtitle is blank.
                if (contentDataPortletDetails.getMetadata().getSinger() != null && !contentDataPortletDetails.getMetadata().getSinger().isEmpty() && contentDataPortletDetails.getMetadata().getSinger().get(0) != null) {
                    contentDetails.tvSingerName.setText(contentDataPortletDetails.getMetadata().getSinger().get(0));
                } else {
                    contentDetails.tvSingerName.setText("");
                }
                // For audio and video, the duration comes from metadata rather than from an
                // entity.
                contentDetails.tvContentTime.setText(TimeUtility.secondsToMinute(contentDataPortletDetails.getMetadata().getDuration()));
                // Video takes the first thumb image of the video entity, and audio takes the first
                // of the audio entity; an empty thumb list throws into the catch.
                if (contentDataPortletDetails.getContentType().equalsIgnoreCase("video")) {
                    Uri uri = Uri.parse(contentDataPortletDetails.getEntities().getVideo().getThumbImage().get(0));
                    contentDetails.imgContent.setImageURI(uri);
                } else {
                    Uri uri = Uri.parse(contentDataPortletDetails.getEntities().getAudio().getThumbImage().get(0));
                    contentDetails.imgContent.setImageURI(uri);
                }
            }

        } catch (Exception e) {
            // The row keeps whatever was set before the failing step, including the cleared values
            // from the top of the bind.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_yoga_content, parent, false);
        // Goes through the project's Log helper each time a new holder is created rather than
        // recycled.
        Log.e("" + YogaContentListAdapter.class.getSimpleName(), "onCreateViewHolder_called");
        return new ContentDetails(view);
    }

    /**
     * Looks each view up once per inflated row, so every later bind reuses these references.
     */
    public class ContentDetails extends RecyclerView.ViewHolder {

        private SimpleDraweeView imgContent;
        private RelativeLayout lyt_viewMore, rlData;
        private TextView tvContentTitle, tvContentTime, tvSingerName;
        private RelativeLayout rlParentView;
        private TextView tvNewTag, txt_title;
        private ImageView ic_lock;

        public ContentDetails(View itemView) {
            super(itemView);
            imgContent = (SimpleDraweeView) itemView.findViewById(R.id.imgContent);
            lyt_viewMore = (RelativeLayout) itemView.findViewById(R.id.lyt_viewMore);
            tvContentTitle = (TextView) itemView.findViewById(R.id.tvContentTitle);
            tvContentTime = (TextView) itemView.findViewById(R.id.tvContentTime);
            tvSingerName = (TextView) itemView.findViewById(R.id.tvSingerName);
            rlData = (RelativeLayout) itemView.findViewById(R.id.rlData);
            rlParentView = (RelativeLayout) itemView.findViewById(R.id.rlParentView);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            ic_lock = (ImageView) itemView.findViewById(R.id.ic_lock);
            tvNewTag = (TextView) itemView.findViewById(R.id.tvNewTag);
        }
    }
}
