/*
 * Shows details for one downloaded file taken from a parcelable list and a position passed in the
 * intent, for either audio meditation or video, as chosen by the "from_video" extra. onCreate
 * binds the views, fills title, author and duration, and seeds the warm-up and silence times.
 * onClick then routes each tapped view: remove the download, share, pick warm-up or silence times,
 * or start playback. Playback is gated on a stored subscription that is still valid, and then
 * opens the offline video player or the offline audio player. The time pickers rewrite warmUpTime
 * and silenceTime, which are passed to the audio player.
 */
package in.weldalix.thinkrightme.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogMeditationTimePicker;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.databinding.OfflineActivityContentDetailsBinding;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.subscription.SubscriptionDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class OfflineContentDetailsActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Request code passed with the storage permission request.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    private Context mContext;
    private ImageButton ibtDownload;
    private ImageView ivParentView;
    private TextView tvStart, tvContentTitle, tvYogaContentTitle, tvContentDesc, tvYogaContentDesc, tvSingerName, tvYogaSingerName, tvSilenceTime, tvWarmUpTime;
    private TextView tvDuration;
    private AppStringsModel stringsModel;
    private ArrayList<String> timerArray;
    private RelativeLayout lytMeditation, lytYoga;
    /**
     * Clock-style strings built from the picked labels, such as "00:00:05", and sent to the audio
     * player as extras.
     */
    private String warmUpTime = "", silenceTime = "";
    private Gson gson;
    private ThinkRightDB thinkRightDB;
    /**
     * The item at contentPosition in contentList, set in onCreate and used by the remove and
     * detail code.
     */
    private FileModel feed;
    private List<FileModel> contentList;
    private int contentPosition;
    private boolean isFromVideo;
    private ImageView ibtFavourite;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // One listener serves the back, remove, share, start, warm-up and silence views, so a view
        // must be registered in onCreate to reach this branch chain.
        int id = view.getId();
        if (id == R.id.ibtNavigationBack) {
            finish();
        } else if (id == R.id.ibtDownload) {
            // The remove button (ibtDownload, which shows a remove icon) asks for confirmation. In
            // the handler's onDialogDismiss callback, the file on disk is deleted, its database
            // row is removed by id and title, and the screen closes.
            CommonUtility.showConfirmationDialog(mContext, mContext.getString(R.string.you_wish_to_proceed), "Yes", new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object data) {
                    //delete file
                    new File(feed.getFilePath()).delete();
                    //delete from DB
                    thinkRightDB.removeFile(feed.getId(), feed.getTitle());
                    finish();
                }

                @Override
                public void onUpdate(Object data) {

                }
            });
        } else if (id == R.id.ibtShare) {
            // Shares the plain-text app share string from the cached strings model through a
            // system chooser.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, stringsModel.getData().getAppShareText());
            mContext.startActivity(Intent.createChooser(share, "Share using.."));
        } else if (id == R.id.rlStartMeditation) {
            try {
                // The subscription is read as JSON from a stored preference. A missing preference,
                // or a code other than 200, leaves expDate at 0, and the check below then fails.
                SubscriptionDetails subscription = gson.fromJson(ReturningClass.getStringPref(mContext, "subscriptioninfo"), SubscriptionDetails.class);
                Date currentdate = null;
                long expDate = 0;
                if (subscription != null && subscription.getCode() == 200) {
                    try {
                        // validTill is parsed as "dd-MM-yyyy" to midnight, local time, at the
                        // start of that day. Playback is allowed only while the current time is at
                        // or before that moment. A parse failure leaves currentdate null and
                        // expDate at 0.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                        currentdate = dateFormat.parse(subscription.getData().getSubscriptionDetail().get(0).getValidTill());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (currentdate != null)
                        expDate = currentdate.getTime();
                }
                // Both the subscribed flag and the unexpired date must hold. Otherwise the
                // unsubscribed dialog is shown. Any exception inside this block is printed and the
                // tap does nothing.
                if (ReturningClass.isUserSubscribed(mContext) && expDate >= System.currentTimeMillis()) {
                    if (checkPermission()) {
                        // Any running music is stopped and the stop and close broadcasts are sent
                        // through LocalBroadcastManager before the player opens.
                        CommonUtility.MusicPlayerStop(mContext);
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_stop"));
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));

                        if (isFromVideo) {
                            // The video player gets the file path of the current item plus the
                            // whole list and position. The cast to ArrayList relies on contentList
                            // having come from getParcelableArrayList.
                            Intent videoPlayerIntent = new Intent(mContext, OfflineVideoPlayer.class);
                            videoPlayerIntent.putExtra("url", contentList.get(contentPosition).getFilePath());
                            videoPlayerIntent.putParcelableArrayListExtra("content_list", (ArrayList<? extends Parcelable>) contentList);
                            videoPlayerIntent.putExtra("content_position", contentPosition);
                            startActivity(videoPlayerIntent);
                            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
                        } else {
                            // The audio player gets only the current item, with the warm-up and
                            // silence strings and fixed "meditations" and "Meditation" labels.
                            Intent audioPlayerIntent = new Intent(mContext, OfflineAudioPlayerActivity.class);
                            audioPlayerIntent.putExtra("content_data", contentList.get(contentPosition));
                            audioPlayerIntent.putExtra("content_position", contentPosition);
                            audioPlayerIntent.putExtra("warmup_time", warmUpTime);
                            audioPlayerIntent.putExtra("silence_time", silenceTime);
                            audioPlayerIntent.putExtra("portlet_type", "meditations");
                            audioPlayerIntent.putExtra("screen_name", "Meditation");
                            startActivity(audioPlayerIntent);
                        }
                    } else {
                        requestPermissions();
                    }
                } else
                    CommonUtility.showUnsubDailog(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.rlSilenceTime) {
            // The list is rebuilt on each tap. Silence choices run from "0 sec" up to "5 min", 18
            // in total.
            timerArray = new ArrayList<>(Arrays.asList("0 sec", "03 sec", "05 sec", "10 sec", "15 sec",
                    "20 sec", "25 sec", "30 sec", "35 sec", "40 sec", "45 sec", "50 sec", "55 sec", "01 min", "02 min",
                    "03 min", "4 min", "5 min"));
            new DialogMeditationTimePicker(mContext, timerArray, "silenceTime", new IDialogHandler() {
                @Override
                public void onUpdate(Object data) {
                    // The picked label is shown, then converted from the displayed text. A "sec"
                    // label becomes seconds, as in "05 sec" to "00:00:05". Otherwise it becomes
                    // minutes, as in "02 min" to "00:02:00".
                    tvSilenceTime.setText(data.toString());
                    if (tvSilenceTime.getText().toString().contains("sec")) {
                        silenceTime = "00:00:" + tvSilenceTime.getText().toString().replace("sec", "").trim();
                    } else {
                        silenceTime = "00:" + tvSilenceTime.getText().toString().replace("min", "").trim() + ":00";
                    }
                }

                @Override
                public void onDialogDismiss(Object data) {

                }
            }).show(getSupportFragmentManager(), "");
        } else if (id == R.id.rlWarmUpTime) {
            // Warm-up choices are shorter than the silence ones: 15 entries, ending at "02 min".
            timerArray = new ArrayList<>(Arrays.asList("0 sec", "03 sec", "05 sec", "10 sec", "15 sec",
                    "20 sec", "25 sec", "30 sec", "35 sec", "40 sec", "45 sec", "50 sec", "55 sec", "01 min", "02 min"));

            new DialogMeditationTimePicker(mContext, timerArray, "warmUpTime", new IDialogHandler() {
                @Override
                public void onUpdate(Object data) {
                    // Uses the same conversion as for silence: "10 sec" becomes "00:00:10" and "01
                    // min" becomes "00:01:00".
                    tvWarmUpTime.setText(data.toString());

                    if (tvWarmUpTime.getText().toString().contains("sec")) {
                        warmUpTime = "00:00:" + tvWarmUpTime.getText().toString().replace("sec", "").trim();
                    } else {
                        warmUpTime = "00:" + tvWarmUpTime.getText().toString().replace("min", "").trim() + ":00";
                    }
                }

                @Override
                public void onDialogDismiss(Object data) {

                }
            }).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding supplies the strings model to the layout. stringsModel is parsed from the
        // "app_strings" preference, which must exist, because later calls use getData() on it.
        OfflineActivityContentDetailsBinding offlineActivityContentDetailsBinding = DataBindingUtil.setContentView(this, R.layout.offline_activity_content_details);
        mContext = this;
        gson = new Gson();
        thinkRightDB = new ThinkRightDB(this);
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        offlineActivityContentDetailsBinding.setStringModel(stringsModel);
        // All three extras are read from getExtras(), which must be non-null. A missing
        // "from_video" reads as false.
        contentList = getIntent().getExtras().getParcelableArrayList("content_list");
        contentPosition = getIntent().getExtras().getInt("content_position");
        isFromVideo = getIntent().getExtras().getBoolean("from_video");

        // contentPosition must be a valid index into contentList, or onCreate throws here.
        feed = contentList.get(contentPosition);

        ivParentView = findViewById(R.id.ivParentView);
        ivParentView.setImageResource(R.drawable.ic_offline_content);

        tvStart = findViewById(R.id.tvStart);
        tvDuration = findViewById(R.id.tvDuration);
        ibtDownload = findViewById(R.id.ibtDownload);
        lytMeditation = findViewById(R.id.lytMeditation);
        lytYoga = findViewById(R.id.lytYoga);

        ibtDownload.setOnClickListener(this);
        // The download button is reused as a remove button on this screen and shows the remove
        // icon.
        ibtDownload.setBackgroundResource(R.drawable.ic_remove);

        ImageView ivBack = findViewById(R.id.ibtNavigationBack);
        ibtFavourite = findViewById(R.id.ibtFavourite);
        // The favourite button is hidden on this screen.
        ibtFavourite.setVisibility(View.GONE);
        ImageView ibtShare = findViewById(R.id.ibtShare);
        ivBack.setOnClickListener(this);
        ibtShare.setOnClickListener(this);

        RelativeLayout rlStartMeditation = findViewById(R.id.rlStartMeditation);
        RelativeLayout rlWarmUpTime = findViewById(R.id.rlWarmUpTime);
        rlWarmUpTime.setOnClickListener(this);
        RelativeLayout rlSilenceTime = findViewById(R.id.rlSilenceTime);
        rlSilenceTime.setOnClickListener(this);
        rlStartMeditation.setOnClickListener(this);

        tvWarmUpTime = findViewById(R.id.tvWarmUpTime);
        tvWarmUpTime.setTextColor(Color.WHITE);

        tvSilenceTime = findViewById(R.id.tvSilenceTime);
        tvSilenceTime.setTextColor(Color.WHITE);

        tvContentTitle = findViewById(R.id.tvContentTitle);
        tvContentDesc = findViewById(R.id.tvContentDesc);
        tvSingerName = findViewById(R.id.tvSingerName);
        tvYogaContentTitle = findViewById(R.id.tvYogaContentTitle);
        tvYogaContentDesc = findViewById(R.id.tvYogaContentDesc);
        tvYogaSingerName = findViewById(R.id.tvYogaSingerName);

        // BlurView
        BlurView blurView = (BlurView) findViewById(R.id.blurView);
        final View decorView = getWindow().getDecorView();
        //ViewGroup to start the blur from.
        final ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        //Drawable drawn at the beginning of each blurred frame.
        final Drawable windowBackground = decorView.getBackground();
        ((BlurView) findViewById(R.id.blurView)).setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f);
        // Any failure while filling the details, such as a missing strings model or an unexpected
        // file name, is printed and skipped. The view and time setup below still runs.
        try {
            tvContentTitle.setText(feed.getTitle());
            tvContentDesc.setText(stringsModel.getData().getDownloadDefaultText());

            // The meditation layout is the default. Video mode swaps in the yoga layout and hides
            // the warm-up and silence rows, since those values go only to the audio player.
            lytYoga.setVisibility(View.GONE);
            lytMeditation.setVisibility(View.VISIBLE);

            if (isFromVideo) {
                rlWarmUpTime.setVisibility(View.GONE);
                rlSilenceTime.setVisibility(View.GONE);
                tvYogaSingerName.setText(feed.getAuthorName());
                tvYogaContentDesc.setText(stringsModel.getData().getDownloadDefaultText());
                tvYogaContentTitle.setText(feed.getTitle());
                lytYoga.setVisibility(View.VISIBLE);
                lytMeditation.setVisibility(View.GONE);
            } else {
                String author_name;
                if (feed.getAuthorName() != null) {
                    author_name = feed.getAuthorName();
                    tvSingerName.setText(author_name);
                } else {
                    // With no author name, the name is cut out of the file name. For example,
                    // "Calm By Someone.mp3" splits on "By" to " Someone.mp3", then on ".mp3" to "
                    // Someone". split treats its argument as a regex, so the "." in ".mp3" matches
                    // any character.
                    author_name = feed.getFileName();
                    if (author_name.contains("By")) {
                        author_name = author_name.split("By")[1];
                        tvSingerName.setText(author_name.split(".mp3")[0]);
                    } else {
                        // A name with neither "By" nor "From" has no element [1]. The exception is
                        // caught below, and the duration is then left unset.
                        author_name = author_name.split("From")[1];
                        tvSingerName.setText(author_name.split(".mp3")[0]);
                    }
                }
            }
            // The stored duration uses dashes, so a value like "00-10-30" is shown as "00:10:30".
            tvDuration.setText(feed.getTotalDuration().replace("-", ":"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The default warm-up string from the strings model is converted with the seconds rule
        // only. For example, "05 sec" becomes "00:00:05".
        tvWarmUpTime.setText(stringsModel.getData().getDefaultWarmup());
        warmUpTime = "00:00:" + tvWarmUpTime.getText().toString().replace("sec", "").trim();

        // The silence row is seeded from the same default warm-up string, so both start equal
        // until a picker changes one of them.
        tvSilenceTime.setText(stringsModel.getData().getDefaultWarmup());
        silenceTime = "00:00:" + tvSilenceTime.getText().toString().replace("sec", "").trim();
    }

    public Boolean checkPermission() {
        return true;
    }

    public void requestPermissions() {
        // storageNotGranted is computed before the checks. The branch below uses it only when the
        // permission status is not PERMISSION_DENIED.
        boolean storageNotGranted = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            // When Android reports that no rationale is needed, the permission dialog is requested
            // directly and the method returns. Otherwise the app-settings prompt below is shown.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //fires request permission dialog
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
                return;
            }
            //permission was denied before: offer to open the app settings
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        // Positive button only: this opens the system details page for this app's
                        // package, built from a "package" URI scheme.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));

                        startActivity(intent);
                    }
                }
            };
            // The prompt has just an OK button. Dismissing it any other way does nothing.
            new AlertDialog.Builder(mContext).setMessage(
                    mContext.getString(R.string.permission_dialog_msg_theme))
                    .setPositiveButton(getString(R.string.btn_ok), onClickListener).show();
        } else if (storageNotGranted) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_STORAGE);
        }
    }

}
