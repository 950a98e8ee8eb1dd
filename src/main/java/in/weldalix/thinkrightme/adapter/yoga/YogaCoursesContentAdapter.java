/*
 * Shows a yoga course as a numbered vertical journey path in a RecyclerView, one card per item.
 * Items arrive one at a time through insertItem, which appends them to feedDataArrayList and keeps
 * the portlet details that the click handler later reads. onBindViewHolder fills each card
 * according to its content type and tints the path by viewed state. A click is forwarded to
 * iDayJourneyActions unless a day-by-day or one-by-one rule blocks it. The download methods run a
 * connectivity, permission and memory check, then record a FileModel in ThinkRightDB on a worker
 * thread and hand it and any queued files to the ItemListener, while updateItem, updateItemOnError
 * and updateProgress find rows by content id and ask the RecyclerView to rebind them.
 */
package in.weldalix.thinkrightme.adapter.yoga;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so every bind casts the holder to FeedViewHolder, and
 * onCreateViewHolder is the only place such holders are made.
 */
public class YogaCoursesContentAdapter extends RecyclerView.Adapter {

    /**
     * Cast to Activity, AppCompatActivity or MeditationCoursesDetailActivityVS2 on the permission,
     * dialog and low-memory paths, so on those paths it must be an instance of that class.
     */
    private Context mContext;
    /**
     * Rows actually shown. It starts empty and grows through insertItem, or it is replaced whole
     * by setFeedDataArrayList. getItemCount and every lookup by position read this list, not
     * completeList.
     */
    private List<ContentDataPortletDetails> feedDataArrayList;
    /**
     * Request code passed to ActivityCompat.requestPermissions; the result comes back to the
     * activity's onRequestPermissionsResult with this code.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    /**
     * Receives each FileModel that should start a download worker. It has to be set through
     * setItemListener before a download is triggered, because downloadAudioFile and
     * updateDownloadQueue call it without a null check.
     */
    private YogaCoursesContentAdapter.ItemListener listener;
    /**
     * Kept from the last insertItem call that had data. The click handler reads its child package
     * name for every position above 0.
     */
    private PortletsDetailsModel portletsDetails;
    Gson gson = new Gson();

    private ThinkRightDB thinkRightDB;
    private Hashtable<String, Boolean> fileProgress = new Hashtable<>();
    /**
     * Sent as param4 in the download analytics event.
     */
    private String THIS_SCREEN_NAME = "SCR_Course_Details";
    /**
     * Parsed once from the "app_strings" preference. It supplies the journey dialog messages, the
     * storage permission text and the download section name. Gson returns null for a null string,
     * so the preference must be present before those paths run.
     */
    private AppStringsModel stringsModel;
    /**
     * Receives the adapter position whenever a click is allowed through.
     */
    iDayJourneyActions iDayJourneyActions;
    private int storeId;
    /**
     * Holds the isLast flag from the most recent insertItem call. AnimateView reads it to decide
     * between sliding the path overlay and showing the card at once.
     */
    private boolean isListComplete;

    /**
     * The full course list. Only its size is used: completeList.size() - 1 marks the last row of
     * the path, even while fewer rows have been inserted into feedDataArrayList.
     */
    private List<ContentDataPortletDetails> completeList;
    private Calendar newDate;
    /**
     * Captured once at construction, so the day-by-day check measures up to the moment the adapter
     * was built, not up to the click.
     */
    private Calendar nowDate;
    /**
     * When it and its map portlet data are non-null, its master name becomes the author recorded
     * for downloads; otherwise the item's first singer is used.
     */
    private ContentPortletData portletData;

    /**
     * The visible list starts empty even though completeList is given. Rows appear only through
     * insertItem or setFeedDataArrayList.
     */
    public YogaCoursesContentAdapter(Context mContext, int storeId, List<ContentDataPortletDetails> completeList, ContentPortletData portletData, iDayJourneyActions iDayJourneyActions) {
        this.mContext = mContext;
        this.storeId = storeId;
        this.iDayJourneyActions = iDayJourneyActions;
        this.feedDataArrayList = new ArrayList<>();
        this.completeList = completeList;
        this.isListComplete = false;
        this.portletData = portletData;
        this.nowDate = Calendar.getInstance();
        this.newDate = Calendar.getInstance();
        this.stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        this.thinkRightDB = new ThinkRightDB(mContext);


    }

