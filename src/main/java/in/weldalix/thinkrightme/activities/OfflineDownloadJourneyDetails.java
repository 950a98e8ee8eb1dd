/*
 * Shows the downloaded audio files of one journey, which arrives as a parcelable extra, and lets
 * the user play them, delete them, or pause and resume their downloads. onCreate loads the
 * journey's files from the local database, sorts them by sort position and hands that same list to
 * the adapter. The adapter callbacks and the broadcast receiver then change or redraw that shared
 * list. Download progress comes in as broadcasts on the "ACTIONUPDATEDOWNLOADVIEW" action, which
 * is registered in onCreate and unregistered in onDestroy. Resuming a download saves the file row,
 * adds a worker to one unique WorkManager chain, and then adds the other queued files behind it.
 */
package in.weldalix.thinkrightme.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.ContentClickAction;
import in.weldalix.thinkrightme.Interfaces.DownloadStatusListener;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.JourneyContentAdapter;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import in.weldalix.thinkrightme.subscription.SubscriptionDetails;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Implements DownloadStatusListener so the adapter, which receives this activity as that listener,
 * can report pause and resume taps back here.
 */
public class OfflineDownloadJourneyDetails extends AppCompatActivity implements DownloadStatusListener {
    private RecyclerView rvJourney;
    private CenterTitleToolbar toolbar;
    private ImageView img_path, img_share;
    private TextView txt_title, tvTriviaTitle;
    private Context mContext;
    /**
     * This list instance is shared with the adapter and passed to the player, so every removal
     * here must be followed by an adapter notification to keep the rows in step.
     */
    private List<FileModel> downloadedUrlList = new ArrayList<>();
    private JourneyContentAdapter journeyAdapter;
    private TextView tvText;
    private LinearLayout llNoData;
    private Gson gson;
    private AppStringsModel stringsModel;
    /**
     * Journey whose name selects its files from the database, fills the title text and is logged
     * with each content click.
     */
    private FileModel journeyParentModel;
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    /**
     * Position extra received at launch; it is saved as "triviaPosition" when playback starts,
     * unlike the row index that click callbacks pass in.
     */
    private int position;
    private ThinkRightDB thinkRightDB;
    private String THIS_SCREEN_NAME="SCR_Downloads_Journey";
    private WorkManager workManager;
    private OneTimeWorkRequest workRequest;

