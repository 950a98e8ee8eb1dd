/*
 * Shows one category of downloaded content in a single RecyclerView, picking the category in
 * onResume by matching the "screen_name" intent extra against section titles from the cached app
 * strings. Each category loader reads rows from ThinkRightDB, builds an adapter whose callbacks
 * confirm deletes and open players, and switches between the list and an empty-state panel.
 * Download broadcasts arrive through updateDownloadViewReceiver and update the shared adapter
 * field. Pause and resume presses come back through DownloadStatusListener, are written to the
 * database and, on resume, enqueue FileDownloadWorker jobs through WorkManager. onCreate registers
 * mReceiver, the first onResume registers updateDownloadViewReceiver, and onDestroy unregisters
 * both.
 */
package in.weldalix.thinkrightme.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.weldalix.thinkrightme.Interfaces.DownloadStatusListener;
import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.ItemRemoveListListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.DownloadedContentFolderadapter;
import in.weldalix.thinkrightme.adapter.DownloadedCoursesAdapter;
import in.weldalix.thinkrightme.adapter.DownloadedJourneyFolderAdapter;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.services.FileDownloadWorker;
import in.weldalix.thinkrightme.subscription.SubscriptionDetails;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.FileUtil;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.video.AudioEncrypterUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements DownloadStatusListener so that each DownloadedContentFolderadapter, which is handed
 * `this`, can report pause and resume presses back to onDownloadPause and onDownloadResume.
 */
public class GoToDownloadsActivity extends AppCompatActivity implements DownloadStatusListener {
    private CenterTitleToolbar toolbar;
    private LinearLayout llListContent;
    private RecyclerView rvContentList;
    private LinearLayout llNoData;
    private TextView tv_no_data;
    private AppStringsModel stringsModel;
    /**
     * Journey parent folders. onResume replaces this reference with a fresh list from
     * getJourneyParentFolder on every resume, so the journey adapter holds whichever list instance
     * was current when initiateJourneyAdapter built it.
     */
    private List<FileModel> downloadedUrlList = new ArrayList<>();
    /**
     * Course parent folders, reloaded in onResume in the same way as downloadedUrlList and read by
     * initiateCourseView and its delete and click callbacks.
     */
    private List<FileModel> downloadedCoursesList = new ArrayList<>();

    /**
     * Shared by the meditation, music, my-affirmation, yoga and BKSHIVANI loaders. onResume runs
     * only one loader, so this field holds the adapter of whichever flat category is on screen,
     * and the download receiver and deleteContentByType work through it.
     */
    private DownloadedContentFolderadapter adapter;
    private DownloadedJourneyFolderAdapter adapterJourney;
    private DownloadedCoursesAdapter downloadedCoursesAdapter;
    private Context mContext;
    private Gson gson;
    private String screenName;
    /**
     * Holds the FileType value chosen in onResume. The download receiver updates rows only when it
     * equals 1 or 4, which deleteContentByType pairs with meditationUrlList and
     * downloadedYogaList.
     */
    private int contentCategory;
    /**
     * The category lists below are handed to their adapters by reference. Every remove in this
     * class is therefore followed by notifyDataSetChanged so the RecyclerView rebinds against the
     * shortened list.
     */
    private ArrayList<FileModel> meditationUrlList = new ArrayList<>();
    private ArrayList<FileModel> musicUrlList = new ArrayList<>();
    private ArrayList<FileModel> myAffirmationUrlList = new ArrayList<>();
    private ArrayList<FileModel> bkShivaniUrlList = new ArrayList<>();
    /**
     * Declared as ArrayList, not List, because InitYogaView passes it whole through
     * putParcelableArrayListExtra.
     */
    private ArrayList<FileModel> downloadedYogaList = new ArrayList<>();
    private ThinkRightDB thinkRightDB;
    /**
     * Written only by initMediaPlayer when mReceiver gets "aff_init_player"; nothing shown here
     * reads it back.
     */
    private int songPosition;
    /**
     * Mirrored into the "isPlaying" boolean preference every time mReceiver changes it.
     */
    private boolean isPlaying;

    /**
     * Analytics screen id set by each onResume branch. onStop logs the page exit under it, so it
     * stays null if onResume threw before a branch ran.
     */
    private String THIS_SCREEN_NAME;
    /**
     * Fetched by initWorker on every resume. startWorker needs it to be set, so resume and queue
     * calls depend on onResume having run first.
     */
    private WorkManager workManager;
    /**
     * Overwritten by every startWorker call, so it only ever refers to the most recently enqueued
     * request.
     */
    private OneTimeWorkRequest workRequest;
    /**
     * Guards the registration in onResume so the receiver is added once even though onResume runs
     * on every return to the screen.
     */
    private boolean isDownloadReceiverRegistered;

