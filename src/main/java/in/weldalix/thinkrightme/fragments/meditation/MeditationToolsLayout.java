/*
 * Shows a meditation tools screen: one tile per tool portlet on the page, plus a "continue" banner
 * for the most recent timer or chant session read from local databases. getInstance supplies
 * "store_id" and "main_page" as arguments, and onCreateView reads them, picks the analytics screen
 * name via getStoreData, then calls initView and setMeditationTools. The same two calls run again
 * whenever the EngagementViewModel publishes an update. Taps on a tile or on the banner first
 * offer to end any connected cast session, then go through openTool or openMeditation, which
 * launch the tool and log analytics. The two recent-session lists are shared state, and timer
 * entries always take priority over chant entries.
 */
package in.weldalix.thinkrightme.fragments.meditation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogJapaCountFragment;
import in.weldalix.thinkrightme.activities.tabmeditation.BreathMeditationDetailActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.ChantMeditationDetailActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SelfMeditationDetailActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.TimerAudioPlayerActivity;
import in.weldalix.thinkrightme.database.RecentChantDB;
import in.weldalix.thinkrightme.database.RecentTimerDB;
import in.weldalix.thinkrightme.fragments.tabhome.MeditationForYouFragment;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.PresetData;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MeditationToolsLayout extends Fragment implements View.OnClickListener {

    /**
     * Banner that resumes the latest session; it is shown or hidden by initView and handled in
     * onClick.
     */
    private RelativeLayout rlContinueBreath;
    /**
     * Container for the tool tiles; setMeditationTools empties and refills it on each call.
     */
    private LinearLayout llAddView;
    private TextView tvContinueBreath;
    private TextView tvRemainingTime;
    private ImageView image;
    private TextView tvPageTitle;
    private FragmentActivity mContext;
    private Gson gson;
    /**
     * Read from the "store_id" argument; forwarded to every launched tool and used to match a
     * store in getStoreData.
     */
    private int storeId;
    /**
     * Most recent timer sessions from RecentTimerDB, element 0 being the one resumed; reloaded in
     * initView and onResume.
     */
    private ArrayList<PresetData> recentList;
    /**
     * Most recent chant sessions from RecentChantDB; consulted only when recentList is null or
     * empty.
     */
    private ArrayList<PresetData> recentChantList;
    private AppStringsModel stringsModel;
    /**
     * Page description passed as the "main_page" argument; its portlets drive both the tiles and
     * the banner image.
     */
    private Main mainPage;
    /**
     * Analytics screen name sent as param4; getStoreData switches it to "SCR_Home" when this store
     * is the home store of the bottom group.
     */
    private String THIS_SCREEN_NAME="SCR_Meditation_Home";
    /**
     * Static holder of the view model; each onCreateView replaces it with the instance scoped to
     * the newest fragment.
     */
    public static EngagementViewModel mModel;

    private String TAG = MeditationForYouFragment.class.getSimpleName();

    public MeditationToolsLayout() {
        // Required empty public constructor
    }


  /**
   * Returns the banner URL of the first non-"Secondary" portlet whose type contains portletName
   * and whose banner URL is non-null. It returns "" when the page is not
   * "Meditation_Tools_Layout", when nothing matches, or when any lookup throws.
   */
  private String getImageUrl(String portletName){
      try {
        // The same page-name check and "Secondary" filter as setMeditationTools, so the banner
        // image comes from the same set of portlets that can appear as tiles.
        if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Tools_Layout")) {
          ArrayList<ContentPortletData> portletDataList = new ArrayList<>();
          for (int i = 0; i < mainPage.getPortlets().size(); i++) {
            if (!mainPage.getPortlets().get(i).getPortletTitle().contains("Secondary")) {
              portletDataList.add(mainPage.getPortlets().get(i));
            }

          }
          for (int i = 0; i < portletDataList.size(); i++) {
            // A substring match, so a type such as "Tool_Breath_X" also matches "Tool_Breath"; the
            // earliest portlet in list order wins.
            if (portletDataList.get(i).getMap_portlet_data().getPortlet_type().contains(portletName)) {
              if (portletDataList.get(i).getMap_portlet_data().getBanner_url() != null) {
                return portletDataList.get(i).getMap_portlet_data().getBanner_url();
              }
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return "";

  }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_meditation_layout, container, false);
        // Gson and the activity are set up before anything else because getStoreData, initView and
        // the tile builders all depend on them.
        gson = new Gson();
        mContext = getActivity();
        Log.e(TAG, "onCreateView()_called");

        //strings model
        stringsModel = gson.fromJson(ReturningClass.getStringPref(getActivity(), "app_strings"), AppStringsModel.class);

        // getArguments() is non-null only when the fragment is created through getInstance or is
        // otherwise given arguments.
        storeId = getArguments().getInt("store_id");
        mainPage= getArguments().getParcelable("main_page");
        rlContinueBreath = (RelativeLayout) view.findViewById(R.id.rlContinueBreath);
        rlContinueBreath.setOnClickListener(this);
        llAddView=(LinearLayout)view.findViewById(R.id.llAddView);
       tvContinueBreath=(TextView)view.findViewById(R.id.tvContinueBreath);
       tvRemainingTime=(TextView)view.findViewById(R.id.tvRemainingTime);
       tvPageTitle = (TextView) view.findViewById(R.id.tvPageTitle);
       image=(ImageView)view.findViewById(R.id.image);
       // Needs a non-null main_page argument; every later portlet lookup depends on it as well.
       tvPageTitle.setText(mainPage.getPageDisplayName());

        // Scoped to this fragment, while the observer is tied to the view lifecycle, so it is
        // detached when the view is destroyed.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel updatedEngagement) {
                // Each engagement update rebuilds the banner and the tiles; setMeditationTools
                // clears the old tiles first, so repeated updates do not stack them.
                initView();
                setMeditationTools();
            }
        };
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);

        // Runs before initView so the screen name is settled before any click can log analytics.
        getStoreData();
        initView();
        setMeditationTools();
        return view;
    }

    /**
     * Parses the cached "get_store" JSON and walks every group and subgroup looking for the
     * subgroup whose id equals the "bottom_group_id" preference. If a store in that subgroup has
     * this fragment's storeId and a title starting with "Home_ThinkRight" (ignoring case), the
     * screen name becomes "SCR_Home"; otherwise it stays "SCR_Meditation_Home".
     */
    private void getStoreData() {

        String jsonData = ReturningClass.getStringPref(mContext, "get_store");

        StoreBean storeBean = gson.fromJson(jsonData, StoreBean.class);

        // A missing or unparsable store (null storeBean, null groups) throws inside this try, so
        // the screen name keeps its default.
        try {
            String bottom = ReturningClass.getStringPref(mContext, "bottom_group_id");
            for (StoreBean.Data.Groups groups : storeBean.getData().getGroups()) {
                for (StoreBean.Data.Groups.SubGroups subgroups : groups.getSubGroups()) {
                    // Per-subgroup try, so one malformed subgroup (for example null stores) only
                    // skips that subgroup and the scan goes on.
                    try {
                        String subGroupID = String.valueOf(subgroups.getSubGroupId());
                        // The id is turned into a String because the preference is stored as text;
                        // equals then compares it exactly, case included.
                        if (subGroupID.equals(bottom)) {
                            for (int j = 0; j < subgroups.getStores().size(); j++) {
                                if (storeId == subgroups.getStores().get(j).getStoreId()) {
                                    if (subgroups.getStores().get(j).getStoreTitle().toLowerCase().startsWith("Home_ThinkRight".toLowerCase())) {
                                        THIS_SCREEN_NAME="SCR_Home";
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Factory that attaches the bundle as arguments; the bundle must carry "store_id" and a
     * parcelable "main_page" for onCreateView.
     */
    public static MeditationToolsLayout getInstance(Bundle bundle)
    {
        MeditationToolsLayout meditationToolsLayout =new MeditationToolsLayout();
        meditationToolsLayout.setArguments(bundle);
        return meditationToolsLayout;
    }

    /**
     * Reloads both recent lists and sets up the continue banner: a timer session shows its
     * remaining time, a chant session shows its remaining bead count, and with neither the banner
     * is hidden.
     */
    private void initView() {
         recentList= new RecentTimerDB(mContext).getRecentTimerList();
          recentChantList= new RecentChantDB(mContext).getRecentChant();

        if (recentList != null && !recentList.isEmpty()) {
            rlContinueBreath.setVisibility(View.VISIBLE);
            // Remaining time is total minus elapsed; the format below treats the difference as
            // milliseconds and splits it into hours, minutes and seconds. The difference is cast
            // to int, so it is exact only while it fits in an int.
            long elapsed_time= TimeUtility.getTime(recentList.get(0).getMeditationTime());
            int remaining_time = (int) (TimeUtility.getTime(recentList.get(0).getMeditationTotalTime()) - elapsed_time);
            // Each unit drops what the larger unit already counted. Example: 3725000 ms gives 1
            // hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, so "01:02:05".
            String audio_duration = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(remaining_time),
                    TimeUnit.MILLISECONDS.toMinutes(remaining_time) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(remaining_time)),
                    TimeUnit.MILLISECONDS.toSeconds(remaining_time) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remaining_time)));

            tvRemainingTime.setText(TimeUtility.getTimeInStringFormat(audio_duration));

            // Only an exact "Tool_Breath" type gets the breathing label; every other timer type,
            // "Tool_Meditation" included, gets the meditating label.
            if(recentList.get(0).getMeditationType().equals("Tool_Breath")){
                tvContinueBreath.setText(stringsModel.getData().getContinueButtonTitle()+" "+stringsModel.getData().getContinueBreathing());
                // Load image url
                image.setImageResource(R.drawable.ic_breath_meditation);
                // The local drawable set above is shown first, and LoadImage then loads the
                // portlet banner URL, which may be "" when no portlet matches.
                CommonUtility.LoadImage(mContext, getImageUrl("Tool_Breath"), image, R.drawable.placeholder, false);
            }
            else {
                tvContinueBreath.setText(stringsModel.getData().getContinueButtonTitle()+" "+stringsModel.getData().getContinueMeditating());
                // Load image url
                CommonUtility.LoadImage(mContext, getImageUrl("Tool_Meditation"), image, R.drawable.placeholder, false);
            }

        }

        else if (recentChantList != null && !recentChantList.isEmpty()) {
            rlContinueBreath.setVisibility(View.VISIBLE);
            // Load image url
            CommonUtility.LoadImage(mContext, getImageUrl("Tool_Chant"), image, R.drawable.placeholder, false);
            // The bead count is appended as plain text, not taken from the strings model like the
            // other labels.
            tvRemainingTime.setText(recentChantList.get(0).getRemainingCount()+" beads");
            tvContinueBreath.setText(stringsModel.getData().getContinueButtonTitle()+" "+stringsModel.getData().getContinueChanting());
        }
        else
        {
            rlContinueBreath.setVisibility(View.GONE);
        }

    }

    /**
     * Builds one tile per non-"Secondary" portlet of a "Meditation_Tools_Layout" page and
     * highlights the tile that matches the session the banner would resume. It is called from
     * onCreateView and from every engagement update.
     */
    private void setMeditationTools() {
        try {
            if (mainPage.getPageActivityName().equalsIgnoreCase("Meditation_Tools_Layout")) {
            // Clearing first keeps the tile count equal to the matching portlets when the method
            // runs again.
            llAddView.removeAllViews();
                final List<ContentPortletData> portletDataList = new ArrayList<>();
                for (int i = 0; i < mainPage.getPortlets().size(); i++) {
                    if (!mainPage.getPortlets().get(i).getPortletTitle().contains("Secondary")) {
                          portletDataList.add(mainPage.getPortlets().get(i));
                    }

                }
                for (int i = 0; i < portletDataList.size(); i++) {
                    View portletLayout = LayoutInflater.from(mContext).inflate(R.layout.layout_meditation_tools, null);
                    // Width 100 with weight 1 gives each tile an equal share of the remaining
                    // space in llAddView along its orientation, and the height comes from the
                    // tools_height dimension.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(100, getResources().getDimensionPixelSize(R.dimen.tools_height), 1);
                    param.setMargins(10, 0, 10, 0);
                    portletLayout.setLayoutParams(param);
                    RelativeLayout rlParentView = (RelativeLayout) portletLayout.findViewById(R.id.rlParentView);
                    ImageView ivToolImage = (ImageView) portletLayout.findViewById(R.id.ivToolImage);
                    TextView tvToolTitle = (TextView) portletLayout.findViewById(R.id.tvToolTitle);
                    tvToolTitle.setText(portletDataList.get(i).getPortletTitle());
                    if (portletDataList.get(i).getMap_portlet_data().getBanner_url() != null) {
                        CommonUtility.LoadImage(mContext, portletDataList.get(i).getMap_portlet_data().getBanner_url(), ivToolImage, R.drawable.placeholder, false);
                    }
                    // Highlight rule: a yellow border on the tile whose type contains the latest
                    // timer's type, or "Tool_Chant" when only chant history exists; every other
                    // tile gets a white border.
                    if (recentList != null && !recentList.isEmpty()) {
                        // Timer types other than "Tool_Meditation" and "Tool_Breath" highlight no
                        // tile.
                        if (recentList.get(0).getMeditationType().equals("Tool_Meditation")) {
                            if (portletDataList.get(i).getMap_portlet_data().getPortlet_type().contains("Tool_Meditation")) {
                                rlParentView.setBackgroundResource(R.drawable.round_border_yellow);
                            } else {
                                rlParentView.setBackgroundResource(R.drawable.round_border_white);
                            }
                        } else if (recentList.get(0).getMeditationType().equals("Tool_Breath")) {
                            if (portletDataList.get(i).getMap_portlet_data().getPortlet_type().contains("Tool_Breath")) {
                                rlParentView.setBackgroundResource(R.drawable.round_border_yellow);
                            } else {
                                rlParentView.setBackgroundResource(R.drawable.round_border_white);
                            }
                        } else {
                            rlParentView.setBackgroundResource(R.drawable.round_border_white);
                        }
                    } else if (recentChantList != null && !recentChantList.isEmpty()) {
                        if (portletDataList.get(i).getMap_portlet_data().getPortlet_type().contains("Tool_Chant")) {
                            rlParentView.setBackgroundResource(R.drawable.round_border_yellow);
                        } else {
                            rlParentView.setBackgroundResource(R.drawable.round_border_white);
                        }
                    } else {
                        rlParentView.setBackgroundResource(R.drawable.round_border_white);
                    }
                    // Copies the loop index into a final local so the click listener can capture
                    // it.
                    final int finalI = i;
                    portletLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CastContext mCastContext = getCastContext();
                            // Cast state is read at click time, not at build time, so a session
                            // started after the tiles were drawn is still detected.
                            Session castSession = mCastContext == null ? null : mCastContext.getSessionManager().getCurrentCastSession();
                            final SessionManager mSessionManager = mCastContext == null ? null : mCastContext.getSessionManager();
                            if (castSession != null && castSession.isConnected()) {
                                // With a connected cast session the tool opens only after the
                                // dialog reports an update; a dismissal does nothing, so the tool
                                // stays closed and casting goes on.
                                CommonUtility.showConfirmationDialog(mContext,
                                        stringsModel.getData().getChromecastStopTools(),
                                        stringsModel.getData().getYesButtonTitle(),
                                        stringsModel.getData().getNoButtonTitle()
                                        , new IDialogHandler() {
                                            @Override
                                            public void onUpdate(Object message) {
                                                if (mSessionManager != null) {
                                                    // endCurrentSession(true) also stops casting on the
                                                    // receiver before the tool opens on the phone.
                                                    mSessionManager.endCurrentSession(true);
                                                    openTool(portletDataList, finalI);
                                                }
                                            }

                                            @Override
                                            public void onDialogDismiss(Object message) {

                                            }
                                        });

                            } else {
                                openTool(portletDataList, finalI);
                            }

                        }
                    });
                    // Every portlet gets a tile inflated and wired, but only the three tool types
                    // are added to the screen; the rest are dropped.
                    if (portletDataList.get(i).getMap_portlet_data().getPortlet_type().contains("Tool_Breath")
                            || portletDataList.get(i).getMap_portlet_data().getPortlet_type().contains("Tool_Meditation")
                            || portletDataList.get(i).getMap_portlet_data().getPortlet_type().contains("Tool_Chant"))
                        llAddView.addView(portletLayout);
                }
            }
        } catch (Exception e) {
            // An exception stops the loop, so tiles added before the failure stay on screen and
            // later ones are missing.
            e.printStackTrace();
        }

    }



    @Override
    public void onClick(View view) {
        // Only the continue banner is registered with this listener; tile clicks use their own
        // listeners set in setMeditationTools.
        switch (view.getId()) {
            case R.id.rlContinueBreath:
                CastContext mCastContext = getCastContext();
                Session castSession = mCastContext == null ? null : mCastContext.getSessionManager().getCurrentCastSession();
                final SessionManager mSessionManager = mCastContext == null ? null : mCastContext.getSessionManager();
                // Same cast rule as the tiles: resume only after confirming the end of the cast
                // session, or at once when nothing is connected.
                if(castSession!=null&&castSession.isConnected())
                {
                    CommonUtility.showConfirmationDialog(mContext,
                            stringsModel.getData().getChromecastStopTools(),
                            stringsModel.getData().getYesButtonTitle(),
                            stringsModel.getData().getNoButtonTitle()
                            , new IDialogHandler() {
                                @Override
                                public void onUpdate(Object message) {
                                    if(mSessionManager!=null){
                                        mSessionManager.endCurrentSession(true);
                                        openMeditation();
                                    }
                                }

                                @Override
                                public void onDialogDismiss(Object message) {

                                }
                            });

                }else
                { openMeditation();
                }
                break;
        }
    }
    /**
     * The cast context, or null where Google Play services (and so casting) is unavailable, in
     * which case no cast session can be connected.
     */
    private CastContext getCastContext() {
        try {
            return CastContext.getSharedInstance(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Resumes the most recent session, choosing the timer entry over the chant entry as initView
     * does, and does nothing when both lists are empty.
     */
    private void openMeditation() {

        // Two local broadcasts go out before a session starts so that anything listening for them
        // can stop and close its playback.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_stop"));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));

        if (recentList != null && !recentList.isEmpty()) {
            CommonUtility.MusicPlayerStop(mContext);
            // The timer player gets the saved media, elapsed time, total time and silence time, so
            // it can resume from where the session stopped.
            Intent intent = new Intent(mContext, TimerAudioPlayerActivity.class);
            intent.putExtra("weburl", recentList.get(0).getMediaUrl());
            intent.putExtra("media_image", recentList.get(0).getMediaImage());
            intent.putExtra("meditation_time", recentList.get(0).getMeditationTime());
            intent.putExtra("total_time", recentList.get(0).getMeditationTotalTime());
            intent.putExtra("portlet_type", recentList.get(0).getMeditationType());
            intent.putExtra("silence_time", recentList.get(0).getSilenceTime());
            intent.putExtra("screen_name", "Meditation Timer");
            intent.putExtra("content_id", recentList.get(0).getContentId());
            // The position is always 1 because only the single most recent session is resumed.
            intent.putExtra("content_position", 1);
            intent.putExtra("store_id", storeId);
            startActivity(intent);
            try {
                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Continue");
                // The analytics label follows the same rule as the banner text: exact
                // "Tool_Breath" is a breath timer, anything else a meditation timer.
                jetAnalyticsModel.setParam7(recentList.get(0).getMeditationType().equals("Tool_Breath")?"Breath Timer":"Meditation Timer");

                // The "" prefix turns a null preference into the text "null" instead of a null
                // value.
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Click of Continue button (Meditation tools)");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (recentChantList != null && !recentChantList.isEmpty()) {
            // A chant resumes in a dialog, not an activity, seeded with the saved count, mantra,
            // media, audio and remaining beads; the empty strings fill parameters this path does
            // not use.
            DialogFragment mJapaCountFragment = DialogJapaCountFragment.
                    getInstance(mContext,recentChantList.get(0).getChantCount(),recentChantList.get(0).getChantMantra(),recentChantList.get(0).getMediaUrl(),"",
                            recentChantList.get(0).getMeditationType(),recentChantList.get(0).getChantAudio(),recentChantList.get(0).getRemainingCount()
                    ,"","","",storeId);
            mJapaCountFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
            // Shown through the child fragment manager so the dialog belongs to this fragment.
            mJapaCountFragment.show(getChildFragmentManager(), "");
            try {
                JetAnalyticsModel  jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                jetAnalyticsModel.setParam5("Continue");
                jetAnalyticsModel.setParam7("Chant Counter");
                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetAnalyticsModel.setMoenageTrackEvent("On Click of Continue button (Meditation tools)");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }


    /**
     * Launches the detail activity for the tapped tile and logs a "View" interaction. The type
     * checks run in the order breath, meditation, chant, so a type containing more than one name
     * opens the first match.
     */
    private void openTool(List<ContentPortletData> portletDataList, int position) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_stop"));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));
        // Created before the branches so each branch can set its own event name; the analytics
        // below is sent even when no branch matched, and then without an event name.
        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
        if(portletDataList.get(position).getMap_portlet_data().getPortlet_type().contains("Tool_Breath")) {
            jetAnalyticsModel.setMoenageTrackEvent("On Breath Timer Click");
            Intent intent = new Intent(mContext, BreathMeditationDetailActivity.class);
            intent.putExtra("store_id", storeId);
            // The whole page is forwarded with its id and the portlet's id, type, title and video
            // URL, so the detail screen can find its own portlet.
            intent.putExtra("main_page", mainPage);
            intent.putExtra("page_id", mainPage.getPageId());
            intent.putExtra("portlet_id", portletDataList.get(position).getPortletId());
            intent.putExtra("portlet_type", portletDataList.get(position).getMap_portlet_data().getPortlet_type());
            intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, portletDataList.get(position).getPortletTitle());
            intent.putExtra("weburl", portletDataList.get(position).getMap_portlet_data().getVideo_url());
            startActivity(intent);
        }else if(portletDataList.get(position).getMap_portlet_data().getPortlet_type().contains("Tool_Meditation")) {
            jetAnalyticsModel.setMoenageTrackEvent("On Meditation Timer Click");
            Intent intent = new Intent(mContext, SelfMeditationDetailActivity.class);
            intent.putExtra("store_id", storeId);
            intent.putExtra("main_page", mainPage);
            intent.putExtra("page_id", mainPage.getPageId());
            intent.putExtra("portlet_id", portletDataList.get(position).getPortletId());
            intent.putExtra("portlet_type", portletDataList.get(position).getMap_portlet_data().getPortlet_type());
            intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, portletDataList.get(position).getPortletTitle());
            intent.putExtra("weburl", portletDataList.get(position).getMap_portlet_data().getVideo_url());
            startActivity(intent);
        }else if(portletDataList.get(position).getMap_portlet_data().getPortlet_type().contains("Tool_Chant")) {
            jetAnalyticsModel.setMoenageTrackEvent("On Chant Counter Click");
            Intent intent = new Intent(mContext, ChantMeditationDetailActivity.class);
            intent.putExtra("store_id", storeId);
            intent.putExtra("main_page", mainPage);
            intent.putExtra("page_id", mainPage.getPageId());
            intent.putExtra("portlet_id", portletDataList.get(position).getPortletId());
            intent.putExtra("portlet_type", portletDataList.get(position).getMap_portlet_data().getPortlet_type());
            intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, portletDataList.get(position).getPortletTitle());
            intent.putExtra("weburl", portletDataList.get(position).getMap_portlet_data().getVideo_url());
            startActivity(intent);
        }

        // Analytics failures are caught so they cannot undo the launch that already happened.
        try {

            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("View");
            jetAnalyticsModel.setParam7(portletDataList.get(position).getPortletTitle());
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reloads the recent lists after returning, for example from a tool that saved a new session,
     * so a banner tap resumes the latest entry. The banner views are not redrawn here; that
     * happens only through initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        recentList= new RecentTimerDB(mContext).getRecentTimerList();
        recentChantList= new RecentChantDB(mContext).getRecentChant();
    }

}
