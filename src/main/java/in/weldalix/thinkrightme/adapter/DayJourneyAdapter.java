/*
 * Renders one day of a journey as a RecyclerView list. Row 0 is the journey header, and every
 * later row is a timed item with a lock overlay, a connecting path graphic, a thumbnail, duration
 * labels, viewed flags and download buttons. Download state comes from two FileModel maps, one
 * keyed by content id and one by "journeyName-title". The maps are refilled through
 * updateFileList, and rows read them when they bind. A download tap passes subscription,
 * publish-time, network, permission and memory checks, then downloadAudioFile stores a FileModel
 * in ThinkRightDB on a worker thread and hands it to the ItemClickListener. Row, emotion and share
 * taps go to iDayJourneyActions. The context must be a DayJourneyActivityV2, because binding and
 * click handlers cast it to that class and to Activity.
 */
package in.weldalix.thinkrightme.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.App;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.Interfaces.iDayJourneyActions;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.GoToDownloadsActivity;
import in.weldalix.thinkrightme.activities.dialogs.LowMemoryBottomSheet;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONObject;

public class DayJourneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cast to Activity to read display metrics and to DayJourneyActivityV2 for permissions and the
     * fragment manager, so the adapter only works inside that activity.
     */
    private Context mContext;
    /**
     * Receives row taps, emotion-card taps and share taps, always as the adapter position of the
     * tapped row.
     */
    iDayJourneyActions iDayJourneyActions;
    /**
     * Index 0 is treated as the journey header. Its content title is the journey name for download
     * folders and for the title-keyed file lookup.
     */
    private List<ContentDataPortletDetails> feedDataArrayList;
    /**
     * Overwritten with the position of each row that binds unlocked. Rows bind in scroll order, so
     * this is the most recently bound unlocked row, not necessarily the highest one.
     */
    private int lastPublished=0;
    private Cursor cursor;
    private Gson gson=new Gson();
    /**
     * Starts true in the constructor and is replaced by insertItem. While false, AnimateView
     * slides the path overlay away instead of hiding it at once.
     */
    private Boolean isListComplete;
    /**
     * When true, both download areas of every row are made invisible.
     */
    private Boolean isBonusJourney;
    private Hashtable<String, Integer> progressTable = new Hashtable<>();
    private Hashtable<String, Boolean> fileProgress = new Hashtable<>();

    private ItemClickListener listener;
    /**
     * Item count supplied by the caller. It is used only to hide view2 on the row at size - 3,
     * independently of getItemCount.
     */
    int size;
    private String action;
    NotificationManager mNotifyManager;
    NotificationCompat.Builder mBuilder;
    private AppStringsModel stringsModel;

    /**
     * Sent as the screen parameter of the download analytics event.
     */
    private String THIS_SCREEN_NAME="SCR_Daily_Journey";

    /**
     * FileModel per content id; checked first when a row binds and before a download is created.
     */
    public HashMap<String, FileModel> filesMap = new HashMap<>();
    /**
     * Fallback lookup keyed by journey name + "-" + file title, for example "Day 3-Affirmation",
     * filled alongside filesMap in addFilesToMap.
     */
    public HashMap<String, FileModel> filesMapKeyTitle = new HashMap<>();

    /**
     * Sent as the store parameter of the download analytics event.
     */
    int storeId;

    /**
     * Database used to insert new download records and to count or list files by status.
     */
    private ThinkRightDB thinkRightDB;




    /**
     * Reads the UI strings from the "app_strings" preference as JSON once. Many labels and toasts
     * later read from stringsModel, so that preference must be present before the adapter is
     * built.
     */
    public DayJourneyAdapter(Context mContext,int storeId, iDayJourneyActions iDayJourneyActions, boolean isBonusJourney, int size, List<ContentDataPortletDetails> arrayList) throws Exception {
        this.mContext = mContext;
        this.feedDataArrayList = arrayList;
        this.iDayJourneyActions = iDayJourneyActions;
        this.storeId=storeId;
        this.isListComplete = true;
        this.isBonusJourney = isBonusJourney;
        this.size = size;
        stringsModel=gson.fromJson(ReturningClass.getStringPref(mContext,"app_strings"), AppStringsModel.class);
        thinkRightDB = new ThinkRightDB(mContext);

    }


    public List<ContentDataPortletDetails> getArrayList() {
        return feedDataArrayList;
    }

    /**
     * Only meaningful after rows have bound, because onBindViewHolder is what sets it.
     */
    public int getLastPublished() {
        return lastPublished;
    }

    /**
     * Maps each layout type to a layout: 1 image, 0 video, 5 reaffirm, 6 emotion tracker, 2 audio,
     * 4 meta audio, and any other value (for example 3) trivia. All share FeedViewHolder, so views
     * missing from a layout are null in the holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("DayJourneyAdapter: ", viewType +"");
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dayjourney_image_v2, parent, false);
            return new FeedViewHolder(view);
        }
        else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dayjourney_video_v2, parent, false);
            return new FeedViewHolder(view);
        }
        else if(viewType==5){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dayjourney_reaffirm_v2, parent, false);
            return new FeedViewHolder(view);
        }
        else if(viewType==6){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dayjourney_trackemotion_v2, parent, false);
            return new FeedViewHolder(view);
        }
        else if(viewType==2){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dayjourney_audio_v2, parent, false);
            return new FeedViewHolder(view);
        }
        else if(viewType==4){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dayjourney_meta_audio_v2, parent, false);
            return new FeedViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dayjourney_trivia_v2, parent, false);
            return new FeedViewHolder(view);
        }



    }

    /**
     * Delegates to CommonUtility.getDayLayoutType. The same value also decides in binding that
     * type 5 is always unlocked, and in the row click that type 3 never forwards a tap.
     */
    @Override
    public int getItemViewType(int position) {
        ContentDataPortletDetails contentDataPortletDetails = feedDataArrayList.get(position);
        int layType=CommonUtility.getDayLayoutType(mContext,contentDataPortletDetails);
        return layType;
    }

    /**
     * Caches every view id the row layouts might contain. findViewById gives null for ids absent
     * from the inflated layout, which is why binding null-checks the optional ones.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_Subtitle;
        private TextView tv_alarm_time;
        private SimpleDraweeView feed_imageView;
        private ImageView img_path;
        private View img_path_overlay;
        private RelativeLayout rel_journey;
        private TextView textCurrentMusicDuration;
        private TextView textTotalMusicDuration;
        private ImageView img_isviewed;
        private FrameLayout frame_lock;
        private LinearLayout lin_root_journey;
        private TextView tvPublishTime;
        private ImageView imgDownload,imgReflectionDownload;
        private DonutProgress donut_progress,donut_progress_reflection;
        private TextView tv_downloads,tv_downloads_reflection;
        private LinearLayout llDownload,llReflectionDownload;
        private ImageView img_share;
        private View view1,view2;
        private TextView tv_emotion;
        private TextView tvContentCount;
        private CardView cardEmotion;
        private ImageView ivTrackerImage;

        public FeedViewHolder(View view) {
            super(view);

            tv_title = view.findViewById(R.id.tv_title);
            tv_alarm_time = view.findViewById(R.id.tv_alarm_time);
            feed_imageView = (SimpleDraweeView) view.findViewById(R.id.feed_imageView);
            img_path = view.findViewById(R.id.img_path);
            img_path_overlay = (View) view.findViewById(R.id.img_path_overlay);
            rel_journey = view.findViewById(R.id.rel_journey);
            this.textCurrentMusicDuration = (TextView) view.findViewById(R.id.tv_progress);
            this.textTotalMusicDuration = (TextView) view.findViewById(R.id.tv_duration);
            this.img_isviewed = view.findViewById(R.id.img_isviewed);
            this.frame_lock = view.findViewById(R.id.frame_lock);
            this.lin_root_journey = view.findViewById(R.id.lin_root_journey);
            this.tvPublishTime = view.findViewById(R.id.tvPublishTime);
            this.imgDownload = view.findViewById(R.id.imgDownload);
            this.imgReflectionDownload = view.findViewById(R.id.imgReflectionDownload);
            this.donut_progress = view.findViewById(R.id.donut_progress);
            this.donut_progress_reflection = view.findViewById(R.id.donut_progress_reflection);
            this.tv_downloads = view.findViewById(R.id.tv_downloads);
            this.tv_downloads_reflection = view.findViewById(R.id.tv_downloads_reflection);
            this.llDownload = view.findViewById(R.id.llDownload);
            this.llReflectionDownload = view.findViewById(R.id.llReflectionDownload);
            this.img_share = view.findViewById(R.id.img_share);
            this.view1=view.findViewById(R.id.view1);
            this.view2=view.findViewById(R.id.view2);
            this.tvContentCount = view.findViewById(R.id.tvContentCount);
            this.cardEmotion = view.findViewById(R.id.cardEmotion);
            this.tv_Subtitle = view.findViewById(R.id.tv_Subtitle);
            ivTrackerImage = view.findViewById(R.id.ivTrackerImage);
        }
    }


    /**
     * Reveals a row's content. While the list is still being filled and the overlay is visible,
     * the overlay slides down by journey_path_height for 500 ms, then hides, and the root fades
     * in. Otherwise the root is shown immediately.
     */
    private void AnimateView(FeedViewHolder feedViewHolder) {
        if (!isListComplete) {
            if (feedViewHolder.img_path_overlay.getVisibility() == View.VISIBLE) {
                TranslateAnimation animate = new TranslateAnimation(0, 0, 0,mContext.getResources().getDimension(R.dimen.journey_path_height));
                animate.setDuration(500);
                // Keeps the overlay at its translated position until the end callback hides it, so
                // it does not snap back for a frame.
                animate.setFillAfter(true);
                animate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        feedViewHolder.img_path_overlay.setVisibility(View.GONE);
                        // Fades only if the root is still invisible, so a row that was already
                        // revealed is not faded in again.
                        if (feedViewHolder.lin_root_journey.getVisibility() == View.INVISIBLE) {
                            YoYo.with(Techniques.FadeIn).duration(100).repeat(0).playOn(feedViewHolder.lin_root_journey);
                            feedViewHolder.lin_root_journey.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                feedViewHolder.img_path_overlay.startAnimation(animate);
            } else {
                // Overlay already gone while the list is still loading: show the content directly
                // with no animation.
                feedViewHolder.lin_root_journey.setVisibility(View.VISIBLE);
            }
        } else {
            feedViewHolder.lin_root_journey.setVisibility(View.VISIBLE);
            feedViewHolder.img_path_overlay.setVisibility(View.GONE);
        }

    }

    /**
     * Binding runs in a fixed order: download controls, texts, sizing, lock state, path,
     * thumbnail, progress flags, then listeners. Every handler captures this row's position and
     * item, so a tap acts on the row as it was bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        // The header item supplies the journey name used in the fallback file key and passed down
        // when a download starts.
        ContentDataPortletDetails contentDataPortletDetails=feedDataArrayList.get(0);
        ContentDataPortletDetails childContentDetails=feedDataArrayList.get(position);

        // Looks up by id first, then by "<journey title>-Affirmation" for news items or
        // "-Reflection" for others. These are the same titles downloadAudioFile gives new files,
        // so for header "Day 3" a news row tries "Day 3-Affirmation".
        FileModel fileModel = filesMap.get(childContentDetails.getId());
        if (fileModel == null) {
            if (childContentDetails.getContentType().toLowerCase().equals("news")) {
                fileModel = filesMapKeyTitle.get(contentDataPortletDetails.getContentTitle()+"-"+"Affirmation");
            }
            else {
                fileModel = filesMapKeyTitle.get(contentDataPortletDetails.getContentTitle()+"-"+"Reflection");
            }
        }
        // Always called, even with a null file, so a recycled holder is reset to the "download
        // now" state instead of keeping another row's progress.
        initDownloadUI(feedViewHolder, fileModel);

        feedViewHolder.tv_title.setText(childContentDetails.getContentDescription());
        feedViewHolder.tv_Subtitle.setText(childContentDetails.getContentTitle());

        // Child rows get a 16:9 image area at 75% of the screen width. With 1080 px that is 1080 *
        // 0.75 = 810, 810 / 16 * 9 = 455.6, cast to 455 px height.
        if (position != 0){
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Activity activity = (Activity)mContext;
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = (int) ((displayMetrics.widthPixels * 0.75)/16*9);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, width);
            feedViewHolder.feed_imageView.setLayoutParams(layoutParams);
        }
        else {
            // The header image is sized to rel_journey after 500 ms, because that view's width and
            // height are still 0 until a layout pass has run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            feedViewHolder.rel_journey.getWidth(), feedViewHolder.rel_journey.getHeight());
                    feedViewHolder.feed_imageView.setLayoutParams(layoutParams);
                }
            }, 500);

        }


        // view1 is hidden only on the first child row and view2 only on row size - 3. Both views
        // are optional, so each use is null-checked.
        if (position == 1){
            if (feedViewHolder.view1!=null)
                feedViewHolder.view1.setVisibility(View.INVISIBLE);
        }
        else {
            if (feedViewHolder.view1!=null)
                feedViewHolder.view1.setVisibility(View.VISIBLE);

        }

        if (position == size-3){
            if (feedViewHolder.view2!=null)
                feedViewHolder.view2.setVisibility(View.INVISIBLE);
        }
        else {
            if (feedViewHolder.view2!=null)
                feedViewHolder.view2.setVisibility(View.VISIBLE);
        }
        // Builds "<join-us text> %s <not-available text>" and fills in the publish time.
        // publishTime is in seconds, so it is multiplied by 1000 to get milliseconds, and news
        // items use the news variant of the trailing text.
        if (feedViewHolder.tvPublishTime!=null) {
            if (childContentDetails.getContentType().toLowerCase().equals("news")) {
                String joinTime = stringsModel.getData().getJoinUsAt()+" %s "+ stringsModel.getData().getNewsNotAvailable();
                feedViewHolder.tvPublishTime.setText(String.format(joinTime, CommonUtility.parseDateTimeDynamic(childContentDetails.getPublishTime() * 1000, "h:mm aaa")));
            } else {
                String joinTime = stringsModel.getData().getJoinUsAt()+" %s "+stringsModel.getData().getTopicNotAvailable();
                feedViewHolder.tvPublishTime.setText(String.format(joinTime, CommonUtility.parseDateTimeDynamic(childContentDetails.getPublishTime() * 1000, "h:mm aaa")));
            }
        }

        try {
            // Formatting failures are only logged, so the label keeps whatever text it had before.
            feedViewHolder.tv_alarm_time.setText(CommonUtility.parseDateTimeDynamic(childContentDetails.getPublishTime() * 1000, "h:mm a").toUpperCase() + "");
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        // The null checks are on the download icons, but the whole download container is hidden.
        // INVISIBLE keeps its space in the layout.
        if (isBonusJourney) {
            if (feedViewHolder.imgReflectionDownload != null)
                feedViewHolder.llReflectionDownload.setVisibility(View.INVISIBLE);
            if (feedViewHolder.imgDownload != null)
                feedViewHolder.llDownload.setVisibility(View.INVISIBLE);
        }


        try{
            // True from isAfterCurrentTime unlocks the row, and reaffirm rows (type 5) are always
            // unlocked. Every unlocked row records its position in lastPublished.
            Boolean isCheck=TimeUtility.isAfterCurrentTime(childContentDetails.getPublishTime());
            if (getItemViewType(position)==5){
                isCheck=true;
            }
            if (isCheck){
                feedViewHolder.frame_lock.setVisibility(View.GONE);
                feedViewHolder.tv_alarm_time.setTextColor(Color.parseColor("#414141"));
                lastPublished = position;
            }
            else{
                feedViewHolder.frame_lock.setVisibility(View.VISIBLE);
                feedViewHolder.tv_alarm_time.setTextColor(Color.parseColor("#959595"));
            }
        }
        catch(Exception e){
            Log.printStackTrace(e);
        }




        // The header has no path above it and is shown at once, skipping the reveal animation.
        if (position == 0) {
            feedViewHolder.img_path.setVisibility(View.GONE);
            feedViewHolder.img_path_overlay.setVisibility(View.GONE);
            feedViewHolder.lin_root_journey.setVisibility(View.VISIBLE);
        }
        else {
            // Paths alternate by position parity, so row 3 uses the right-turning drawable and row
            // 2 the left-turning one, giving a zigzag.
            if (isOdd(position)) {
                feedViewHolder.img_path.setImageResource(R.drawable.ic_path_r_t);
            }
            else {
                feedViewHolder.img_path.setImageResource(R.drawable.ic_path_l_t);
            }
            AnimateView(feedViewHolder);

            try {
                // The path into this row is tinted active only when the previous item has been
                // viewed. A missing engagement throws and is logged, leaving the tint unchanged.
                if (feedDataArrayList.get(position - 1).getEngagement().getIsViewed() != 0) {
                    feedViewHolder.img_path.setColorFilter(ContextCompat.getColor(mContext, R.color.active_path), android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }
            catch (Exception e) {
                Log.printStackTrace(e);
            }
        }


        /*
         * GETTUM THUMBNAIL URL
         * */
        String thumbUrl = "";
        try {
            thumbUrl = childContentDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl();
        }
        catch (Exception e) {
        }

        try {
            if (thumbUrl==null || thumbUrl.isEmpty()) {
                thumbUrl = childContentDetails.getEntities().getVideo().getThumbImage().get(0);
            }
        }
        catch (Exception e) {}

        try {
            if (thumbUrl==null || thumbUrl.isEmpty()) {
                thumbUrl = childContentDetails.getEntities().getImage().getThumbImage().get(0);
            }
        }
        catch (Exception e) {}

        // If every source was empty, no image is set.
        try {
            if (thumbUrl!=null && !thumbUrl.isEmpty()) {
                Uri imageUri = Uri.parse(thumbUrl);
                feedViewHolder.feed_imageView.setImageURI(imageUri);
            }
        }
        catch (Exception e) {
            Log.printStackTrace(e);
        }

        /**
         * DURATION LABELS AND VIEWED FLAG
         * */
        try {
            // Durations are shown only when a total time is known. Consumed and total times are
            // seconds, converted to milliseconds for the timer text.
            if (childContentDetails.getStreamingStats().getTotalTime() != 0) {
                feedViewHolder.textCurrentMusicDuration.setVisibility(View.VISIBLE);
                feedViewHolder.textTotalMusicDuration.setVisibility(View.VISIBLE);
                feedViewHolder.textCurrentMusicDuration.setText(String.valueOf(TimeUtility.milliSecondsToTimer(childContentDetails.getStreamingStats().getConsumedTime() * 1000)));
                feedViewHolder.textTotalMusicDuration.setText(String.valueOf(TimeUtility.milliSecondsToTimer(childContentDetails.getStreamingStats().getTotalTime() * 1000)));
            } else {
                feedViewHolder.textCurrentMusicDuration.setVisibility(View.INVISIBLE);
                feedViewHolder.textTotalMusicDuration.setVisibility(View.INVISIBLE);
            }

            // A viewed item shows the viewed flag and hides the durations. Otherwise, differing
            // consumed and total times show the partial flag; for example consumed 0 of 300
            // seconds counts as partial. Equal values leave the flag's visibility untouched.
            if (childContentDetails.getEngagement().getIsViewed() == 1) {
                feedViewHolder.img_isviewed.setVisibility(View.VISIBLE);
                feedViewHolder.img_isviewed.setImageResource(R.drawable.ic_viewed_flag);
                feedViewHolder.textCurrentMusicDuration.setVisibility(View.INVISIBLE);
                feedViewHolder.textTotalMusicDuration.setVisibility(View.INVISIBLE);
            } else if (!childContentDetails.getStreamingStats().getConsumedTime().equals(childContentDetails.getStreamingStats().getTotalTime())) {
                feedViewHolder.img_isviewed.setVisibility(View.VISIBLE);
                feedViewHolder.img_isviewed.setImageResource(R.drawable.ic_partial_flag);
                // For rows 1 to 3 with partial progress, preferences are updated and
                // pref_daily_journey_time is lowered to this item's publish time. This only
                // happens when the stored time is non-zero and later; for example stored 9:00 and
                // item 8:00 gives 8:00, while a stored 0 stays 0.
                if (position > 0 && position < 4) {
                    ReturningClass.setBooleanPref(mContext, "pref_daily_journey_view", false);
                    ReturningClass.setBooleanPref(mContext, "pref_daily_journey_published", true);
                    if (ReturningClass.getLongPref(mContext, "pref_daily_journey_time") != 0 && ReturningClass.getLongPref(mContext, "pref_daily_journey_time") > childContentDetails.getPublishTime() * 1000) {
                        ReturningClass.setLongPref(mContext, "pref_daily_journey_time", childContentDetails.getPublishTime() * 1000);
                    }
                }
            }
        }
        catch (Exception e){Log.printStackTrace(e);}


        // Lock state is decided at bind time, but publish time is re-checked at tap time. A locked
        // emotion row (type 6) can therefore open once its time has passed without a rebind.
        // Trivia rows (type 3) never forward a tap.
        feedViewHolder.rel_journey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (feedViewHolder.frame_lock.getVisibility() == View.GONE||CommonUtility.getDayLayoutType(mContext,childContentDetails)==6) {
                    if(CommonUtility.getDayLayoutType(mContext,childContentDetails)!=3&&TimeUtility.isAfterCurrentTime(childContentDetails.getPublishTime())) {
                        iDayJourneyActions.onItemClick(position);
                    }
                }
            }
        });


        // Only emotion-tracker layouts have this card. Its image comes from the daily journey
        // image string, and the card is disabled for one second after a tap so a double tap sends
        // only one onAddEmotionClick.
        if (feedViewHolder.cardEmotion != null) {
            CommonUtility.LoadImageDynamicHeight(mContext,stringsModel.getData().getDailyJourneyImage(),feedViewHolder.ivTrackerImage,R.drawable.placeholder,false);
            feedViewHolder.cardEmotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedViewHolder.cardEmotion.setEnabled(false);
                    iDayJourneyActions.onAddEmotionClick(position);
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            feedViewHolder.cardEmotion.setEnabled(true);
                        }
                    }, 1000);
                }
            });
        }

        // The reflection download button is wired only when both its container and its progress
        // view exist in the layout.
        if (feedViewHolder.llReflectionDownload!=null) {
            if (feedViewHolder.donut_progress_reflection!=null) {
                feedViewHolder.llReflectionDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("DayJourneyAdapterClick: ","llReflectionDownload");
                        // Subscribers, and users allowed a free download, go through publish,
                        // network and button-state checks. Everyone else falls to the else branch,
                        // which can only open downloads or the subscription screen.
                        if (ReturningClass.isUserSubscribed(mContext)||CommonUtility.isFreeDownloadFav(mContext)) {
                            if (TimeUtility.isAfterCurrentTime(childContentDetails.getPublishTime())) {
                                if (CommonUtility.isConnected(mContext)) {
                                    // The button's own label is the state source. initDownloadUI
                                    // writes "view downloads" for completed, queued and paused
                                    // files and "downloading now" while downloading, and any of
                                    // those opens the downloads screen instead of starting another
                                    // download.
                                    String storeStatus = feedViewHolder.tv_downloads_reflection.getText().toString();
                                    if (storeStatus.equalsIgnoreCase(mContext.getString(R.string.view_downloads)) || storeStatus.equalsIgnoreCase(mContext.getString(R.string.downloading_now))) {
                                        Intent intent = new Intent(mContext, GoToDownloadsActivity.class);
                                        intent.putExtra("screen_name", stringsModel.getData().getDownloadSection1());
                                        mContext.startActivity(intent);
                                    } else {
                                        if (((DayJourneyActivityV2) mContext).checkPermission()) {
                                            if (CommonUtility.isMemoryAvailable()) {
                                                // The label switches to "downloading now" before the
                                                // download starts, so a second tap opens the
                                                // downloads screen rather than creating a duplicate.
                                                feedViewHolder.tv_downloads_reflection.setText(R.string.downloading_now);
                                                feedViewHolder.donut_progress_reflection.setVisibility(View.GONE);
                                                startDownloadAudio(childContentDetails, contentDataPortletDetails, feedViewHolder, position);
                                            }
                                            else {
                                                // Low storage shows the bottom sheet with empty
                                                // callbacks and returns before the item is marked
                                                // downloaded.
                                                LowMemoryBottomSheet lowMemoryBottomSheet = LowMemoryBottomSheet.getInstance(new Bundle(), new iCallback() {
                                                    @Override
                                                    public void onFailed(Object message) {
                                                    }

                                                    @Override
                                                    public void onSuccess(Object message) {
                                                    }
                                                });
                                                lowMemoryBottomSheet.show(((DayJourneyActivityV2) mContext).getSupportFragmentManager(), "LowMemBottomSheet");
                                                return;
                                            }
                                        } else {
                                            ((DayJourneyActivityV2) mContext).requestPermissions();
                                        }
                                        // Reached both after a download started and after only
                                        // asking for permission, so the item is marked downloaded
                                        // in either case.
                                        childContentDetails.setDownloaded(1);
                                    }
                                } else {
                                    Toast.makeText(mContext, mContext.getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, R.string.content_not_published, Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {
                            // Without download rights, an item already downloading or downloaded
                            // still opens the downloads screen. Any other state opens the
                            // subscription flow, and failures are ignored.
                            try {
                                String storeStatus = feedViewHolder.tv_downloads_reflection.getText().toString();
                                if (storeStatus.equalsIgnoreCase(mContext.getString(R.string.view_downloads)) || storeStatus.equalsIgnoreCase(mContext.getString(R.string.downloading_now))) {
                                    Intent intent = new Intent(mContext, GoToDownloadsActivity.class);
                                    intent.putExtra("screen_name", stringsModel.getData().getDownloadSection1());
                                    mContext.startActivity(intent);
                                }
                                else {
                                    CommonUtility.openSubscription(mContext,"");
                                }
                            }
                            catch (Exception e) {
                            }
                        }
                    }
                });
            }
        }



        // The affirmation/main download button follows the same flow as the reflection one. It
        // marks the item downloaded only when a download actually starts, and its unpublished
        // toast uses the content-preparing text.
        if (feedViewHolder.llDownload!=null) {
            if (feedViewHolder.donut_progress!=null) {

                feedViewHolder.llDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("DayJourneyAdapterClick: ","llDownload");
                        if (ReturningClass.isUserSubscribed(mContext)||CommonUtility.isFreeDownloadFav(mContext)) {
                            if (TimeUtility.isAfterCurrentTime(childContentDetails.getPublishTime())) {
                                if (CommonUtility.isConnected(mContext)) {
                                    String storeStatus = feedViewHolder.tv_downloads.getText().toString();
                                    if (storeStatus.equalsIgnoreCase(mContext.getString(R.string.view_downloads))||storeStatus.equalsIgnoreCase(mContext.getString(R.string.downloading_now))) {
                                        Intent intent = new Intent(mContext, GoToDownloadsActivity.class);
                                        intent.putExtra("screen_name", stringsModel.getData().getDownloadSection1());
                                        mContext.startActivity(intent);
                                    }
                                    else {
                                        // Without storage permission the activity is asked to
                                        // request it, and nothing is downloaded on this tap; the
                                        // user must tap again after granting.
                                        if (((DayJourneyActivityV2) mContext).checkPermission()) {
                                            if (CommonUtility.isMemoryAvailable()) {
                                                feedViewHolder.tv_downloads.setText(R.string.downloading_now);
                                                feedViewHolder.donut_progress.setVisibility(View.GONE);
                                                startDownloadAudio(childContentDetails, contentDataPortletDetails, feedViewHolder, position);
                                                childContentDetails.setDownloaded(1);
                                            }
                                            else {
                                                LowMemoryBottomSheet lowMemoryBottomSheet = LowMemoryBottomSheet.getInstance(new Bundle(), new iCallback() {
                                                    @Override
                                                    public void onFailed(Object message) {
                                                    }

                                                    @Override
                                                    public void onSuccess(Object message) {
                                                    }
                                                });
                                                lowMemoryBottomSheet.show(((DayJourneyActivityV2) mContext).getSupportFragmentManager(), "LowMemBottomSheet");
                                            }
                                        } else {
                                            ((DayJourneyActivityV2) mContext).requestPermissions();
                                        }
                                    }
                                }
                                else {
                                    Toast.makeText(mContext, mContext.getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
                                }
                            }
                            else {
                                Toast.makeText(mContext, stringsModel.getData().getContentPreparing(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {
                            try {
                                String storeStatus = feedViewHolder.tv_downloads.getText().toString();
                                if (storeStatus.equalsIgnoreCase(mContext.getString(R.string.view_downloads))||storeStatus.equalsIgnoreCase(mContext.getString(R.string.downloading_now))) {
                                    Intent intent = new Intent(mContext, GoToDownloadsActivity.class);
                                    intent.putExtra("screen_name", stringsModel.getData().getDownloadSection1());
                                    mContext.startActivity(intent);
                                }
                                else {
                                    CommonUtility.openSubscription(mContext,"");
                                }
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }

        // The share icon, where present, forwards the position to onsetRemindClick.
        if (feedViewHolder.img_share!=null) {
            feedViewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iDayJourneyActions.onsetRemindClick(position);
                }
            });
        }

        // Shows the row index as its number. The header is 0, so the first child row shows 1.
        if (feedViewHolder.tvContentCount != null)
            feedViewHolder.tvContentCount.setText(String.valueOf(position));

    }


    /**
     * Counts the header, so the count is one more than the number of timed items.
     */
    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }


    /**
     * The item is always appended at the end and reported as inserted there; position is not used.
     * isListComplete is read when rows bind, which happens after this method returns.
     */
    public void insertItem(ContentDataPortletDetails contentDataPortletDetails, int position,Boolean isListComplete) {
        this.feedDataArrayList.add(contentDataPortletDetails);
        notifyItemInserted(feedDataArrayList.size() - 1);
        this.isListComplete = isListComplete;
    }

    /**
     * Empties the list without notifying the RecyclerView, so the caller must notify. An
     * exception, for example from a list that cannot be modified, is swallowed.
     */
    public void clearall() {
        try {
            this.feedDataArrayList.clear();
        } catch (Exception e) {
        }
    }

    /**
     * Tests the lowest bit, which also works for negative numbers (-3 & 1 is 1).
     */
    public boolean isOdd(int number) {
        return (number & 1) != 0;
    }

    /**
     * Implemented by the screen to start a background download worker for a FileModel, both for
     * new files and for queued files released by updateDownloadQueue.
     */
    public interface ItemClickListener {
        void onStartWorker(FileModel fileModel);
    }


    /**
     * Must be called before any download tap, because downloadAudioFile and updateDownloadQueue
     * call the listener without a null check.
     */
    public void setItemListener(ItemClickListener listener) {
        this.listener = listener;
    }



    /**
     * Rebuilds both maps from scratch and rebinds every row. An empty list leaves the maps empty,
     * so every row shows "download now". A null list would fail on size().
     */
    public void updateFileList(List<FileModel> files) {
        if (filesMap != null)
            filesMap.clear();

        if (filesMapKeyTitle != null)
            filesMapKeyTitle.clear();

        if (files.size() > 0)
            addFilesToMap(files);

        notifyDataSetChanged();
    }

    /**
     * Stores the new state by id, which the bind-time lookup reads first, then rebinds the row at
     * the file's sort position. That position is the adapter position saved when the file was
     * created and must still be inside the list.
     */
    public void updateItem(FileModel file) {
        filesMap.put(file.getId(), file);
        ContentDataPortletDetails dayJourneyPortlet = feedDataArrayList.get(file.getSortPosition());

        feedDataArrayList.set(file.getSortPosition(), dayJourneyPortlet);
        notifyItemChanged(file.getSortPosition());
    }



    /**
     * The same id or title key appearing twice keeps the later file.
     */
    public void addFilesToMap(List<FileModel> files) {
        for (FileModel fileModel : files) {
            filesMap.put(fileModel.getId(), fileModel);  // AS FILEID IS PUT IN FILEMODEL
            filesMapKeyTitle.put(fileModel.getJourneyName() + "-" + fileModel.getTitle(), fileModel);
        }
    }


    /**
     * Applies one status to both the main and the reflection controls, each only if its icon
     * exists in the layout. It returns the FileStatus value, and a null file or an unknown status
     * leaves NEW.
     */
    private int initDownloadUI(FeedViewHolder feedViewHolder, FileModel file) {
        FileStatus fileStatus = FileStatus.NEW;
        if (file == null) {
            //New Download - Download Image
            if(feedViewHolder.imgDownload!=null) {
                feedViewHolder.imgDownload.setImageResource(R.drawable.ic_meditation_download);
                feedViewHolder.imgDownload.setVisibility(View.GONE);
                feedViewHolder.tv_downloads.setText(R.string.download_now);
                feedViewHolder.imgDownload.setEnabled(true);
                feedViewHolder.donut_progress.setVisibility(View.GONE);
            }
            if(feedViewHolder.imgReflectionDownload!=null) {
                feedViewHolder.imgReflectionDownload.setImageResource(R.drawable.ic_meditation_download);
                feedViewHolder.imgReflectionDownload.setVisibility(View.GONE);
                feedViewHolder.tv_downloads_reflection.setText(R.string.download_now);
                feedViewHolder.imgReflectionDownload.setEnabled(true);
                feedViewHolder.donut_progress_reflection.setVisibility(View.GONE);
            }
        }
        else if (file.getStatus() == FileStatus.DOWNLOADING.getValue()) {
            //Downloading - DonutProgress
            fileStatus = FileStatus.DOWNLOADING;
            if(feedViewHolder.imgDownload!=null) {
                feedViewHolder.imgDownload.setVisibility(View.GONE);
                feedViewHolder.donut_progress.setVisibility(View.VISIBLE);
                feedViewHolder.donut_progress.setProgress(file.getProgress());
                feedViewHolder.tv_downloads.setText(R.string.downloading_now);
            }
            if(feedViewHolder.imgReflectionDownload!=null) {
                feedViewHolder.imgReflectionDownload.setVisibility(View.GONE);
                feedViewHolder.donut_progress_reflection.setVisibility(View.VISIBLE);
                feedViewHolder.donut_progress_reflection.setProgress(file.getProgress());
                feedViewHolder.tv_downloads_reflection.setText(R.string.downloading_now);
            }
        }
        else if (file.getStatus() == FileStatus.COMPLETED.getValue()) {
            //Completed - Download Done
            fileStatus = FileStatus.COMPLETED;
            if(feedViewHolder.imgDownload!=null) {
                feedViewHolder.imgDownload.setVisibility(View.VISIBLE);
                feedViewHolder.donut_progress.setVisibility(View.GONE);
                feedViewHolder.imgDownload.setImageResource(R.drawable.ic_download_done);
                feedViewHolder.tv_downloads.setText(mContext.getString(R.string.view_downloads));
            }
            if(feedViewHolder.imgReflectionDownload!=null) {
                feedViewHolder.imgReflectionDownload.setVisibility(View.VISIBLE);
                feedViewHolder.donut_progress_reflection.setVisibility(View.GONE);
                feedViewHolder.imgReflectionDownload.setImageResource(R.drawable.ic_download_done);
                feedViewHolder.tv_downloads_reflection.setText(mContext.getString(R.string.view_downloads));
            }
        }
        else if (file.getStatus() == FileStatus.QUEUE.getValue()) {
            //Queue - Queue Icon
            fileStatus = FileStatus.QUEUE;
            if(feedViewHolder.imgDownload!=null) {
                feedViewHolder.imgDownload.setVisibility(View.VISIBLE);
                feedViewHolder.donut_progress.setVisibility(View.GONE);
                feedViewHolder.imgDownload.setImageResource(R.drawable.ic_queue);
                feedViewHolder.tv_downloads.setText(mContext.getString(R.string.view_downloads));
            }
            if(feedViewHolder.imgReflectionDownload!=null) {
                feedViewHolder.imgReflectionDownload.setVisibility(View.VISIBLE);
                feedViewHolder.donut_progress_reflection.setVisibility(View.GONE);
                feedViewHolder.imgReflectionDownload.setImageResource(R.drawable.ic_queue);
                feedViewHolder.tv_downloads_reflection.setText(mContext.getString(R.string.view_downloads));
            }
        }
        else if (file.getStatus() == FileStatus.PAUSED.getValue()) {
            //Pause - Resume Icon
            fileStatus = FileStatus.PAUSED;
            if(feedViewHolder.imgDownload!=null) {
                feedViewHolder.imgDownload.setVisibility(View.VISIBLE);
                feedViewHolder.donut_progress.setVisibility(View.GONE);
                feedViewHolder.imgDownload.setImageResource(R.drawable.ic_resume28);
                feedViewHolder.tv_downloads.setText(mContext.getString(R.string.view_downloads));
                // Resets the donut so a later download does not start from the paused file's old
                // percentage.
                feedViewHolder.donut_progress.setProgress(0);
            }
            if(feedViewHolder.imgReflectionDownload!=null) {
                feedViewHolder.imgReflectionDownload.setVisibility(View.VISIBLE);
                feedViewHolder.donut_progress_reflection.setVisibility(View.GONE);
                feedViewHolder.imgReflectionDownload.setImageResource(R.drawable.ic_resume28);
                feedViewHolder.tv_downloads_reflection.setText(mContext.getString(R.string.view_downloads));
                feedViewHolder.donut_progress_reflection.setProgress(0);
            }
        }

        return fileStatus.getValue();
    }


    /**
     * Sends the download analytics event, then derives the folder "Library of Journeys
     * New/<journey>" and the file name and URL. News items use the first article's media URL and
     * "affirmation.mp3"; others use the metadata attachment and "reflection.mp3". It writes the
     * duration text file, then creates the database record on a worker thread.
     */
    private void downloadAudioFile(ContentDataPortletDetails childContentDetails,ContentDataPortletDetails parentContentDetails,FeedViewHolder feedViewHolder,int position) {
        try {
            JetAnalyticsModel jetAnalyticsModel=new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam2(childContentDetails.getId());
            jetAnalyticsModel.setParam3(storeId+"");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Download");
            jetAnalyticsModel.setParam6(childContentDetails.getContentType().toLowerCase().equals("news") ? "Affirmation":"Reflection");
            jetAnalyticsModel.setParam8(childContentDetails.getContentTitle());
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext,"userCode")+"");
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext,"topic")+"");
            jetAnalyticsModel.setMoenageTrackEvent("On Download Button Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext,jetAnalyticsModel,false);

            String journeyName=parentContentDetails.getContentTitle();

            String folderName="Library of Journeys New"+"/"+journeyName;

            String itemSubtitle="";

            // Total time is in seconds; milliSecondsToTimer needs milliseconds, hence the factor
            // of 1000.
            String totalDuration=TimeUtility.milliSecondsToTimer(childContentDetails.getStreamingStats().getTotalTime()*1000);

            String downloadUrl;

            String fileName;

            if (childContentDetails.getContentType().toLowerCase().equals("news")) {
                downloadUrl = childContentDetails.getEntities().getNewsArticles().get(0).getMediaUrl();
                fileName="affirmation.mp3";
                itemSubtitle = "Affirmation";
            }
            else {
                fileName ="reflection.mp3";
                downloadUrl = childContentDetails.getMetadata().getAttachment();
                itemSubtitle = "Reflection";
            }

            CommonUtility.createTextFileOffline(mContext,totalDuration,folderName,fileName);

            // getExternalFilesDir returns null when external storage is unavailable. The resulting
            // exception is caught below, and no download record is created.
            File directory = new File(mContext.getExternalFilesDir(folderName).getAbsolutePath());

            if (!directory.exists()){
                directory.mkdirs();
            }

            File audioFile = new File(directory, fileName);

            // Copies into effectively final locals so the worker thread can use them.
            String finalTitle=itemSubtitle;
            String finalItemSubtitle = fileName;
            String finalDownloadUrl = downloadUrl;
            // Database reads and inserts run off the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Skips creating a record if this content already has one by id or by
                    // "<journey title>-<item title>". A repeated tap on the same item therefore
                    // creates no second record.
                    FileModel fileModel = filesMap.get(childContentDetails.getId());
                    if (fileModel == null) {
                        fileModel = filesMapKeyTitle.get(parentContentDetails.getContentTitle() + "-" + childContentDetails.getContentTitle());
                    }

                    if (fileModel == null) {
                        // Only one file downloads at a time. If any file is already downloading
                        // the new one is queued; for example, one active download means the new
                        // status is QUEUE.
                        int status = getThinkRightDB().getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0 ? FileStatus.QUEUE.getValue() : FileStatus.DOWNLOADING.getValue();
                        // Stores the Affirmation or Reflection title, local path, status, folder,
                        // file name, the item as JSON, the URL, the journey-trivia type, the
                        // download section name, the row position (later used as the sort position
                        // by updateItem), the journey name, creation time in epoch seconds and the
                        // description.
                        FileModel file = new FileModel(childContentDetails.getId(), "", finalTitle, audioFile.getAbsolutePath(), 0, 0, status, "", totalDuration, "0", false, folderName, finalItemSubtitle, gson.toJson(childContentDetails), finalDownloadUrl, FileType.JOURNEYTRIVIA.getValue(), stringsModel.getData().getDownloadSection1(), "", position, journeyName, "", System.currentTimeMillis()/1000, childContentDetails.getContentDescription());
                        getThinkRightDB().insertFile(file);

                        // The worker starts right after insertion, on this background thread,
                        // whether the file is queued or downloading.
                        getListener().onStartWorker(file);
                        updateDownloadQueue(status, file.getId());

                        // Creates an empty placeholder at the target path if nothing is there yet.
                        // IOException is only printed.
                        App.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                File localFile = new File(file.getFilePath());
                                if (!localFile.exists()) {
                                    try {
                                        localFile.createNewFile();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                    else {
                        Log.d("File ", "already in queue");
                    }
                }
            }).start();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Runs only when the new file went straight to DOWNLOADING. It reads queued files on the
     * calling thread and starts a worker for each on the UI thread, skipping the new file; for
     * example, queued A and B with new C starts A and B.
     */
    private void updateDownloadQueue(int status, String itemId) {
        if (status == FileStatus.DOWNLOADING.getValue()) {
            List<FileModel> queueList = thinkRightDB.getFilesByStatus(FileStatus.QUEUE.getValue());
            App.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (FileModel file : queueList) {
                        if (!itemId.equalsIgnoreCase(file.getId())) {
                            getListener().onStartWorker(file);
                        }
                    }
                }
            });
        }
    }


    /**
     * Builds a JSON body with superstore, store, portlet, page and content ids, the user code, and
     * the locale parsed from the "local_json" preference. If any field fails, for example an
     * unparsable locale, it logs and sends nothing. Otherwise it posts the body to the
     * save-downloads endpoint and ignores every response callback.
     */
    private void sendDownLoadItem(ContentDataPortletDetails childContentDetails){
        String userCode = ReturningClass.getStringPref(mContext,"userCode");
        JSONObject getData = new JSONObject();
        try {
            getData.put("superStoreId", ReturningClass.getIntPref(mContext,"superstore_id"));
            getData.put("storeId", childContentDetails.getStoreId());
            getData.put("portletId", childContentDetails.getPortletId());
            getData.put("pageId", childContentDetails.getPageId());
            getData.put("contentId", childContentDetails.getId());
            getData.put("userCode", userCode);
            new JSONObject();
            getData.put("locale", new JSONObject(ReturningClass.getStringPref(mContext,"local_json")));
        }
        catch (Exception e) {
            Log.printStackTrace(e);
            return;
        }


        String URL = ApiConst.SAVE_USER_DOWNLOADS;
        RequestParams requestParams = new RequestParams("https://journeys.example/" + URL, getData, 1, "jsonobj");
        RequestData requestData = new RequestData();

        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object callbackBundle) {
            }

            @Override
            public void onFailed(Object errorBundle) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });

    }


    /**
     * Shows a non-cancelable notice containing the publish time in h:mm format, with one OK button
     * that dismisses it.
     */
    private void showPublishDialog(ContentDataPortletDetails childContentDetails) {
        String message = String.format(mContext.getString(R.string.publish_popup_text), CommonUtility.parseDateTimeDynamic(childContentDetails.getPublishTime() * 1000, "h:mm aaa"));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(mContext.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        final AlertDialog alert = builder.create();
        // The button is recolored in onShow because AlertDialog.getButton returns null until the
        // dialog has been shown.
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getContext().getResources().getColor(R.color.colorAccent));
            }
        });
        alert.show();
    }



    //DOWNLOAD AUDIO FILE OF ITEM
    public void startDownloadAudio(ContentDataPortletDetails child,ContentDataPortletDetails childContentDetails, FeedViewHolder holder, int position) {
        this.downloadAudioFile(child,childContentDetails, holder, position);
    }

    private ThinkRightDB getThinkRightDB() {
        return thinkRightDB;
    }

    private Context getContext() {
        return mContext;
    }

    /**
     * Null until setItemListener is called.
     */
    private ItemClickListener getListener() {
        return listener;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must trigger a
     * refresh. The new list's index 0 becomes the header.
     */
    public void setFeedDataArrayList(ArrayList<ContentDataPortletDetails> arrayList) {
        feedDataArrayList = arrayList;
    }






}
