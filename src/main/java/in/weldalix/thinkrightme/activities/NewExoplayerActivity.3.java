package in.weldalix.thinkrightme.activities;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity;
import in.weldalix.thinkrightme.adapter.meditation.SearchMeditationAdapter;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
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
import org.json.JSONObject;

/**
 * Audio player screen that handles player events and clicks, offers downloads, shows suggestions
 * and looks up store and package ids.
 */
public class NewExoplayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private ThinkRightDB thinkRightDB;
    private ContentDataPortletDetails feed;
    private Context mContext;
    private long totalDuration;
    LocalBroadcastManager mLocalBroadcastManager;
    private Main mainPage;
    private boolean taskCompleted;
    private Gson gson;
    private MeditationTimerDB db;


    /**
     * Queues the current meditation audio for download into its own folder, under a name built
     * from the duration, the title and the singer or portlet.
     */
    private void downloadMeditationFile(final ContentDataPortletDetails feed, final int type) {
        try {
            String title = feed.getContentTitle();
            // A "/" in the title would act as a path separator in the file name, so it is removed
            // along with "?".
            if (title.contains("?")) {
                title = title.replace("?", "");
            }

            if (title.contains("/")) {
                title = title.replace("/", "");
            }
            // The duration is in seconds and is converted to milliseconds for the file-name
            // format; for example, 300 seconds becomes 300000 ms.
            final String finalFileDuration = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000);

            String fileName, author;

            // The singer is used only if the list is non-null, non-empty and its first entry is
            // non-empty. Otherwise the name and author fall back to "From" plus the portlet title.
            // For example, title "Calm?" with singer "A" gives the duration text, then "TimeCalm
            // By A.mp3".
            if ( feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty() &&!feed.getMetadata().getSinger().get(0).isEmpty()) {
                fileName = finalFileDuration + "Time" + title + " By " + feed.getMetadata().getSinger().get(0) + ".mp3";
                author = feed.getMetadata().getSinger().get(0);
            }
            else {
                fileName = finalFileDuration + "Time" + title + " From " + feed.getPortletTitle() + ".mp3";
                author = "From " + feed.getPortletTitle();
            }

            final String finalAuthorName = author;
            // Only the first media URL is used. An empty list throws here, and the outer catch
            // ends the method with no row stored.
            final String url = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();

            // App-specific external storage. The folder name here must match the folder name
            // stored in the row below.
            final File yourAppDir = new File(getExternalFilesDir("Library of Meditations New").getAbsolutePath());
            if (!yourAppDir.exists()) {
                yourAppDir.mkdirs();
            }

            final File downloadFile = new File(yourAppDir, fileName);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs off the main thread. A file already recorded under the same content id
                    // and title is skipped, so pressing download twice adds no second row.
                    if (getThinkRightDB(NewExoplayerActivity.this).getFileByContentId(feed.getId(), feed.getContentTitle()) == null) {
                        // Only one file is marked as downloading at a time; while any row is still
                        // downloading, the new file is stored as queued.
                        int queueStatus = FileStatus.DOWNLOADING.getValue();
                        if (getThinkRightDB(NewExoplayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            queueStatus = FileStatus.QUEUE.getValue();
                        }
                        FileModel fileModel = new FileModel(feed.getId(), "", feed.getContentTitle(), downloadFile.getAbsolutePath(), 0,
                                0, queueStatus, "", finalFileDuration, "0", false, "Library of Meditations New", fileName, getGson(NewExoplayerActivity.this).toJson(feed),
                                url, FileType.MEDITATIONAUDIO.getValue(), getStringsModel(NewExoplayerActivity.this).getData().getDownloadSection2(), "", 0, "",
                                finalAuthorName, System.currentTimeMillis() / 1000L, feed.getContentDescription());
                        // The row is written before the worker is started and the queue is
                        // updated, so both act on a file that is already recorded.
                        getThinkRightDB(NewExoplayerActivity.this).insertFile(fileModel);
                        triggerStartWorker(NewExoplayerActivity.this, fileModel);
                        triggerUpdateDownloadQueue(NewExoplayerActivity.this, queueStatus, fileModel.getId());
                    } else {
                        Log.d("File ", "already in queue");
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same flow as downloadMeditationFile. Only the folder name and the file type stored in the
     * row differ.
     */
    private void downloadMusicFile(final ContentDataPortletDetails feed, final int type) {
        try {
            String title = feed.getContentTitle();
            if (title.contains("?")) {
                title = title.replace("?", "");
            }

            if (title.contains("/")) {
                title = title.replace("/", "");
            }
            final String finalFileDuration = TimeUtility.milliSecondsToTimerFileName(feed.getMetadata().getDuration() * 1000);

            String fileName, author;

            if ( feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty() &&!feed.getMetadata().getSinger().get(0).isEmpty()) {
                fileName = finalFileDuration + "Time" + title + " By " + feed.getMetadata().getSinger().get(0) + ".mp3";
                author = feed.getMetadata().getSinger().get(0);
            }
            else {
                fileName = finalFileDuration + "Time" + title + " From " + feed.getPortletTitle() + ".mp3";
                author = "From " + feed.getPortletTitle();
            }

            final String finalAuthorName = author;
            final String url = feed.getEntities().getAudio().getMediaUrl().get(0).getUrl();

            // This folder name must match the one stored in the row below.
            final File yourAppDir = new File(getExternalFilesDir("Library of Music New").getAbsolutePath());
            if (!yourAppDir.exists()) {
                yourAppDir.mkdirs();
            }

            final File downloadFile = new File(yourAppDir, fileName);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (getThinkRightDB(NewExoplayerActivity.this).getFileByContentId(feed.getId(), feed.getContentTitle()) == null) {
                        int queueStatus = FileStatus.DOWNLOADING.getValue();
                        if (getThinkRightDB(NewExoplayerActivity.this).getFilesByStatus(FileStatus.DOWNLOADING.getValue()).size() > 0) {
                            queueStatus = FileStatus.QUEUE.getValue();
                        }
                        // The time added is in seconds since the epoch, from dividing milliseconds
                        // by 1000.
                        FileModel fileModel = new FileModel(feed.getId(), "", feed.getContentTitle(), downloadFile.getAbsolutePath(), 0,
                                0, queueStatus, "", finalFileDuration, "0", false, "Library of Music New", fileName, getGson(NewExoplayerActivity.this).toJson(feed),
                                url, FileType.MUSIC.getValue(), getStringsModel(NewExoplayerActivity.this).getData().getDownloadSection2(), "", 0, "",
                                finalAuthorName, System.currentTimeMillis() / 1000L, feed.getContentDescription());
                        getThinkRightDB(NewExoplayerActivity.this).insertFile(fileModel);
                        triggerStartWorker(NewExoplayerActivity.this, fileModel);
                        triggerUpdateDownloadQueue(NewExoplayerActivity.this, queueStatus, fileModel.getId());
                    } else {
                        Log.d("File ", "already in queue");
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isTaskCompleted(NewExoplayerActivity activity) {
        return activity.taskCompleted;
    }

    public static ThinkRightDB getThinkRightDB(NewExoplayerActivity activity) {
        return activity.thinkRightDB;
    }

    private void finishAct() {
        // The close broadcast goes out before this screen unregisters its own receiver, releases
        // the player and finishes.
        Intent intent = new Intent("aff_music_close");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
        releasePlayer();
        finish();
    }

    public static long getTotalDuration(NewExoplayerActivity activity) {
        return activity.totalDuration;
    }

    // Loads suggestions for the current store, leaving out the item now playing;
    // falls back to recommended content when nothing is left.
    private void getGLobalSearchData(int pageno, String sort, String SearchText) {
        // Builds the request body from stored user preferences and the current feed's store.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", feed.getStoreId());
            jsonObject.put("page", pageno);
            // The sort argument is sent as the search term and SearchText as the search term type.
            jsonObject.put("searchTerm", sort);
            jsonObject.put("searchTermType", SearchText);
            JSONObject jsonAdd = new JSONObject();
            // The stored locale must parse as JSON. If it does not, the catch below returns before
            // any request is sent.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
            // No request is made if the body could not be built.
            return;
        }

        String mapiurl = "https://api.example/" + ApiConst.API_GLOBAL_SEARCH;

        RequestParams requestParams = new RequestParams(mapiurl, jsonObject, 1, "jsonobj");
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    // The parsed response is stored for every page, but only page 1 rebuilds the
                    // suggestion list below.
                    setPortletsDetailsModel(NewExoplayerActivity.this, getGson(NewExoplayerActivity.this).fromJson(result.toString(), PortletsDetailsModel.class));
                    if (pageno == 1) {
                        if (getPortletsDetailsModelOf(NewExoplayerActivity.this) != null && getPortletsDetailsModelOf(NewExoplayerActivity.this).getCode() == 200
                                && getPortletsDetailsModelOf(NewExoplayerActivity.this).getData() != null) {
                            // Drops every suggestion whose id matches the item now playing. The
                            // ids are compared ignoring case.
                            for (int i = 0; i < getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().size(); i++) {
                                if (getFeed(NewExoplayerActivity.this).getId().equalsIgnoreCase(getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().get(i).getId())) {
                                    getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().remove(i);
                                }
                            }
                            // If nothing is left after removing the current item, page 1 of
                            // recommended content from the meditation store is shown instead.
                            if (getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().size()==0) {
                                fetchRecommendedContent(NewExoplayerActivity.this, 1, fetchMeditationStoreId(NewExoplayerActivity.this));
                            } else {
                                SearchMeditationAdapter adapter = new SearchMeditationAdapter(getContext(NewExoplayerActivity.this),
                                        getPortletsDetailsModelOf(NewExoplayerActivity.this), true, false, false, new AdapterInterface() {
                                    @Override
                                    public void onItemClicked(int pos) {
                                        // The current playback and its service are stopped and
                                        // unbound before the chosen item opens, so the old audio
                                        // does not keep playing.
                                        CommonUtility.MusicPlayerStop(getContext(NewExoplayerActivity.this));
                                        unbindService(getConnection(NewExoplayerActivity.this));
                                        stopService(getServiceIntent(NewExoplayerActivity.this));
                                        // Looked up from the same stored model the adapter was
                                        // built from, so pos indexes the list as shown. This local
                                        // hides the field of the same name.
                                        ContentDataPortletDetails feed = getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().get(pos);
                                        // News and video items open a video player. Only one
                                        // specific label goes to the vertical player with the HLS
                                        // stream URL.
                                        if (feed.getContentType().equalsIgnoreCase("news") || feed.getContentType().equalsIgnoreCase("video")) {
                                            if (feed.getMetadata()!=null&&feed.getMetadata().getLabel()!=null&&!feed.getMetadata().getLabel().isEmpty()) {
                                                if (feed.getMetadata().getLabel().equalsIgnoreCase("bkshivani")) {
                                                    Intent intent = new Intent(getContext(NewExoplayerActivity.this), NewVerticalVideoActivity.class);
                                                    intent.putExtra("url", feed.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls());
                                                    intent.putExtra("content_data", feed);
                                                    startActivity(intent);
                                                } else {
                                                    AppBasedUtility.openVideoPlayer(getContext(NewExoplayerActivity.this), feed);
                                                }
                                            } else {
                                                AppBasedUtility.openVideoPlayer(getContext(NewExoplayerActivity.this), feed);
                                            }

                                            // Analytics runs after navigation has started, and its
                                            // errors are caught, so a tracking failure never
                                            // blocks opening the item.
                                            try {
                                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                                jetAnalyticsModel.setParam4("SCR_Audio_Player");
                                                jetAnalyticsModel.setParam5("Suggestions Content");
                                                jetAnalyticsModel.setParam2(feed.getId() + "");
                                                jetAnalyticsModel.setParam3(feed.getStoreId() + "");
                                                jetAnalyticsModel.setParam6(feed.getNewsSourceTitle() + "");
                                                jetAnalyticsModel.setParam7(feed.getPortletTitle() + "");
                                                jetAnalyticsModel.setParam8(feed.getContentTitle() + "");
                                                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode") + "");
                                                jetAnalyticsModel.setParam12(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "topic") + "");
                                                jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                                JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this), jetAnalyticsModel, false);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        } else {
                                            // Items with a singer list and items without one open
                                            // the player with a different sixth argument. The
                                            // analytics param6 also differs: the singer in one
                                            // case, the page name in the other.
                                            if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty()) {
                                                AppBasedUtility.openPlayerFromSugession(getContext(NewExoplayerActivity.this), getMainPage(NewExoplayerActivity.this), getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().get(pos), "", false, false,"", false, false, false,false);
                                                try {
                                                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                                    jetAnalyticsModel.setParam2(feed.getId() + "");
                                                    jetAnalyticsModel.setParam3(String.valueOf(feed.getStoreId()));
                                                    jetAnalyticsModel.setParam4("SCR_Audio_Player");
                                                    jetAnalyticsModel.setParam5("Suggestions Content");
                                                    jetAnalyticsModel.setParam6(feed.getMetadata().getSinger().get(0) + "");
                                                    jetAnalyticsModel.setParam7(feed.getPortletTitle() + "");
                                                    jetAnalyticsModel.setParam8(feed.getContentTitle() + "");
                                                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode") + "");
                                                    jetAnalyticsModel.setParam12(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "topic") + "");
                                                    jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                                    JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this), jetAnalyticsModel, false);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                AppBasedUtility.openPlayerFromSugession(getContext(NewExoplayerActivity.this), getMainPage(NewExoplayerActivity.this), getPortletsDetailsModelOf(NewExoplayerActivity.this).getData().getContentData().get(pos), "", false, true,"" ,false, false, false,false);
                                                try {
                                                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                                    jetAnalyticsModel.setParam4("SCR_Audio_Player");
                                                    jetAnalyticsModel.setParam5("Suggestions Content");
                                                    jetAnalyticsModel.setParam6(getMainPage(NewExoplayerActivity.this).getPageActivityName());
                                                    jetAnalyticsModel.setParam7(feed.getPortletTitle() + "");
                                                    jetAnalyticsModel.setParam8(feed.getContentTitle() + "");
                                                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "userCode") + "");
                                                    jetAnalyticsModel.setParam12(ReturningClass.getStringPref(getContext(NewExoplayerActivity.this), "topic") + "");
                                                    jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                                    JetAnalyticsUtility.setAnalyticsParams(getContext(NewExoplayerActivity.this), jetAnalyticsModel, false);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                });
                                getBinding(NewExoplayerActivity.this).rvSugession.setAdapter(adapter);
                            }
                        } else {
                            // A non-200 code, a null model or null data also falls back to
                            // recommended content.
                            fetchRecommendedContent(NewExoplayerActivity.this, 1, fetchMeditationStoreId(NewExoplayerActivity.this));
                        }

                    }
                } catch (Exception e) {
                    // A parse or UI error only hides the progress indicator, and no fallback is
                    // loaded.
                    e.printStackTrace();
                    hideProgress();
                }
            }

            @Override
            public void onFailed(Object error) {
                // On a failed request only the progress indicator is hidden, and no suggestions
                // are shown.
                hideProgress();
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    // Finds the meditation store within the current bottom group's sub-groups.
    private int getMeditationStoreId() {
        // The sub-group id is compared as a string with the stored bottom group id.
        String bottom_group_id = ReturningClass.getStringPref(this, "bottom_group_id");
        String storeList = ReturningClass.getStringPref(this, "get_store");
        StoreBean storeBean = gson.fromJson(storeList, StoreBean.class);
        for (StoreBean.Data.Groups gr : storeBean.getData().getGroups()) {
            for (StoreBean.Data.Groups.SubGroups subGroup : gr.getSubGroups()) {
                // An error inside one sub-group is logged, and the search moves on to the next
                // one. Parsing the store list and walking the groups happen outside this try, so
                // errors there reach the caller.
                try {
                    if (String.valueOf(subGroup.getSubGroupId()).equals(bottom_group_id)) {
                        for (int j = 0; j < subGroup.getStores().size(); j++) {

                            // Matches the first store whose lower-cased title starts with this
                            // lower-cased prefix.
                            String medi = "Meditation_ThinkRight".toLowerCase();
                            if (subGroup.getStores().get(j).getStoreTitle().toLowerCase().startsWith(medi)) {
                                return subGroup.getStores().get(j).getStoreId();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // 0 means no meditation store was found in the current bottom group.
        return 0;
    }

    /**
     * Returns the package id of the first portlet in the main page whose id equals the feed's
     * portlet id.
     */
    private int getPackageID() {
        if (mainPage.getPortlets() != null && mainPage.getPortlets().size() > 0) {
            for (int i = 0; i < mainPage.getPortlets().size(); i++) {
                if (feed.getPortletId() == (mainPage.getPortlets().get(i).getPortletId())) {
                    return mainPage.getPortlets().get(i).getPackage_id();
                }
            }
        }
        // 0 when the page has no portlets or none match.
        return 0;
    }

}
