/*
 * Shows a course's chapters or days as a vertical journey path and lets the user open or download
 * each audio item. Rows are appended one at a time through insertItem, and each bind reads the
 * item's download record from ThinkRightDB to choose the download button's look. Taps on the card
 * or download button are gated by subscription, lock state and the package mode ("daybyday" needs
 * 24 hours since the previous item was viewed, "onebyone" needs the previous item viewed).
 * Downloads run on a background thread that inserts a FileModel row and hands it to the
 * ItemListener. Progress then flows back through updateProgress as partial rebinds.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.App;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.Interfaces.iDayJourneyActions;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.GoToDownloadsActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogLottieTwoButtons;
import in.weldalix.thinkrightme.activities.dialogs.LowMemoryBottomSheet;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationCoursesDetailActivityVS2;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Rows come from feedDataArrayList, which grows through insertItem, while completeList keeps the
 * full list given to the constructor and is used only to find the last row of the path.
 */
public class MeditationJourneyAdapter extends RecyclerView.Adapter {
    private Context mContext;

    /**
     * Rows actually shown; it starts empty and getItemCount, binding and click gating all index
     * into it.
     */
    private List<ContentDataPortletDetails> feedDataArrayList;
    /**
     * When false, AnimateView slides the path overlay away on each bind; when true, rows are shown
     * at once.
     */
    private boolean isListComplete;
    private PortletsDetailsModel portletsDetails;
    private ContentPortletData portletData;
    /**
     * nowDate is taken once when the adapter is built and is the "now" used for the 24-hour
     * day-by-day check; newDate is reused to hold the previous item's view time.
     */
    private Calendar nowDate, newDate;
    private List<ContentDataPortletDetails> completeList;
    iDayJourneyActions iDayJourneyActions;
    /**
     * Store id sent as param3 of the download analytics event.
     */
    private int storeId;
    /**
     * Localised UI texts parsed from the "app_strings" JSON preference; labels, status words and
     * dialog bodies all come from here.
     */
    private AppStringsModel stringsModel;
    Gson gson = new Gson();
    private ThinkRightDB thinkRightDB;
    private Hashtable<String, Boolean> fileProgress = new Hashtable<>();
    private ItemListener listener;
    /**
     * Request code passed to requestPermissions; the system reports the result to the activity's
     * onRequestPermissionsResult with this code.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;

    /**
     * Screen name sent as param4 of the download analytics event.
     */
    private String THIS_SCREEN_NAME = "SCR_Course_Details";


    /**
     * The context must be an AppCompatActivity (dialogs are shown through its fragment manager),
     * and for the low-memory sheet a MeditationCoursesDetailActivityVS2.
     */
    public MeditationJourneyAdapter(Context context, int storeId, List<ContentDataPortletDetails> feedDataArrayList,
                                    ContentPortletData portletData, iDayJourneyActions journeyActions) {
        mContext = context;
        this.storeId = storeId;
        this.iDayJourneyActions = journeyActions;
        // The shown list starts empty and is filled by insertItem, so the passed list is kept only
        // as completeList.
        this.feedDataArrayList = new ArrayList<>();
        completeList = feedDataArrayList;
        isListComplete = false;
        this.portletData = portletData;
        nowDate = Calendar.getInstance();
        newDate = Calendar.getInstance();
        // If the preference holds no JSON, stringsModel ends up null and every later label lookup
        // would throw.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        thinkRightDB = new ThinkRightDB(context);
    }

