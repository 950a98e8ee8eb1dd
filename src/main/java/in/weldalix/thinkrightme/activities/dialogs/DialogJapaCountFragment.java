/*
 * Runs a full-screen chant counter whose beads are items 0 to japaCount of a rotated, endlessly
 * wrapped DiscreteScrollView. With audio "No" each touch on the frame steps one bead. Otherwise a
 * looping recording steps one bead per loop, through a Timer that posts to a Handler. Each settled
 * or bound item updates selectedPosition and remainingCount. When a step from the bead before the
 * last is bound, the japa is marked finished, the bell rings and a congratulations dialog opens,
 * which records the elapsed CountUpTimer time locally and on the server. On close the unfinished
 * remainder is saved through RecentChantDB, and a later getInstance call can pass it back as the
 * count to resume at that bead.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.database.RecentChantDB;
import in.weldalix.thinkrightme.database.RecentTimerDB;
import in.weldalix.thinkrightme.fragments.meditation.MeditationToolsLayout;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.CountUpTimer;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Acts as its own click listener for the close button, tick listener for the elapsed-time timer
 * and audio-focus listener, so all three callbacks share the fields below.
 */
public class DialogJapaCountFragment extends DialogFragment implements View.OnClickListener, CountUpTimer.TickListener, AudioManager.OnAudioFocusChangeListener
{
    private DiscreteScrollView rvJapaCount;
    private FrameLayout frameLayout;
    private JapacountAdapter adapter;
    /**
     * Its positions differ from the adapter's, so a real bead number is mapped through
     * getClosestPosition before scrolling, and the real number is read back from the item tag.
     */
    private InfiniteScrollAdapter wrapper;
    /**
     * Real bead number of the current item, 0 to japaCount, taken from the item tag; set to 0 when
     * the chant restarts from the congratulations dialog.
     */
    private int selectedPosition;
    private MediaPlayer mediaPlayer;
    private MediaPlayer bellMediaPlayer;
    /**
     * Set when the final step is bound; it blocks further taps and a second completion, and lets
     * onResume show a popup that was skipped while paused.
     */
    private boolean isJapaFinished;
    /**
     * Total beads as a decimal string; it is parsed wherever counts are computed, so it must hold
     * a whole number.
     */
    private String japaCount;
    private boolean isInBackground;
    private String tvSelectedMantra;
    private String audio;
    /**
     * Beads still to chant, kept as the string that setRecentTimerData saves; "0" after
     * completion, which makes closing save nothing.
     */
    private String remainingCount;
    /**
     * Beads left from a saved chant, passed to getInstance as count; any value but "0" makes the
     * list scroll to japaCount minus it.
     */
    private String databaseCount;
    private String warmUpTime;
    private String portletType;
    private int storeId;
    private String mContentId;
    private String contentTitle;
    private String portletTitle;
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener focusChangeListener;
    private String mMediaUrl;
    private AppStringsModel stringsModel;
    private TextView tvJapaMantra;
    Button frameParent;
    private RelativeLayout rlParentView;
    private TextView tvWarmUptext;
    private TextView tvText;
    private ImageView ibtVolume;
    private ImageView ibtClose;
    /**
     * Set by getInstance and shared by all instances; the adapter, preferences, bell and databases
     * use it, so the context from the latest getInstance call is the one in use.
     */
    private static Context mContext;
    private String THIS_SCREEN_NAME = "SCR_Chant_Player";
    /**
     * Elapsed time as formatted by onTick; the popup, the timer database and the server request
     * all take its latest value.
     */
    private String mMeditationTime;
    /**
     * Created in callAsynchronousTask; close and destroy remove the steps it has queued.
     */
    private Handler handler;
    private CountUpTimer countDownTimer;
    int count=0;
    boolean isTimer=false;
    /**
     * Set to 1 once the view is built and sent to the server as IncreaseJapaView.
     */
    private int videoView=0;
    /**
     * Congratulations dialog while it is shown; onSuccess sets it back to null, and onResume
     * checks it so a popup is not opened twice.
     */
    private TimerCongratulationsDialog dialog;
    private boolean isRingtoneActive=true;
    private boolean isRecreated;
    /**
     * Repeating audio-mode step task; cancelled on restart and when the view is destroyed.
     */
    private TimerTask doAsynchronousTask;
    /**
     * Builds the fragment and its arguments. count is stored under "remainingCount" and read back
     * as databaseCount; the content id, both titles and storeId are used only in analytics events.
     */
    public static DialogJapaCountFragment getInstance(Context context, String japaCount, String tvSelectedMantra,
                                                      String mMediaUrl, String warmUpTime, String portletType,
                                                      String audio, String count, String mContentId,
                                                      String mContentName, String portletTitle, int storeId)
    {
        DialogJapaCountFragment fragment = new DialogJapaCountFragment();
        // The context goes into a static field, not the bundle, so a fragment rebuilt by the
        // system gets none of its own; onCreate dismisses such a fragment.
        mContext = context;
        Bundle bundle = new Bundle();
        bundle.putString("japaCount", japaCount);
        bundle.putString("tvSelectedMantra", tvSelectedMantra);
        bundle.putString("mMediaUrl", mMediaUrl);
        bundle.putString("warmUpTime", warmUpTime);
        bundle.putString("portletType", portletType);
        bundle.putString("audio", audio);
        bundle.putString("remainingCount", count);
        bundle.putString("mContentId", mContentId);
        bundle.putString("contentTitle", mContentName);
        bundle.putString("portletTitle", portletTitle);
        bundle.putInt("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A chant recreated by the system has lost its screen's context and its count, so it is
        // closed, and the beads left that the closed chant kept stay.
        if (savedInstanceState != null) {
            isRecreated = true;
            dismiss();
        }
    }

    /**
     * Works in a fixed order: arguments first, because every later step reads them, then the
     * timer, then the bell and playback when there is no warm-up, then the adapter, the delayed
     * resume scroll, the item and touch listeners, and last the audio focus request.
     */
    @Nullable
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_japa_count_fragment, container, false);
        videoView=1;
        rvJapaCount = view.findViewById(R.id.rvJapaCount);
        tvJapaMantra = view.findViewById(R.id.tvJapaMantra);
        frameLayout = view.findViewById(R.id.frameLayout);
        frameParent = view.findViewById(R.id.frameParent);
        rlParentView = view.findViewById(R.id.rlParentView);
        tvWarmUptext = view.findViewById(R.id.tvWarmUptext);
        tvText = view.findViewById(R.id.tvText);
        ibtVolume = view.findViewById(R.id.ibtVolume);
        ibtVolume.setOnClickListener(this);
        ibtClose = view.findViewById(R.id.ibtClose);
        ibtClose.setOnClickListener(this);
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext,
                "app_strings"), AppStringsModel.class);
        if (getArguments() != null) {
            japaCount = getArguments().getString("japaCount", "");
            tvSelectedMantra = getArguments().getString("tvSelectedMantra", "");
            mMediaUrl = getArguments().getString("mMediaUrl", "");
            warmUpTime = getArguments().getString("warmUpTime", "");
            portletType = getArguments().getString("portletType", "");
            audio = getArguments().getString("audio", "");
            databaseCount = getArguments().getString("remainingCount", "");
            // Until a bead is shown (during a warm-up, or before the first layout) all beads are
            // left, as counted from position 0, so closing then saves the chant whole.
            remainingCount = japaCount;
            mContentId = getArguments().getString("mContentId", "");
            contentTitle = getArguments().getString("contentTitle", "");
            portletTitle = getArguments().getString("portletTitle", "");
            storeId = getArguments().getInt("storeId", 0);
        }
        // A fresh CountUpTimer replaces any earlier one, and its one-second ticks keep
        // mMeditationTime current.
        setTimer();
        // Makes each fling settle on a single item, so the item listener reports one current bead.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvJapaCount);
        // The bell and playback start here only when warmUpTime is null or empty. With audio "No"
        // the frame takes taps and shows the hint text; otherwise taps are off and the recording
        // sets the pace.
        if (warmUpTime == null || warmUpTime.isEmpty()) {
            if (audio.equalsIgnoreCase("No")) {   // No audio
                frameLayout.setClickable(true);
                frameLayout.setFocusable(true);
                frameLayout.setEnabled(true);
                tvText.setVisibility(View.VISIBLE);
                frameParent.setVisibility(View.GONE);
            } else {//  Yes Audio
                tvText.setVisibility(View.GONE);
                frameParent.setVisibility(View.VISIBLE);
                frameLayout.setClickable(false);
                frameLayout.setFocusable(false);
                frameLayout.setEnabled(false);

            }
            // The bell's handler starts the recording through startPreview when onUpdate fires,
            // and hands over the bell player in onDialogDismiss so close, destroy or restart can
            // release it.
            CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                @Override
                public void onUpdate(Object message) {
                    startPreview();
                }

                @Override
                public void onDialogDismiss(Object data) {
                    bellMediaPlayer = (MediaPlayer) data;
                }

            });
            tvJapaMantra.setText(tvSelectedMantra);
            tvWarmUptext.setVisibility(View.GONE);
            rlParentView.setVisibility(View.VISIBLE);
        }
        try {
            // One item per bead from 0 to japaCount, so "108" gives 109 items; a count that is not
            // a number throws into the catch below, leaving no adapter.
            adapter = new JapacountAdapter(mContext, japaCount);
            // Turned 180 degrees, so each step moves the beads in the opposite on-screen direction
            // to plain adapter order.
            rvJapaCount.setRotation(180);
            wrapper = InfiniteScrollAdapter.wrap(adapter);
            rvJapaCount.setAdapter(wrapper);
            // Runs 500 ms after the view is built. With japaCount "108" and databaseCount "40",
            // selectedPosition becomes 68 and the list scrolls to the wrapper position nearest
            // bead 68.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!databaseCount.equalsIgnoreCase("0")){
                        selectedPosition = Integer.parseInt(japaCount)-Integer.parseInt(databaseCount);
                        int position = wrapper.getClosestPosition(selectedPosition);
                        rvJapaCount.smoothScrollToPosition(position);
                    }
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The real bead number comes from the tag set in onBindViewHolder, because adapterPosition
        // here is the wrapper's position, not the bead number.
        rvJapaCount.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                TextView tvJapaText = viewHolder.itemView.findViewById(R.id.tvJapaCount);
                int position = (Integer) tvJapaText.getTag();
                selectedPosition = position;
                // The beads left are counted from the bead now shown, since items are also bound
                // with no step under way (the first layout, the scroll to a resumed bead).
                remainingCount = String.valueOf(Integer.parseInt(japaCount) - position);
            }
        });
        // Only ACTION_DOWN is consumed, so one touch steps at most one bead. In audio mode taps do
        // not step, and after completion they are ignored until the chant restarts.
        frameLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (Integer.parseInt(japaCount) + 1 == (selectedPosition )) {
                        CommonUtility.startRingtone(mContext, R.raw.bell);
                    } else {
                        if (audio.equals("No")) {
                            if (!isJapaFinished) {
                                // The next bead goes through getClosestPosition, so the wrapped
                                // list moves one item forward to the nearest copy of that bead.
                                int position = wrapper.getClosestPosition(selectedPosition + 1);
                                rvJapaCount.smoothScrollToPosition(position);
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // ChantStart analytics event; a failure is printed and does not stop the screen from
        // opening.
        try {
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
            analyticsModel.setParam2(""+mContentId);
            analyticsModel.setParam3(""+storeId);
            analyticsModel.setParam4(THIS_SCREEN_NAME);
            analyticsModel.setParam5("ChantStart");
            analyticsModel.setParam7(""+portletTitle);
            analyticsModel.setParam8(""+contentTitle);
            analyticsModel.setParam11(""+ReturningClass.getStringPref(mContext, "userCode"));
            analyticsModel.setParam12(""+ReturningClass.getStringPref(mContext, "topic"));
            String trackMarkAsEvent="On Chant start";
            analyticsModel.setMoenageTrackEvent(""+trackMarkAsEvent);
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Requests transient music focus and keeps the listener, so onDestroyView can abandon it.
        stopPlayer();
        return view;
    }

    /**
     * Only the close button is handled. Queued audio steps are removed and both players are reset
     * and released before the ChantEnd event; dismiss then leads to onDestroyView, which saves the
     * remaining beads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtClose:
                try {
                    if (mediaPlayer != null) {
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        mediaPlayer.reset();
                        mediaPlayer.release();
                    }
                    if (bellMediaPlayer != null) {
                        bellMediaPlayer.reset();
                        bellMediaPlayer.release();
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                try {
                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                    analyticsModel.setParam2(""+mContentId);
                    analyticsModel.setParam3(""+storeId);
                    analyticsModel.setParam4(THIS_SCREEN_NAME);
                    analyticsModel.setParam5("ChantEnd");
                    analyticsModel.setParam7(""+portletTitle);
                    analyticsModel.setParam8(""+contentTitle);
                    analyticsModel.setParam11(""+ReturningClass.getStringPref(mContext, "userCode"));
                    analyticsModel.setParam12(""+ReturningClass.getStringPref(mContext, "topic"));
                    String trackMarkAsEvent="On Close Button click";
                    analyticsModel.setMoenageTrackEvent(""+trackMarkAsEvent);
                    JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
        }
    }

    /**
     * Numbers the beads 0 to japaCount. Items are bound as each step scrolls in, so binding also
     * updates remainingCount in tap mode and detects completion.
     */
    public class JapacountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private LayoutInflater layoutInflater;
        private String japaCount;
        /**
         * japaCount plus one: the number of items.
         */
        private int count = 0;

        public JapacountAdapter(Context mContext, String japaCount) {
            this.mContext = mContext;
            this.japaCount = japaCount;
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Parses the total; a count that is not a number throws out of the constructor.
            count = Integer.parseInt(japaCount) + 1;
        }
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflated with no parent, so the item root's XML layout parameters are not kept; the
            // number's parameters are set in onBindViewHolder.
            View view = layoutInflater.inflate(R.layout.item_chant, null);
            return new ViewHolder(view);
        }
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).tvJapaCount.setText(String.valueOf(position));
            ((ViewHolder) holder).tvJapaCount.setTag(position);
            if (audio.equals("No")) {
                // Remaining beads in tap mode once the step from selectedPosition to the next bead
                // ends. With japaCount "108", count is 109, so a step from position 0 leaves 107
                // and one from position 107 leaves 0.
                remainingCount = String.valueOf(count - 2 - selectedPosition);
            }
            // A 60 dp top margin, centred horizontally, applied to the number on every bind.
            int margin = CommonUtility.dpToPx(60);
            try {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                params.setMargins(0, margin, 0, 0);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ((ViewHolder) holder).tvJapaCount.setLayoutParams(params);
                // Completion is detected while an item is bound, once selectedPosition reaches
                // count - 2 (107 for japaCount "108"). The bell plays after 1000 ms, and the popup
                // is skipped while the fragment is paused. A finished japa is not finished again
                // when further items are bound at the last position.
                if (selectedPosition == count - 2 && !isJapaFinished) {
                    // Final count reached
                    isJapaFinished = true;
                    // The recording ends at the final bead.
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The bell player comes back through onDialogDismiss, so close or
                            // restart can release it.
                            CommonUtility.startRingtone(mContext, R.raw.bell, new IDialogHandler() {
                                @Override
                                public void onUpdate(Object message) {
                                }
                                @Override
                                public void onDialogDismiss(Object data) {
                                    bellMediaPlayer = (MediaPlayer) data;
                                }
                            });
                            if(!isInBackground){
                                startCongratulationPopup();
                            }
                        }
                    }, 1000);
                }
            } catch (Exception e) {
            }
        }
        @Override
        public int getItemCount() {
            return count;
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvJapaCount;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvJapaCount = itemView.findViewById(R.id.tvJapaCount);
            }
        }
    }

    /**
     * Stretches the dialog window to the whole screen each time it starts, then logs the
     * page-visit start.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME,"Page Visit","Start");
        } catch (Exception ignored) {
        }
    }

    /**
     * Releases the recording if one exists, clears queued steps and logs the page-visit exit; any
     * failure is ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME,"Page Visit","Exit");
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Saves progress before the players and timers are released, while remainingCount
            // still holds the current value. A recreated chant, closed at once, saves none.
            if (!isRecreated)
                setRecentTimerData();
            if (mediaPlayer != null) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                mediaPlayer.release();
            }
            isRingtoneActive = false;
            // Pauses the elapsed-time timer once the view is gone.
            if (countDownTimer != null) {
                countDownTimer.pause();
            }
            if (bellMediaPlayer != null) {
                bellMediaPlayer.release();
            }
            // Cancelling the task keeps later audio steps from scrolling a destroyed list.
            if (doAsynchronousTask != null) {
                doAsynchronousTask.cancel();
            }
            // Gives up the focus that stopPlayer requested.
            if (focusChangeListener != null)
                ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(focusChangeListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * Deletes the offline rows of both the recent chant and the recent timer tables, then stores
     * the current chant only if beads remain. A finished chant, whose remainingCount is "0",
     * therefore leaves no row to resume from.
     */
    private void setRecentTimerData() {
        RecentChantDB rcDB = new RecentChantDB(mContext);
        rcDB.deleteAllOffline();
        RecentTimerDB rtDB = new RecentTimerDB(mContext);
        rtDB.deleteAllOffline();
        if (!remainingCount.equalsIgnoreCase("0")) {
            rcDB.addRecentChants(japaCount, remainingCount, audio, mMediaUrl, tvSelectedMantra);
        }
        // A new LiveEngagementModel is set on MeditationToolsLayout's shared model each time,
        // whether or not a chant was saved.
        LiveEngagementModel liveReacts = new LiveEngagementModel();

        MeditationToolsLayout.mModel.getUpdatedEngagement().setValue(liveReacts);


    }

    /**
     * Marks the fragment as in the background, which keeps completion from opening the popup, and
     * pauses the elapsed-time timer.
     */
    @Override
    public void onPause() {
        super.onPause();
        isInBackground = true;
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    /**
     * Resumes the timer and shows the popup that completion skipped while paused; the null check
     * on dialog keeps a popup already shown from opening a second time.
     */
    @Override
    public void onResume() {
        super.onResume();
        isInBackground = false;
        if (countDownTimer != null) {
            countDownTimer.resume();
        }
        if (isJapaFinished) {
            if(dialog==null){
                startCongratulationPopup();
            }
        }
    }

    /**
     * Pauses any earlier timer before replacing it, so the old one is not left running.
     */
    private void setTimer() {
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
        countDownTimer = new CountUpTimer(true);
        countDownTimer.setTickListener(1000, this);
    }


    /**
     * Turns the seconds passed into the display string kept in mMeditationTime; completion records
     * the latest value.
     */
    @Override
    public void onTick(int timePassedInSec) {
        mMeditationTime = CommonUtility.parseDelayTime(timePassedInSec);
    }

    /**
     * After 200 ms it logs ChantComplete and shows TimerCongratulationsDialog unless the activity
     * is finishing. It then writes the session to MeditationTimerDB, sends the seconds to the
     * server and sets remainingCount to "0" so closing saves no resume point. The write and the
     * request run even if showing the dialog fails, because only showing it sits inside the try.
     */
    private void startCongratulationPopup() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                    analyticsModel.setParam2("" + mContentId);
                    analyticsModel.setParam3("" + storeId);
                    analyticsModel.setParam4(THIS_SCREEN_NAME);
                    analyticsModel.setParam5("ChantComplete");
                    analyticsModel.setParam7("" + portletTitle);
                    analyticsModel.setParam8("" + contentTitle);
                    analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    String trackMarkAsEvent = "On Chant Complete";
                    analyticsModel.setMoenageTrackEvent("" + trackMarkAsEvent);
                    JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!getActivity().isFinishing()) {
                        dialog = TimerCongratulationsDialog.getInstance(mContext, mMeditationTime, "Tool_Chant", new iCallback() {
                            @Override
                            public void onSuccess(Object message)
                            {
                                // Chant again: clears the finished state, releases the bell,
                                // cancels the old step task, restarts from bead 0 with a new
                                // recording and enables taps on the frame.
                                dialog = null;
                                isJapaFinished = false;
                                if (bellMediaPlayer != null) {
                                    bellMediaPlayer.release();
                                }
                                if(doAsynchronousTask!=null){
                                    doAsynchronousTask.cancel();
                                }
                                selectedPosition = 0;
                                if (!getActivity().isFinishing()) {
                                    startPreview();
                                }
                                tvJapaMantra.setText(tvSelectedMantra);
                                tvWarmUptext.setVisibility(View.GONE);
                                rlParentView.setVisibility(View.VISIBLE);
                                frameLayout.setClickable(true);
                                frameLayout.setFocusable(true);
                                frameLayout.setEnabled(true);
                            }

                            @Override
                            public void onFailed(Object message) {
                                try {
                                    if (bellMediaPlayer != null) {
                                        bellMediaPlayer.release();
                                    }
                                    dismiss();
                                } catch (Exception ignored) {
                                }
                            }
                        });
                        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
                        dialog.show(getChildFragmentManager(), "Congratulations");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Today's date as dd/MM/yyyy goes into the local record; the server request uses
                // dd-MM-yyyy.
                String currentDate = CommonUtility.parseDateTimeDynamicNonConvert(System.currentTimeMillis(), "dd/MM/yyyy");
                MeditationTimerDB timerDB = new MeditationTimerDB(getActivity());
                timerDB.addMeditationTimer("Tool_Chant", currentDate, mMeditationTime, "1", System.currentTimeMillis());
                // The elapsed time is parsed back from its display string and turned into seconds
                // for the server.
                int mLastMeditation = TimeUtility.milliSecondsTosecondsforAchivement(TimeUtility.getTime(mMeditationTime));
                updateMeditationTime(mLastMeditation);

                remainingCount = "0";
            }
        }, 200);
    }


    /**
     * Sends the finished chant's seconds with the user, store, locale and IncreaseJapaView values.
     * If filling the JSON fails, the error is printed and the request still goes out with the
     * fields added so far; the response is ignored.
     */
    public void updateMeditationTime(int japaTime) {
        String url = "https://app-server.example/" + ApiConst.UPDATE_MEDITATION_JAPA_TIME;
        JSONObject mainObj = new JSONObject();
        try {
            mainObj.put("superStoreId", ReturningClass.getIntPref(getActivity(), "superstore_id"));
            mainObj.put("userCode", ReturningClass.getStringPref(getActivity(), "userCode"));
            mainObj.put("IncreaseJapaView", videoView);
            mainObj.put("japaTime", japaTime);
            mainObj.put("systemDate", CommonUtility.parseDateTimeDynamicNonConvert(System.currentTimeMillis(), "dd-MM-yyyy"));
            JSONObject isLocOb;
            // local_json must hold a JSON object; otherwise parsing throws and locale is left out.
            String localeJson = ReturningClass.getStringPref(getActivity(), "local_json");
            isLocOb = new JSONObject(localeJson);
            mainObj.put("locale", isLocOb);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RequestParams params = new RequestParams(url, mainObj, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
            }

            @Override
            public void onFailed(Object error) {
            }

            @Override
            public void onProgress(float text) {
            }
        });
    }

    /**
     * Acts only when audio is not "No": it streams mMediaUrl on a looping player and, once
     * prepared, starts it and the step timer. Each call makes a new player and replaces the field.
     */
    private void startPreview() {
        try {
            if (!audio.equals("No")) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(mMediaUrl);
                mediaPlayer.setLooping(true);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        try {
                            if (!audio.equals("No")) {
                                mediaPlayer.start();
                                callAsynchronousTask();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps one bead per loop of the recording. The Timer runs once at once, then every duration
     * plus 500 ms, so a 4000 ms track steps every 4500 ms. Each run posts to the handler, so the
     * list is moved on the thread that created the handler.
     */
    public void callAsynchronousTask() {
        handler = new Handler();
        Timer timer = new Timer();
        doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                // Only audio "Yes", in any case, steps the beads; other values
                                // other than "No" play without moving them.
                                if (audio.equalsIgnoreCase("Yes")) {
                                    int position = wrapper.getClosestPosition(selectedPosition + 1);
                                    rvJapaCount.smoothScrollToPosition(position);
                                    if (!audio.equals("No")) {
                                        // Beads left after the step from selectedPosition: with
                                        // japaCount "108" and selectedPosition 0 this gives 107,
                                        // the same as the tap-mode formula in the adapter.
                                        remainingCount = String.valueOf(Integer.parseInt(japaCount) - 1 - selectedPosition);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };

        // getDuration is read when the task is scheduled, so the player must already be prepared;
        // this method is called from onPrepared.
        timer.schedule(doAsynchronousTask, 0, mediaPlayer.getDuration() + 500);
    }

    /**
     * Requests transient focus on the music stream. Its listener pauses the recording on permanent
     * or transient loss and starts it again on gain, and is kept in focusChangeListener for
     * onDestroyView.
     */
    private void stopPlayer() {
        AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        am.requestAudioFocus(focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                                              @Override
                                              public void onAudioFocusChange(int focusChange) {
                                                  try {
                                                      if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                                                          if (mediaPlayer != null) {
                                                              mediaPlayer.pause();
                                                          }
                                                      } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                                                          mediaPlayer.pause();
                                                      } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                                                          if (mediaPlayer != null) {
                                                              mediaPlayer.start();
                                                          }
                                                      }
                                                  } catch (Exception ignored) {
                                                  }
                                              }
                                          },
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * Uses the same pause and restart handling as the listener registered in stopPlayer, for when
     * the fragment itself receives focus changes.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                mediaPlayer.pause();
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        } catch (Exception ignored) {
        }
    }

}