    /**
     * Listens for "ACTIONUPDATEDOWNLOADVIEW" broadcasts. The "Result" extra picks the branch:
     * "inProgress" moves a progress bar, "success" marks a row complete, "Error" removes the row
     * by id, and anything else, including a missing extra, rebinds the row.
     */
    private BroadcastReceiver updateDownloadViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String result = intent.getStringExtra("Result");
            // onReceive is already called on the main thread when registered without a Handler, so
            // runOnUiThread runs the block at once; it keeps adapter calls on the UI thread either
            // way.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Progress reaches the adapter only for categories 1 and 4. Other categories
                    // ignore progress broadcasts even when their adapter is in the shared field.
                    if (result != null && result.equals("inProgress")) {
                        FileModel item = intent.getParcelableExtra("FileObject");
                        if (item != null) {
                            if (adapter != null && (contentCategory == 1 || contentCategory == 4))
                                adapter.updateProgress(item);
                        }
                    } else if (result != null && result.equals("success")) {
                        FileModel item = intent.getParcelableExtra("FileObject");
                        // A success broadcast counts only when the parcelled row already reports
                        // COMPLETED. The row is updated only for categories 1 and 4, but the toast
                        // shows for any category whose adapter exists.
                        if (item != null && item.getStatus() == FileStatus.COMPLETED.getValue() && adapter != null) {
                            if (contentCategory == 1 || contentCategory == 4)
                                adapter.updateItem(item);
                            Toast.makeText(mContext, stringsModel.getData().getDownloadCompleteToast(), Toast.LENGTH_SHORT).show();
                        }


                    } else if (result != null && result.equals("Error")) {
                        // Error broadcasts carry only the item id, not a FileModel, so the row is
                        // located by id inside the current category list.
                        String itemId = intent.getStringExtra("ItemId");
                        if (itemId != null && adapter != null) {
                            deleteContentByType(itemId);
                        }
                    } else {
                        // Fallback for any other Result value. The row is rebound with the
                        // parcelled FileModel, again only for categories 1 and 4.
                        FileModel item = intent.getParcelableExtra("FileObject");
                        if (item != null && adapter != null && (contentCategory == 1 || contentCategory == 4)) {
                            adapter.updateItem(item);
                        }
                    }
                }
            });

        }
    };

    /**
     * Removes the first row whose id matches itemId, ignoring case, from the list of the current
     * category, then shows the empty panel if nothing is left. For example, with three meditation
     * rows and an error on the second, the list drops to two and stays visible; with a single row
     * it drops to zero and showErrorScreen swaps in the no-data message. Categories other than 1
     * and 4 are left unchanged.
     */
    private void deleteContentByType(String itemId){

        if (contentCategory == 1) {
            // The break after the removal matters: remove(j) shifts later rows down, so continuing
            // the loop would skip the row that moved into slot j.
            for (int j=0; j<meditationUrlList.size(); j++){
                if(itemId.equalsIgnoreCase(meditationUrlList.get(j).getId())){
                    meditationUrlList.remove(j);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }

            showErrorScreen(meditationUrlList.size());

        }else if(contentCategory == 4){

            for (int j=0; j<downloadedYogaList.size(); j++){
                if(itemId.equalsIgnoreCase(downloadedYogaList.get(j).getId())){
                    downloadedYogaList.remove(j);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            showErrorScreen(downloadedYogaList.size());
        }

    }

    /**
     * Rebuilds meditationUrlList from the database and binds it. Unfinished rows are added before
     * completed ones, so, for example, two downloading and three completed files appear at
     * positions 0–1 and 2–4 respectively. The click and delete callbacks below index this same
     * list by adapter position.
     */
    public void InitView() {
        if (meditationUrlList != null && meditationUrlList.size() > 0) {
            meditationUrlList.clear();
        }
        // The boolean argument chooses between completed (true) and not-completed (false) rows of
        // the given FileType.
        List<FileModel> inProgressList = thinkRightDB.getFilesSortByTypeStatus(FileType.MEDITATIONAUDIO.getValue(), false);
        List<FileModel> completedList = thinkRightDB.getFilesSortByTypeStatus(FileType.MEDITATIONAUDIO.getValue(), true);
        if (inProgressList != null && inProgressList.size() > 0) {
            meditationUrlList.addAll(inProgressList);
        }
        if (completedList != null && completedList.size() > 0) {
            meditationUrlList.addAll(completedList);
        }

        // A non-empty list hides the no-data panel and shows the RecyclerView; the else branch at
        // the end does the reverse.
        if (meditationUrlList != null && !meditationUrlList.isEmpty()) {
            llNoData.setVisibility(View.GONE);
            rvContentList.setVisibility(View.VISIBLE);
            try {
                // Passing `this` as the third argument is what wires the adapter's pause and
                // resume buttons to onDownloadPause and onDownloadResume.
                adapter = new DownloadedContentFolderadapter(mContext, meditationUrlList,this,
                        new ItemRemoveListListener() {
                            @Override
                            public void onDelete(Object object, final int position) {
                                Gson gson = new Gson();
                                Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                                }.getType();
                                String fileListJson = ReturningClass.getStringPref(mContext, "meditation_file_list");
                                HashMap<String, Boolean> downloadingFiles = gson.fromJson(fileListJson, fileListType);
                                // The row is read before the dialog opens, so the file path, id
                                // and title used after confirmation are those of the tapped row.
                                // The list removal itself still goes by the captured position.
                                final FileModel item = meditationUrlList.get(position);
                                String messageToShow = mContext.getString(R.string.you_wish_to_proceed);
                                CommonUtility.showConfirmationDialog(mContext, messageToShow, "Yes", new IDialogHandler() {
                                    @Override
                                    public void onDialogDismiss(Object object0) {
                                        // On confirmation, the file on disk is deleted first, then
                                        // the list row, then the database row keyed by id and
                                        // title. Finally the empty panel is shown if this was the
                                        // last item.
                                        File file=new File(item.getFilePath());
                                        file.delete();
                                        meditationUrlList.remove(position);
                                        adapter.notifyDataSetChanged();
                                        thinkRightDB.removeFile(item.getId(),item.getTitle());
                                        if (meditationUrlList.size() == 0){
                                            tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
                                            llNoData.setVisibility(View.VISIBLE);
                                            rvContentList.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onUpdate(Object object) {

                                    }
                                });

                            }

                            @Override
                            public void onItemClick(Object object, int position) {
                                Gson gson = new Gson();
                                Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                                }.getType();
                                String fileListJson = ReturningClass.getStringPref(mContext, "meditation_file_list");

                                HashMap<String, Boolean> downloadingFiles = gson.fromJson(fileListJson, fileListType);
                                // Looked up by position in meditationUrlList rather than taken
                                // from the object argument, so position must still match the list
                                // at click time.
                                final FileModel item = meditationUrlList.get(position);

                                // Stays 0 unless the cached "subscriptioninfo" JSON has code 200
                                // and a parseable validTill. Since 0 is always below the current
                                // time, any other case sends the user to the unsubscribed dialog.
                                long utilTillDate = 0;
                                SubscriptionDetails subscriptionDetails = gson.fromJson(ReturningClass.getStringPref(mContext, "subscriptioninfo"),
                                        SubscriptionDetails.class);
                                if (subscriptionDetails != null && subscriptionDetails.getCode() == 200) {
                                    Date validTill = null;
                                    try {
                                        // Only the first subscription detail is read. "dd-MM-yyyy"
                                        // parses to midnight at the start of that day in the
                                        // default time zone, so the check below already fails from
                                        // that midnight onward. A ParseException is printed and
                                        // leaves utilTillDate at 0.
                                        validTill = new SimpleDateFormat("dd-MM-yyyy").parse((subscriptionDetails.getData().getSubscriptionDetail().get(0).getValidTill()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (validTill != null) {
                                        utilTillDate = validTill.getTime();
                                    }

                                }

                                // Both the subscription flag in preferences and an unexpired
                                // validTill are required before any meditation plays.
                                if (ReturningClass.isUserSubscribed(mContext) && utilTillDate >= System.currentTimeMillis()) {
                                    // Only COMPLETED rows open the player. Any other state shows a
                                    // toast built from FileUtil.getStatusText, so the user sees
                                    // why the tap did nothing.
                                    if (item != null && item.getStatus() == FileStatus.COMPLETED.getValue()) {
                                        Intent intent = new Intent(mContext, OfflineAudioPlayerActivity.class);
                                        // The player gets the tapped FileModel plus its position
                                        // and a portlet type and screen name that identify this as
                                        // meditation content.
                                        intent.putExtra("content_position", position);
                                        intent.putExtra("content_data", meditationUrlList.get(position));
                                        intent.putExtra("portlet_type", "meditations");
                                        intent.putExtra("screen_name", "Meditation");
                                        mContext.startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);


                                        // Logs an "Interaction" event for the opened file under
                                        // this screen's id, tagged online or offline by current
                                        // connectivity, with the stored user code and topic
                                        // appended as strings.
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        jetAnalyticsModel.setParam5("View");
                                        jetAnalyticsModel.setParam8(item.getFileName());
                                        jetAnalyticsModel.setParam9(CommonUtility.isConnected(mContext) ? "OnLineEvent" : "OfflineEvent");
                                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                                        jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                                        jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                    } else {
                                        Toast.makeText(mContext, "Content is "+ FileUtil.getStatusText(item.getStatus()) +"..", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Reached when the user is not subscribed or the validity date
                                    // is missing, unparsed or past.
                                    CommonUtility.showUnsubDailog(GoToDownloadsActivity.this);
                                }
                            }
                        });
                rvContentList.setAdapter(adapter);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else {
            tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
            llNoData.setVisibility(View.VISIBLE);
            rvContentList.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the journey folders that onResume already loaded into downloadedUrlList; unlike the
     * flat loaders, this method does not query the database itself.
     */
    private void initiateJourneyAdapter() {
        if (downloadedUrlList != null && !downloadedUrlList.isEmpty()) {
            llNoData.setVisibility(View.GONE);
            rvContentList.setVisibility(View.VISIBLE);
            try {
                adapterJourney = new DownloadedJourneyFolderAdapter(mContext, downloadedUrlList, new ItemRemoveListListener() {
                    @Override
                    public void onDelete(Object object, final int position) {
                        // Taken from the callback argument, so the folder deleted below comes from
                        // the object the adapter passed, while the list row is removed by
                        // position.
                        final FileModel item = (FileModel) object;
                        Gson gson = new Gson();
                        Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                        }.getType();
                        String fileListJson = ReturningClass.getStringPref(mContext, "journey_file_list");
                        HashMap<String, Boolean> downloadingFiles = gson.fromJson(fileListJson, fileListType);
                        // "journey_file_list" is a JSON map from file path to a flag. When the
                        // tapped row's path is present and true, deletion is refused with the
                        // in-progress toast and no dialog opens.
                        if (downloadingFiles != null && downloadingFiles.containsKey(downloadedUrlList.get(position).getFilePath()) && downloadingFiles.get(downloadedUrlList.get(position).getFilePath())) {
                            Toast.makeText(mContext, stringsModel.getData().getDownloadingInProgress(), Toast.LENGTH_SHORT).show();
                        } else {
                            String messageToShow = mContext.getString(R.string.you_wish_to_proceed);

                            CommonUtility.showConfirmationDialog(mContext, messageToShow, "Yes", new IDialogHandler() {
                                        @Override
                                        public void onDialogDismiss(Object object0) {
                                            // A journey is deleted as a whole folder: the parent
                                            // directory of the row's file is removed, and its name
                                            // is also the key for the journey's database rows.
                                            final File dir=new File(item.getFilePath()).getParentFile();
                                            // The database check runs off the UI thread. The file
                                            // deletion and list update are then posted back to the
                                            // UI thread through runOnUiThread.
                                            new Thread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // If any row of this journey is still DOWNLOADING,
                                                            // nothing is removed. Otherwise the database rows go
                                                            // first and the files are deleted in the UI step
                                                            // that follows.
                                                            final List<FileModel> list = thinkRightDB.getFilesByStatusNJourney(FileStatus.DOWNLOADING.getValue(), dir.getName());
                                                            if (list.size() == 0)
                                                                thinkRightDB.removeFileByJourney(dir.getName());

                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // Uses the same list captured on the worker thread,
                                                                    // so the UI step agrees with whether the database
                                                                    // rows were removed.
                                                                    if (list.size() > 0) {
                                                                        Toast.makeText(GoToDownloadsActivity.this, "Download in progress", Toast.LENGTH_SHORT).show();
                                                                        return;
                                                                    }
                                                                    try {
                                                                        // Deletes the folder and all its contents, then
                                                                        // drops the row at the captured position. An
                                                                        // exception anywhere in this block is swallowed,
                                                                        // which skips the remaining UI updates.
                                                                        deleteRecursive(dir);
                                                                        downloadedUrlList.remove(position);
                                                                        adapterJourney.notifyDataSetChanged();
                                                                        if (downloadedUrlList.size() == 0) {
                                                                            tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());

                                                                            llNoData.setVisibility(View.VISIBLE);
                                                                            rvContentList.setVisibility(View.GONE);
                                                                        }
                                                                    } catch (Exception e) {

                                                                    }

                                                                }
                                                            });
                                                        }
                                                    }


                                            ).start();

                                        }

                                        @Override
                                        public void onUpdate(Object object) {

                                        }
                                    }

                            );
                        }

                    }

                    @Override
                    public void onItemClick(Object object, final int position) {
                        Gson gson = new Gson();
                        Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                        }.getType();
                        String fileListJson = ReturningClass.getStringPref(mContext, "journey_file_list");
                        HashMap<String, Boolean> downloadingFiles = gson.fromJson(fileListJson, fileListType);
                        // Opening a journey is blocked by the same path-keyed flag that blocks
                        // deleting it.
                        if (downloadingFiles != null && downloadingFiles.containsKey(downloadedUrlList.get(position).getFilePath()) && downloadingFiles.get(downloadedUrlList.get(position).getFilePath())) {
                            Toast.makeText(mContext, stringsModel.getData().getDownloadingInProgress(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Sets the "songposition" preference to -1 before opening the journey
                            // detail screen.
                            ReturningClass.setIntPref(mContext, "songposition", -1);
                            Intent intent = new Intent(mContext, OfflineDownloadJourneyDetails.class);
                            intent.putExtra("content_position", position);
                            intent.putExtra("FileObjectDataModel", (FileModel) object);
                            startActivity(intent);


                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam5("View");
                            // Journeys log the folder's file path in Param7, whereas the flat
                            // categories log the file name in Param8.
                            jetAnalyticsModel.setParam7(downloadedUrlList.get(position).getFilePath());
                            jetAnalyticsModel.setParam9(CommonUtility.isConnected(mContext) ? "OnLineEvent" : "OfflineEvent");
                            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                            jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                        }
                    }
                });
                rvContentList.setAdapter(adapterJourney);
            } catch (Exception ignored) {
            }
        } else {
            tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
            llNoData.setVisibility(View.VISIBLE);
            rvContentList.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as InitView for FileType.MUSIC: unfinished rows first, then completed ones, bound
     * through the shared adapter field.
     */
    public void InitViewMusic() {
        if (musicUrlList != null && musicUrlList.size() > 0) {
            musicUrlList.clear();
        }
        List<FileModel> inProgressList = thinkRightDB.getFilesSortByTypeStatus(FileType.MUSIC.getValue(), false);
        List<FileModel> completedList = thinkRightDB.getFilesSortByTypeStatus(FileType.MUSIC.getValue(), true);

        if (inProgressList != null && inProgressList.size() > 0) {
            musicUrlList.addAll(inProgressList);
        }
        if (completedList != null && completedList.size() > 0) {
            musicUrlList.addAll(completedList);
        }

        if (musicUrlList != null && !musicUrlList.isEmpty()) {
            llNoData.setVisibility(View.GONE);
            rvContentList.setVisibility(View.VISIBLE);
            try {
                adapter = new DownloadedContentFolderadapter(mContext, musicUrlList,this, new ItemRemoveListListener() {
                    @Override
                    public void onDelete(Object object, final int position) {
                        Gson gson = new Gson();
                        Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                        }.getType();
                        String fileListJson = ReturningClass.getStringPref(mContext, "meditation_file_list");
                        HashMap<String, Boolean> downloadingFiles = gson.fromJson(fileListJson, fileListType);
                        final FileModel item = musicUrlList.get(position);
                        String messageToShow = mContext.getString(R.string.you_wish_to_proceed);
                        CommonUtility.showConfirmationDialog(mContext, messageToShow, "Yes", new IDialogHandler() {
                            @Override
                            public void onDialogDismiss(Object object0) {
                                File file=new File(item.getFilePath());
                                file.delete();
                                musicUrlList.remove(position);
                                adapter.notifyDataSetChanged();
                                thinkRightDB.removeFile(item.getId(),item.getTitle());
                                if (musicUrlList.size() == 0){
                                    tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
                                    llNoData.setVisibility(View.VISIBLE);
                                    rvContentList.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onUpdate(Object object) {

                            }
                        });
                    }

                    @Override
                    public void onItemClick(Object object, int position) {

                        // This click path uses the activity-level gson field for the subscription
                        // JSON; the local Gson declared further down shadows it only inside the
                        // subscribed branch.
                        long utilTillDate = 0;
                        SubscriptionDetails subscriptionDetails = gson.fromJson(ReturningClass.getStringPref(mContext, "subscriptioninfo"),
                                SubscriptionDetails.class);
                        if (subscriptionDetails != null && subscriptionDetails.getCode() == 200) {
                            Date validTill = null;
                            try {
                                validTill = new SimpleDateFormat("dd-MM-yyyy").parse((subscriptionDetails.getData().getSubscriptionDetail().get(0).getValidTill()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (validTill != null) {
                                utilTillDate = validTill.getTime();
                            }

                        }

                        // The subscription gate is checked before the row is even looked at, so an
                        // unsubscribed user gets the dialog regardless of the row's download
                        // state.
                        if (ReturningClass.isUserSubscribed(mContext) && utilTillDate >= System.currentTimeMillis()) {

                            Gson gson = new Gson();
                            Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                            }.getType();
                            String fileListJson = ReturningClass.getStringPref(mContext, "meditation_file_list");
                            HashMap<String, Boolean> downloadingFiles = gson.fromJson(fileListJson, fileListType);
                            final FileModel item = musicUrlList.get(position);
                            if (item != null && item.getStatus() == FileStatus.COMPLETED.getValue()) {

                                Intent intent = new Intent(mContext, OfflineAudioPlayerActivity.class);
                                intent.putExtra("content_data", musicUrlList.get(position));
                                intent.putExtra("content_position", position);
                                // Music rows open the same audio player as meditation but also
                                // pass play_content true.
                                intent.putExtra("portlet_type", "Music");
                                intent.putExtra("screen_name", "Music");
                                intent.putExtra("play_content", true);
                                mContext.startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);

                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                jetAnalyticsModel.setParam5("View");
                                jetAnalyticsModel.setParam8(item.getFileName());
                                jetAnalyticsModel.setParam9(CommonUtility.isConnected(mContext) ? "OnLineEvent" : "OfflineEvent");
                                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                                jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                            } else {
                                Toast.makeText(mContext, "Content is " + FileUtil.getStatusText(item.getStatus()) + "..", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            CommonUtility.showUnsubDailog(GoToDownloadsActivity.this);
                        }
                    }
                });
                rvContentList.setAdapter(adapter);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else {
            tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
            llNoData.setVisibility(View.VISIBLE);
            rvContentList.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as InitView for FileType.MY_AFFIRMATION. The adapter and its callbacks use
     * myAffirmationUrlList.
     */
    public void InitViewMyAffirm() {
        if (myAffirmationUrlList != null && myAffirmationUrlList.size() > 0) {
            myAffirmationUrlList.clear();
        }
        List<FileModel> iplst = thinkRightDB.getFilesSortByTypeStatus(FileType.MY_AFFIRMATION.getValue(), false);
        List<FileModel> cmplst = thinkRightDB.getFilesSortByTypeStatus(FileType.MY_AFFIRMATION.getValue(), true);
        if (iplst != null && iplst.size() > 0) {
            myAffirmationUrlList.addAll(iplst);
        }
        if (cmplst != null && cmplst.size() > 0) {
            myAffirmationUrlList.addAll(cmplst);
        }

        if (myAffirmationUrlList != null && !myAffirmationUrlList.isEmpty()) {
            llNoData.setVisibility(View.GONE);
            rvContentList.setVisibility(View.VISIBLE);
            try {
                adapter = new DownloadedContentFolderadapter(mContext, myAffirmationUrlList, this,new ItemRemoveListListener() {
                    @Override
                    public void onDelete(Object object, final int position) {
                        Gson gson = new Gson();
                        Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                        }.getType();
                        String fileListJson = ReturningClass.getStringPref(mContext, "meditation_file_list");
                        HashMap<String, Boolean> downloadingFiles = gson.fromJson(fileListJson, fileListType);
                        final FileModel item = myAffirmationUrlList.get(position);
                        String messageToShow = mContext.getString(R.string.you_wish_to_proceed);
                        CommonUtility.showConfirmationDialog(mContext, messageToShow, "Yes", new IDialogHandler() {
                            @Override
                            public void onDialogDismiss(Object object0) {
                                File file=new File(item.getFilePath());
                                file.delete();
                                myAffirmationUrlList.remove(position);
                                adapter.notifyDataSetChanged();
                                thinkRightDB.removeFile(item.getId(),item.getTitle());
                                if (myAffirmationUrlList.size() == 0){
                                    tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
                                    llNoData.setVisibility(View.VISIBLE);
                                    rvContentList.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onUpdate(Object object) {

                            }
                        });
                    }

                    @Override
                    public void onItemClick(Object object, int position) {
                        long utilTillDate = 0;
                        SubscriptionDetails subscriptionDetails = gson.fromJson(ReturningClass.getStringPref(mContext, "subscriptioninfo"),
                                SubscriptionDetails.class);
                        if (subscriptionDetails != null && subscriptionDetails.getCode() == 200) {
                            Date validTill = null;
                            try {
                                validTill = new SimpleDateFormat("dd-MM-yyyy").parse((subscriptionDetails.getData().getSubscriptionDetail().get(0).getValidTill()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (validTill != null) {
                                utilTillDate = validTill.getTime();
                            }

                        }

                        if (ReturningClass.isUserSubscribed(mContext) && utilTillDate >= System.currentTimeMillis()) {

                            Gson gson = new Gson();
                            Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                            }.getType();
                            String fileListJson = ReturningClass.getStringPref(mContext, "meditation_file_list");
                            HashMap<String, Boolean> downloadingFiles = gson.fromJson(fileListJson, fileListType);
                            final FileModel item = myAffirmationUrlList.get(position);
                            if (item != null && item.getStatus() == FileStatus.COMPLETED.getValue()) {

                                Intent intent = new Intent(mContext, OfflineAudioPlayerActivity.class);
                                intent.putExtra("content_data", myAffirmationUrlList.get(position));
                                intent.putExtra("content_position", position);
                                // Reuses the "Music" portlet type but sends its own screen name,
                                // so the player can tell affirmation content apart from music.
                                intent.putExtra("portlet_type", "Music");
                                intent.putExtra("screen_name", "My_Personalise_affirmation");
                                intent.putExtra("play_content", true);
                                mContext.startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);

                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                jetAnalyticsModel.setParam5("View");
                                jetAnalyticsModel.setParam8(item.getFileName());
                                jetAnalyticsModel.setParam9(CommonUtility.isConnected(mContext) ? "OnLineEvent" : "OfflineEvent");
                                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                                jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                            } else {
                                Toast.makeText(mContext, "Content is " + FileUtil.getStatusText(item.getStatus()) + "..", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            CommonUtility.showUnsubDailog(GoToDownloadsActivity.this);
                        }
                    }
                });
                rvContentList.setAdapter(adapter);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else {
            tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
            llNoData.setVisibility(View.VISIBLE);
            rvContentList.setVisibility(View.GONE);
        }
    }

    /**
     * Same list-building flow as InitView for FileType.YOGAVIDEO. Unlike the audio categories, its
     * click handler has no subscription check.
     */
    public void InitYogaView() {
        if (downloadedYogaList != null && downloadedYogaList.size() > 0) {
            downloadedYogaList.clear();
        }
        List<FileModel> inProgressList = thinkRightDB.getFilesSortByTypeStatus(FileType.YOGAVIDEO.getValue(), false);
        List<FileModel> completedList = thinkRightDB.getFilesSortByTypeStatus(FileType.YOGAVIDEO.getValue(), true);
        if (inProgressList != null && inProgressList.size() > 0) {
            downloadedYogaList.addAll(inProgressList);
        }
        if (completedList != null && completedList.size() > 0) {
            downloadedYogaList.addAll(completedList);
        }

        if (downloadedYogaList != null && !downloadedYogaList.isEmpty()) {
            llNoData.setVisibility(View.GONE);
            rvContentList.setVisibility(View.VISIBLE);
            try {
                adapter = new DownloadedContentFolderadapter(mContext, downloadedYogaList, this,new ItemRemoveListListener() {
                    @Override
                    public void onDelete(Object object, final int position) {
                        Gson gson = new Gson();
                        Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                        }.getType();
                        String fileListJson = ReturningClass.getStringPref(mContext, "meditation_file_list");
                        HashMap<String, Boolean> downloadingFiles = gson.fromJson(fileListJson, fileListType);
                        final FileModel item = downloadedYogaList.get(position);
                        String messageToShow = mContext.getString(R.string.you_wish_to_proceed);
                        CommonUtility.showConfirmationDialog(mContext, messageToShow, "Yes", new IDialogHandler() {
                            @Override
                            public void onDialogDismiss(Object object0) {
                                File file=new File(item.getFilePath());
                                file.delete();
                                downloadedYogaList.remove(position);
                                adapter.notifyDataSetChanged();
                                thinkRightDB.removeFile(item.getId(),item.getTitle());
                                if (downloadedYogaList.size() == 0){
                                    tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
                                    llNoData.setVisibility(View.VISIBLE);
                                    rvContentList.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onUpdate(Object object) {

                            }
                        });
                    }

                    @Override
                    public void onItemClick(Object object, int position) {

                        Gson gson = new Gson();
                        Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                        }.getType();
                        String fileListJson = ReturningClass.getStringPref(mContext, "meditation_file_list");
                        HashMap<String, Boolean> downloadingFiles = gson.fromJson(fileListJson, fileListType);
                        final FileModel item = downloadedYogaList.get(position);

                        if (item != null && item.getStatus() == FileStatus.COMPLETED.getValue()) {

                            // The offline video screen receives the whole yoga list plus the
                            // tapped position and file path, so it can move between videos without
                            // querying the database again.
                            Intent intent = new Intent(mContext, NewOfflineVideoDetailsActivity.class);
                            intent.putExtra("url", downloadedYogaList.get(position).getFilePath());
                            intent.putParcelableArrayListExtra("content_list", downloadedYogaList);
                            intent.putExtra("content_position", position);
                            intent.putExtra("from_video", true);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);

                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam5("View");
                            jetAnalyticsModel.setParam8(item.getFileName());
                            jetAnalyticsModel.setParam9(CommonUtility.isConnected(mContext) ? "OnLineEvent" : "OfflineEvent");
                            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                            jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                        } else {
                            Toast.makeText(mContext, "Content is " + FileUtil.getStatusText(item.getStatus()) + "..", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                rvContentList.setAdapter(adapter);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else {
            tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
            llNoData.setVisibility(View.VISIBLE);
            rvContentList.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the course folders loaded in onResume. Deletes and clicks act on whole courses, with
     * course name as the database key.
     */
    private void initiateCourseView() {
        if (downloadedCoursesList != null && !downloadedCoursesList.isEmpty()) {
            llNoData.setVisibility(View.GONE);
            rvContentList.setVisibility(View.VISIBLE);
            try {
                downloadedCoursesAdapter = new DownloadedCoursesAdapter(mContext, downloadedCoursesList, new ItemRemoveListListener() {
                    @Override
                    public void onDelete(Object object, final int position) {
                        final FileModel item = (FileModel) object;
                        Gson gson = new Gson();
                        Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                        }.getType();
                        // The course delete and click guards read the "meditation_file_list"
                        // preference map, not the journey one, and look up the tapped row's file
                        // path in it.
                        String fileListJson = ReturningClass.getStringPref(mContext, "meditation_file_list");
                        HashMap<String, Boolean> downloadingFiles = gson.fromJson(fileListJson, fileListType);
                        if (downloadingFiles != null && downloadingFiles.containsKey(downloadedCoursesList.get(position).getFilePath()) && downloadingFiles.get(downloadedCoursesList.get(position).getFilePath())) {
                            Toast.makeText(mContext, stringsModel.getData().getDownloadingInProgress(), Toast.LENGTH_SHORT).show();
                        } else {
                            String messageToShow = mContext.getString(R.string.you_wish_to_proceed);

                            CommonUtility.showConfirmationDialog(mContext, messageToShow, "Yes", new IDialogHandler() {
                                @Override
                                public void onDialogDismiss(Object object0) {
                                    // The folder deleted is the parent of the course row's file
                                    // path, while the database rows are found and removed by
                                    // course name.
                                    final File dir = new File(item.getFilePath()).getParentFile();
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // If any row of the course is still DOWNLOADING, the
                                            // delete is abandoned. Otherwise all rows of the
                                            // course are removed before the files are deleted on
                                            // the UI thread.
                                            final List<FileModel> list = thinkRightDB.getFilesByStatusNCourse(FileStatus.DOWNLOADING.getValue(), item.getCourseName());
                                            if (list.size() == 0)
                                                thinkRightDB.removeFileByCourse(item.getCourseName());

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (list.size() > 0) {
                                                        Toast.makeText(GoToDownloadsActivity.this, "Download in progress", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                    // Removes the course folder recursively, then drops
                                                    // the row at the captured position and shows the
                                                    // empty panel if the list is now empty.
                                                    deleteRecursive(dir);
                                                    downloadedCoursesList.remove(position);
                                                    downloadedCoursesAdapter.notifyDataSetChanged();
                                                    if (downloadedCoursesList.size() == 0) {
                                                        tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
                                                        llNoData.setVisibility(View.VISIBLE);
                                                        rvContentList.setVisibility(View.GONE);
                                                    }
                                                }
                                            });
                                        }
                                    }).start();

                                }

                                @Override
                                public void onUpdate(Object object) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onItemClick(Object object, final int position) {
                        Gson gson = new Gson();
                        Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                        }.getType();
                        String fileListJson = ReturningClass.getStringPref(mContext, "meditation_file_list");
                        HashMap<String, Boolean> downloadingFiles = gson.fromJson(fileListJson, fileListType);
                        if (downloadingFiles != null && downloadingFiles.containsKey(downloadedCoursesList.get(position).getFilePath()) && downloadingFiles.get(downloadedCoursesList.get(position).getFilePath())) {
                            Toast.makeText(mContext, stringsModel.getData().getDownloadingInProgress(), Toast.LENGTH_SHORT).show();
                        } else {
                            // As with journeys, "songposition" is set to -1 before the course
                            // detail screen opens with the tapped FileModel.
                            ReturningClass.setIntPref(mContext, "songposition", -1);
                            Intent intent = new Intent(mContext, OfflineDownloadCourseDetailActivity.class);
                            intent.putExtra("content_position", position);
                            intent.putExtra("FileObjectDataModel", (FileModel) object);

                            startActivity(intent);
                        }

                    }
                });
                rvContentList.setAdapter(downloadedCoursesAdapter);
            } catch (Exception ignored) {
            }
        } else {
            tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
            llNoData.setVisibility(View.VISIBLE);
            rvContentList.setVisibility(View.GONE);
        }

    }

    /**
     * Deletes depth-first, because File.delete cannot remove a non-empty directory. For dir
     * containing a.mp3 and sub/b.mp3, the order is a.mp3 and sub/b.mp3 then sub (order among
     * siblings follows listFiles), and finally dir itself. The boolean results of delete are not
     * checked.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        fileOrDirectory.delete();
    }

    /**
     * Binds views and loads stringsModel before onResume runs. Every loader and the empty panel
     * read text from it, so it must be parsed first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_to_downloads);
        mContext = this;
        gson = new Gson();
        // The single database helper that all loaders, delete callbacks and download callbacks
        // share.
        thinkRightDB = new ThinkRightDB(mContext);
        toolbar = findViewById(R.id.toolbar);
        llListContent = findViewById(R.id.llListContent);
        rvContentList = findViewById(R.id.rvContentList);
        llNoData = findViewById(R.id.llNoData);
        tv_no_data = findViewById(R.id.tv_no_data);
        gson = new Gson();
        // Called before any category list is built in onResume.
        AudioEncrypterUtil.moveOldFiles(mContext);
        String appStringsData = ReturningClass.getStringPref(mContext, "app_strings");
        // Parsed from the "app_strings" preference. onResume matches screen_name against its
        // section titles, and every empty state shows its getNoDownloadsYet text.
        stringsModel = gson.fromJson(appStringsData, AppStringsModel.class);

        // Playback actions for mReceiver. "aff_music_player_progress" is registered, but mReceiver
        // has no branch for it, so those broadcasts change nothing.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("aff_init_player");
        intentFilter.addAction("aff_music_stop");
        intentFilter.addAction("aff_music_pause_bottom");
        intentFilter.addAction("aff_music_player_bottom");
        intentFilter.addAction("aff_music_player_progress");
        // On API 33 and above, registering a runtime receiver for these actions requires an
        // exported flag. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(mReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(mReceiver, intentFilter);

        // onResume reads the category from getIntent() directly, so the launching intent's
        // "screen_name" decides what this screen shows.
        onNewIntent(getIntent());

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Both receivers are released in one try block, and any exception is only printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(updateDownloadViewReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Persists the item as the adapter handed it back, presumably already marked paused, on a
     * background thread so the database write stays off the UI thread. No WorkManager request is
     * touched here.
     */
    @Override
    public void onDownloadPause(final FileModel item,int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                thinkRightDB.updateFile(item, item.getId());
            }
        }).start();

    }

    /**
     * Saves the item, enqueues a download job for it and, if it is now DOWNLOADING, re-enqueues
     * every other QUEUE row behind it. All of this runs on a background thread;
     * updateDownloadQueue posts its loop back to the UI thread.
     */
    @Override
    public void onDownloadResume(final FileModel item,int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                thinkRightDB.updateFile(item, item.getId());
                startWorker(item);
                updateDownloadQueue(item.getStatus(), item.getId());
            }
        }).start();

    }


    /**
     * Runs on every return to the screen. It reloads the course and journey folders whatever the
     * category, then rebuilds the list of the chosen category, so deletions made in detail screens
     * are reflected.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (downloadedCoursesList != null && downloadedCoursesList.size() > 0) {
            downloadedCoursesList.clear();
        }
        if (downloadedUrlList != null && downloadedUrlList.size() > 0) {
            downloadedUrlList.clear();
        }

        try {
            // These assignments replace the list objects rather than refilling them; the clear
            // calls above empty the old instances first.
            downloadedCoursesList = thinkRightDB.getCourseParentFolder(FileType.COURSESLIST.getValue());
            downloadedUrlList = thinkRightDB.getJourneyParentFolder(FileType.JOURNEYTRIVIA.getValue());

            // Throws if the intent has no extras or no screen_name, which lands in the catch below
            // with no category loaded and no page-visit event sent.
            screenName = getIntent().getExtras().getString("screen_name");
            toolbar.setTitle(screenName);
            Log.d("FileCategoryDownloadList:" ,screenName);

            // The first case-insensitive match against the section titles wins, in the order
            // written here. Any screen name that matches none of them falls through to the journey
            // listing.
            if (screenName.equalsIgnoreCase(stringsModel.getData().getDownloadSection2())) {
                THIS_SCREEN_NAME = "SCR_Downloads_Contents";
                contentCategory = FileType.MEDITATIONAUDIO.getValue();
                InitView();
            }
            else if (screenName.equalsIgnoreCase(stringsModel.getData().getDownloadSection4())) {
                THIS_SCREEN_NAME = "SCR_Downloads_Music_Contents";
                contentCategory = FileType.MUSIC.getValue();
                InitViewMusic();
            }
            else if (screenName.equalsIgnoreCase(stringsModel.getData().getDownloadSection3())) {
                THIS_SCREEN_NAME = "SCR_Downloads_Courses";
                contentCategory = FileType.COURSESLIST.getValue();
                initiateCourseView();
            }

            else if (screenName.equalsIgnoreCase(stringsModel.getData().getDownloadsSection5())) {
                THIS_SCREEN_NAME = "SCR_Downloads_Yoga";
                contentCategory = FileType.YOGAVIDEO.getValue();
                InitYogaView();
            }

            else if (screenName.equalsIgnoreCase(stringsModel.getData().getDownloadsSection6())) {
                THIS_SCREEN_NAME = "SCR_Downloads_BK_Contents";
                contentCategory = FileType.BKSHIVANI.getValue();
                InitBKShivaniView();
            }
            else if (screenName.equalsIgnoreCase(stringsModel.getData().getDownloadsSection7())) {
                THIS_SCREEN_NAME = "SCR_Downloads_My_affirm_Contents";
                contentCategory = FileType.MY_AFFIRMATION.getValue();
                InitViewMyAffirm();
            }

            else {
                // Default branch: journeys, shown for any screen name not matched above.
                THIS_SCREEN_NAME = "SCR_Downloads_Affirmation_Listing";
                contentCategory = FileType.JOURNEYTRIVIA.getValue();
                initiateJourneyAdapter();
            }
            // Logged on every resume and paired with the "Exit" event in onStop under the same
            // screen id.
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
            if (adapterJourney != null)
                adapterJourney.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Must run before any resume press reaches startWorker, since that method calls
        // enqueueUniqueWork on this field.
        initWorker();
        // The receiver is registered once, on the first resume.
        if (!isDownloadReceiverRegistered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"), RECEIVER_NOT_EXPORTED);
            else
                registerReceiver(updateDownloadViewReceiver, new IntentFilter("ACTIONUPDATEDOWNLOADVIEW"));
            // Set only after a successful register call, so a later resume does not register the
            // same receiver a second time.
            isDownloadReceiverRegistered = true;
        }

    }

    /**
     * Logs the page exit on every stop, matching the "Start" event sent from onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    /**
     * Tracks playback state from player broadcasts. Each handled action sets isPlaying and writes
     * it to the "isPlaying" preference; only "aff_init_player" also records the playing position.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("aff_init_player")) {
                // Reads content_position from the extras. A broadcast with no extras throws here.
                final int songPosition = intent.getExtras().getInt("content_position");
                initMediaPlayer(songPosition);
                isPlaying = true;
                ReturningClass.setBooleanPref(mContext, "isPlaying", isPlaying);
            } else if (intent.getAction().equals("aff_music_stop")) {
                isPlaying = false;
                ReturningClass.setBooleanPref(mContext, "isPlaying", isPlaying);
            } else if (intent.getAction().equals("aff_music_player_bottom")) {
                isPlaying = false;
                ReturningClass.setBooleanPref(mContext, "isPlaying", isPlaying);
            } else if (intent.getAction().equals("aff_music_pause_bottom")) {
                isPlaying = true;
                ReturningClass.setBooleanPref(mContext, "isPlaying", isPlaying);
            }
        }
    };

    /**
     * Only stores the position; no player is created here.
     */
    private void initMediaPlayer(int position) {
        songPosition = position;
    }

    private void initWorker() {
        workManager = WorkManager.getInstance(this.getApplicationContext());
    }

    /**
     * The item is serialized to JSON under "FileData" for FileDownloadWorker. All requests share
     * the unique name "uniqueworkerqueue" with APPEND_OR_REPLACE, so WorkManager runs them one
     * after another in a single chain, starting a fresh chain if the existing one failed or was
     * cancelled.
     */
    private void startWorker(FileModel item) {
        Log.d("QueueeDownload: ", item.getTitle() + "-" + FileUtil.getStatusText(item.getStatus()));
        Data.Builder data = new Data.Builder().
                putString("FileData", gson.toJson(item));

        workRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class).setInputData(data.build()).build();
        workManager.enqueueUniqueWork("uniqueworkerqueue", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
    }

    /**
     * Acts only when the resumed item is DOWNLOADING. The QUEUE query runs on the calling thread,
     * and the enqueue loop is posted to the UI thread. For example, resuming A with A, B and C
     * queued appends B and then C to the chain after A; A is skipped because it was already
     * enqueued by onDownloadResume.
     */
    private void updateDownloadQueue(final int status, final String itemId) {
        if (status == FileStatus.DOWNLOADING.getValue()) {
            final List<FileModel> queueList = thinkRightDB.getFilesByStatus(FileStatus.QUEUE.getValue());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (FileModel item : queueList) {
                        if (!itemId.equalsIgnoreCase(item.getId()))
                            startWorker(item);
                    }
                }
            });
        }
    }


    /**
     * Builds bkShivaniUrlList from three queries, in order: unfinished BKSHIVANI audio, unfinished
     * BKSHIVANIVIDEO, then completed BKSHIVANI. Clicks pick a video or audio player from each
     * row's stored content details.
     */
    public void InitBKShivaniView() {
        if (bkShivaniUrlList != null && bkShivaniUrlList.size() > 0) {
            bkShivaniUrlList.clear();
        }

        List<FileModel> audioList = thinkRightDB.getFilesSortByTypeStatus(FileType.BKSHIVANI.getValue(), false);
        List<FileModel> videoList = thinkRightDB.getFilesSortByTypeStatus(FileType.BKSHIVANIVIDEO.getValue(), false);
        List<FileModel> completedList = thinkRightDB.getFilesSortByTypeStatus(FileType.BKSHIVANI.getValue(), true);
        if (audioList != null && audioList.size() > 0) {
            bkShivaniUrlList.addAll(audioList);
        }

        if (videoList != null && videoList.size() > 0) {
            bkShivaniUrlList.addAll(videoList);
        }

        if (completedList != null && completedList.size() > 0) {
            bkShivaniUrlList.addAll(completedList);
        }

        if (bkShivaniUrlList != null && !bkShivaniUrlList.isEmpty()) {
            llNoData.setVisibility(View.GONE);
            rvContentList.setVisibility(View.VISIBLE);

            try {
                // Delete follows the same file, list and database sequence as the other flat
                // categories.
                adapter = new DownloadedContentFolderadapter(mContext, bkShivaniUrlList,this, new ItemRemoveListListener() {
                    @Override
                    public void onDelete(Object object, final int position) {
                        Gson gson = new Gson();
                        Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                        }.getType();
                        String fileListJson = ReturningClass.getStringPref(mContext, "meditation_file_list");
                        HashMap<String, Boolean> downloadingFiles = gson.fromJson(fileListJson, fileListType);
                        final FileModel item = bkShivaniUrlList.get(position);
                        String messageToShow = mContext.getString(R.string.you_wish_to_proceed);
                        CommonUtility.showConfirmationDialog(mContext, messageToShow, "Yes", new IDialogHandler() {
                            @Override
                            public void onDialogDismiss(Object object0) {
                                File file=new File(item.getFilePath());
                                file.delete();
                                bkShivaniUrlList.remove(position);
                                adapter.notifyDataSetChanged();
                                thinkRightDB.removeFile(item.getId(), item.getTitle());
                                if (bkShivaniUrlList.size() == 0) {
                                    tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
                                    llNoData.setVisibility(View.VISIBLE);
                                    rvContentList.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onUpdate(Object object) {

                            }
                        });
                    }

                    @Override
                    public void onItemClick(Object object, int position) {
                        long utilTillDate = 0;
                        SubscriptionDetails subscriptionDetails = gson.fromJson(ReturningClass.getStringPref(mContext, "subscriptioninfo"),
                                SubscriptionDetails.class);
                        if (subscriptionDetails != null && subscriptionDetails.getCode() == 200) {
                            Date validTill = null;
                            try {
                                validTill = new SimpleDateFormat("dd-MM-yyyy").parse((subscriptionDetails.getData().getSubscriptionDetail().get(0).getValidTill()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (validTill != null) {
                                utilTillDate = validTill.getTime();
                            }
                        }

                        // The subscription gate comes first; the audio paths below call
                        // openAudioPlayer, which checks the subscription again before opening
                        // anything.
                        if (ReturningClass.isUserSubscribed(mContext) && utilTillDate >= System.currentTimeMillis()) {
                            Gson gson = new Gson();
                            Type fileListType = new TypeToken<HashMap<String, Boolean>>() {
                            }.getType();

                            final FileModel item = bkShivaniUrlList.get(position);

                            if (item != null && item.getStatus() == FileStatus.COMPLETED.getValue()) {
                                // Rows without stored contentDetails JSON go straight to the audio
                                // player; rows with it are routed by their parsed content type.
                                if (item.getContentDetails() != null && !item.getContentDetails().isEmpty()) {
                                    ContentDataPortletDetails contentDataPortletDetails = gson.fromJson(item.getContentDetails(), ContentDataPortletDetails.class);
                                    // For "news" content, the first news article's mediaType
                                    // decides: "video" opens the vertical video screen, and
                                    // anything else opens audio. When the entities or mediaType
                                    // are missing, no player opens, but the analytics event below
                                    // is still sent.
                                    if(contentDataPortletDetails.getContentType().equalsIgnoreCase("news")){
                                        if (contentDataPortletDetails.getEntities()!=null && contentDataPortletDetails.getEntities().getNewsArticles().get(0)!=null && contentDataPortletDetails.getEntities().getNewsArticles().get(0).getMediaType()!=null) {
                                            if (contentDataPortletDetails.getEntities().getNewsArticles().get(0).getMediaType().equalsIgnoreCase("video")) {
                                                Intent intent = new Intent(mContext, OfflineVerticalVideo.class);
                                                intent.putExtra("url", bkShivaniUrlList.get(position).getFilePath());
                                                // The vertical video screen gets the whole list and
                                                // the position, like the yoga video screen, so it
                                                // can page through neighbouring items.
                                                intent.putParcelableArrayListExtra("content_list", bkShivaniUrlList);
                                                intent.putExtra("content_position", position);
                                                intent.putExtra("portlet_type","bkShivani");
                                                intent.putExtra("screen_name", "bk_shivani");
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
                                            }

                                            else {
                                                openAudioPlayer(bkShivaniUrlList, position);
                                            }
                                        }
                                    } else if (contentDataPortletDetails.getContentType().equalsIgnoreCase("video")) {
                                        Intent intent = new Intent(mContext, OfflineVerticalVideo.class);
                                        intent.putExtra("url", bkShivaniUrlList.get(position).getFilePath());
                                        intent.putParcelableArrayListExtra("content_list", bkShivaniUrlList);
                                        intent.putExtra("content_position", position);
                                        intent.putExtra("portlet_type","bkShivani");
                                        intent.putExtra("screen_name", "bk_shivani");
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);


                                    }else {
                                        openAudioPlayer(bkShivaniUrlList, position);
                                    }
                                } else {
                                    openAudioPlayer(bkShivaniUrlList, position);
                                }

                                // Logged after whichever player branch ran, including the news
                                // case where nothing was opened.
                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                jetAnalyticsModel.setParam5("View");
                                jetAnalyticsModel.setParam8(item.getFileName());
                                jetAnalyticsModel.setParam9(CommonUtility.isConnected(mContext) ? "OnLineEvent" : "OfflineEvent");
                                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
                                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                                jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                            }
                            else {
                                Toast.makeText(mContext, "Content is " + FileUtil.getStatusText(item.getStatus()) + "..", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            CommonUtility.showUnsubDailog(GoToDownloadsActivity.this);
                        }
                    }
                });
                rvContentList.setAdapter(adapter);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else {
            tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
            llNoData.setVisibility(View.VISIBLE);
            rvContentList.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the offline audio player for list.get(position) after repeating the subscription and
     * validTill check used by the click handlers. The portlet type and screen name passed here are
     * "daily_journey" and "Daily_Journey_Layout", whatever the calling category.
     */
    private void openAudioPlayer(ArrayList<FileModel> list, int position) {

        long utilTillDate = 0;
        SubscriptionDetails subscriptionDetails = gson.fromJson(ReturningClass.getStringPref(mContext, "subscriptioninfo"),
                SubscriptionDetails.class);
        if (subscriptionDetails != null && subscriptionDetails.getCode() == 200) {
            Date validTill = null;
            try {
                validTill = new SimpleDateFormat("dd-MM-yyyy").parse((subscriptionDetails.getData().getSubscriptionDetail().get(0).getValidTill()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (validTill != null) {
                utilTillDate = validTill.getTime();
            }

        }

        // With an unsubscribed or expired account, the unsubscribed dialog is shown instead of the
        // player.
        if (ReturningClass.isUserSubscribed(mContext) && utilTillDate >= System.currentTimeMillis()) {

            Intent intent = new Intent(mContext, OfflineAudioPlayerActivity.class);
            intent.putExtra("content_data", list.get(position));
            intent.putExtra("content_position", position);
            intent.putExtra("portlet_type", "daily_journey");
            intent.putExtra("screen_name", "Daily_Journey_Layout");
            mContext.startActivity(intent);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);

        } else {
            CommonUtility.showUnsubDailog(GoToDownloadsActivity.this);
        }
    }

    /**
     * Only switches to the no-data panel when size is 0. It never hides the panel again, since
     * callers use it only after removing a row.
     */
    private void showErrorScreen(int size){
        if (size==0){
            tv_no_data.setText(stringsModel.getData().getNoDownloadsYet());
            llNoData.setVisibility(View.VISIBLE);
            rvContentList.setVisibility(View.GONE);
        }

    }


}
