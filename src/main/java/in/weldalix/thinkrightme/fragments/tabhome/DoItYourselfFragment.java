/*
 * Builds a meditation-tools tab with three parts: the page title, a row that resumes the latest
 * timer session, and one tile per tool portlet that opens the matching detail screen. onCreateView
 * loads the recent timer and chant lists from their local databases before calling
 * updateContinueRow, which reads them, and then builds the tiles. onResume reloads both lists and
 * refreshes the row, so onClick works from current rows. Both click paths first broadcast
 * "aff_music_stop" and "aff_music_close" locally before starting another screen.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogJapaCountFragment;
import in.weldalix.thinkrightme.activities.tabmeditation.BreathMeditationDetailActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.ChantMeditationDetailActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SelfMeditationDetailActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.TimerAudioPlayerActivity;
import in.weldalix.thinkrightme.database.RecentChantDB;
import in.weldalix.thinkrightme.database.RecentTimerDB;
import in.weldalix.thinkrightme.models.PresetData;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DoItYourselfFragment extends Fragment implements View.OnClickListener {
    private Main mainPage;
    private LinearLayout llAddView;
    private TextView tvContinueBreath, tvRemainingTime, tvPageTitle;
    private RelativeLayout rlContinueBreath;
    private FragmentActivity mContext;
    /**
     * Rows from RecentTimerDB and RecentChantDB; only the first element of each list is ever read.
     */
    private ArrayList<PresetData> recentList,recentChantList;
    private Gson gson;
    private AppStringsModel stringsModel;
    /**
     * Taken from the "store_id" argument and forwarded to every screen or dialog this fragment
     * opens.
     */
    private int storeId;
    private static final String TAG = DoItYourselfFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_do_it_yourself, container, false);
        gson = new Gson();
        mContext = getActivity();
        Log.e(TAG,"onCreate()_called");
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // The arguments must contain "store_id" and a Parcelable Main under "main_page"; a missing
        // page makes the title line throw.
        storeId = getArguments().getInt("store_id");
        mainPage = getArguments().getParcelable("main_page");
        rlContinueBreath = view.findViewById(R.id.rlContinueBreath);
        rlContinueBreath.setOnClickListener(this);
        llAddView = (LinearLayout) view.findViewById(R.id.llAddView);
        tvContinueBreath = (TextView) view.findViewById(R.id.tvContinueBreath);
        tvRemainingTime = (TextView) view.findViewById(R.id.tvRemainingTime);
        tvPageTitle = (TextView) view.findViewById(R.id.tvPageTitle);
        tvPageTitle.setText(mainPage.getPageDisplayName());

        // Both lists must be loaded before updateContinueRow, which reads recentList to decide
        // whether the row is shown.
        recentList = new RecentTimerDB(mContext).getRecentTimerList();
        recentChantList = new RecentChantDB(mContext).getRecentChant();
        updateContinueRow();
        setMeditationTools();
        return view;
    }

    /**
     * Does anything only when the page activity name equals "Meditation_Tools_Layout", ignoring
     * case. The first pass drops portlets whose title contains "Secondary". The second pass
     * inflates a tile for each portlet that remains, but adds a tile only if its portlet_type
     * contains Tool_Breath, Tool_Meditation or Tool_Chant. For example, portlets titled "Breath",
     * "Secondary Chant" and "Calm", typed Tool_Breath, Tool_Chant and Tool_Meditation, give two
     * tiles. An exception stops the loop, but tiles already added stay.
     */
    private void setMeditationTools() {
        try {
            if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Tools_Layout")) {
                List<ContentPortletData> portletDataList = new ArrayList<>();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Float.valueOf(mainPage.getPortlets().size()));
                for (int i = 0; i < mainPage.getPortlets().size(); i++) {
                    if (!mainPage.getPortlets().get(i).getPortletTitle().contains("Secondary")) {
                    portletDataList.add(mainPage.getPortlets().get(i));}
                }
                for (int i = 0; i < portletDataList.size(); i++) {
                    // An effectively final copy of i, so that each tile's listener captures its
                    // own index.
                    int finalI = i;
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    View childView = inflater.inflate(R.layout.layout_meditation_tools, null);
                    // Sizes are in pixels: 100 wide, 400 high, weight 1 each, with a 10 px margin
                    // on the left and right.
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(100, 400, 1f);
                    layoutParams1.setMargins(10, 0, 10, 0);
                    childView.setLayoutParams(layoutParams1);
                    ImageView iv_toolImage = childView.findViewById(R.id.ivToolImage);
                    TextView tvToolTitle = childView.findViewById(R.id.tvToolTitle);
                    tvToolTitle.setText(portletDataList.get(i).getPortletTitle());
                    if(portletDataList.get(i).getMap_portlet_data().getBanner_url()!=null) {
                        CommonUtility.LoadImage(mContext, portletDataList.get(i).getMap_portlet_data().getBanner_url(), iv_toolImage, R.drawable.placeholder, false);
                    }
                    childView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_stop"));
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));
                            // The types are checked in the order Breath, Meditation, Chant, and a
                            // type containing more than one marker goes to the first match. The
                            // three intents carry the same extras and differ only in the target
                            // activity.
                            if (portletDataList.get(finalI).getMap_portlet_data().getPortlet_type().contains("Tool_Breath")) {
                                Intent intent = new Intent(mContext, BreathMeditationDetailActivity.class);
                                intent.putExtra("store_id", storeId);
                                intent.putExtra("main_page", mainPage);
                                intent.putExtra("page_id", mainPage.getPageId());
                                intent.putExtra("portlet_id", portletDataList.get(finalI).getPortletId());
                                intent.putExtra("portlet_type", portletDataList.get(finalI).getMap_portlet_data().getPortlet_type());
                                intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, portletDataList.get(finalI).getPortletTitle());
                                intent.putExtra("weburl", portletDataList.get(finalI).getMap_portlet_data().getVideo_url());
                                startActivity(intent);
                            }  else if (portletDataList.get(finalI).getMap_portlet_data().getPortlet_type().contains("Tool_Meditation")) {
                                Intent intent = new Intent(mContext, SelfMeditationDetailActivity.class);
                                intent.putExtra("store_id", storeId);
                                intent.putExtra("main_page", mainPage);
                                intent.putExtra("page_id", mainPage.getPageId());
                                intent.putExtra("portlet_id", portletDataList.get(finalI).getPortletId());
                                intent.putExtra("portlet_type", portletDataList.get(finalI).getMap_portlet_data().getPortlet_type());
                                intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, portletDataList.get(finalI).getPortletTitle());
                                intent.putExtra("weburl", portletDataList.get(finalI).getMap_portlet_data().getVideo_url());
                                startActivity(intent);
                            }else if (portletDataList.get(finalI).getMap_portlet_data().getPortlet_type().contains("Tool_Chant")) {
                                Intent intent = new Intent(mContext, ChantMeditationDetailActivity.class);
                                intent.putExtra("store_id", storeId);
                                intent.putExtra("main_page", mainPage);
                                intent.putExtra("page_id", mainPage.getPageId());
                                intent.putExtra("portlet_id", portletDataList.get(finalI).getPortletId());
                                intent.putExtra("portlet_type", portletDataList.get(finalI).getMap_portlet_data().getPortlet_type());
                                intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, portletDataList.get(finalI).getPortletTitle());
                                intent.putExtra("weburl", portletDataList.get(finalI).getMap_portlet_data().getVideo_url());
                                startActivity(intent);
                            }
                        }
                    });
                    // A tile whose type matches none of the three markers is never added, so the
                    // listener above runs only for types that one of its branches handles.
                    if (portletDataList.get(i).getMap_portlet_data().getPortlet_type().contains("Tool_Breath")
                            || portletDataList.get(i).getMap_portlet_data().getPortlet_type().contains("Tool_Meditation")||
                    portletDataList.get(i).getMap_portlet_data().getPortlet_type().contains("Tool_Chant")) {
                        llAddView.addView(childView);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the continue row is handled here. The timer row wins when both lists are non-empty, and
     * the chant dialog opens only when there is no timer row.
     */
    @Override
    public void onClick(View view) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_stop"));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));
        if (view.getId() == R.id.rlContinueBreath) {
            if (recentList != null && !recentList.isEmpty()){
                // Stops the current music directly before the timer player starts.
                CommonUtility.MusicPlayerStop(mContext);
                Intent intent = new Intent(mContext, TimerAudioPlayerActivity.class);
                intent.putExtra("weburl", recentList.get(0).getMediaUrl());
                intent.putExtra("media_image", recentList.get(0).getMediaImage());
                intent.putExtra("meditation_time", recentList.get(0).getMeditationTime());
                intent.putExtra("total_time", recentList.get(0).getMeditationTotalTime());
                intent.putExtra("portlet_type", recentList.get(0).getMeditationType());
                intent.putExtra("screen_name", "Meditation Timer");
                intent.putExtra("content_id", recentList.get(0).getContentId());
                // The position is fixed at 1 for a resumed timer.
                intent.putExtra("content_position", 1);
                intent.putExtra("store_id", storeId);
                startActivity(intent);
            } else if (recentChantList!=null && !recentChantList.isEmpty()){
                // The dialog is built from the first chant row, with empty strings in the unused
                // text slots, and is shown in the child fragment manager with an empty tag.
                DialogFragment dialogFragment = DialogJapaCountFragment.getInstance(mContext,recentChantList.get(0).getRemainingCount(),recentChantList.get(0).getChantMantra(),
                        recentChantList.get(0).getMediaUrl(),"",recentChantList.get(0).getMeditationType(),recentChantList.get(0).getChantAudio(),recentChantList.get(0).getRemainingCount(),
                        "","","",storeId);
                dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
                dialogFragment.show(getChildFragmentManager(), "");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads both lists so a click after returning uses current database rows, and refreshes
        // the continue row's visibility and texts to match them.
        recentList = new RecentTimerDB(mContext).getRecentTimerList();
        recentChantList = new RecentChantDB(mContext).getRecentChant();
        updateContinueRow();
    }

    /**
     * Shows the row only when there is a timer row; with no timer row, including when only chant
     * rows exist, the row is hidden.
     */
    private void updateContinueRow() {
        if (recentList != null && !recentList.isEmpty()) {
            rlContinueBreath.setVisibility(View.VISIBLE);
            // The difference from getTime is treated as milliseconds and cast to int, so durations
            // beyond the int range, about 596 hours, wrap. For example, 300000 and 1200000 give
            // 900000 ms, which formats as "00:15:00".
            long startTime = TimeUtility.getTime(recentList.get(0).getMeditationTime());
            long endTime = TimeUtility.getTime(recentList.get(0).getMeditationTotalTime());
            int duration = (int) (endTime - startTime);
            // The minutes and seconds fields subtract the whole hours and whole minutes already
            // counted, leaving only the remainders.
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(duration),
                    TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                    TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));

            tvRemainingTime.setText(TimeUtility.getTimeInStringFormat(hms));

            // This check is an exact string match, while the tiles use contains; any type other
            // than exactly "Tool_Breath" gets the meditation label.
            if (recentList.get(0).getMeditationType().equals("Tool_Breath")) {
                tvContinueBreath.setText(stringsModel.getData().getContinueButtonTitle() + " " + stringsModel.getData().getReminderBreathTimer());
            } else {
                tvContinueBreath.setText(stringsModel.getData().getContinueButtonTitle() + " " + stringsModel.getData().getReminderMeditation());
            }
        } else {
            rlContinueBreath.setVisibility(View.GONE);
        }
    }
}