    /**
     * Empties the shown rows without notifying the RecyclerView; the caller has to trigger a
     * refresh.
     */
    public void clearall() {
        try {
            this.feedDataArrayList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        ContentDataPortletDetails feed = feedDataArrayList.get(position);
        return CommonUtility.getDayLayoutType(mContext, feed);
    }

    /**
     * portletsDetails must be set before the first bind, since onBindViewHolder reads it
     * unconditionally. Binding happens on a later layout pass, so setting it after the notify
     * still takes effect. The item is appended at the end and reported as inserted there.
     */
    public void insertItem(PortletsDetailsModel portletsDetails, ContentDataPortletDetails feed, int pos, Boolean isListComplete) {
        feedDataArrayList.add(feed);
        notifyItemInserted(feedDataArrayList.size() - 1);
        // Stored after the notify; it is read by AnimateView on the next bind, so the flag in
        // force is the one from the latest insert.
        this.isListComplete = isListComplete;
        this.portletsDetails = portletsDetails;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        final ContentDataPortletDetails feed = feedDataArrayList.get(position);
        // Queried on every full bind, so rebinding via notifyItemChanged picks up the latest
        // download status written by the worker.
        FileModel fileModel = thinkRightDB.getFileByContentId(feed.getId(), feed.getContentTitle());

        hideShowViews(feedViewHolder, feed.getId(), fileModel);
        feedViewHolder.tv_title.setText(feed.getContentTitle());

        // A child package name containing "daybyday" (any case) labels rows "Day N", anything else
        // "Chapter N"; position 0 shows 1.
        if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday")) {
            feedViewHolder.tvDay.setText(stringsModel.getData().getTextDay() + " " + String.valueOf(position + 1));
        } else {
            feedViewHolder.tvDay.setText(stringsModel.getData().getChapterText() + " " + String.valueOf(position + 1));
        }

        // view2 is the connector above the card, so the first row hides it to start the path
        // cleanly.
        if (position == 0) {
            feedViewHolder.view2.setVisibility(View.GONE);
        } else {
            feedViewHolder.view2.setVisibility(View.VISIBLE);
        }

        // Path drawings alternate sides: odd positions use the right-turning segment and even
        // positions the left-turning one, e.g. position 3 is odd, so it gets ic_path_r_t; the last
        // row of completeList instead hides view1 so the path ends there.
        if (position != completeList.size() - 1) {
            if (isOdd(position)) {
                feedViewHolder.img_path.setImageResource(R.drawable.ic_path_r_t);
            } else {
                feedViewHolder.img_path.setImageResource(R.drawable.ic_path_l_t);
            }
        } else {
            feedViewHolder.view1.setVisibility(View.INVISIBLE);
        }

        AnimateView(feedViewHolder);

        // An isViewed value of 0 marks the item incomplete and greys its path segment; any other
        // value counts as complete and uses the active colour.
        if (feedDataArrayList.get(position).getEngagement().getIsViewed() == 0) {
            feedViewHolder.tvComplete.setText(stringsModel.getData().getStatusIncomplete());
            feedViewHolder.img_path.setColorFilter(ContextCompat.getColor(mContext, R.color.inactive_path), PorterDuff.Mode.SRC_IN);
        } else {
            feedViewHolder.tvComplete.setText(stringsModel.getData().getStatusComplete());
            feedViewHolder.img_path.setColorFilter(ContextCompat.getColor(mContext, R.color.active_path), PorterDuff.Mode.SRC_IN);
        }

        feedViewHolder.tvContentPosition.setText(String.valueOf(position + 1));

        // The first audio thumbnail is used; if any part of the chain is missing the lookup fails,
        // mediaResource stays null and the image is left unchanged.
        String mediaResource = null;
        try {
            mediaResource = feed.getEntities().getAudio().getThumbImage().get(0);
        } catch (Exception e) {
        }
        try {
            if (!mediaResource.isEmpty()) {
                Uri uri = Uri.parse(mediaResource);
                feedViewHolder.feed_imageView.setImageURI(uri);
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        // Card tap: a visible lock icon means paid content, so the subscription screen opens
        // instead of the item.
        feedViewHolder.cardParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (feedViewHolder.ic_lock.getVisibility() == View.VISIBLE) {
                    showSubscriptionDialog();
                } else {
                    // Only rows after the first are gated, and only for "daybyday" or "onebyone"
                    // packages; all other taps go straight to onItemClick.
                    if (position > 0 && (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday") ||
                            (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone")))) {
                        long currentTS = 0, previousTS;
                        // Both times are cut to whole seconds, and the difference is multiplied
                        // back to milliseconds for toHours, e.g. a previous view 30 hours before
                        // nowDate gives 108000 s, then 108000000 ms, then 30 hours.
                        currentTS = nowDate.getTime().getTime() / 1000;
                        newDate.setTimeInMillis(feedDataArrayList.get(position - 1).getEngagement().getView_date());
                        previousTS = newDate.getTime().getTime() / 1000;

                        long mills = currentTS - previousTS;
                        int hours = 0;
                        // A previous view date of 0 means never viewed, so hours stays 0 and a
                        // day-by-day item stays closed.
                        if (feedDataArrayList.get(position - 1).getEngagement().getView_date() != 0) {
                            hours = (int) TimeUnit.MILLISECONDS.toHours(mills * 1000);
                        }

                        // Day-by-day opens only after at least 24 whole hours since the previous
                        // item was viewed; one-by-one opens once the previous item's isViewed is
                        // 1.
                        if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday") &&
                                hours >= 24) {
                            iDayJourneyActions.onItemClick(position);
                        } else if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone") &&
                                feedDataArrayList.get(position - 1).getEngagement().getIsViewed() == 1) {
                            iDayJourneyActions.onItemClick(position);
                        } else {
                            // Blocked tap: the dialog body depends on the mode, and stays empty if
                            // the package name matches neither check here.
                            String body = "";

                            if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone")) {
                                body = stringsModel.getData().getOneByOneNotSeen();
                            } else if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday")) {
                                body = stringsModel.getData().getDayBydayNotSeen();
                            }

                            DialogLottieTwoButtons.newInstance(mContext.getString(R.string.btn_ok),
                                    "Journey Incomplete",
                                    body,
                                    new IDialogHandler() {
                                        @Override
                                        public void onUpdate(Object msg) {

                                        }

                                        @Override
                                        public void onDialogDismiss(Object msg) {

                                        }
                                    })
                                    .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LearnMoreDialog");
                        }
                    } else {
                        iDayJourneyActions.onItemClick(position);
                    }

                }

            }
        });

        // When lock display is enabled by getShowLockUnLock returning false, every item whose
        // customone metadata is not "Free" (case-insensitive) shows the lock and hides the
        // download button; otherwise all items are downloadable.
        if (!CommonUtility.getShowLockUnLock(mContext)) {

            if (!feed.getMetadata().getCustomone().equalsIgnoreCase("Free")) {
                feedViewHolder.ic_lock.setVisibility(View.VISIBLE);
                feedViewHolder.ibtDownload.setVisibility(View.GONE);
            } else {
                feedViewHolder.ic_lock.setVisibility(View.GONE);
                feedViewHolder.ibtDownload.setVisibility(View.VISIBLE);
            }
        } else {
            feedViewHolder.ic_lock.setVisibility(View.GONE);
            feedViewHolder.ibtDownload.setVisibility(View.VISIBLE);
        }

        feedViewHolder.ibtDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling first makes taps within the next two seconds do nothing, so one tap
                // cannot start the same download twice.
                feedViewHolder.ibtDownload.setEnabled(false);

                // Only a subscriber status of 2 may download; any other value opens the
                // subscription screen.
                if (CommonUtility.isValidSubscriber(mContext) != 2) {
                    CommonUtility.openSubscription(mContext, "");
                } else {
                    try {
                        // Same day-by-day and one-by-one gating as the card tap, but a passing
                        // check starts a download instead of opening the item.
                        if (position > 0 && (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday") ||
                                (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone")))) {
                            long currentTS = 0, previousTS;
                            currentTS = nowDate.getTime().getTime() / 1000;
                            newDate.setTimeInMillis(feedDataArrayList.get(position - 1).getEngagement().getView_date());
                            previousTS = newDate.getTime().getTime() / 1000;

                            long mills = currentTS - previousTS;
                            int hours = 0;
                            if (feedDataArrayList.get(position - 1).getEngagement().getView_date() != 0) {
                                hours = (int) TimeUnit.MILLISECONDS.toHours(mills * 1000);
                            }

                            if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday") &&
                                    hours >= 24) {
                                // The portlet description is stored with the file record so the
                                // downloads screen can show it.
                                downloadContent(feed, portletData.getMap_portlet_data().getDescription(), feedViewHolder, position);
                            } else if(portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone") &&
                                    feedDataArrayList.get(position-1).getEngagement().getIsViewed() == 1){
                                downloadContent(feed, portletData.getMap_portlet_data().getDescription(), feedViewHolder, position);
                            } else {
                                String body = "";
                                if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone")) {
                                    body = stringsModel.getData().getOneByOneNotSeen();
                                } else if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday")) {
                                    body = stringsModel.getData().getDayBydayNotSeen();
                                }

                                DialogLottieTwoButtons.newInstance(mContext.getString(R.string.btn_ok),
                                        "Journey Incomplete",
                                        body,
                                        new IDialogHandler() {
                                            @Override
                                            public void onUpdate(Object msg) {

                                            }

                                            @Override
                                            public void onDialogDismiss(Object msg) {

                                            }
                                        })
                                        .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LearnMoreDialog");
                            }

                        } else {
                            downloadContent(feed, portletData.getMap_portlet_data().getDescription(), feedViewHolder, position);
                        }
                    } catch (Exception e) {
                    }
                }

                // Re-enable the button after a short delay to ignore repeated taps
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        feedViewHolder.ibtDownload.setEnabled(true);
                    }
                }, 2000);
            }
        });


    }

    /**
     * Plays the slide-in of the path for a newly bound row while the list is still being filled.
     */
    private void AnimateView(final FeedViewHolder feedViewHolder) {
        if (!isListComplete) {

            if (feedViewHolder.img_path_overlay.getVisibility() == View.VISIBLE) {
                // The overlay slides down by journey_path_height over 500 ms; fillAfter keeps it
                // at the end position until it is hidden.
                float from_y = mContext.getResources().getDimension(R.dimen.journey_path_height);
                Animation animation = new TranslateAnimation(
                        0.0f, 0.0f,  // Start and end values for the X axis
                        0.0f, from_y); // Start and end values for the Y axis
                animation.setDuration(500); // duration of animation
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        feedViewHolder.img_path_overlay.setVisibility(View.GONE);
                        if (feedViewHolder.cardParentView.getVisibility() == View.INVISIBLE) {
                            YoYo.with(Techniques.FadeIn)
                                    .duration(100)
                                    .repeat(0)
                                    .playOn(feedViewHolder.cardParentView);
                            feedViewHolder.cardParentView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                feedViewHolder.img_path_overlay.startAnimation(animation);
            } else {
                feedViewHolder.cardParentView.setVisibility(View.VISIBLE);
            }


        } else {
            // A complete list skips the animation: card shown, overlay removed.
            feedViewHolder.cardParentView.setVisibility(View.VISIBLE);
            feedViewHolder.img_path_overlay.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_meditation_courses, viewGroup, false);
        return new FeedViewHolder(view);
    }

    /**
     * Asks for write access to external storage; mContext must be an Activity for the request and
     * rationale calls.
     */
    public void requestPermissions() {


        int storage_permissionCheck = ContextCompat.checkSelfPermission(
                mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);


        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {

            // When no rationale is needed the system prompt is shown; when one is needed, a dialog
            // explains why and its OK button opens this app's details page in system settings.
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            } else {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == DialogInterface.BUTTON_POSITIVE) {

                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                            intent.setData(uri);
                            mContext.startActivity(intent);
                        }
                    }
                };

                new AlertDialog.Builder(mContext).setMessage(stringsModel.getData().getStoragePermission())
                        .setPositiveButton(mContext.getString(R.string.btn_ok), listener).show();
            }

        } else if (storage_permissionCheck != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_STORAGE);

        }


    }

    /**
     * Rebinds every row whose id matches the file id ignoring case; the full bind re-reads the DB,
     * so the button shows the file's new status.
     */
    public void updateItem(FileModel fileModel) {
        for (int currentIndex = 0; currentIndex < feedDataArrayList.size(); currentIndex++) {
            if (feedDataArrayList.get(currentIndex).getId().equalsIgnoreCase(fileModel.getId())) {
                int myInt = currentIndex;
                ContentDataPortletDetails fileModelObj = feedDataArrayList.get(currentIndex);
                feedDataArrayList.set(myInt, fileModelObj);
                notifyItemChanged(currentIndex);
            }
        }
    }

    /**
     * Same rebind as updateItem, keyed by a bare id, for a download that failed.
     */
    public void updateItemOnError(String id) {
        for (int currentIndex = 0; currentIndex < feedDataArrayList.size(); currentIndex++) {
            if (feedDataArrayList.get(currentIndex).getId().equalsIgnoreCase(id)) {
                int myInt = currentIndex;
                ContentDataPortletDetails fileModelObj = feedDataArrayList.get(currentIndex);
                feedDataArrayList.set(myInt, fileModelObj);
                notifyItemChanged(currentIndex);
            }
        }
    }

    /**
     * Passes the FileModel as a payload, so matching rows get the partial bind below instead of a
     * full rebind with its animation and DB query.
     */
    public void updateProgress(FileModel progress) {

        for (int myInt = 0; myInt < feedDataArrayList.size(); myInt++) {
            if (feedDataArrayList.get(myInt).getId().equalsIgnoreCase(progress.getId())) {
                notifyItemChanged(myInt, progress);
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        FeedViewHolder feedViewHolder = (FeedViewHolder)holder;
        // No payload means a normal change; the base implementation forwards to the full
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (payloads.get(0) instanceof FileModel) {
                FileModel progress = (FileModel) payloads.get(0);
                Log.d("Yoga_inProgress:", progress.getTitle() + "-" + progress.getStatus());
                // Only a DOWNLOADING payload changes the row, setting the ring to the reported
                // progress and showing its percent text; other statuses wait for a full rebind.
                if (progress.getStatus() == FileStatus.DOWNLOADING.getValue()) {
                    feedViewHolder.ibtDownload.setProgress(progress.getProgress());
                    feedViewHolder.ibtDownload.setBackgroundResource(R.drawable.white_circle);
                    feedViewHolder.ibtDownload.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    feedViewHolder.ibtDownload.setShowText(true);
                }

            }
        }

    }

    /**
     * Returns true unconditionally, so downloadContent always goes on to the memory check and
     * never reaches requestPermissions.
     */
    public Boolean checkPermission() {

        return true;
    }


    /**
     * Holds one row's views; the adapter reads its private fields directly since it is an inner
     * class.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private SimpleDraweeView feed_imageView;
        private View view1, view2, img_path_overlay;
        private ImageView img_path, ic_lock;
        /**
         * Serves both as the download button and as the progress ring while a download runs.
         */
        private DonutProgress ibtDownload;
        private CardView cardParentView;
        private TextView tvDay, tvComplete, tvContentPosition;

        public FeedViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            feed_imageView = (SimpleDraweeView) itemView.findViewById(R.id.feed_imageView);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
            img_path = (ImageView) itemView.findViewById(R.id.img_path);
            img_path_overlay = itemView.findViewById(R.id.img_path_overlay);
            ic_lock = (ImageView) itemView.findViewById(R.id.ic_lock);
            ibtDownload = itemView.findViewById(R.id.ibtDownload);
            cardParentView = itemView.findViewById(R.id.cardParentView);
            tvDay = itemView.findViewById(R.id.tvDay);
            tvComplete = itemView.findViewById(R.id.tvComplete);
            tvContentPosition = itemView.findViewById(R.id.tvContentPosition);

        }
    }

    /**
     * Tests the lowest bit, e.g. 3 & 1 = 1 is odd, 4 & 1 = 0 is even; used to alternate path
     * drawings.
     */
    public boolean isOdd(int val) {
        return (val & 0x01) != 0;
    }

    /**
     * Replaces the shown list reference without notifying, so the view only reflects it after a
     * later notify or layout.
     */
    public void setFeedDataArrayList(ArrayList<ContentDataPortletDetails> feedDataArrayList) {
        this.feedDataArrayList = feedDataArrayList;
    }

    /**
     * The listener must be set before any download starts, as downloadAudioFile and
     * updateDownloadQueue call it without a null check.
     */
    public void setItemListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the target path and file name, then on a background thread creates the download
     * record and hands it to the listener's worker.
     */
    private void downloadAudioFile(ContentDataPortletDetails feed, String description, FeedViewHolder vHolder, int position) {
        try {

            String authorName, courseName;
            String duration = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000);

            // The author comes from the portlet's master name when portlet data and its map exist,
            // else from the item's first singer; the course name is always the item's portlet
            // title.
            if (portletData != null) {
                if(portletData.getMap_portlet_data() != null) {
                    authorName = portletData.getMap_portlet_data().getMaster_name();
                    courseName = feed.getPortletTitle();
                } else {
                    authorName = feed.getMetadata().getSinger().get(0);
                    courseName = feed.getPortletTitle();
                }
            } else {
                authorName = feed.getMetadata().getSinger().get(0);
                courseName = feed.getPortletTitle();
            }
            final String finalAuthorName = authorName;
            final String finalCourseName = courseName;

            // Files go into a per-course subfolder of the app's external files directory.
            String folderName = "Library of Courses New" + "/" + finalCourseName;

            String fileNameStr = feed.getContentTitle();
            // Question marks are stripped from the title before it becomes a file name, e.g. "Calm
            // Mind?" gives the duration text, then "Time", then "Calm Mind.mp3".
            if (fileNameStr.contains("?")) {
                fileNameStr = fileNameStr.replace("?", "");
            }

            final String fileName = duration + "Time" + fileNameStr + ".mp3";
            String url = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();

            String _ExternalPath = mContext.getExternalFilesDir(folderName).getAbsolutePath();

            File dest = new File(_ExternalPath);
            if (!dest.exists()) {
                dest.mkdirs();
            }
            final File newFile = new File(dest, fileName);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // An existing record for this content means it is already known to the
                    // download system, so no second row is inserted.
                    final FileModel fileModelQueue = thinkRightDB.getFileByContentId(feed.getId(), feed.getContentTitle());
                    if (null == fileModelQueue) {
                        int status = 0;
                        // Only one file downloads at a time: if any row is DOWNLOADING this one is
                        // QUEUED, otherwise it starts as DOWNLOADING and its ring is reset to 0 on
                        // the UI thread.
                        if (thinkRightDB.getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            status = FileStatus.QUEUE.getValue();
                        } else {
                            status = FileStatus.DOWNLOADING.getValue();
                            App.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    vHolder.ibtDownload.setProgress(0);
                                    vHolder.ibtDownload.setBackgroundResource(R.drawable.white_circle);
                                    vHolder.ibtDownload.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                                    vHolder.ibtDownload.setShowText(true);
                                }
                            });
                        }
                        final FileModel fileModel = new FileModel(feed.getId(), "", feed.getContentTitle(), newFile.getAbsolutePath(), 0, 0, status, "", duration, "0", false,
                                folderName, fileName, gson.toJson(feed), url, FileType.COURSESLIST.getValue(), stringsModel.getData().getDownloadSection3(), finalCourseName,
                                position, "", finalAuthorName, System.currentTimeMillis() / 1000, description);

                        // The record is written before the worker starts, so the worker and later
                        // binds find it in the DB.
                        thinkRightDB.insertFile(fileModel);

                        listener.onStartWorker(fileModel);
                        // A DOWNLOADING start also starts workers for files already waiting in the
                        // queue.
                        updateDownloadQueue(status, fileModel.getId());

                        App.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // An empty file is created at the target path on the UI thread,
                                // then the button is redrawn from the new record's status.
                                File newFile = new File(fileModel.getFilePath());
                                if (!newFile.exists()) {
                                    try {
                                        newFile.createNewFile();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                hideShowViews(vHolder, feed.getId(), fileModel);
                            }
                        });
                    } else {
                        Log.d("File ", "already in queue");
                        // For a file already recorded, any status other than NEW opens the
                        // downloads screen instead of starting again.
                        startDownloadActivity(fileModelQueue.getStatus());
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks connectivity, logs a download analytics event, then checks permission and free memory
     * before handing off to downloadAudioFile.
     */
    private void downloadContent(ContentDataPortletDetails feed, String description, FeedViewHolder vHolder, int position) {

        if (CommonUtility.isConnected(mContext)) {
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2(feed.getId() + "");
                jetAnalyticsModel.setParam3(storeId + "");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Download");
                jetAnalyticsModel.setParam6(feed.getMap_portlet_data().getMaster_name());
                jetAnalyticsModel.setParam7(feed.getPortletTitle());
                jetAnalyticsModel.setParam8(feed.getContentTitle());
                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                jetAnalyticsModel.setMoenageTrackEvent("On Download Button Click");

                // Analytics errors are caught and logged so they never block the download.
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (checkPermission()) {

                // With too little memory a bottom sheet is shown instead; its callbacks do
                // nothing, and the cast requires mContext to be a
                // MeditationCoursesDetailActivityVS2.
                if (CommonUtility.isMemoryAvailable()) {
                    downloadAudioFile(feed, description, vHolder, position);
                } else {

                    LowMemoryBottomSheet bottomSheet = LowMemoryBottomSheet.getInstance(new Bundle(), new iCallback() {
                        @Override
                        public void onSuccess(Object data) {

                        }

                        @Override
                        public void onFailed(Object error) {

                        }
                    });
                    bottomSheet.show(((MeditationCoursesDetailActivityVS2) mContext).getSupportFragmentManager(), "LowMemBottomSheet");

                }
            } else {
                requestPermissions();
            }

        } else {
            // Offline taps only show a short toast; nothing is recorded.
            Toast.makeText(mContext, mContext.getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Maps a download record to the button's look: none shows the download icon, DOWNLOADING the
     * ring with current progress, QUEUE, PAUSED and COMPLETED their own icons with progress 0; any
     * other status leaves the button as it was.
     */
    private void hideShowViews(FeedViewHolder vHolder, String contentId, FileModel fileModel) {

        if (fileModel == null) {
            vHolder.ibtDownload.setBackgroundResource(R.drawable.ic_meditation_download);
            vHolder.ibtDownload.setProgress(0);
            vHolder.ibtDownload.setShowText(false);
        } else if (fileModel.getStatus() == FileStatus.DOWNLOADING.getValue()) {
            vHolder.ibtDownload.setProgress(fileModel.getProgress());
            vHolder.ibtDownload.setBackgroundResource(R.drawable.white_circle);
            vHolder.ibtDownload.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        } else if (fileModel.getStatus() == FileStatus.QUEUE.getValue()) {
            vHolder.ibtDownload.setBackgroundResource(R.drawable.ic_queue);
            vHolder.ibtDownload.setProgress(0);
            vHolder.ibtDownload.setShowText(false);
        } else if (fileModel.getStatus() == FileStatus.PAUSED.getValue()) {
            vHolder.ibtDownload.setBackgroundResource(R.drawable.ic_resume28);
            vHolder.ibtDownload.setProgress(0);
            vHolder.ibtDownload.setShowText(false);
        } else if (fileModel.getStatus() == FileStatus.COMPLETED.getValue()) {
            vHolder.ibtDownload.setBackgroundResource(R.drawable.ic_download_done);
            vHolder.ibtDownload.setProgress(0);
            vHolder.ibtDownload.setShowText(false);
        }
    }

    /**
     * Runs only for a file started as DOWNLOADING, and starts a worker for every QUEUED file
     * except the one with this id, on the UI thread.
     */
    private void updateDownloadQueue(int status, String id) {
        if (status == FileStatus.DOWNLOADING.getValue()) {
            List<FileModel> queueList = thinkRightDB.getFilesByStatus(FileStatus.QUEUE.getValue());
            App.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (FileModel file : queueList) {
                        if (!id.equalsIgnoreCase(file.getId())) {
                            listener.onStartWorker(file);
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens the downloads screen for the courses section unless the status is NEW, and returns
     * whether it did so.
     */
    private boolean startDownloadActivity(int status) {
        boolean alreadyInQueue = false;
        if (status != FileStatus.NEW.getValue()) {
            alreadyInQueue = true;
            Intent intent = new Intent(mContext, GoToDownloadsActivity.class);
            intent.putExtra("screen_name", stringsModel.getData().getDownloadSection3());
            mContext.startActivity(intent);
        }
        return alreadyInQueue;
    }

    private void showSubscriptionDialog() {
        CommonUtility.openSubscription(mContext, "");
    }

    /**
     * onStartWorker is called once per file that should begin or continue downloading, both for
     * the new record and for files already queued.
     */
    public interface ItemListener {
        void onStartWorker(FileModel fileModel);
    }
}