    /**
     * Empties the list but sends no change notification, so the caller has to notify the
     * RecyclerView before it lays out again.
     */
    public void clearall() {
        try {
            feedDataArrayList.clear();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }

    /**
     * The type comes from CommonUtility.getDayLayoutType, but onCreateViewHolder inflates
     * item_yoga_courses whatever type it gets.
     */
    @Override
    public int getItemViewType(int position) {

        ContentDataPortletDetails data = feedDataArrayList.get(position);
        return CommonUtility.getDayLayoutType(mContext, data);

    }


    /**
     * The item is always appended to the end of the list and reported as inserted there, whatever
     * pos is. A null portletsDetails, or one without data, leaves the
     * previous details in place, and the click handler needs those details for every position
     * above 0.
     */
    public void insertItem(PortletsDetailsModel portletsDetails, ContentDataPortletDetails contentPortletData, int pos,
                           Boolean isLast) {
        feedDataArrayList.add(contentPortletData);
        notifyItemInserted(feedDataArrayList.size() - 1);
        // Each call overwrites the flag, so the value from the last item inserted is the one
        // AnimateView sees.
        this.isListComplete = isLast;
        if ((portletsDetails != null) && (portletsDetails.getData() != null))
            this.portletsDetails = portletsDetails;
    }


    /**
     * Full bind. It sets the connectors and the path shape by position, tints by viewed state,
     * fills text and thumbnail by content type, and installs the journey click rule.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedViewHolder mHolder = (FeedViewHolder) holder;

        ContentDataPortletDetails data = feedDataArrayList.get(position);
        mHolder.tvContentTitle.setText(data.getContentTitle());
        // view1 is hidden only on row 0. view2 is set visible here on every bind and hidden again
        // below only on the row at completeList's last index.
        if (position == 0) {
            mHolder.view1.setVisibility(View.INVISIBLE);
            mHolder.view2.setVisibility(View.VISIBLE);

        } else {
            mHolder.view1.setVisibility(View.VISIBLE);
            mHolder.view2.setVisibility(View.VISIBLE);
        }

        // The path image alternates with parity: for example, position 3 is odd and gets
        // ic_path_r_t, and position 4 gets ic_path_l_t. The last row of completeList hides the
        // path and view2 instead.
        if (position != completeList.size() - 1) {
            if (isOdd(position))
                mHolder.img_path.setImageResource(R.drawable.ic_path_r_t);
            else
                mHolder.img_path.setImageResource(R.drawable.ic_path_l_t);
        } else {
            mHolder.view2.setVisibility(View.INVISIBLE);
            mHolder.img_path.setVisibility(View.INVISIBLE);
        }

        // Both branches hide ic_complete_incomplete and set the same background. They differ only
        // in the path tint (inactive_path versus yoga_count_line_color) and the count badge tint.
        if (feedDataArrayList.get(position).getEngagement().getIsViewed() == 0) {
            mHolder.img_path.setColorFilter(ContextCompat.getColor(mContext, R.color.inactive_path), PorterDuff.Mode.SRC_IN);
            mHolder.ic_complete_incomplete.setVisibility(View.GONE);
            mHolder.rel_item_yoga_courses.setBackgroundResource(R.drawable.round_border_gray_meditation);
            mHolder.tvContentCount.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.yoga_count_line_color)));

        } else {
            mHolder.img_path.setColorFilter(ContextCompat.getColor(mContext, R.color.yoga_count_line_color), PorterDuff.Mode.SRC_IN);
            mHolder.tvContentCount.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.yoga_count_background_color)));
            mHolder.rel_item_yoga_courses.setBackgroundResource(R.drawable.round_border_gray_meditation);
            mHolder.ic_complete_incomplete.setVisibility(View.GONE);

        }
        // The badge is 1-based, so position 0 shows "1".
        mHolder.tvContentCount.setText(String.valueOf(position + 1));

        // Content types are compared case-insensitively. Video and audio read the first thumbnail
        // of their own entity, and any other type is treated as a news article.
        if (data.getContentType().equalsIgnoreCase("video")) {

            // Shows the first singer only when the list exists, is non-empty and its first entry
            // is non-null; otherwise it clears the text so a recycled holder shows no stale name.
            if (data.getMetadata().getSinger() != null && !data.getMetadata().getSinger().isEmpty() && data.getMetadata().getSinger().get(0) != null) {
                mHolder.tvSingerName.setText(data.getMetadata().getSinger().get(0));
            } else {
                mHolder.tvSingerName.setText("");
            }


            // Duration is stored in seconds and formatted by TimeUtility.secondsToMinute.
            mHolder.tvTime.setText(TimeUtility.secondsToMinute(data.getMetadata().getDuration()));
            Uri uri = Uri.parse(data.getEntities().getVideo().getThumbImage().get(0));
            mHolder.img_thumb.setImageURI(uri);

        } else if (data.getContentType().equalsIgnoreCase("audio")) {

            if (data.getMetadata().getSinger() != null && !data.getMetadata().getSinger().isEmpty() && data.getMetadata().getSinger().get(0) != null) {
                mHolder.tvSingerName.setText(data.getMetadata().getSinger().get(0));
            } else {
                mHolder.tvSingerName.setText("");
            }


            mHolder.tvTime.setText(TimeUtility.secondsToMinute(data.getMetadata().getDuration()));
            Uri uri = Uri.parse(data.getEntities().getAudio().getThumbImage().get(0));
            mHolder.img_thumb.setImageURI(uri);

        } else {

            // The news article's duration is narrowed to int before formatting. Duration and
            // source title come from the first article and the metadata.
            int dur = (int) data.getEntities().getNewsArticles().get(0).getDuration();
            String dur_disp = TimeUtility.secondsToMinute(dur);
            mHolder.tvTime.setText(dur_disp);
            mHolder.tvSingerName.setText(data.getMetadata().getNewsSourceTitle());
            // The thumbnail is replaced only for a non-empty URL. An empty or missing URL leaves
            // whatever image the holder already showed, and any exception is logged rather than
            // stopping the bind.
            try {
                String mediaThumbUrl = data.getEntities().getNewsArticles().get(0).getMediaThumbUrl();
                if (mediaThumbUrl != null && !mediaThumbUrl.isEmpty()) {
                    Uri uri = Uri.parse(mediaThumbUrl);
                    mHolder.img_thumb.setImageURI(uri);
                }


            } catch (Exception ex) {
                Log.printStackTrace(ex);
            }

        }
        // The listener captures the position from this bind. Items above 0 are checked against the
        // item just before them in feedDataArrayList.
        mHolder.libraryItemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In day-by-day and one-by-one journeys an item opens only once the previous one allows it
                if (position > 0 && (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday") ||
                        portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone"))) {
                    // days is the difference of the two parsed timestamps, each divided by 1000,
                    // and it stays 0 when the previous item's view_date is 0 or parsing fails.
                    // Only its sign matters: any positive value opens a day-by-day item.
                    long days = 0;
                    newDate.setTimeInMillis(feedDataArrayList.get(position - 1).getEngagement().getView_date());
                    try {
                        long formattedStartDate = CommonUtility.gettimestamp(CommonUtility.parseDate(feedDataArrayList.get(position - 1).getEngagement().getView_date()));
                        long formattedNowDate = CommonUtility.gettimestamp(CommonUtility.parseDate(nowDate.getTime().getTime() / 1000));

                        days = feedDataArrayList.get(position - 1).getEngagement().getView_date() != 0 ? (formattedNowDate / 1000) - (formattedStartDate / 1000) : 0;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Day-by-day needs days > 0, and one-by-one needs the previous item's isViewed
                    // == 1. For example, with a one-by-one package, clicking position 2 while item
                    // 1 has isViewed 0 shows the dialog with getOneByOneNotSeen.
                    if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday")
                            && days > 0) {
                        iDayJourneyActions.onItemClick(position);
                    } else {
                        if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone") &&
                                feedDataArrayList.get(position - 1).getEngagement().getIsViewed() == 1) {
                            iDayJourneyActions.onItemClick(position);
                        } else {
                            String message = "";
                            if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("onebyone")) {
                                message = stringsModel.getData().getOneByOneNotSeen();

                            } else if (portletsDetails.getData().getPackageInformation().getChildPackageName().toLowerCase().contains("daybyday")) {

                                message = stringsModel.getData().getDayBydayNotSeen();
                            }
                            // Both dialog callbacks are empty, so the dialog only informs the user
                            // and nothing is opened. Showing it requires mContext to be an
                            // AppCompatActivity.
                            DialogLottieTwoButtons.newInstance(mContext.getString(R.string.btn_ok), "Journey Incomplete",
                                    message, new IDialogHandler() {
                                        @Override
                                        public void onUpdate(Object obj) {

                                        }

                                        @Override
                                        public void onDialogDismiss(Object obj) {

                                        }
                                    }).show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LearnMoreDialog");
                        }
                    }
                } else {
                    // Reached for position 0, or when the child package name contains neither
                    // "daybyday" nor "onebyone"; such clicks open without any check.
                    iDayJourneyActions.onItemClick(position);
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every view type; attaching is left to the RecyclerView (attachToRoot
        // false).
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_yoga_courses, parent, false);
        Log.e("" + YogaCoursesContentAdapter.class.getSimpleName(), "onCreateViewHolder_called");
        return new YogaCoursesContentAdapter.FeedViewHolder(view);
    }

    /**
     * When storage is denied and Android says no rationale is needed, the permission is requested
     * directly. When a rationale should be shown, a dialog with the stored permission text offers
     * a jump to this app's settings page.
     */
    public void requestPermissions() {

        int permissionStorage = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);


        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            } else {
                String message = stringsModel.getData().getStoragePermission();
                DialogInterface.OnClickListener permissionClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button acts. It opens the application details settings
                        // screen for this package, where the user can grant storage by hand.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package",
                                    mContext.getPackageName(), null);
                            intent.setData(uri);
                            mContext.startActivity(intent);
                        }
                    }
                };

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(mContext).
                                setMessage(message).setPositiveButton(mContext.getString(R.string.btn_ok), permissionClickListener);

                builder.show();
            }
        } else if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
            // No explanation needed, we can request the permission.
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_STORAGE);

        }
    }

    /**
     * Matches rows by id, ignoring case, and redraws every match with a full bind. The stored item
     * itself is left unchanged, so the row is redrawn from the data it already had.
     */
    public void updateItem(FileModel file) {

        for (int i = 0; i < feedDataArrayList.size(); i++) {

            if (feedDataArrayList.get(i).getId().equalsIgnoreCase(file.getId())) {

                feedDataArrayList.set(i, feedDataArrayList.get(i));
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Same lookup as updateItem but keyed by a bare id. Each matching row gets a full rebind.
     */
    public void updateItemOnError(String id) {
        for (int i = 0; i < feedDataArrayList.size(); i++) {
            if (feedDataArrayList.get(i).getId().equalsIgnoreCase(id)) {

                feedDataArrayList.set(i, feedDataArrayList.get(i));
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Passes the FileModel as a payload, so the payload overload of onBindViewHolder receives it
     * instead of the row being rebound from scratch.
     */
    public void updateProgress(FileModel file) {

        for (int i = 0; i < feedDataArrayList.size(); i++) {

            ContentDataPortletDetails feed = feedDataArrayList.get(i);
            if (feed.getId().equalsIgnoreCase(file.getId())) {
                notifyItemChanged(i, file);
            }
        }
    }

    /**
     * With a FileModel payload, it logs the file's title and status and leaves the views as they
     * are. With no payload, it calls super, which falls through to the full two-argument bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {

        FeedViewHolder mHolder = (FeedViewHolder) holder;
        if (!payloads.isEmpty()) {
            if (payloads.get(0) instanceof FileModel) {

                FileModel file = (FileModel) payloads.get(0);
                Log.d("Yoga_inProgress:", file.getTitle() + "-" + file.getStatus());
                if (file.getStatus() == FileStatus.DOWNLOADING.getValue()) {


                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Returns true whatever the permission state, so downloadContent always goes on to the memory
     * check and never calls requestPermissions.
     */
    public Boolean checkPermission() {
        return true;
    }

    /**
     * Caches the views of item_yoga_courses once per holder so binds don't search the layout
     * again.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContentTitle;
        private TextView tvSingerName;
        private TextView tvTime;
        private TextView tvContentCount;
        private SimpleDraweeView img_thumb;
        private View view1;
        private View view2;
        private CardView libraryItemCard;
        private ImageView img_path;
        private View img_path_overlay;
        private ImageView ic_lock;
        private ImageView ic_complete_incomplete;
        private RelativeLayout rel_item_yoga_courses;


        public FeedViewHolder(View itemView) {
            super(itemView);
            tvContentTitle = itemView.findViewById(R.id.tvContentTitle);
            tvSingerName = itemView.findViewById(R.id.tvSingerName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContentCount = itemView.findViewById(R.id.tvContentCount);
            img_thumb = itemView.findViewById(R.id.img_thumb);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
            img_path = itemView.findViewById(R.id.img_path);
            ic_lock = itemView.findViewById(R.id.ic_lock);
            // Hidden once at creation and never touched in bind, so the lock icon stays hidden on
            // every recycled holder.
            ic_lock.setVisibility(View.GONE);
            libraryItemCard = itemView.findViewById(R.id.libraryItemCard);
            ic_complete_incomplete = itemView.findViewById(R.id.ic_complete_incomplete);
            rel_item_yoga_courses = itemView.findViewById(R.id.rel_item_yoga_courses);
        }


    }

    /**
     * Tests the lowest bit, so it also holds for negatives: 5 gives 1 (odd), 4 gives 0, and -3 & 1
     * gives 1.
     */
    public boolean isOdd(int val) {
        return (val & 0x01) != 0;
    }

    /**
     * Stores the caller's list itself and sends no notification. Later insertItem calls append to
     * that same list, and the caller must notify the RecyclerView.
     */
    public void setFeedDataArrayList(ArrayList<ContentDataPortletDetails> feedDataArrayList) {
        this.feedDataArrayList = feedDataArrayList;
    }

    /**
     * While the list is still incomplete and the overlay is visible, it slides the overlay down by
     * journey_path_height over 500 ms; fillAfter keeps it at the end position. When the slide
     * ends, it hides the overlay and fades the card in if it was invisible. Once the list is
     * complete, the card shows and the overlay hides at once.
     */
    private void AnimateView(final YogaCoursesContentAdapter.FeedViewHolder feedViewHolder) {

        if (!isListComplete) {
            if (feedViewHolder.img_path_overlay.getVisibility() == View.VISIBLE) {
                Animation anim = new TranslateAnimation(0, 0, 0, mContext.getResources().getDimension(R.dimen.journey_path_height));
                anim.setDuration(500);
                anim.setFillAfter(true);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        feedViewHolder.img_path_overlay.setVisibility(View.GONE);


                        if (feedViewHolder.libraryItemCard.getVisibility() == View.INVISIBLE) {
                            YoYo.with(Techniques.FadeIn).duration(100).repeat(0).playOn(feedViewHolder.libraryItemCard);

                            feedViewHolder.libraryItemCard.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                feedViewHolder.img_path_overlay.startAnimation(anim);
            } else {
                feedViewHolder.libraryItemCard.setVisibility(View.VISIBLE);
            }
        } else {

            feedViewHolder.libraryItemCard.setVisibility(View.VISIBLE);
            feedViewHolder.img_path_overlay.setVisibility(View.GONE);

        }


    }

    public void setItemListener(YogaCoursesContentAdapter.ItemListener listener) {
        this.listener = listener;
    }

    /**
     * onStartWorker is called from the background thread in downloadAudioFile and from the UI
     * thread in updateDownloadQueue, so implementations must cope with either thread.
     */
    public interface ItemListener {
        void onStartWorker(FileModel fileModel);
    }

    /**
     * The steps run in order: connectivity, then an analytics event whose failures are only
     * printed, then the permission check, then free memory, then the download. With no connection
     * only a toast appears. With low memory a bottom sheet with empty callbacks is shown and
     * nothing is downloaded; that path casts mContext to MeditationCoursesDetailActivityVS2.
     */
    private void downloadContent(ContentDataPortletDetails feed, String screenName,
                                 YogaCoursesContentAdapter.FeedViewHolder holder, int adapterPos) {

        if (CommonUtility.isConnected(mContext)) {
            /*first in analytics*/
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2(String.valueOf(feed.getId()));
                jetAnalyticsModel.setParam3(String.valueOf(storeId));
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Download");
                jetAnalyticsModel.setParam6(feed.getMap_portlet_data().getMaster_name());
                jetAnalyticsModel.setParam7(feed.getPortletTitle());
                jetAnalyticsModel.setParam8(feed.getContentTitle());
                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                jetAnalyticsModel.setMoenageTrackEvent("On Download Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            /*end in analytics*/

            if (checkPermission()) {
                if (!CommonUtility.isMemoryAvailable()) {
                    Bundle bundle = new Bundle();
                    LowMemoryBottomSheet lowMemoryBottomSheet = LowMemoryBottomSheet.getInstance(bundle, new iCallback() {
                        @Override
                        public void onSuccess(Object obj) {

                        }

                        @Override
                        public void onFailed(Object obj) {

                        }
                    });
                    lowMemoryBottomSheet.show(((MeditationCoursesDetailActivityVS2) mContext).getSupportFragmentManager(), "LowMemBottomSheet");
                    return;
                }
                downloadAudioFile(feed, screenName, holder, adapterPos);

            } else {
                requestPermissions();
            }
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the target as <app external files>/Library of Courses New/<portlet
     * title>/<duration>Time<content title>.mp3. For example, the title "Why Yoga?" loses its '?'
     * and becomes "Why Yoga". Any exception here, including a null external files directory, is
     * caught and printed, and no download starts.
     */
    private void downloadAudioFile(ContentDataPortletDetails feed, final String courseDesc,
                                   YogaCoursesContentAdapter.FeedViewHolder holder, int adapterPos) {
        try {

            // The metadata duration is in seconds and is multiplied by 1000, since the file name
            // formatter takes milliseconds.
            final String audioDuration = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000);
            final String title;
            final String authorName;
            if (portletData != null && portletData.getMap_portlet_data() != null) {
                authorName = portletData.getMap_portlet_data().getMaster_name();
                title = feed.getPortletTitle();
            } else {
                authorName = feed.getMetadata().getSinger().get(0);
                title = feed.getPortletTitle();
            }
            final String fileFolderName = "Library of Courses New/" + title;

            String contentTitle = feed.getContentTitle();
            if (contentTitle.contains("?"))
                contentTitle = contentTitle.replace("?", "");

            final String filename = audioDuration + "Time" + contentTitle + ".mp3";
            final String audioLink = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();

            File folder = new File(mContext.getExternalFilesDir(fileFolderName).getAbsolutePath());
            if (!folder.exists()) {
                folder.mkdirs();
            }
            final File file = new File(folder, filename);

            // The database work runs off the UI thread. An existing record, matched by content id
            // and title, opens the downloads screen instead of queuing a second copy.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    FileModel already = thinkRightDB.getFileByContentId(feed.getId(), feed.getContentTitle());
                    if (already == null) {
                        int restStatus;
                        // Only one file is marked DOWNLOADING at a time. If any DOWNLOADING record
                        // exists, the new file is queued; otherwise it starts at once.
                        if (thinkRightDB.getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            restStatus = FileStatus.QUEUE.getValue();
                        } else {
                            restStatus = FileStatus.DOWNLOADING.getValue();
                            App.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }

                        final FileModel fileModel = new FileModel(feed.getId(), "", feed.getContentTitle(),
                                file.getAbsolutePath(), 0, 0, restStatus, "",
                                audioDuration, "0", false, fileFolderName, filename, gson.toJson(feed),
                                audioLink, FileType.COURSESLIST.getValue(), stringsModel.getData().getDownloadSection3(),
                                title, adapterPos, "",
                                authorName, System.currentTimeMillis() / 1000, courseDesc);
                        // The record is inserted before the listener is called, so the worker and
                        // updateDownloadQueue find it in the database.
                        thinkRightDB.insertFile(fileModel);

                        listener.onStartWorker(fileModel);
                        updateDownloadQueue(restStatus, fileModel.getId());
                        // Creates an empty file at the target path on the UI thread when none
                        // exists yet. An IOException is only printed.
                        App.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                File fileC = new File(fileModel.getFilePath());
                                if (!fileC.exists()) {
                                    try {
                                        fileC.createNewFile();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });

                    } else {
                        Log.d("File ", "already in queue");
                        startDownloadActivity(already.getStatus());
                    }
                }
            });
            thread.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens GoToDownloadsActivity, with the download section name as screen_name, for any status
     * other than NEW, and returns true. A NEW record returns false and opens nothing.
     */
    private boolean startDownloadActivity(int status) {
        if (status != FileStatus.NEW.getValue()) {
            Intent intent = new Intent(mContext, GoToDownloadsActivity.class);
            intent.putExtra("screen_name", stringsModel.getData().getDownloadSection3());
            mContext.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Acts only when the new file was given DOWNLOADING. It reads every QUEUE record on the
     * calling thread, then on the UI thread hands each one except the new id to the listener. For
     * example, adding C while none is downloading and A and B are queued restarts workers for A
     * and B.
     */
    private void updateDownloadQueue(int status, final String itemId) {
        if (status == FileStatus.DOWNLOADING.getValue()) {
            final List<FileModel> queueList = thinkRightDB.getFilesByStatus(FileStatus.QUEUE.getValue());
            App.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (FileModel fileModel : queueList) {
                        if (!itemId.equalsIgnoreCase(fileModel.getId())) {

                            listener.onStartWorker(fileModel);
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens the subscription flow with an empty second argument.
     */
    private void showSubscriptionDialog() {
        CommonUtility.openSubscription(mContext, "");
    }

}
