/*
 * Shows the downloaded items of one course from the local database, sorted by sort position, and
 * lets the user play them offline or delete them. onCreate reads the course model from the intent,
 * loads and sorts that course's files, fills the header and wires an adapter whose callbacks check
 * the subscription before playback and confirm before deleting. A broadcast receiver, registered
 * in onCreate and unregistered in onDestroy, pushes download progress into the adapter or drops
 * items whose download failed. Pause and resume callbacks save the item's state on a background
 * thread, and resume queues download work through WorkManager under one unique queue name.
 */
package in.weldalix.thinkrightme.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import in.weldalix.thinkrightme.adapter.DownloadedCoursesContentAdapter;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import in.weldalix.thinkrightme.subscription.SubscriptionDetails;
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
 * The activity itself is handed to the adapter, so it receives both the back-button click and the
 * pause and resume callbacks for each row.
 */
public class OfflineDownloadCourseDetailActivity extends BaseAppCompatActivity implements View.OnClickListener, DownloadStatusListener {

    private ImageButton ibtNavigationBack;
    private ImageView ibtFavourite, ibtShare;
    private DownloadedCoursesContentAdapter mFeedAdapter;
    private TextView tvToolbarTitle, tvPortletTitle, tvSingerName, tvJourneyOf, tvCompletedCount, tvPortletDesc;
    private RecyclerView rvMeditationJrny;
    private RelativeLayout rlParentView;
    private ImageView ivPortletImage;
    /**
     * The one adapter that the item callbacks, the broadcast receiver and deleteContent all
     * update.
     */
    private DownloadedCoursesContentAdapter adapter;
    private int contentPosition;
    private AppStringsModel stringsModel;
    private FileModel courseParentModel;
    private ThinkRightDB thinkRightDB;
    /**
     * The adapter is built on this same list instance, so every removal here must be followed by
     * an adapter notify call to keep the rows in step.
     */
    private List<FileModel> feedArrayList;
    private Gson gson;
    /**
     * Request code passed to ActivityCompat.requestPermissions for the storage permission.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1214;
    private Context mContext;
    public static EngagementViewModel mModel;
    private WorkManager workManager;
    /**
     * Replaced on every startWorker call; it holds only the most recently enqueued request.
     */
    private OneTimeWorkRequest workRequest;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibtNavigationBack) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditation_courses_detail);
        mContext = this;
        gson = new Gson();
        // Both extras come from the launching intent; an intent with no extras makes getExtras()
        // return null and this line throw.
        contentPosition = getIntent().getExtras().getInt("content_position");
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        courseParentModel = getIntent().getExtras().getParcelable("FileObjectDataModel");
        tvPortletDesc = findViewById(R.id.tvPortletDesc);
        ivPortletImage = findViewById(R.id.ivPortletImage);
        ivPortletImage.setBackgroundResource(R.drawable.meditation_timer_land);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText("Courses");
        tvPortletTitle = findViewById(R.id.tvPortletTitle);
        tvJourneyOf = findViewById(R.id.tvJourneyOf);
        tvSingerName = findViewById(R.id.tvSingerName);
        tvCompletedCount = findViewById(R.id.tvCompletedCount);
        ibtNavigationBack = (ImageButton) findViewById(R.id.ibtNavigationBack);
        ibtNavigationBack.setOnClickListener(this);

        ibtFavourite = findViewById(R.id.ibtFavourite);
        ibtFavourite.setVisibility(View.GONE);

        ibtShare = findViewById(R.id.ibtShare);
        ibtShare.setVisibility(View.GONE);

        rvMeditationJrny = findViewById(R.id.rvMeditationJrny);
        thinkRightDB = new ThinkRightDB(OfflineDownloadCourseDetailActivity.this);
        // Rows are looked up by course name, so courseParentModel must be present in the intent.
        feedArrayList = thinkRightDB.getFilesByCourse(courseParentModel.getCourseName());
        // Orders rows by ascending sort position, so positions 3, 1, 2 become 1, 2, 3;
        // Collections.sort is stable, so items with equal positions keep their database order.
        Collections.sort(feedArrayList, new Comparator<FileModel>() {
            @Override
            public int compare(FileModel lhs, FileModel rhs) {
                if (lhs.getSortPosition() == rhs.getSortPosition())
                    return 0;
                else if (lhs.getSortPosition() > rhs.getSortPosition())
                    return 1;
                else
                    return -1;
            }
        });

        workManager = WorkManager.getInstance(getApplicationContext());
        // From API 33 the export flag can be passed at registration; RECEIVER_NOT_EXPORTED stops
        // other apps from delivering this action to the receiver.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"),RECEIVER_NOT_EXPORTED);
        }else{
            registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
        }
        // The count is the number of files found for the course, so it shows only what is stored
        // on the device.
        tvJourneyOf.setText("Journey of " + feedArrayList.size() + " Meditations");
        tvPortletTitle.setText(courseParentModel.getCourseName());
        tvPortletTitle.setTextColor(Color.BLACK);
        tvSingerName.setText(courseParentModel.getAuthorName());
        tvSingerName.setTextColor(Color.BLACK);
        tvPortletDesc.setText(courseParentModel.getDescription());
        // Any failure while building or sending the analytics event is swallowed so the screen
        // still opens; params 6 and 7 are read back from the views just filled, so they carry the
        // author and course names.
        try {
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
            analyticsModel.setParam4("SCR_Downloads_Courses");
            analyticsModel.setParam5("View");
            analyticsModel.setParam6(tvSingerName.getText().toString());
            analyticsModel.setParam7(tvPortletTitle.getText().toString());
            analyticsModel.setParam9(CommonUtility.isConnected(mContext) ? "OnLineEvent" : "OfflineEvent");
            analyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
            analyticsModel.setMoenageTrackEvent("On Individual Content Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
        } catch (Exception e) {

        }
        adapter = new DownloadedCoursesContentAdapter(mContext, feedArrayList, this, new ContentClickAction() {
            @Override
            public void onItemClick(int position, FileModel data) {
                try {
                    // Playback needs a stored subscription with code 200 whose first detail has a
                    // valid-till date in dd-MM-yyyy. If the record is missing, the code differs or
                    // parsing fails, dateString stays 0 and the check below fails.
                    SubscriptionDetails subscriptionDetails = gson.fromJson(ReturningClass.getStringPref(mContext, "subscriptioninfo"), SubscriptionDetails.class);
                    long dateString = 0;
                    if (subscriptionDetails != null && subscriptionDetails.getCode() == 200) {
                        Date olddate = null;
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                            // A date with no time part parses to the start of that day in the
                            // default time zone, so access ends at the midnight that begins the
                            // valid-till day.
                            olddate = sdf.parse(subscriptionDetails.getData().getSubscriptionDetail().get(0).getValidTill());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (olddate != null) {
                            dateString = olddate.getTime();
                        }
                    }
                    // Both the subscribed flag and an unexpired valid-till time are required;
                    // otherwise the unsubscribed dialog is shown.
                    if (ReturningClass.isUserSubscribed(mContext) && dateString >= System.currentTimeMillis()) {
                        // Any running music is stopped before the offline player starts.
                        CommonUtility.MusicPlayerStop(mContext);
                        Intent intent = new Intent(mContext, OfflineAudioPlayerActivity.class);
                        // The whole sorted list, the tapped item and its index are passed so the
                        // player can move through the rest of the course.
                        intent.putParcelableArrayListExtra("content_list", (ArrayList<? extends Parcelable>) feedArrayList);
                        intent.putExtra("content_data", feedArrayList.get(position));
                        intent.putExtra("content_position", position);
                        intent.putExtra("portlet_type", "meditations");
                        intent.putExtra("screen_name", "Courses");
                        startActivity(intent);
                    } else {
                        CommonUtility.showUnsubDailog(OfflineDownloadCourseDetailActivity.this);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onsetRemindClick(int position, FileModel item) {
                // The delete runs in onDialogDismiss, the handler's result callback; onUpdate does
                // nothing.
                CommonUtility.showConfirmationDialog(mContext, mContext.getString(R.string.you_wish_to_proceed), "Yes", new IDialogHandler() {
                    @Override
                    public void onUpdate(Object message) {

                    }

                    @Override
                    public void onDialogDismiss(Object result) {
                        try {
                            // Removes the audio file from disk, then the row from the list and the
                            // database (by id and title), so the screen and storage stay
                            // consistent.
                            File file = new File(item.getFilePath());
                            file.delete();
                            feedArrayList.remove(position);
                            thinkRightDB.removeFile(item.getId(), item.getTitle());
                            adapter.notifyDataSetChanged();
                            // Once the last file is gone the course folder is deleted, which
                            // File.delete does only for an empty directory, and the screen closes
                            // since nothing is left to show.
                            if (feedArrayList.size() == 0) {
                                file.getParentFile().delete();
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onAddEmotionClick(int position, FileModel model) {

            }
        });
        rvMeditationJrny.setAdapter(adapter);
    }

    /**
     * Handles the broadcast action registered in onCreate. The Result extra chooses the path:
     * "inProgress", "success" and any other or missing value refresh the matching row from the
     * FileObject extra, while "Error" removes the row named by the ItemId extra.
     */
    private BroadcastReceiver updateDownloadViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String result = intent.getStringExtra("Result");
            // The list and adapter are changed only inside this block on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result != null && result.equals("inProgress")) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null) {
                            adapter.updateItem(fileModel);
                        }
                    } else if (result != null && result.equals("success")) {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null) {
                            adapter.updateItem(fileModel);
                        }
                    } else if (result != null && result.equals("Error")) {
                        String item = intent.getStringExtra("ItemId");
                        if (item != null) {
                            deleteContent(item);
                        }
                    } else {
                        FileModel fileModel = intent.getParcelableExtra("FileObject");
                        if (fileModel != null) {
                            adapter.updateItem(fileModel);
                        }
                    }
                }
            });
        }

    };

    /**
     * Removes only the first row whose id matches, ignoring case, and notifies that single
     * position so the list animates. If nothing matches, the list is left as is, but the empty
     * check still runs.
     */
    private void deleteContent(String item) {
        for (int i = 0; i < feedArrayList.size(); i++) {
            if (item.equalsIgnoreCase(feedArrayList.get(i).getId())) {
                feedArrayList.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
        // An empty course leaves nothing to show, so the screen closes with a short notice.
        if (feedArrayList.size() == 0) {
            finish();
            Toast.makeText(this, "No Content to display", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The model travels to FileDownloadWorker as JSON under the FileData key. Every download
     * shares one unique work name with APPEND_OR_REPLACE, so each new request runs after the ones
     * already in the chain, and a chain that has failed or been cancelled is replaced by a new
     * one.
     */
    private void startWorker(FileModel fileModel) {
        Log.d("startWorker: ", fileModel.toString());
        Data.Builder builder = new Data.Builder();
        builder.putString("FileData", gson.toJson(fileModel));
        workRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class).setInputData(builder.build()).build();
        workManager.enqueueUniqueWork("uniqueworkerqueue", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
    }

    /**
     * Acts only when the item's status is DOWNLOADING. It reads every QUEUE-status file from the
     * database on the calling thread, then on the UI thread enqueues each one except the item just
     * resumed. For example, with A, B and C queued and B resumed, A and C are appended after B.
     */
    private void updateDownloadQueue(int status, String itemId) {
        if (status == FileStatus.DOWNLOADING.getValue()) {
            List<FileModel> queueList = thinkRightDB.getFilesByStatus(FileStatus.QUEUE.getValue());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (FileModel model : queueList) {
                        if (!itemId.equalsIgnoreCase(model.getId())) {
                            startWorker(model);
                        }
                    }
                }
            });

        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, so
     * the call is guarded and super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(updateDownloadViewReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Saves the item's current state to the database on a new thread so the UI thread does not
     * block on the write.
     */
    @Override
    public void onDownloadPause(FileModel item, int position) {
        Log.d("workerqueuePause", "");
        new Thread(new Runnable() {
            @Override
            public void run() {
                thinkRightDB.updateFile(item, item.getId());
            }
        }).start();
    }

    /**
     * On a background thread, saves the state, then enqueues this item before the other queued
     * files, so the resumed download comes first in the shared chain.
     */
    @Override
    public void onDownloadResume(FileModel item, int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                thinkRightDB.updateFile(item, item.getId());
                startWorker(item);
                updateDownloadQueue(item.getStatus(), item.getId());
            }
        }).start();
    }

    public Boolean checkPermission() {
        return true;
    }

    /**
     * Checks the write-storage permission and either asks for it or explains why it is needed.
     */
    public void requestPermissions() {
        boolean storageNotGranted = false;
        boolean permissionCheck_write_external = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ? true : false;
        if (permissionCheck_write_external == true)
            storageNotGranted = false;
        else
            storageNotGranted = true;

        boolean storageDenied;
        storageDenied = ((ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_DENIED);
        // When no rationale is due (a first request, or the user chose not to be asked again) the
        // system prompt is shown directly; otherwise a dialog explains the need.
        if (storageDenied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_STORAGE);
            } else {
                DialogInterface.OnClickListener onClickListener;
                onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button is handled: it opens this app's details page in
                        // system settings so the user can grant storage access there.
                        switch (which) {
                            case Dialog.BUTTON_POSITIVE:
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", mContext.getPackageName(), null));
                                startActivity(intent);
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(mContext.getString(R.string.permission_dialog_msg_theme))
                        .setPositiveButton(getString(R.string.btn_ok), onClickListener).show();
            }
        } else if (storageNotGranted) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_STORAGE);
        }
    }
}
