package in.weldalix.thinkrightme.activities;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.activities.dialogs.LowMemoryBottomSheet;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.OfflineFileModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.utils.video.AudioEncrypterUtil;

import java.io.File;
import java.util.Hashtable;
import java.util.List;

public class ExoPlayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private DonutProgress ibtDownload;
    private AppStringsModel stringsModel;
    private Context mContext;
    private Main mainPage;
    private ContentDataPortletDetails feed;
    private ContentPortletData courseParentDetails;
    private MeditationTimerDB db;
    private String triviaTitle;
    private Gson gson;
    /**
     * Keyed by download title. Only true is ever stored, and the table is saved as JSON in
     * preferences after each meditation or course enqueue.
     */
    private Hashtable<String, Boolean> fileProgress = new Hashtable<>();
    private String courseDesc = "";
    private String analyticsParam9;

    // Looks through the offline files for a copy of the given content; no state is changed
    private void displayDownload(ContentDataPortletDetails details) {
        if (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
            if (AudioEncrypterUtil.getJourneyAudioFiles(mContext) != null || !AudioEncrypterUtil.getJourneyAudioFiles(mContext).isEmpty()) {
                for (OfflineFileModel audios : AudioEncrypterUtil.getJourneyAudioFiles(mContext)) {
                    if (triviaTitle != null) {
                        if (audios.getPathName().equalsIgnoreCase(triviaTitle)) {
                            if (feed.getContentType().equals("news") && audios.getFileUrl().contains("affirmation.mp3") ||
                                    (feed.getContentType().equals("topic") && audios.getFileUrl().contains("reflection.mp3"))) {
                                break;
                            }
                        }
                    }

                }
            }
        } else if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
            if (AudioEncrypterUtil.getCoursesContentAll(mContext) != null || !AudioEncrypterUtil.getCoursesContentAll(mContext).isEmpty()) {
                for (OfflineFileModel audios : AudioEncrypterUtil.getCoursesContentAll(mContext)) {
                    if (audios.getPathName().toLowerCase().contains(feed.getContentTitle().toLowerCase())) {
                    }
                }
            }
        } else {
            if (AudioEncrypterUtil.getMeditationAudioFiles(mContext) != null || !AudioEncrypterUtil.getMeditationAudioFiles(mContext).isEmpty()) {
                for (OfflineFileModel audios : AudioEncrypterUtil.getMeditationAudioFiles(mContext)) {
                    String contentTitle = details.getContentTitle();
                    // "?" and "/" are stripped so the title matches how downloaded file names are
                    // built, where "/" would otherwise act as a folder separator. For example,
                    // "Why Me?" becomes "Why Me".
                    if (contentTitle.contains("?")) {
                        contentTitle = contentTitle.replace("?", "");
                    }
                    if (contentTitle.contains("/")) {
                        contentTitle = contentTitle.replace("/", "");
                    }
                    if (audios.getPathName().contains(contentTitle)) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Deletes any old copy, then hands the audio URL straight to the system DownloadManager. The
     * folder and name are chosen by page type: journeys, courses, or meditations.
     */
    private void downloadAudioFile(ContentDataPortletDetails feed) {
        try {
            String filePath = "";
            String fileName = "";
            String audioFileUrl = "";
            if (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                    || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
                filePath = "Library of Journeys/" + triviaTitle;
                if (feed.getContentType().toLowerCase().equals("news")) {
                    audioFileUrl = feed.getEntities().getNewsArticles().get(0).getMediaUrl();
                    fileName = "affirmation" + ".mp3";
                } else {
                    audioFileUrl = feed.getMetadata().getAttachment();
                    fileName = "reflection" + ".mp3";
                }
                try {
                    // Total time is in seconds; the 1000L multiply is done in long, so large
                    // values cannot overflow int. For example, 300 s becomes 300000 ms.
                    CommonUtility.createTextFileOffline(mContext, TimeUtility.milliSecondsToTimer(feed.getStreamingStats().getTotalTime() * 1000L), filePath, fileName);
                    // This path matches the one setDestinationInExternalFilesDir resolves on
                    // primary storage. Any earlier copy is removed first so the new download is
                    // written under this exact name.
                    File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/files/" + filePath + "/" + fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
                filePath = "Library of Courses/" + "By " + feed.getMetadata().getSinger().get(0) + "From" + feed.getPortletTitle();
                String contentTitle = feed.getContentTitle();
                if (contentTitle.contains("?")) {
                    contentTitle = contentTitle.replace("?", "");
                }
                if (contentTitle.contains("/")) {
                    contentTitle = contentTitle.replace("/", "");
                }
                // Duration is in seconds and is turned into milliseconds for the file-name timer.
                // For example, 300 becomes 300000.
                fileName = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000) + "Time" + contentTitle + ".mp3";
                audioFileUrl = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();
                try {
                    File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/files/" + filePath + "/" + fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                filePath = "Library of Meditations";
                String contentTitle = feed.getContentTitle();
                if (contentTitle.contains("?")) {
                    contentTitle = contentTitle.replace("?", "");
                }
                if (contentTitle.contains("/")) {
                    contentTitle = contentTitle.replace("/", "");
                }
                // With no usable first singer the name ends in " From <portlet title>"; otherwise
                // it ends in " By <singer>". downloadMeditationFile uses the same rule.
                if (feed.getMetadata().getSinger() == null || feed.getMetadata().getSinger().isEmpty() || feed.getMetadata().getSinger().get(0).isEmpty()) {
                    fileName = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000) + "Time" + contentTitle + " From " + feed.getPortletTitle() + ".mp3";

                } else {
                    fileName = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000) + "Time" + contentTitle + " By " + feed.getMetadata().getSinger().get(0) + ".mp3";
                }
                audioFileUrl = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();
                try {
                    File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/files/" + "Library of Meditations" + "/" + fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The request saves into the app's external files directory under filePath/fileName
            // and is listed in the system Downloads UI.
            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(audioFileUrl));
            request.setVisibleInDownloadsUi(true);
            request.setDestinationInExternalFilesDir(mContext, filePath, fileName);

            // Journey names are fixed "affirmation.mp3" or "reflection.mp3" with no "Time" marker,
            // so the split would have no index 1. Journeys are therefore left out of the title and
            // the progress table.
            if (!mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                    && !mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
                // The name has the form "<duration>Time<title>...mp3", so index 1 is the text
                // after the first "Time". If the title itself contains "Time", only the part
                // before it is kept.
                request.setTitle(fileName.split("Time")[1]);
                // Entries are keyed by that title, so a second download with the same title
                // overwrites the first. The whole table is re-serialised into the
                // "meditation_file_list" preference on every call.
                fileProgress.put(fileName.split("Time")[1], true);
                ReturningClass.setStringPref(mContext, "meditation_file_list", gson.toJson(fileProgress));
            }

            long downloadId = downloadManager.enqueue(request);
            // Follows the queued download and mirrors its progress on the download button
            new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean isFinishDownload = false;
                    while (!isFinishDownload) {
                        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                        if (cursor == null) {
                            return;
                        }
                        // An empty result means the download id is no longer known to
                        // DownloadManager, so tracking stops without touching the button.
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            return;
                        }
                        int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (downloadStatus) {
                            case DownloadManager.STATUS_RUNNING:
                                long downloadedByteVolume = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                long totalByteVolumeSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                // DownloadManager reports a total size of -1 until the size is
                                // known, so the percentage is skipped then, which also avoids
                                // dividing by zero.
                                if (totalByteVolumeSize > 0) {
                                    // Multiplying by 100 in long arithmetic before dividing keeps
                                    // the fraction from truncating to zero. For example, 3,500,000
                                    // of 7,000,000 bytes gives 350,000,000 / 7,000,000 = 50.
                                    int percent = (int) (downloadedByteVolume * 100 / totalByteVolumeSize);
                                    // The loop runs on a worker thread, so the view update is
                                    // posted to the main thread.
                                    runOnUiThread(() -> ibtDownload.setProgress(percent));
                                }
                                break;
                            // Every status other than RUNNING ends the loop, including pending,
                            // paused, successful and failed, so the button is only updated while
                            // bytes are actively arriving.
                            default:
                                isFinishDownload = true;
                                break;
                        }
                        cursor.close();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the download tap, then checks connectivity, permission and free space before routing by
     * page type to the journey, course or meditation download.
     */
    private void downloadContent() {
        if (CommonUtility.isConnected(mContext)) {
            // Analytics sits in its own try so a failure there does not stop the download.
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2("" + feed.getId());
                jetAnalyticsModel.setParam3("" + String.valueOf(feed.getStoreId()));
                jetAnalyticsModel.setParam4("SCR_Audio_Player");
                jetAnalyticsModel.setParam5("Download");
                jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                jetAnalyticsModel.setParam9(analyticsParam9);
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Download Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (checkPermission()) {
                // When memory is low, only the bottom sheet is shown. Its callbacks do nothing and
                // no download is started.
                if (!CommonUtility.isMemoryAvailable()) {
                    LowMemoryBottomSheet lowMemoryBottomSheet = LowMemoryBottomSheet.getInstance(new Bundle(), new iCallback() {
                        @Override
                        public void onSuccess(Object data) {

                        }

                        @Override
                        public void onFailed(Object data) {

                        }
                    });
                    lowMemoryBottomSheet.show(getSupportFragmentManager(), "LowMemBottomSheet");
                } else {
                    if (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout")
                            || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
                        downloadJourneyFile(feed, FileType.JOURNEYTRIVIA.getValue());
                    } else if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
                        downloadCourseFile(feed, FileType.COURSESLIST.getValue());
                    } else {
                        downloadMeditationFile(feed, FileType.MEDITATIONAUDIO.getValue());
                    }
                }
            } else {
                // No download starts here; the user must tap again after granting.
                requestPermissions();
            }
        } else {
            // Re-enables the button so the user can retry once connected.
            ibtDownload.setEnabled(true);
            Toast.makeText(mContext, getString(in.weldalix.thinkrightme.R.string.error_no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Records a course audio file in the download database and starts its worker, unless a row for
     * the same id and title already exists.
     */
    private void downloadCourseFile(ContentDataPortletDetails feed, int type) {
        try {
            String name = "";
            String folderPath = "";
            String audLink = "";
            String fileName = "";
            String duration = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000);
            // When parent course data is present, its master name and description are used;
            // otherwise the first singer and the generic meditation description are used.
            // courseDesc is set as a side effect either way.
            if (courseParentDetails != null && courseParentDetails.getMap_portlet_data() != null) {
                name = courseParentDetails.getMap_portlet_data().getMaster_name();
                folderPath = feed.getPortletTitle();
                courseDesc = courseParentDetails.getMap_portlet_data().getDescription();
            } else {
                name = feed.getMetadata().getSinger() != null ? feed.getMetadata().getSinger().get(0) : "";
                folderPath = feed.getPortletTitle();
                courseDesc = stringsModel.getData().getMeditationGenericDesc();
            }
            // Course downloads go under "Library of Courses New/<portlet title>".
            folderPath = "Library of Courses New/" + folderPath;

            String contentTitle = feed.getContentTitle();
            if (contentTitle.contains("?")) {
                contentTitle = contentTitle.replace("?", "");
            }
            if (contentTitle.contains("/")) {
                contentTitle = contentTitle.replace("/", "");
            }
            fileName = duration + "Time" + contentTitle + ".mp3";
            audLink = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();

            // If external storage is unavailable, getExternalFilesDir gives null. The outer catch
            // then swallows the failure and nothing is queued.
            File myPath = new File(mContext.getExternalFilesDir(folderPath).getAbsolutePath());
            if (!myPath.exists()) {
                myPath.mkdirs();
            }

            File file = new File(myPath, fileName);

            // Copies into effectively final locals so the anonymous Runnable can capture them.
            String finalName = name;
            String finalDuration = duration;
            String finalFolderPath = folderPath;
            String finalFileName1 = fileName;
            String finalAudLink = audLink;
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Runs off the main thread because it reads and writes the download database.
                    // An existing row for this id and title means the file is already tracked, so
                    // nothing is inserted twice.
                    FileModel dbFile = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFileByContentId(feed.getId(), feed.getContentTitle());
                    if (dbFile == null) {

                        List<FileModel> currentDownloads = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue());

                        int status = FileStatus.DOWNLOADING.getValue();
                        // A new file starts as DOWNLOADING only when no other file is in that
                        // state; otherwise it is added as QUEUE.
                        if (currentDownloads.size() > 0) {
                            status = FileStatus.QUEUE.getValue();
                        }

                        // The whole feed is stored as JSON for later use, and the timestamp is in
                        // seconds, e.g. 1700000000123 ms becomes 1700000000.
                        FileModel downloadedFile = new FileModel(feed.getId(), "", feed.getContentTitle(), file.getAbsolutePath(), 0, 0, status, "", finalDuration, "0", false, finalFolderPath, finalFileName1, ExoPlayerActivity.getGson(ExoPlayerActivity.this).toJson(feed), finalAudLink, FileType.MEDITATIONAUDIO.getValue(), ExoPlayerActivity.getStringsModel(ExoPlayerActivity.this).getData().getDownloadSection3(), "", 0, "", finalName, System.currentTimeMillis() / 1000, feed.getContentDescription());

                        ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).insertFile(downloadedFile);

                        // The row is inserted before the worker starts, so the worker and the
                        // queue update find it by id.
                        ExoPlayerActivity.callStartWorker(ExoPlayerActivity.this, downloadedFile);
                        ExoPlayerActivity.callUpdateDownloadQueue(ExoPlayerActivity.this, status, downloadedFile.getId());

                    } else {
                        Log.d("File ", "already in queue");
                    }
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Records a journey affirmation or reflection in the download database under "Library of
     * Journeys New/<trivia title>", unless already tracked.
     */
    private void downloadJourneyFile(ContentDataPortletDetails feed, int type) {
        try {

            String folderPath = "";
            String audLink = "";
            String fileName = "";
            String duration = "";
            String journeyName = triviaTitle;
            folderPath = "Library of Journeys New/" + journeyName;

            duration = TimeUtility.milliSecondsToTimer(feed.getStreamingStats().getTotalTime() * 1000L);

            if (feed.getContentType().toLowerCase().equals("news")) {
                audLink = feed.getEntities().getNewsArticles().get(0).getMediaUrl();
                fileName = "affirmation" + ".mp3";
            } else {
                audLink = feed.getMetadata().getAttachment();
                fileName = "reflection" + ".mp3";
            }
            CommonUtility.createTextFileOffline(mContext, duration, folderPath, fileName);
            File myPath = new File(mContext.getExternalFilesDir(folderPath).getAbsolutePath());
            if (!myPath.exists()) {
                myPath.mkdirs();
            }

            File file = new File(myPath, fileName);

            String finalFolderPath = folderPath;
            String finalFileName1 = fileName;
            String finalDuration = duration;
            String finalAudLink = audLink;

            new Thread(new Runnable() {
                @Override
                public void run() {

                    ContentDataPortletDetails childContentDetails = feed;

                    // A journey file is matched first by the id of the activity's current feed,
                    // then by title within the same journey, since titles alone repeat across
                    // journeys.
                    FileModel dbFile = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFileByOnlyId(ExoPlayerActivity.getFeed(ExoPlayerActivity.this).getId());
                    if (dbFile == null) {
                        dbFile = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFileByContentTitleAndByJourney(childContentDetails.getContentTitle(), ExoPlayerActivity.getTriviaTitle(ExoPlayerActivity.this));
                    }

                    if (dbFile == null) {

                        List<FileModel> currentDownloads = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue());

                        int status = FileStatus.DOWNLOADING.getValue();
                        if (currentDownloads.size() > 0) {
                            status = FileStatus.QUEUE.getValue();
                        }

                        // The position from getFileContentPosition and the journey name are stored
                        // so the file can be placed inside its journey.
                        FileModel downloadedFile = new FileModel(childContentDetails.getId(), "", childContentDetails.getContentTitle(), file.getAbsolutePath(), 0, 0, status, "", finalDuration, "0", false, finalFolderPath, finalFileName1, ExoPlayerActivity.getGson(ExoPlayerActivity.this).toJson(childContentDetails), finalAudLink, FileType.JOURNEYTRIVIA.getValue(), "", "", ExoPlayerActivity.getFileContentPosition(ExoPlayerActivity.this), journeyName, "", System.currentTimeMillis() / 1000L, childContentDetails.getContentDescription());
                        ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).insertFile(downloadedFile);

                        ExoPlayerActivity.callStartWorker(ExoPlayerActivity.this, downloadedFile);
                        ExoPlayerActivity.callUpdateDownloadQueue(ExoPlayerActivity.this, status, downloadedFile.getId());
                    } else {
                        Log.d("File ", "already in queue");
                    }

                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Records a meditation audio file under "Library of Meditations New" and starts its worker,
     * unless a row for the same id and title exists.
     */
    private void downloadMeditationFile(ContentDataPortletDetails feed, int type) {
        try {
            String name = "";
            String folderPath = "";
            String audLink = "";
            String fileName = "";
            String contentTitle = feed.getContentTitle();
            if (contentTitle.contains("?")) {
                contentTitle = contentTitle.replace("?", "");
            }
            if (contentTitle.contains("/")) {
                contentTitle = contentTitle.replace("/", "");
            }

            String duration = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000);
            // Without a non-empty first singer, the display name falls back to "From <portlet
            // title>", matching the file-name suffix.
            if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty() && !feed.getMetadata().getSinger().get(0).isEmpty()) {
                name = feed.getMetadata().getSinger().get(0);
                fileName = duration + "Time" + contentTitle + " By " + feed.getMetadata().getSinger().get(0) + ".mp3";
            } else {
                name = "From " + feed.getPortletTitle();
                fileName = duration + "Time" + contentTitle + " From " + feed.getPortletTitle() + ".mp3";
            }
            folderPath = "Library of Meditations New";
            audLink = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();

            File myPath = new File(getExternalFilesDir(folderPath).getAbsolutePath());
            if (!myPath.exists()) {
                myPath.mkdirs();
            }

            File file = new File(myPath, fileName);

            String finalDuration = duration;
            String finalName = name;
            String finalFolderPath = folderPath;
            String finalFileName1 = fileName;
            String finalAudLink1 = audLink;
            new Thread(new Runnable() {
                @Override
                public void run() {

                    FileModel dbFile = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFileByContentId(feed.getId(), feed.getContentTitle());
                    if (dbFile == null) {

                        List<FileModel> currentDownloads = ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue());

                        int status = FileStatus.DOWNLOADING.getValue();
                        if (currentDownloads.size() > 0) {
                            status = FileStatus.QUEUE.getValue();
                        }

                        FileModel downloadedFile = new FileModel(feed.getId(), "", feed.getContentTitle(), file.getAbsolutePath(), 0, 0, status, "", finalDuration, "0", false, finalFolderPath, finalFileName1, ExoPlayerActivity.getGson(ExoPlayerActivity.this).toJson(feed), finalAudLink1, FileType.MEDITATIONAUDIO.getValue(), ExoPlayerActivity.getStringsModel(ExoPlayerActivity.this).getData().getDownloadSection2(), "", 0, "", finalName, System.currentTimeMillis() / 1000, feed.getContentDescription());

                        ExoPlayerActivity.getThinkRightDB(ExoPlayerActivity.this).insertFile(downloadedFile);

                        ExoPlayerActivity.callStartWorker(ExoPlayerActivity.this, downloadedFile);
                        ExoPlayerActivity.callUpdateDownloadQueue(ExoPlayerActivity.this, status, downloadedFile.getId());
                    } else {
                        Log.d("File ", "already in queue");
                    }

                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static accessor so the anonymous Runnables can read the strings model through the activity.
     */
    public static AppStringsModel getStringsModel(ExoPlayerActivity activity) {
        return activity.stringsModel;
    }

}
