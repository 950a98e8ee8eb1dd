package in.weldalix.thinkrightme.activities;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.Player;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.activities.dialogs.LowMemoryBottomSheet;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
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

/**
 * Audio player screen that also queues the playing item for offline download. Each download path
 * picks its own folder under the app's external files directory, a file name and a FileType. All
 * of them share one rule: a new file starts as DOWNLOADING only when nothing else is downloading,
 * and otherwise waits as QUEUE.
 */
public class NewExoplayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private Context mContext;
    private DonutProgress ibtDownload;
    private Main mainPage;
    private ContentPortletData courseParentDetails;
    private MeditationTimerDB db;
    private String favouriteContentType;
    private ContentDataPortletDetails feed;
    private AppStringsModel stringsModel;
    private long totalDuration;
    private String analyticsParam9;
    private String courseDesc = "";
    private String triviaTitle;

    /**
     * Looks for an already-saved copy of the current item. The lookup depends on the page type:
     * journey and library pages match on journey name plus the fixed affirmation.mp3 or
     * reflection.mp3 names, course pages match on content title, and every other page matches on
     * the cleaned title.
     */
    private void displayDownload(ContentDataPortletDetails feedObj) {
        if (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout")) {
            if (AudioEncrypterUtil.getJourneyAudioFiles(mContext) != null || (AudioEncrypterUtil.getJourneyAudioFiles(mContext).isEmpty())) {
                for (OfflineFileModel offlineFile : AudioEncrypterUtil.getJourneyAudioFiles(mContext)) {
                    if (triviaTitle != null && offlineFile.getPathName().equalsIgnoreCase(triviaTitle) && ((feed.getContentType().equals("news") && offlineFile.getFileUrl().contains("affirmation.mp3"))
                            || (feed.getContentType().equals("topic") && offlineFile.getFileUrl().contains("reflection.mp3")))) {
                        break;
                    }
                }
            }
        } else if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
            if (AudioEncrypterUtil.getCoursesContentAll(mContext) != null || (AudioEncrypterUtil.getCoursesContentAll(mContext).isEmpty())) {
                for (OfflineFileModel offlineFile : AudioEncrypterUtil.getCoursesContentAll(mContext)) {
                    if (offlineFile.getPathName().toLowerCase().contains(feed.getContentTitle().toLowerCase())) {
                        break;
                    }
                }
            }
        } else if (AudioEncrypterUtil.getMeditationAudioFiles(mContext) != null || (AudioEncrypterUtil.getMeditationAudioFiles(mContext).isEmpty())) {
            for (OfflineFileModel offlineFile : AudioEncrypterUtil.getMeditationAudioFiles(mContext)) {
                // The title is cleaned the same way the download methods build file names, so the
                // saved path can contain it.
                String title = feedObj.getContentTitle();
                if (title.contains("?")) {
                    title = title.replace("?", "");
                }
                if (title.contains("/")) {
                    title = title.replace("/", "");
                }
                if (offlineFile.getPathName().contains(title)) {
                    break;
                }
            }
        }
    }

    /**
     * Queues a news-type item as an affirmation. The file name comes from the content description,
     * not the title.
     */
    private void downloadAffirmationFile(ContentDataPortletDetails feedObj, int fileType) {
        try {
            // '?' and '/' are removed because '/' would act as a path separator and the saved name
            // must match later lookups. For example, "Why me?" becomes "Why me".
            String title = feedObj.getContentDescription();
            if (title.contains("?")) {
                title = title.replace("?", "");
            }
            if (title.contains("/")) {
                title = title.replace("/", "");
            }
            String fileDuration;
            String url = "";
            // News and topic items take their duration from totalDuration, which is already in
            // milliseconds. Other types take metadata seconds, for example 300 becomes 300000 ms,
            // and use the file-name formatter.
            if (feedObj.getContentType().toLowerCase().equals("news")) {
                fileDuration = TimeUtility.milliSecondsToTimer(totalDuration);
                url = ((NewsArticlesEntity) feedObj.getEntities().getNewsArticles().get(0)).getMediaUrl();
            } else if (feedObj.getContentType().toLowerCase().equals("topic")) {
                fileDuration = TimeUtility.milliSecondsToTimer(totalDuration);
                url = feedObj.getMetadata().getAttachment();
            } else {
                fileDuration = TimeUtility.milliSecondsToTimerFileName(feedObj.getMetadata().getDuration() * 1000);
                url = feedObj.getEntities().getAudio().getMediaUrl().get(0).getUrl();
            }
            // The name has the form "<duration>Time<title>.mp3". The duration prefix is part of
            // the stored name, so the same title with a different duration gives a different file.
            String gFileTitle = fileDuration + "Time" + title + ".mp3";
            // If external storage is unavailable, getExternalFilesDir returns null. The resulting
            // exception is caught below and nothing is queued.
            File downltype = new File(getExternalFilesDir("Library of My Affirmation").getAbsolutePath());
            if (!downltype.exists()) {
                downltype.mkdirs();
            }
            File gFile = new File(downltype, gFileTitle);
            String finalUrl = url;
            String finalFileDuration = fileDuration;
            // Database work runs off the main thread. The surrounding try only covers setup, so
            // anything thrown inside run() is not caught here.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // An item whose id is already stored is never queued twice.
                    if (getThinkRightDB(NewExoplayerActivity.this).getFileByOnlyId(feedObj.getId()) == null) {
                        int fileStatus = FileStatus.DOWNLOADING.getValue();
                        // Only one file is kept DOWNLOADING at a time. Any further files wait as
                        // QUEUE.
                        if (getThinkRightDB(NewExoplayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            fileStatus = FileStatus.QUEUE.getValue();
                        }
                        FileModel fileModel = new FileModel(
                                feedObj.getId(),
                                "",
                                feedObj.getContentDescription(),
                                gFile.getAbsolutePath(),
                                0,
                                0,
                                fileStatus,
                                "",
                                finalFileDuration,
                                "0",
                                false,
                                "Library of My Affirmation",
                                gFileTitle,
                                getGson(NewExoplayerActivity.this).toJson(feedObj),
                                finalUrl,
                                FileType.MY_AFFIRMATION.getValue(),
                                getStringsModel(NewExoplayerActivity.this).getData().getDownloadsSection7(),
                                "",
                                0,
                                "",
                                "",
                                System.currentTimeMillis() / 1000,
                                feedObj.getContentDescription());
                        // The row is inserted before the worker and the queue update are
                        // triggered, so both receive the id of a stored row.
                        getThinkRightDB(NewExoplayerActivity.this).insertFile(fileModel);
                        triggerStartWorker(NewExoplayerActivity.this, fileModel);
                        triggerUpdateDownloadQueue(NewExoplayerActivity.this, fileStatus, fileModel.getId());
                    } else
                        Log.d("File ", "already in queue");
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues a BK Shivani item. The author name is appended to the file name, for example
     * "<duration>TimeTitle By <name>.mp3", and is also stored as the author.
     */
    private void downloadBKShivaniFile(ContentDataPortletDetails feedObj, int fileType) {
        try {
            String title = feedObj.getContentTitle();
            if (title.contains("?")) {
                title = title.replace("?", "");
            }
            if (title.contains("/")) {
                title = title.replace("/", "");
            }

            String fileDuration;
            String url = "";
            if (feedObj.getContentType().toLowerCase().equals("news")) {
                fileDuration = TimeUtility.milliSecondsToTimer(totalDuration);
                url = ((NewsArticlesEntity) feedObj.getEntities().getNewsArticles().get(0)).getMediaUrl();
            } else if (feedObj.getContentType().toLowerCase().equals("topic")) {
                fileDuration = TimeUtility.milliSecondsToTimer(totalDuration);
                url = feedObj.getMetadata().getAttachment();
            } else {
                fileDuration = TimeUtility.milliSecondsToTimerFileName(feedObj.getMetadata().getDuration() * 1000);
                url = feedObj.getEntities().getAudio().getMediaUrl().get(0).getUrl();
            }
            String gFileTitle = fileDuration + "Time" + title + " By " + stringsModel.getData().getBKShivani() + ".mp3";
            File downltype = new File(getExternalFilesDir("Library of BK Shivani").getAbsolutePath());
            if (!downltype.exists()) {
                downltype.mkdirs();
            }
            File gFile = new File(downltype, gFileTitle);
            String finalUrl = url;
            String finalFileDuration = fileDuration;
            String finalAuthorName = stringsModel.getData().getBKShivani();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (getThinkRightDB(NewExoplayerActivity.this).getFileByOnlyId(feedObj.getId()) == null) {
                        int fileStatus = FileStatus.DOWNLOADING.getValue();
                        if (getThinkRightDB(NewExoplayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            fileStatus = FileStatus.QUEUE.getValue();
                        }
                        FileModel fileModel = new FileModel(
                                feedObj.getId(),
                                "",
                                feedObj.getContentTitle(),
                                gFile.getAbsolutePath(),
                                0,
                                0,
                                fileStatus,
                                "",
                                finalFileDuration,
                                "0",
                                false,
                                "Library of BK Shivani",
                                gFileTitle,
                                getGson(NewExoplayerActivity.this).toJson(feedObj),
                                finalUrl,
                                FileType.BKSHIVANI.getValue(),
                                getStringsModel(NewExoplayerActivity.this).getData().getDownloadSection2(),
                                "",
                                0,
                                "",
                                finalAuthorName,
                                System.currentTimeMillis() / 1000,
                                feedObj.getContentDescription());
                        getThinkRightDB(NewExoplayerActivity.this).insertFile(fileModel);
                        triggerStartWorker(NewExoplayerActivity.this, fileModel);
                        triggerUpdateDownloadQueue(NewExoplayerActivity.this, fileStatus, fileModel.getId());
                    } else
                        Log.d("File ", "already in queue");
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for the download button: logs analytics, then checks permission and free space,
     * then routes to one download type.
     */
    private void downloadContent() {
        if (CommonUtility.isConnected(mContext)) {
            // Analytics runs in its own try so that a failure there never blocks the download.
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam2("" + feed.getId());
                jetAnalyticsModel.setParam3("" + feed.getStoreId());
                jetAnalyticsModel.setParam4("SCR_Audio_Player");
                jetAnalyticsModel.setParam5("Download");
                // The singer is only sent when the metadata holds at least one.
                if (feed.getMetadata() != null && feed.getMetadata().getSinger() != null && feed.getMetadata().getSinger().size() > 0) {
                    jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                }
                jetAnalyticsModel.setParam7("" + feed.getPortletTitle());
                jetAnalyticsModel.setParam8("" + feed.getContentTitle());
                jetAnalyticsModel.setParam9(analyticsParam9);
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On_Download_Button_Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, Boolean.FALSE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without the permission, this call only asks for it and queues nothing.
            if (checkPermission()) {
                if (CommonUtility.isMemoryAvailable()) {
                    // The order of these checks decides the type. The page name wins over
                    // favouriteContentType, and the content type "news" is only checked after
                    // both.
                    if ((mainPage != null && (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout"))) || favouriteContentType.equalsIgnoreCase("bk_shivani")) {
                        downloadBKShivaniFile(feed, FileType.BKSHIVANI.getValue());
                    } else if (mainPage != null && mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Courses_Layout")) {
                        downloadCourseFile(feed, FileType.COURSESLIST.getValue());
                    } else if (favouriteContentType.equalsIgnoreCase("music")) {
                        downloadMusicFile(feed, FileType.MUSIC.getValue());
                    } else if (feed.getContentType().equalsIgnoreCase("news")) {
                        downloadAffirmationFile(feed, FileType.MY_AFFIRMATION.getValue());
                    } else {
                        downloadMeditationFile(feed, FileType.MEDITATIONAUDIO.getValue());
                    }
                } else {
                    // The callbacks are empty, so the sheet only informs the user and does not
                    // retry the download.
                    LowMemoryBottomSheet.getInstance(new Bundle(), new iCallback() {
                        @Override
                        public void onSuccess(Object objectValue) {
                        }

                        @Override
                        public void onFailed(Object objectValue) {
                        }
                    }).show(getSupportFragmentManager(), "LowMemBottomSheet");
                }
            } else {
                requestPermissions();
            }
        } else {
            // The button is re-enabled so the user can try again once online.
            ibtDownload.setEnabled(true);
            Toast.makeText(mContext, getString(in.weldalix.thinkrightme.R.string.error_no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Queues a course item into a per-course folder, "Library of Courses New/<portlet title>". It
     * also sets courseDesc as a side effect.
     */
    private void downloadCourseFile(ContentDataPortletDetails feedObj, int fileType) {
        try {
            String fileDuration = TimeUtility.milliSecondsToTimerFileName(feedObj.getMetadata().getDuration() * 1000);
            String mAuthor = "";
            String folderName = "";
            // When parent course data is present, the master name and course description come from
            // it. Otherwise the first singer and the generic description are used.
            if (courseParentDetails != null && courseParentDetails.getMap_portlet_data() != null) {
                mAuthor = courseParentDetails.getMap_portlet_data().getMaster_name();
                folderName = "Library of Courses New/" + feedObj.getPortletTitle();
                courseDesc = courseParentDetails.getMap_portlet_data().getDescription();
            } else {
                // The author stays empty when there is no singer list. An empty list throws, which
                // the catch below absorbs, and nothing is queued.
                if (feedObj.getMetadata().getSinger() != null) {
                    mAuthor = feedObj.getMetadata().getSinger().get(0);
                }
                folderName = "Library of Courses New/" + feedObj.getPortletTitle();
                courseDesc = stringsModel.getData().getMeditationGenericDesc();
            }
            String finalAuthorName = mAuthor;
            String title = feedObj.getContentTitle();
            if (title.contains("?")) {
                title = title.replace("?", "");
            }
            if (title.contains("/")) {
                title = title.replace("/", "");
            }
            String gFileTitle = fileDuration + "Time" + title + ".mp3";
            String url = feedObj.getEntities().getAudio().getMediaUrl().get(0).getUrl();

            File downltype = new File(mContext.getExternalFilesDir(folderName).getAbsolutePath());
            if (!downltype.exists()) {
                downltype.mkdirs();
            }
            File gFile = new File(downltype, gFileTitle);
            String finalFolderName = folderName;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Duplicates are detected by content id together with title, not by id alone.
                    if (getThinkRightDB(NewExoplayerActivity.this).getFileByContentId(feedObj.getId(), feedObj.getContentTitle()) == null) {
                        int fileStatus = FileStatus.DOWNLOADING.getValue();
                        if (getThinkRightDB(NewExoplayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            fileStatus = FileStatus.QUEUE.getValue();
                        }
                        FileModel fileModel = new FileModel(
                                feedObj.getId(),
                                "",
                                feedObj.getContentTitle(),
                                gFile.getAbsolutePath(),
                                0,
                                0,
                                fileStatus,
                                "",
                                fileDuration,
                                "0",
                                false,
                                finalFolderName,
                                gFileTitle,
                                getGson(NewExoplayerActivity.this).toJson(feedObj),
                                url,
                                FileType.MEDITATIONAUDIO.getValue(),
                                getStringsModel(NewExoplayerActivity.this).getData().getDownloadSection3(),
                                "",
                                0,
                                "",
                                finalAuthorName,
                                System.currentTimeMillis() / 1000,
                                feedObj.getContentDescription());
                        getThinkRightDB(NewExoplayerActivity.this).insertFile(fileModel);
                        triggerStartWorker(NewExoplayerActivity.this, fileModel);
                        triggerUpdateDownloadQueue(NewExoplayerActivity.this, fileStatus, fileModel.getId());
                    } else
                        Log.d("File ", "already in queue");
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues one part of a journey. Each journey gets its own folder named after triviaTitle, and
     * the file name is fixed, so a journey holds at most one affirmation and one reflection.
     */
    private void downloadJourneyFile(ContentDataPortletDetails childContentDetails, int fileType) {
        try {
            String journeyName = triviaTitle;
            String folderName = "Library of Journeys New/" + journeyName;
            // The total time is in seconds. The 1000L literal makes the multiplication happen in
            // long, so large values do not overflow int.
            String fileDuration = TimeUtility.milliSecondsToTimer(childContentDetails.getStreamingStats().getTotalTime() * 1000L);
            String fileName = "";
            String url = "";
            // Any content type other than news is treated as a reflection, and its URL comes from
            // the metadata attachment.
            if (childContentDetails.getContentType().toLowerCase().equals("news")) {
                fileName = "affirmation.mp3";
                url = ((NewsArticlesEntity) childContentDetails.getEntities().getNewsArticles().get(0)).getMediaUrl();
            } else {
                fileName = "reflection.mp3";
                url = childContentDetails.getMetadata().getAttachment();
            }

            // Called with the same duration, folder and file name that the download record uses.
            CommonUtility.createTextFileOffline(mContext, fileDuration, folderName, fileName);
            File downltype = new File(mContext.getExternalFilesDir(folderName).getAbsolutePath());
            if (!downltype.exists()) {
                downltype.mkdirs();
            }
            File gFile = new File(downltype, fileName);
            String finalFileName = fileName;
            String finalUrl = url;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Look the file up by the current feed id first, then by title within this journey
                    FileModel fileModel = getThinkRightDB(NewExoplayerActivity.this).getFileByOnlyId(getFeed(NewExoplayerActivity.this).getId());
                    if (fileModel == null) {
                        fileModel = getThinkRightDB(NewExoplayerActivity.this).getFileByContentTitleAndByJourney(childContentDetails.getContentTitle(), getTriviaTitle(NewExoplayerActivity.this));
                    }
                    if (fileModel == null) {
                        int fileStatus = FileStatus.DOWNLOADING.getValue();
                        if (getThinkRightDB(NewExoplayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            fileStatus = FileStatus.QUEUE.getValue();
                        }
                        // The journey name and the content position are stored on the record along
                        // with the usual fields.
                        FileModel model = new FileModel(
                                childContentDetails.getId(),
                                "",
                                childContentDetails.getContentTitle(),
                                gFile.getAbsolutePath(),
                                0,
                                0,
                                fileStatus,
                                "",
                                fileDuration,
                                "0",
                                false,
                                folderName,
                                finalFileName,
                                getGson(NewExoplayerActivity.this).toJson(childContentDetails),
                                finalUrl,
                                FileType.JOURNEYTRIVIA.getValue(),
                                "",
                                "",
                                getFileContentPosition(NewExoplayerActivity.this),
                                journeyName,
                                "",
                                System.currentTimeMillis() / 1000,
                                childContentDetails.getContentDescription()
                        );
                        getThinkRightDB(NewExoplayerActivity.this).insertFile(model);
                        triggerStartWorker(NewExoplayerActivity.this, model);
                        triggerUpdateDownloadQueue(NewExoplayerActivity.this, fileStatus, model.getId());
                    } else
                        Log.d("File ", "already in queue");
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