    /**
     * Handles worker broadcasts by the value of their "Result" extra; the work is posted to the UI
     * thread because every branch touches the adapter or the list.
     */
    private BroadcastReceiver updateDownloadViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            final String result = intent.getStringExtra("Result");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // "inProgress" and the final fallback branch only redraw the matching row from
                    // the FileObject extra.
                    if (result != null && result.equals("inProgress")) {
                        FileModel item = intent.getParcelableExtra("FileObject");
                        if (item != null) {
                            journeyAdapter.updateItem(item);
                        }
                    } else if (result != null && result.equals("success")) {
                        FileModel item = intent.getParcelableExtra("FileObject");
                        if (item != null) {
                            // A success broadcast shows the toast and updates the row only when
                            // the carried file has COMPLETED status; any other status is ignored
                            // here.
                            if (item.getStatus() == FileStatus.COMPLETED.getValue()) {
                                Toast.makeText(mContext, stringsModel.getData().getDownloadCompleteToast(), Toast.LENGTH_SHORT).show();
                                journeyAdapter.updateItem(item);
                            }
                        }
                    } else if (result != null && result.equals("Error")) {
                        // Error broadcasts carry only the item id, and the row is removed from the
                        // list instead of being updated.
                        String id= intent.getStringExtra("ItemId");
                        deleteContent(id);
                    } else {
                        FileModel item = intent.getParcelableExtra("FileObject");
                        if (item != null) {
                            journeyAdapter.updateItem(item);
                        }
                    }
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_journey_details);
        mContext = this;
        gson = new Gson();
        // UI strings are stored as JSON in preferences; without them no label can be set, so the
        // screen closes and setup stops at the return.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        if (stringsModel == null) {
            finish();
            return;
        }
        journeyParentModel = getIntent().getExtras().getParcelable("FileObjectDataModel");
        rvJourney = findViewById(R.id.rvJourney);
        llNoData = findViewById(R.id.llNoData);
        tvText = findViewById(R.id.tvText);
        img_path = findViewById(R.id.img_path);
        txt_title = findViewById(R.id.txt_title);
        tvTriviaTitle = findViewById(R.id.tvTriviaTitle);
        toolbar = findViewById(R.id.toolbar);
        img_share = findViewById(R.id.img_share);
        img_path.setColorFilter(ContextCompat.getColor(mContext, R.color.active_path), PorterDuff.Mode.SRC_IN);
        txt_title.setText(stringsModel.getData().getDailyJourney());
        position = getIntent().getExtras().getInt("content_position");
        thinkRightDB=new ThinkRightDB(this);
        workManager = WorkManager.getInstance(getApplicationContext());
        // From API 33 a receiver registered at runtime must state whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps it limited to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(updateDownloadViewReceiver,
                    new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(updateDownloadViewReceiver,
                    new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
        }
        try {
            // If loading throws, the list keeps its initial empty ArrayList and the adapter shows
            // no rows; the exception is only printed.
            downloadedUrlList = thinkRightDB.getFilesByJourney(journeyParentModel.getJourneyName());
            tvTriviaTitle.setText(journeyParentModel.getJourneyName());
            Collections.sort(downloadedUrlList, new Comparator<FileModel>() {
                @Override
                public int compare(FileModel lhs, FileModel rhs) {
                    // Sorts ascending by sort position with an explicit comparison, so positions
                    // 3, 1, 2 end up as 1, 2, 3.
                    return lhs.getSortPosition() == rhs.getSortPosition() ? 0 :
                            lhs.getSortPosition() > rhs.getSortPosition() ? 1 : -1;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the strings from preferences at tap time instead of using the field
                // loaded in onCreate.
                Gson gson = new Gson();
                AppStringsModel stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, stringsModel.getData().getAppShareText());
                startActivity(Intent.createChooser(share, "Select"));
            }
        });
        // The "Start" page-visit event is paired with the "Exit" event sent from onStop.
        JetAnalyticsUtility.setPageVisitParams(mContext,THIS_SCREEN_NAME,"Page Visit","Start");
        // The adapter is built only after the list has been loaded and sorted, because it keeps a
        // reference to that list.
        initRecycleView();
    }

    @Override
    public void onDestroy() {
        try {
            // onCreate can finish before registering when strings are missing, and unregistering a
            // receiver that was never registered throws, so the call is wrapped.
            unregisterReceiver(updateDownloadViewReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Allows playback only for a subscribed user whose stored subscription passes the validity
     * check; otherwise the unsubscribed dialog is shown. Any exception along the way is only
     * printed.
     */
    private void cardItemClick(int position, FileModel fileModel) {
        long date_long=0;
        try {
            SubscriptionDetails subscriptionResponse = gson.fromJson(ReturningClass.getStringPref(mContext, "subscriptioninfo"), SubscriptionDetails.class);

            if (subscriptionResponse != null && subscriptionResponse.getCode() == 200) {
                List<SubscriptionDetails.SubscriptionDetailData> subscriptionDetailList = subscriptionResponse.getData().getSubscriptionDetail();
                // Only the first subscription detail entry is consulted.
                SubscriptionDetails.SubscriptionDetailData subscriptionDetailData = subscriptionDetailList.get(0);
                // The valid-till string is parsed as day-month-year separated by dashes; if
                // parsing fails, date_long stays 0.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                Date date = null;
                try {
                    date = simpleDateFormat.parse(subscriptionDetailData.getValidTill());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    date_long = date.getTime();
                }
            }
            // Playback needs the user to be subscribed and, in addition, either a stored code
            // other than 200 or a parsed validity time at or above the value on the right.
            if (ReturningClass.isUserSubscribed(mContext) && (subscriptionResponse.getCode() != 200 || date_long >= System.currentTimeMillis()/1000)) {
                if (checkPermission()) {
                    // Stops any running music player and resets the saved song position to 0
                    // before handing over to the offline player.
                    CommonUtility.MusicPlayerStop(mContext);
                    ReturningClass.setIntPref(mContext, "songposition", 0);

                    Intent intent = new Intent(mContext, OfflineAudioPlayerActivity.class);
                    // Passes the whole sorted list together with the tapped index, so the player
                    // starts at that row and can move through the rest of the journey.
                    intent.putParcelableArrayListExtra("content_list", (ArrayList<? extends Parcelable>) downloadedUrlList);
                    intent.putExtra("content_position", position);
                    // The icon is chosen by file name: names containing "affirmation.mp3" get the
                    // morning drawable, and every other file gets the evening one.
                    if (fileModel.getFileName().contains("affirmation.mp3")) {
                        intent.putExtra("selected_layout_name", R.drawable.ic_morning_medidation);
                    } else {
                        intent.putExtra("selected_layout_name", R.drawable.ic_evening_meditation);
                    }
                    intent.putExtra("portlet_type", "daily_journey");
                    intent.putExtra("screen_name", "Daily_Journey_Layout");
                    startActivity(intent);
                    // Stores the launch position field, not the tapped row index.
                    ReturningClass.setIntPref(mContext, "triviaPosition", this.position);
                    JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                    jetModel.setParam4(THIS_SCREEN_NAME);
                    jetModel.setParam5("View");
                    jetModel.setParam7(journeyParentModel.getJourneyName());
                    jetModel.setParam8(fileModel.getTitle());
                    // The event is tagged online or offline from the connectivity state at click
                    // time.
                    jetModel.setParam9(CommonUtility.isConnected(mContext) ? "OnLineEvent" : "OfflineEvent");
                    // Concatenating with "" turns a null preference into the text "null" rather
                    // than a null parameter.
                    jetModel.setParam11(ReturningClass.getStringPref(mContext, "userCode")+"");
                    jetModel.setParam12(ReturningClass.getStringPref(mContext, "topic")+"");
                    jetModel.setMoenageTrackEvent("On Individual Content Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext,jetModel,false);
                } else {
                    requestPermissions();
                }
            } else {
                CommonUtility.showUnsubDailog(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecycleView() {
        // The remind callback is wired to delete, and the emotion callback does nothing on this
        // screen.
        journeyAdapter = new JourneyContentAdapter(mContext, downloadedUrlList, this, stringsModel, new ContentClickAction() {
            @Override
            public void onItemClick(int position, FileModel dataModel) {
                cardItemClick(position, dataModel);
            }

            @Override
            public void onsetRemindClick(int pos, FileModel dataModel) {
                delete(pos, dataModel);
            }

            @Override
            public void onAddEmotionClick(int position, FileModel dataModel) {

            }
        });
        rvJourney.setAdapter(journeyAdapter);
    }

    private void delete(final int position, final FileModel item) {
        // Deletion runs in onDialogDismiss, which serves as the confirm action of the dialog;
        // onUpdate is left empty.
        CommonUtility.showConfirmationDialog(mContext, mContext.getString(R.string.you_wish_to_proceed), "Yes", new IDialogHandler() {
            @Override
            public void onDialogDismiss(Object Clicked) {
                try {
                    // Removes the audio file and the .txt file of the same base name, e.g.
                    // dir/track.mp3 and dir/track.txt.
                    File file=new File(item.getFilePath());
                    file.delete();
                    File file1=new File(item.getFilePath().replace(".mp3",".txt"));
                    file1.delete();
                    // Removal by index assumes the passed position still matches the item; the
                    // database row is then removed by id, journey and title.
                    downloadedUrlList.remove(position);
                    thinkRightDB.removeFileJourneyWise(item.getId(), item.getJourneyName(),item.getTitle());
                    journeyAdapter.notifyDataSetChanged();
                    if(downloadedUrlList.size()==0){
                        // After the last file is gone, walks up from the file's folder to the
                        // ancestor that sits directly inside "Library of Journeys New". For
                        // example, root/J1/audio/x.mp3 stops at J1 and deletes it; File.delete
                        // removes only empty directories, so a folder that still has contents
                        // stays.
                        File myDir = new File(mContext.getExternalFilesDir("Library of Journeys New").getAbsolutePath());
                        File childFile = file.getParentFile();
                        while (childFile != null && !myDir.equals(childFile.getParentFile())) {
                            childFile = childFile.getParentFile();
                        }
                        if (childFile != null) {
                            childFile.delete();
                        }
                        // With nothing left to list, the screen closes.
                        finish();
                    }
                }catch (Exception ignored){

                }
            }

            @Override
            public void onUpdate(Object Clicked) {

            }
        });
    }

    @Override
    public void onDownloadPause(FileModel fileModel, int position) {
        Log.d("workerqueuePause", "");
        final FileModel item = fileModel;
        new Thread(new Runnable() {
            @Override
            public void run() {
                thinkRightDB.updateFile(item, item.getId());
            }
        }).start();
    }

    @Override
    public void onDownloadResume(final FileModel fileModel, int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                thinkRightDB.updateFile(fileModel, fileModel.getId());
                startWorker(fileModel);
                updateDownloadQueue(fileModel.getStatus(), fileModel.getId());
            }
        }).start();
    }

    /**
     * Sends the file to the worker as JSON under "FileData". Every request joins the single unique
     * chain "uniqueworkerqueue"; APPEND_OR_REPLACE appends behind pending work, or starts a new
     * chain if the existing one failed or was cancelled.
     */
    private void startWorker(FileModel fileModel) {
        Log.d("startWorker: ",fileModel.toString());
        Data.Builder data = new Data.Builder();
        data.putString("FileData", gson.toJson(fileModel));
        // The field keeps only the most recent request; earlier requests stay in the chain.
        workRequest=new OneTimeWorkRequest.Builder(FileDownloadWorker.class)
                .setInputData(data.build())
                .build();
        workManager.enqueueUniqueWork("uniqueworkerqueue",ExistingWorkPolicy.APPEND_OR_REPLACE,workRequest);
    }

    /**
     * Acts only when the resumed file is DOWNLOADING. It reads QUEUE files on the calling thread,
     * then enqueues each one except the given id on the UI thread. Example: queued A, B and C with
     * B resumed gives the chain B, then A and C.
     */
    private void updateDownloadQueue(int filestatus, String id) {
        if (filestatus == FileStatus.DOWNLOADING.getValue()) {
            List<FileModel> queueList = thinkRightDB.getFilesByStatus(FileStatus.QUEUE.getValue());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                for (FileModel model : queueList) {
                    if (!id.equalsIgnoreCase(model.getId())) {
                        startWorker(model);
                    }
                }
                }
            });
        }
    }

    /**
     * Removes only the first row whose id matches case-insensitively and notifies that single
     * index; an empty list closes the screen.
     */
    private void deleteContent(String itemId){
        for (int i=0;i<downloadedUrlList.size();i++){
            if(itemId.equalsIgnoreCase(downloadedUrlList.get(i).getId())){
                downloadedUrlList.remove(i);
                journeyAdapter.notifyItemRemoved(i);
                break;
            }
        }
        if (downloadedUrlList.size() == 0) {
            finish();
            Toast.makeText(this, "No Content to display", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * If access is denied and a rationale should be shown, a dialog offers to open the app's
     * settings page. Otherwise the system permission prompt is shown with request code 1214.
     */
    private void requestPermissions() {
        boolean storageNotGranted = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;

        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(OfflineDownloadJourneyDetails.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Opens this app's details page in system settings, built from a
                            // "package" URI of the app's package name.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(mContext.getString(R.string.permission_dialog_msg_theme))
                        .setPositiveButton(getString(R.string.btn_ok), dialogClickListener).show();
            } else {
                ActivityCompat.requestPermissions(OfflineDownloadJourneyDetails.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            }
        } else if (storageNotGranted) {
            ActivityCompat.requestPermissions(OfflineDownloadJourneyDetails.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_STORAGE);
        }
    }
    private Boolean checkPermission() {
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The exit event is sent on every stop, while the start event is sent only from onCreate.
        JetAnalyticsUtility.setPageVisitParams(mContext,THIS_SCREEN_NAME,"Page Visit","Exit");
    }
}
