package in.weldalix.thinkrightme.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity;
import in.weldalix.thinkrightme.adapter.meditation.SearchMeditationAdapter;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.databinding.ActivityNewExoplayerBinding;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.onBoarding.PreferenceListModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Audio player screen that also shows recommended content and the download state of the current
 * feed.
 */
public class NewExoplayerActivity extends BaseAppCompatActivity implements Player.Listener, View.OnClickListener {

    private static final String TAG;
    private ThinkRightDB thinkRightDB;
    private ActivityNewExoplayerBinding binding;
    private Context mContext;
    private String triviaTitle;
    private TextView tvTime;
    private Gson gson;
    private FileModel selectedFileModel;
    private int downloadStatus;
    private int superStoreId;
    private Main mainPage;
    private DonutProgress ibtDownload;
    private ContentDataPortletDetails feed;

    //  --------------------------------WEBSERVICES---------------------------------------------
    private void getRecommendedContent(final int pageno, int storeId) {
        PreferenceListModel userPrefModel = gson.fromJson(ReturningClass.getStringPref(mContext, "user_pref"), PreferenceListModel.class);


        JSONObject objRequestData = new JSONObject();
        // Any exception while building the body, such as a missing or unparsable user_pref or
        // local_json preference, ends the method without sending a request.
        try {
            List<PreferenceListModel.Datum> list = userPrefModel.getData();
            ArrayList<String> temp = new ArrayList<>();
            // Only selected preference ids are sent; with none selected, parentPreferenceList goes
            // out as an empty array.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsSelected())
                    temp.add(list.get(i).getId());
            }
            objRequestData.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            objRequestData.put("superStoreId", superStoreId);
            objRequestData.put("storeId", storeId);
            objRequestData.put("parentPreferenceList", new JSONArray(temp));
            objRequestData.put("page", pageno);
            JSONObject locale = new JSONObject();
            // local_json must hold a JSON object string, or the JSONException aborts the request.
            objRequestData.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));

            Log.e(TAG, "Request: " + new Gson().toJson(objRequestData));
        } catch (Exception ex) {
            Log.printStackTrace(ex);
            return;
        }

        String url = "https://app.example/" + ApiConst.API_GET_RECOMMANDED_CONTENTS_1_0;
        RequestParams params = new RequestParams(url, objRequestData, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "Response: " + new Gson().toJson(response));

                portletsDetailsModel = gson.fromJson(response.toString(), PortletsDetailsModel.class);
                // Only the first page builds and attaches an adapter; a later page's response
                // still replaces portletsDetailsModel but leaves the list as it is.
                if (pageno == 1 && portletsDetailsModel != null && portletsDetailsModel.getCode() == 200 && portletsDetailsModel.getData() != null) {
                    SearchMeditationAdapter songsAdapter = new SearchMeditationAdapter(mContext, portletsDetailsModel, true, false, false, new AdapterInterface() {
                        @Override
                        public void onItemClicked(int position) {
                            // Current playback is stopped and its service unbound and stopped
                            // before any new player opens, so two sources never play at once.
                            CommonUtility.MusicPlayerStop(mContext);
                            unbindService(connection);
                            stopService(serviceIntent);

                            // The item is read from the portletsDetailsModel field at click time,
                            // not from the model the adapter was built with, so a newer response
                            // changes what a position maps to.
                            ContentDataPortletDetails appUtilitySong = portletsDetailsModel.getData().getContentData().get(position);
                            // News and video go to a video screen; every other content type is
                            // opened in the audio player.
                            if (appUtilitySong.getContentType().equalsIgnoreCase("news") || appUtilitySong.getContentType().equalsIgnoreCase("video")) {
                                // Content labelled bkshivani opens the vertical video screen with
                                // the HLS stream of the first media URL.
                                if (appUtilitySong.getMetadata() != null && appUtilitySong.getMetadata().getLabel() != null && appUtilitySong.getMetadata().getLabel().equalsIgnoreCase("bkshivani")) {
                                    Intent intent = new Intent(mContext, NewVerticalVideoActivity.class);
                                    intent.putExtra("url", appUtilitySong.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls());
                                    intent.putExtra("content_data", appUtilitySong);
                                    startActivity(intent);
                                } else
                                    AppBasedUtility.openVideoPlayer(mContext, appUtilitySong);

                                // Analytics runs after navigation and its failures are swallowed,
                                // so a tracking error never blocks opening the content.
                                try {
                                    JetAnalyticsModel jet = new JetAnalyticsModel("Interaction");
                                    jet.setParam4("SCR_Audio_Player");
                                    jet.setParam5("Suggestions Content");
                                    jet.setParam2("" + appUtilitySong.getId());
                                    jet.setParam3("" + appUtilitySong.getStoreId());
                                    jet.setParam6("" + appUtilitySong.getNewsSourceTitle());
                                    jet.setParam7("" + appUtilitySong.getPortletTitle());
                                    jet.setParam8("" + appUtilitySong.getContentTitle());
                                    jet.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                    jet.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                    jet.setMoenageTrackEvent("On Individual Content Click");
                                    JetAnalyticsUtility.setAnalyticsParams(mContext, jet, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // With a non-empty singer list, the first singer is tracked as
                                // param6; otherwise the page activity name is tracked instead.
                                if (appUtilitySong.getMetadata().getSinger() != null && !appUtilitySong.getMetadata().getSinger().isEmpty()) {
                                    AppBasedUtility.openPlayerFromSugession(mContext, mainPage, portletsDetailsModel.getData().getContentData().get(position), "", false, false, "", false, false, false, false);
                                    try {
                                        JetAnalyticsModel jet = new JetAnalyticsModel("Interaction");
                                        jet.setParam2("" + appUtilitySong.getId());
                                        jet.setParam3(String.valueOf(appUtilitySong.getStoreId()));
                                        jet.setParam4("SCR_Audio_Player");
                                        jet.setParam5("Suggestions Content");
                                        jet.setParam6("" + appUtilitySong.getMetadata().getSinger().get(0));
                                        jet.setParam7("" + appUtilitySong.getPortletTitle());
                                        jet.setParam8("" + appUtilitySong.getContentTitle());
                                        jet.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        jet.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jet.setMoenageTrackEvent("On Individual Content Click");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jet, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    AppBasedUtility.openPlayerFromSugession(mContext, mainPage, portletsDetailsModel.getData().getContentData().get(position), "", false, true, "", false, false, false, false);
                                    try {
                                        JetAnalyticsModel jet = new JetAnalyticsModel("Interaction");
                                        jet.setParam4("SCR_Audio_Player");
                                        jet.setParam5("Suggestions Content");
                                        jet.setParam6(mainPage.getPageActivityName());
                                        jet.setParam7("" + appUtilitySong.getPortletTitle());
                                        jet.setParam8("" + appUtilitySong.getContentTitle());
                                        jet.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        jet.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jet.setMoenageTrackEvent("On Individual Content Click");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jet, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }
                    });

                    binding.rvSugession.setAdapter(songsAdapter);
                }

            }

            @Override
            public void onFailed(Object data) {

            }

            @Override
            public void onProgress(float data) {

            }
        });
    }

    /**
     * Returns the first search keyword that differs, ignoring case, from the content title, in
     * lower case.
     */
    private String getSearchKeyword() {
        if(feed != null && feed.getMetadata() != null && feed.getMetadata().getSearchKeywords() != null) {
            for (int i = 0; i < feed.getMetadata().getSearchKeywords().size(); i++) {
                if (!feed.getMetadata().getSearchKeywords().get(i).equalsIgnoreCase(feed.getContentTitle()))
                    return feed.getMetadata().getSearchKeywords().get(i).toLowerCase();
            }
        }
        // With no feed, no keywords or only title matches, a single space is returned, never null.
        return " ";
    }

    /**
     * Static accessor for the private triviaTitle field of the given instance.
     */
    public static String getTriviaTitle(NewExoplayerActivity newExoplayerActivity) {
        return newExoplayerActivity.triviaTitle;
    }

    /**
     * Loads the download record for the current feed and sets downloadStatus and the download
     * button to match it.
     */
    private void hideShowViews() {
        try {
            // Daily journey and library pages look up by id first, then fall back to title plus
            // triviaTitle.
            if (mainPage != null && mainPage.getPageActivityName() != null && (mainPage.getPageActivityName().equalsIgnoreCase("Daily_Journey_Layout") || mainPage.getPageActivityName().equalsIgnoreCase("Library_Layout"))) {
                selectedFileModel = thinkRightDB.getFileByOnlyId(feed.getId());
                if (selectedFileModel == null) {
                    selectedFileModel = thinkRightDB.getFileByContentTitleAndByJourney(feed.getContentTitle(), triviaTitle);
                }

            } else {
                // All other pages look up by id together with content title.
                selectedFileModel = thinkRightDB.getFileByContentId(feed.getId(), feed.getContentTitle());
            }


            // No record means the content was never queued, so the button offers a fresh download
            // at zero progress.
            if (selectedFileModel == null) {
                downloadStatus = FileStatus.NEW.getValue();
                // Sleep meditation content uses its own download icon.
                if (isNotSleepMeditation()) {
                    ibtDownload.setBackgroundResource(R.drawable.ic_new_download);
                } else {
                    binding.ibtDownload.setBackgroundResource(R.drawable.ic_sleep_download);
                }
                ibtDownload.setProgress(0);
                ibtDownload.setEnabled(true);
            } else {
                if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.DOWNLOADING.getValue()) {
                    downloadStatus = FileStatus.DOWNLOADING.getValue();
                    // Progress comes from the stored record, so the ring resumes where the
                    // download stands.
                    ibtDownload.setProgress(selectedFileModel.getProgress());
                    ibtDownload.setBackgroundResource(R.drawable.white_circle);
                    ibtDownload.setTextColor(ContextCompat.getColor(this, R.color.black));

                } else if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.QUEUE.getValue()) {
                    downloadStatus = FileStatus.QUEUE.getValue();
                    ibtDownload.setBackgroundResource(R.drawable.ic_queue);
                    ibtDownload.setProgress(0);
                } else if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.PAUSED.getValue()) {
                    downloadStatus = FileStatus.PAUSED.getValue();
                    ibtDownload.setBackgroundResource(R.drawable.ic_resume28);
                    ibtDownload.setProgress(0);
                    // Paused downloads show the resume icon without progress text.
                    ibtDownload.setShowText(false);
                } else if (selectedFileModel != null && selectedFileModel.getStatus() == FileStatus.COMPLETED.getValue()) {
                    downloadStatus = FileStatus.COMPLETED.getValue();
                    ibtDownload.setBackgroundResource(R.drawable.ic_new_download_complete);
                }

                // Any stored record, whatever its status, disables the button; only a missing
                // record leaves it enabled for a new download.
                ibtDownload.setEnabled(false);


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Static accessor for the private tvTime view of the given instance.
     */
    public static TextView getTvTime(NewExoplayerActivity newExoplayerActivity) {
        return newExoplayerActivity.tvTime;
    }
}
