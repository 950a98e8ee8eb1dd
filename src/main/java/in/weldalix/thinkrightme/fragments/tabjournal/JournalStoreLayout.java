/*
 * Runs a journal home screen: a snapping carousel of yearly journal covers, a collapsible week
 * calendar that marks days with entries, and toolbar actions for search, favourites, history and
 * an overflow menu. onCreateView binds the views, parses any cached home reply from preferences
 * and fires three network requests. Only a successful home reply with code 200 reaches
 * setJournalData, which rebuilds the carousel and calendar. Tapping a cover waits for layout,
 * builds a two-phase open-book animation in initAnimator and opens the entry screen for that year.
 * Favourites and search pass through showPasswordPopup, which unlocks through a security dialog,
 * directly, or through BiometricPrompt, then sets showSystemAuth and replays the original click.
 */
package in.weldalix.thinkrightme.fragments.tabjournal;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.android.volley.DefaultRetryPolicy;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;
import com.shrikanthravi.collapsiblecalendarview.data.Day;
import com.shrikanthravi.collapsiblecalendarview.widget.CollapsibleCalendar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.JouranlListInterface;
import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogJournalExportData;
import in.weldalix.thinkrightme.activities.dialogs.DialogJournalWalkthrough;
import in.weldalix.thinkrightme.activities.dialogs.DialogSettingError;
import in.weldalix.thinkrightme.activities.dialogs.DialogShowSecurityPopup;
import in.weldalix.thinkrightme.activities.otheractivity.CommonWebViewActivity;
import in.weldalix.thinkrightme.activities.tabjournal.ActivityEditJournal;
import in.weldalix.thinkrightme.activities.tabjournal.ActivityJournalFavoriteList;
import in.weldalix.thinkrightme.activities.tabjournal.AddJournalEntry;
import in.weldalix.thinkrightme.activities.tabjournal.JournalEntriesActivity;
import in.weldalix.thinkrightme.activities.tabjournal.SearchJournalActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.activities.tabmore.ProfileEditActivity;
import in.weldalix.thinkrightme.adapter.journal.JournalPageAdapter;
import in.weldalix.thinkrightme.adapter.journal.PopupAdapter;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.journal.GuidedQuestionList;
import in.weldalix.thinkrightme.models.journal.JournalHomeModel;
import in.weldalix.thinkrightme.models.journal.ReflactionMasterData;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.PageSelectUtils;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class JournalStoreLayout extends Fragment implements View.OnClickListener {
    /**
     * Read from the arguments in onCreateView and passed unchanged to the search screen.
     */
    private int storeId;
    /**
     * Parcelable page read from the arguments and forwarded to the search screen with storeId.
     */
    private Main mainPage;
    private String storeTitle;
    private View view;
    private DiscreteScrollView journalList;
    private ImageButton ibtMore;
    private FragmentActivity mContext;
    private CollapsibleCalendar calendarView;
    /**
     * mCover is replaced by a fresh ImageView on every cover tap; mCoverFullScreen supplies the
     * target height and position for the grow animation; mPage1 is the page image that scales up
     * alongside the cover.
     */
    private ImageView mCover, mCoverFullScreen, mPage1;
    private NestedScrollViewHome scrollView;
    private ImageView ivReminder;
    private LinearLayout llCalendarView;
    private RelativeLayout rel_animation;
    private AppStringsModel stringsModel;
    private TextView tvNewUserTitle, tvWeekTitle;
    /**
     * mAnimIncrease is rebuilt by initAnimator after each tap's layout pass and started from a
     * delayed handler in onItemClicked.
     */
    private AnimatorSet mAnimIncrease, mAnimDecrease;
    private EditText autocompleteEditTextView;
    private Gson gson;
    private CardView cardReminder;
    /**
     * Bitmap of the tapped cover, kept so the animation's start callback can set it on mCover
     * again.
     */
    private Bitmap _bitmap;
    /**
     * Static, so other classes can reach the engagement model; it is reassigned each time
     * onCreateView runs.
     */
    public static EngagementViewModel mModel;
    /**
     * Cover pages in reversed order; the positions that the carousel adapter reports index into
     * this reversed list.
     */
    ArrayList<JournalHomeModel.JournalCoverpage> list;
    private BlurView blurView;
    /**
     * Starts from the cached preference reply in onCreateView and is replaced by each parsed
     * network reply; isDairy, onResume and the overflow menu read it.
     */
    private JournalHomeModel journalHomeModel;
    /**
     * Once true, favourites and search skip the lock gate for the rest of this fragment instance's
     * life; it is never reset to false.
     */
    private boolean showSystemAuth = false;
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private DialogShowSecurityPopup dialogShowSecurityPopup;
    /**
     * Screen name sent with every analytics event and with the page visit start and exit events.
     */
    private String THIS_SCREEN_NAME = "SCR_JournalHome";

    /**
     * Packs the three values under the keys that onCreateView reads back; the title goes in
     * through putSerializable and comes out through getString, which works because a String is
     * Serializable.
     */
    public static JournalStoreLayout getInstance(int storeId, String title, Main page) {
        JournalStoreLayout journalStoreLayout = new JournalStoreLayout();
        Bundle args = new Bundle();
        args.putInt("store_id", storeId);
        args.putSerializable("store_title", title);
        args.putParcelable("main_page", page);
        journalStoreLayout.setArguments(args);
        return journalStoreLayout;
    }

    private void getJournalHomeData() {
        JSONObject jObjSign = new JSONObject();
        try {
            jObjSign.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jObjSign.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jObjSign.put("noSecure", 0);
            jObjSign.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            // The encryptor's output must itself be a JSON object string, because it is parsed
            // again here; if it is not, the exception path returns before any request is made.
            jObjSign = new JSONObject(JetEncryptor.getInstance().processData(getActivity(), jObjSign.toString()));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        RequestParams params = new RequestParams("https://api.example/" + ApiConst.GET_JOURNAL_HOME_DATA, jObjSign, 1, "jsonobj");
        RequestData data = new RequestData();
        data.getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    journalHomeModel = gson.fromJson(obj.toString(), JournalHomeModel.class);
                    // The banner flag is set whenever the reply parses, even when the code is not
                    // 200 and nothing is cached or drawn.
                    ReturningClass.setBooleanPref(mContext, "pref_journal_banner", true);
                    // The raw reply is cached and the screen redrawn only for code 200, so the
                    // cache that onCreateView reads next time keeps the last good reply.
                    if (journalHomeModel != null && journalHomeModel.getCode() == 200) {
                        ReturningClass.setStringPref(mContext, "journal_data", obj.toString());
                        setJournalData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object obj) {

            }

            @Override
            public void onProgress(float per) {

            }
        });
    }

    /**
     * Runs only while a connection is available, and asks for offline support on the request. On a
     * 200 reply it caches the raw JSON and derives the selected question list from it; any other
     * code or a parse error leaves both preferences as they were.
     */
    private void getGuidedQuestion() {
        if (CommonUtility.isConnected(mContext)) {
            JSONObject jObjSign = new JSONObject();
            try {
                jObjSign.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
                jObjSign.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
                jObjSign.put("noSecure", 0);
                jObjSign.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
                jObjSign = new JSONObject(JetEncryptor.getInstance().processData(getActivity(), jObjSign.toString()));
            } catch (Exception e) {
                e.printStackTrace();
                // Returning here means an error while building or encrypting the body sends no
                // request at all.
                return;
            }
            RequestParams params = new RequestParams("https://api.example/" + ApiConst.API_GUIDED_QUESTION_LIST, jObjSign, 1, "jsonobj");
            params.setOfflinceSupport(true);
            RequestData data = new RequestData();
            data.getData(params, new IServiceResponse() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        // The local name shadows the cover list field, but only inside this
                        // callback.
                        GuidedQuestionList list = gson.fromJson(obj.toString(), GuidedQuestionList.class);
                        if (list.getCode() == 200) {
                            ReturningClass.setStringPref(mContext, "guided_question", obj.toString());
                            setSelectedQues(list);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object obj) {

                }

                @Override
                public void onProgress(float per) {

                }
            });
        }


    }

    /**
     * Sends the same user, store and locale fields with a 30 second timeout and the library's
     * default retry count and backoff multiplier. A reply with code 200 is only cached under its
     * own preference key; nothing on this screen reads it back or redraws from it.
     */
    private void getReflactionMasterData() {
        if (CommonUtility.isConnected(mContext)) {
            JSONObject jObjSign = new JSONObject();
            try {
                jObjSign.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
                jObjSign.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
                jObjSign.put("noSecure", 0);
                jObjSign.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestParams params = new RequestParams("https://api.example/" + ApiConst.API_REFLECTION_MASTER_DATA, jObjSign, 1, "jsonobj");
            params.setOfflinceSupport(true);
            params.setDefaultRetryPolicy(new DefaultRetryPolicy(
                    30000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestData data = new RequestData();
            data.getData(params, new IServiceResponse() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        ReflactionMasterData list = gson.fromJson(obj.toString(), ReflactionMasterData.class);
                        if (list.getCode() == 200) {
                            ReturningClass.setStringPref(mContext, "reflaction_master_data", obj.toString());

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object obj) {

                }

                @Override
                public void onProgress(float per) {

                }
            });
        }
    }

    /**
     * Flattens the question lists into one list of selected questions, default questions first and
     * then user questions, keeping only items whose isSelected is exactly 1. For example, defaults
     * [A selected, B not] and user questions [C selected] give [A, C]. The result is wrapped in a
     * fresh Data object whose only field set is the selected list, and it is stored as JSON.
     */
    private void setSelectedQues(GuidedQuestionList questionList) {
        GuidedQuestionList.Data data = new GuidedQuestionList.Data();
        ArrayList<GuidedQuestionList.SelectedQues> list = new ArrayList<>();
        for (int i = 0; i < questionList.getData().getDefaultQuestions().size(); i++) {
            if (questionList.getData().getDefaultQuestions().get(i).getIsSelected() == 1) {
                GuidedQuestionList.SelectedQues selectedQues = new GuidedQuestionList.SelectedQues();
                selectedQues.setId(questionList.getData().getDefaultQuestions().get(i).getId());
                selectedQues.setQuestion(questionList.getData().getDefaultQuestions().get(i).getQuestion());
                selectedQues.setIsSelected(questionList.getData().getDefaultQuestions().get(i).getIsSelected());
                selectedQues.setIsUserQuestion(questionList.getData().getDefaultQuestions().get(i).getIsUserQuestion());
                list.add(selectedQues);
            }
        }
        // Same copy as the loop above, applied to the user's own questions so that they follow the
        // defaults in the stored order.
        for (int i = 0; i < questionList.getData().getUserQuestions().size(); i++) {
            if (questionList.getData().getUserQuestions().get(i).getIsSelected() == 1) {
                GuidedQuestionList.SelectedQues selectedQues = new GuidedQuestionList.SelectedQues();
                selectedQues.setId(questionList.getData().getUserQuestions().get(i).getId());
                selectedQues.setQuestion(questionList.getData().getUserQuestions().get(i).getQuestion());
                selectedQues.setIsSelected(questionList.getData().getUserQuestions().get(i).getIsSelected());
                selectedQues.setIsUserQuestion(questionList.getData().getUserQuestions().get(i).getIsUserQuestion());
                list.add(selectedQues);
            }
        }
        data.setSelectedQues(list);
        JSONObject object = null;
        try {
            // The Gson output is round-tripped through JSONObject before saving; if that throws,
            // the earlier selected_question preference stays in place.
            object = new JSONObject(gson.toJson(data, GuidedQuestionList.Data.class));
            ReturningClass.setStringPref(mContext, "selected_question", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the cover-open animation from measured sizes, so it must run after layout has given
     * mCover and mCoverFullScreen real sizes. Worked example: a cover 200 wide and 300 high and a
     * full-screen image 600 high give ratio 2 and centerX 100. With the linear interpolator, the
     * value at 0.5 is 0.5, so midLeft is startLeft + 50 and midScaleX is 1.5. Phase one rotates
     * the cover edge-on about its left edge while moving it halfway and scaling it to 1.5. Phase
     * two carries on to the end position and scale 2. The page scales over the full duration.
     */
    private void initAnimator(long duration, final int position) {
        mAnimIncrease = new AnimatorSet();
        float imageWidth = mCover.getMeasuredWidth();
        float centerX = imageWidth / 2f;
        // Vertical distance from the cover to the full-screen image, used as the total downward
        // travel of the cover.
        float centerY = ((mCoverFullScreen.getY() - mCover.getY()));
        // The height ratio is the final scale for both axes of the cover and of the page; a zero
        // cover height is kept out by the layout check in onItemClicked.
        float ratio = mCoverFullScreen.getMeasuredHeight() / (float) mCover.getMeasuredHeight();
        TimeInterpolator interpolator = new LinearInterpolator();
        float startLeft = mCover.getX();
        float endLeft = startLeft + centerX;
        float midLeft = startLeft + centerX * interpolator.getInterpolation(0.5f);
        float startTop = mCover.getY();
        float endTop = startTop + centerY;
        float midTop = startTop + centerY * interpolator.getInterpolation(0.5f);
        AnimatorSet animatorSet = new AnimatorSet();
        // Halfway scale between 1 and ratio, so the second phase starts from exactly where the
        // first one stopped.
        float midScaleX = (1f + ratio) / 2f;
        // Each phase gets half the duration, so the two chained phases together last as long as
        // the page animation.
        animatorSet.setDuration((long) (duration / 2));
        ValueAnimator animRotY1 = ObjectAnimator.ofFloat(mCover, "rotationY", 0f, -90f);
        animRotY1.setRepeatCount(0);
        animRotY1.setRepeatMode(ValueAnimator.RESTART);
        // A pivotX of 0 puts the rotation axis on the cover's left edge, so it swings open like a
        // book cover instead of spinning about its centre.
        ValueAnimator animPivotX1 = ObjectAnimator.ofFloat(mCover, "pivotX", 0f);
        animPivotX1.setRepeatCount(0);
        animPivotX1.setRepeatMode(ValueAnimator.RESTART);
        ValueAnimator animX1 = ObjectAnimator.ofFloat(mCover, "x", startLeft, midLeft);
        animX1.setRepeatCount(0);
        animX1.setRepeatMode(ValueAnimator.RESTART);
        ValueAnimator animY1 = ObjectAnimator.ofFloat(mCover, "y", startTop, midTop);
        animY1.setRepeatCount(0);
        animY1.setRepeatMode(ValueAnimator.RESTART);
        ValueAnimator animScaleY1 = ObjectAnimator.ofFloat(mCover, "scaleY", 1f, midScaleX);
        animScaleY1.setRepeatCount(0);
        animScaleY1.setRepeatMode(ValueAnimator.RESTART);
        ValueAnimator animScaleX1 = ObjectAnimator.ofFloat(mCover, "scaleX", 1f, midScaleX);
        animScaleX1.setRepeatCount(0);
        animScaleX1.setRepeatMode(ValueAnimator.RESTART);
        animatorSet.playTogether(animRotY1, animPivotX1, animX1, animY1, animScaleY1, animScaleX1);
        // This listener sits on the first phase only, so the entry screen opens when the cover
        // reaches its edge-on midpoint while phase two and the page scaling may still be running.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mCover.setImageBitmap(_bitmap);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                    // The position comes from the adapter and indexes the reversed list, so it
                    // selects the year that was tapped.
                    analyticsModel.setParam1(list.get(position).getYear() + "");
                    analyticsModel.setParam4(THIS_SCREEN_NAME);
                    analyticsModel.setParam5("Diary Open");
                    analyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    analyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                    analyticsModel.setMoenageTrackEvent("On Diary Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
                    // The entry screen receives only the selected year; onResume hides the
                    // animation overlay again when the user returns.
                    Intent intent = new Intent(mContext, AddJournalEntry.class);
                    intent.putExtra("selected_year", list.get(position).getYear());
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.setDuration((long) (duration / 2));
        ValueAnimator animScaleX2 = ObjectAnimator.ofFloat(mCover, "scaleX", 1f, midScaleX);
        animScaleX2.setRepeatCount(0);
        animScaleX2.setRepeatMode(ValueAnimator.RESTART);
        ValueAnimator animPivotX2 = ObjectAnimator.ofFloat(mCover, "pivotX", 0);
        animPivotX2.setRepeatCount(0);
        animPivotX2.setRepeatMode(ValueAnimator.RESTART);
        ValueAnimator animX2 = ObjectAnimator.ofFloat(mCover, "x", midLeft, endLeft);
        animX2.setRepeatCount(0);
        animX2.setRepeatMode(ValueAnimator.RESTART);
        ValueAnimator animY2 = ObjectAnimator.ofFloat(mCover, "y", midTop, endTop);
        animY2.setRepeatCount(0);
        animY2.setRepeatMode(ValueAnimator.RESTART);
        ValueAnimator animScaleY2 = ObjectAnimator.ofFloat(mCover, "scaleY", midScaleX, ratio);
        animScaleY2.setRepeatCount(0);
        animScaleY2.setRepeatMode(ValueAnimator.RESTART);
        ValueAnimator animScaleX22 = ObjectAnimator.ofFloat(mCover, "scaleX", midScaleX, ratio);
        animScaleX22.setRepeatCount(0);
        animScaleX22.setRepeatMode(ValueAnimator.RESTART);
        animatorSet2.playTogether(animScaleX2, animPivotX2, animX2, animY2, animScaleY2, animScaleX22);

        AnimatorSet animatorSet3 = new AnimatorSet();
        // Chains the phases so that the second one starts only after the first has finished.
        animatorSet3.play(animatorSet2).after(animatorSet);

        AnimatorSet animatorSet4 = new AnimatorSet();
        animatorSet4.setDuration(duration);
        ValueAnimator animPageScaleX = ObjectAnimator.ofFloat(mPage1, "scaleX", 1f, ratio);
        animPageScaleX.setRepeatCount(0);
        animPageScaleX.setRepeatMode(ValueAnimator.RESTART);
        ValueAnimator animPageScaleY = ObjectAnimator.ofFloat(mPage1, "scaleY", 1f, ratio);
        animPageScaleY.setRepeatCount(0);
        animPageScaleY.setRepeatMode(ValueAnimator.RESTART);
        // The page moves right by ratio times centerX, the same as the cover's centre offset after
        // scaling; with ratio 2 and centerX 100 it moves 200.
        ValueAnimator animPageX = ObjectAnimator.ofFloat(mPage1, "x", startLeft, startLeft + (ratio * centerX));
        animPageX.setRepeatCount(0);
        animPageX.setRepeatMode(ValueAnimator.RESTART);
        animatorSet4.playTogether(animPageScaleX, animPageScaleY, animPageX);
        // The chained cover phases and the page set play together, and the linear interpolator
        // applies to the whole combined set.
        mAnimIncrease.play(animatorSet3).with(animatorSet4);
        mAnimIncrease.setInterpolator(interpolator);
    }

    /**
     * Returns the isDiary flag of the first entry on the given date, defaulting to 1 when no day
     * matches. Only the first Datum's month data is searched, and the date must match the stored
     * string exactly, so the caller passes a zero-padded yyyy-MM-dd value. If several days match,
     * the last one found wins.
     */
    private int isDairy(String date) {

        List<JournalHomeModel.Datum> calenderData = journalHomeModel.getData().getCurrentWeekJournal().getData();
        int isDairy = 1;
        if (calenderData != null && !calenderData.isEmpty()) {
            for (int i = 0; i < (journalHomeModel.getData().getCurrentWeekJournal().getData().get(0)).getMonthData().size(); i++) {
                JournalHomeModel.MonthDatum monthDatum = (journalHomeModel.getData().getCurrentWeekJournal().getData().get(0)).getMonthData().get(i);
                if (date.equals(monthDatum.getDate())) {
                    JournalHomeModel.MonthDatum.Entry entry = monthDatum.getEntries().get(0);
                    isDairy = entry.getIsDiary();
                }
            }
        }
        return isDairy;
    }

    /**
     * Redraws the home screen from journalHomeModel: the reminder card, the cover carousel, the
     * week calendar markers and the title and calendar visibility. An exception at any point is
     * logged, and the parts that were already set stay as they are.
     */
    private void setJournalData() {
        try {

            // The reminder card shows only when the reminder preference is on and the user has not
            // yet accessed the journal; onResume applies the same rule again on each return.
            if (ReturningClass.getBooleanPref(mContext, "is_journal_reminder") && journalHomeModel.getData().getIsJournalAccessed() != 1) {
                cardReminder.setVisibility(View.VISIBLE);
            } else {
                cardReminder.setVisibility(View.GONE);

            }
            list = (ArrayList<JournalHomeModel.JournalCoverpage>) journalHomeModel.getData().getJournalCoverpage();
            // The reversal is done in place, and the scroll to the last index below then brings
            // the carousel to the final item of this reversed order.
            Collections.reverse(list);
            JournalPageAdapter journalAdapter = new JournalPageAdapter(mContext, list, journalHomeModel.getData().getIsJournalAccessed(), new JouranlListInterface() {
                @Override
                public void onItemClicked(int position, Bitmap bitmap) {
                    // Each tap adds a new centred ImageView to the animation overlay and hides the
                    // scrolling content and the blur, so only the animating cover and page can be
                    // seen.
                    rel_animation.setVisibility(View.VISIBLE);
                    mCoverFullScreen = (ImageView) view.findViewById(R.id.cover_full_screen);
                    mPage1 = (ImageView) view.findViewById(R.id.page1);
                    mCover = new ImageView(mContext);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    mCover.setLayoutParams(params);
                    rel_animation.addView(mCover);

                    _bitmap = bitmap;
                    mCover.setImageBitmap(bitmap);
                    scrollView.setVisibility(View.GONE);
                    blurView.setVisibility(View.GONE);
                    // initAnimator needs measured sizes, so it is delayed until a layout pass
                    // gives both views a non-zero height; the listener then removes itself so the
                    // animation is built only once per tap.
                    mCoverFullScreen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (mCover.getMeasuredHeight() > 0 && mCoverFullScreen.getMeasuredHeight() > 0) {
                                mCoverFullScreen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                initAnimator(1000, position);
                            }
                        }
                    });
                    // The start is not tied to the layout callback; it relies on that callback
                    // having built mAnimIncrease within these 500 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAnimIncrease.start();
                        }
                    }, 500);
                }
            });
            journalList.setAdapter(journalAdapter);
            // The delay gives the newly set adapter time to lay out its items before the carousel
            // scrolls to the last one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (list != null && list.size() > 0) {
                            journalList.smoothScrollToPosition(list.size() - 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);

            // Three parallel lists, one item per calendar day: the marker (an emotion icon URL,
            // "tagEntry" or "journalEntry"), the two-digit day of month, and the full date string.
            ArrayList<String> stringArrayList = new ArrayList();
            ArrayList<String> dates = new ArrayList<>();
            ArrayList<String> dateList = new ArrayList<>();
            if (journalHomeModel.getData().getCurrentWeekJournal() != null) {
                try {
                    if (journalHomeModel.getData().getCurrentWeekJournal().getData() != null) {
                        List<JournalHomeModel.MonthDatum> calenderData = new ArrayList<>();
                        // Unlike isDairy, this gathers month data from every Datum in the current
                        // week, not just the first.
                        for (int i = 0; i < journalHomeModel.getData().getCurrentWeekJournal().getData().size(); i++) {
                            calenderData.addAll(journalHomeModel.getData().getCurrentWeekJournal().getData().get(i).getMonthData());
                        }

                        if (!calenderData.isEmpty()) {
                            for (JournalHomeModel.MonthDatum data : calenderData) {
                                Date date = null;
                                try {
                                    String target = "yyyy-MM-dd";
                                    // If parsing fails, date stays null and the format call below
                                    // throws; the catch around this block then skips addEventTag,
                                    // so no markers are drawn.
                                    date = new SimpleDateFormat(target).parse(data.getDate());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                String date1 = new SimpleDateFormat("dd").format(date);
                                dates.add(date1);
                                dateList.add(data.getDate());
                                // The marker depends only on the day's first entry: an emotion
                                // takes precedence over a tag, and a day with neither counts as a
                                // plain journal entry.
                                if (data.getEntries().get(0).getEmotionDetails() != null) {
                                    stringArrayList.add(data.getEntries().get(0).getEmotionDetails().getIconUrl());
                                } else if (data.getEntries().get(0).getTagDetails() != null) {
                                    stringArrayList.add("tagEntry");
                                } else {
                                    stringArrayList.add("journalEntry");
                                }

                            }
                        }
                    }

                    calendarView.addEventTag(stringArrayList, dates);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For users who have accessed the journal, the week title and calendar appear
                // after 200 ms; the intro-title branch below runs only when the current-week
                // object is missing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (journalHomeModel.getData().getIsJournalAccessed() == 1) {
                            tvWeekTitle.setText(stringsModel.getData().getJournalHomeTitle());
                            tvWeekTitle.setVisibility(View.VISIBLE);
                            tvNewUserTitle.setVisibility(View.GONE);
                            llCalendarView.setVisibility(View.VISIBLE);
                        }
                    }
                }, 200);
                calendarView.setCalendarListener(new CollapsibleCalendar.CalendarListener() {
                    @Override
                    public void onDayChanged() {
                    }

                    @Override
                    public void onClickListener() {
                    }

                    @Override
                    public void onDaySelect(@NotNull Day day) {
                        Date futureDate;
                        String date;
                        try {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            // Months from the calendar are zero-based, hence the + 1. Parsing and
                            // then formatting turns unpadded pieces such as month 3 and day 5 into
                            // 03 and 05, which matches the stored date strings that isDairy
                            // compares.
                            futureDate = format.parse(day.getYear() + "-" + (day.getMonth() + 1) + "-" + day.getDay());
                            date = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd").parse(day.getYear() + "-" + (day.getMonth() + 1) + "-" + day.getDay()));
                            // The parsed day is at midnight, so today counts as before now and can
                            // be opened; only days after today show the toast.
                            if (futureDate.before(Calendar.getInstance().getTime())) {
                                try {
                                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                                    analyticsModel.setParam1(date + "");
                                    analyticsModel.setParam4(THIS_SCREEN_NAME);
                                    analyticsModel.setParam5("Diary Open");
                                    analyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                                    analyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                                    analyticsModel.setMoenageTrackEvent("On week calender date Click");
                                    JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Intent intent = new Intent(mContext, AddJournalEntry.class);
                                // isDairy is passed so the entry screen knows whether the chosen
                                // day already holds a diary entry; a day with no data gets the
                                // default 1.
                                intent.putExtra("is_diary", isDairy(date));
                                intent.putExtra("selected_date", date);
                                mContext.startActivity(intent);
                            } else {
                                Toast.makeText(mContext, stringsModel.getData().getFutureDateClicked(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onItemClick(@NotNull View view) {
                    }

                    @Override
                    public void onDataUpdate() {
                    }

                    @Override
                    public void onMonthChange() {
                    }

                    @Override
                    public void onWeekChange(int position) {
                    }
                });
            } else {
                // Without a current-week object the screen falls back to the new-user layout: no
                // calendar, and the intro title in place of the week title.
                llCalendarView.setVisibility(View.GONE);
                tvWeekTitle.setVisibility(View.GONE);
                tvNewUserTitle.setVisibility(View.VISIBLE);
                tvNewUserTitle.setText(stringsModel.getData().getJournalIntroTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_journal_store_layout, container, false);
        // mContext and gson have to be set first, because every preference read and JSON parse
        // below depends on them.
        mContext = getActivity();
        gson = new Gson();
        // If a journal token is cached, a RequestData is constructed with it only for what its
        // constructor does; the instance itself is thrown away.
        if (!ReturningClass.getStringPref(mContext, "journal_token").isEmpty()) {
            new RequestData(mContext, ReturningClass.getStringPref(mContext, "journal_token"));

        }
        blurView = view.findViewById(R.id.blurView);
        View decorView = mContext.getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        // The blur samples the activity's content root and uses the window background as the clear
        // drawable, with radius 20.
        blurView.setupWith(rootView).setFrameClearDrawable(windowBackground).setBlurRadius(20f);
        mainPage = getArguments().getParcelable("main_page");
        storeId = getArguments().getInt("store_id");
        storeTitle = getArguments().getString("store_title");
        // All the labels below come from the cached app strings, so a missing or invalid
        // app_strings preference fails here before any view is set up.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        journalList = view.findViewById(R.id.journalList);
        llCalendarView = view.findViewById(R.id.llCalendarView);
        TextView txt_View = view.findViewById(R.id.txt_View);
        txt_View.setOnClickListener(this);
        txt_View.setText(stringsModel.getData().getViewHistory());
        tvWeekTitle = view.findViewById(R.id.tvWeekTitle);
        tvNewUserTitle = view.findViewById(R.id.tvNewUserTitle);
        calendarView = view.findViewById(R.id.calendarView);
        scrollView = view.findViewById(R.id.scrollView);
        rel_animation = view.findViewById(R.id.rel_animation);
        cardReminder = view.findViewById(R.id.cardReminder);
        calendarView.setStringData(stringsModel.getData().getWeekOf());
        TextView tvInfo = view.findViewById(R.id.tvInfo);
        tvInfo.setOnClickListener(this);
        tvInfo.setText(stringsModel.getData().getHowtoUse());
        TextView tvToolbarTitle = view.findViewById(R.id.tvToolbarTitle);
        ivReminder = view.findViewById(R.id.ivReminder);
        ivReminder.setOnClickListener(this);
        CommonUtility.LoadImage(mContext, stringsModel.getData().getJournalReminderImage(), ivReminder, R.drawable.placeholder, false);
        tvToolbarTitle.setText(storeTitle);
        ImageButton ibtFavourite = view.findViewById(R.id.ibtFavourite);
        ibtFavourite.setOnClickListener(this);
        ImageButton ibtCalendar = view.findViewById(R.id.ibtCalendar);
        ibtCalendar.setOnClickListener(this);
        ibtMore = view.findViewById(R.id.ibtMore);
        ibtMore.setOnClickListener(this);
        autocompleteEditTextView = view.findViewById(R.id.autocompleteEditTextView);
        autocompleteEditTextView.setOnClickListener(this);
        autocompleteEditTextView.setHint(stringsModel.getData().getJournalSearchPlaceholder());
        // The walkthrough shows automatically once; clearing the flag stops it from showing on
        // later visits, while the info button can still open it.
        if (ReturningClass.getBooleanPref(mContext, "is_journal_intro_show")) {
            new DialogJournalWalkthrough(mContext).show(getChildFragmentManager(), "Journal Walkthrough");
            ReturningClass.setBooleanPref(mContext, "is_journal_intro_show", false);
        }
        // Items away from the centre shrink to 90 percent, and the snap helper below makes each
        // swipe stop on a single cover.
        journalList.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.9f)
                .build());

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(journalList);
        // The cached reply is only parsed here, not drawn; the screen is built by setJournalData
        // once the network reply below succeeds.
        journalHomeModel = gson.fromJson(ReturningClass.getStringPref(mContext, "journal_data"), JournalHomeModel.class);
        getJournalHomeData();
        getGuidedQuestion();
        getReflactionMasterData();
        // Observation is bound to the view lifecycle, so it stops when the view is destroyed, and
        // a new observer is added each time the view is created.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel engagementModel) {
                // An engagement update that allows UI updates triggers a fresh home fetch. The
                // observer is tied to the fragment view's lifecycle.
                if (engagementModel.getCanUpdateUI()) {
                    getJournalHomeData();
                }
            }
        };

        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);
        // These are bound to the layout's own images; a cover tap later replaces mCover with a
        // dynamically added view.
        mCoverFullScreen = view.findViewById(R.id.cover_full_screen);
        mPage1 = view.findViewById(R.id.page1);
        mCover = view.findViewById(R.id.cover);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returning from the entry screen resets the cover animation overlay and shows the content
     * again. When offline, it pushes a network-flagged model into the landing activity's view
     * model if one exists. The reminder card rule matches setJournalData but is null-guarded,
     * because the home data may not have loaded yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        rel_animation.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        blurView.setVisibility(View.VISIBLE);
        if (!CommonUtility.isConnected(mContext)) {
            LiveEngagementModel model = new LiveEngagementModel();
            model.setNetwork(true);
            if (MainLandingActivity.mModel != null) {
                MainLandingActivity.mModel.getUpdatedEngagement().setValue(model);
            }
        }
        if (ReturningClass.getBooleanPref(mContext, "is_journal_reminder") && journalHomeModel != null && journalHomeModel.getData() != null && journalHomeModel.getData().getIsJournalAccessed() != 1) {
            cardReminder.setVisibility(View.VISIBLE);
        } else {
            cardReminder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // A Start event on each onStart pairs with the Exit event in onStop, marking each
            // visit to the screen.
            JetAnalyticsUtility.setPageVisitParams(getActivity(), THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; favourites and search go through the lock gate, while the
        // history, calendar, reminder and info actions open without it.
        switch (view.getId()) {
            case R.id.ibtFavourite:
                // Only a subscription status of 2 opens favourites; any other status shows the
                // unlock content dialog.
                if (CommonUtility.isValidSubscriber(mContext) != 2) {
                    AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
                } else {
                    // The gate passes when the user has already unlocked during this fragment's
                    // life or the security preference is off; otherwise showPasswordPopup runs,
                    // and on success it replays this same click.
                    if (showSystemAuth || !ReturningClass.getBooleanPref(mContext, "is_security_show")) {
                        startActivity(new Intent(mContext, ActivityJournalFavoriteList.class));
                    } else {
                        showPasswordPopup(view);
                    }
                }
                break;
            case R.id.txt_View:
            // Both the history text and the calendar button fall through to the same history
            // screen and analytics event.
            case R.id.ibtCalendar:
                startActivity(new Intent(mContext, JournalEntriesActivity.class));
                try {
                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                    analyticsModel.setParam4(THIS_SCREEN_NAME);
                    analyticsModel.setParam5("View History");
                    analyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    analyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                    analyticsModel.setMoenageTrackEvent("On View History Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.autocompleteEditTextView:
                //Search journal entries
                if (showSystemAuth || !ReturningClass.getBooleanPref(mContext, "is_security_show")) {
                    Intent intent = new Intent(mContext, SearchJournalActivity.class);
                    intent.putExtra("store_id", storeId);
                    intent.putExtra("main_page", mainPage);
                    startActivity(intent);
                } else {
                    showPasswordPopup(view);
                }
                break;
            case R.id.ibtMore:
                String[] menu;
                // The password activation entry is offered only when is_skip_click is false, so
                // position 4 below can be reached only from the five-item menu.
                if (!ReturningClass.getBooleanPref(mContext, "is_skip_click")) {
                    menu = new String[]{stringsModel.getData().getEditJournal(), stringsModel.getData().getSetReminder(), stringsModel.getData().getExportJournal(), stringsModel.getData().getHelpButtonTitle(), stringsModel.getData().getActivateJournalPwd()};
                } else {
                    menu = new String[]{stringsModel.getData().getEditJournal(), stringsModel.getData().getSetReminder(), stringsModel.getData().getExportJournal(), stringsModel.getData().getHelpButtonTitle()};
                }
                PopupAdapter adapter = new PopupAdapter(mContext, menu);
                // Use  ListPopupWindow  to display the popup.
                final ListPopupWindow albumPopup = new ListPopupWindow(mContext);
                // Sets the popup list width
                albumPopup.setWidth(500);
                // The popup and its content are both fixed at 500 pixels wide, anchored to the
                // more button and aligned to its end edge.
                albumPopup.setContentWidth(500);
                albumPopup.setAdapter(adapter);
                albumPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                albumPopup.setAnchorView(ibtMore);
                albumPopup.setModal(true);
                albumPopup.setDropDownGravity(Gravity.END);

                // set background for the list popup window
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.dialog_bg_20);

                albumPopup.setBackgroundDrawable(drawable);

                albumPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                        // The menu positions match the order of the menu array: 0 edit, 1
                        // reminder, 2 export, 3 help, 4 activate password.
                        if (position == 0) {
                            // Editing needs loaded home data; with no model the popup just closes.
                            if (journalHomeModel != null) {
                                Intent intent = new Intent(mContext, ActivityEditJournal.class);
                                intent.putParcelableArrayListExtra("journal_data", (ArrayList<? extends Parcelable>) journalHomeModel.getData().getJournalCoverpage());
                                startActivity(intent);
                            }
                            albumPopup.dismiss();
                        } else if (position == 1) {
                            Intent intent = new Intent(mContext, MeditationReminderActivity.class);
                            intent.putExtra("portlet_type", stringsModel.getData().getReminderJournal());
                            startActivity(intent);
                            albumPopup.dismiss();
                        } else if (position == 2) {
                            UserProfileModelSocial userProfileModelSocial = gson.fromJson(ReturningClass.getStringPref(mContext, "userProfileDeatils"), UserProfileModelSocial.class);
                            // Export needs a non-empty email on the cached profile; otherwise a
                            // dialog explains why, and its button opens profile editing.
                            if (userProfileModelSocial != null && (userProfileModelSocial.getData().getUserProfile().getEmail() != null && !userProfileModelSocial.getData().getUserProfile().getEmail().isEmpty())) {
                                new DialogJournalExportData(mContext).show(getChildFragmentManager(), "Journal Export");
                            } else {
                                Dialog dialog_welcome = new Dialog(mContext);
                                dialog_welcome.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                // The dialog cannot be cancelled, so its single button is the only
                                // way out, and that button leads to profile editing.
                                dialog_welcome.setCancelable(false);
                                dialog_welcome.setContentView(R.layout.dialog_edit_email);
                                dialog_welcome.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                Button btCancel = dialog_welcome.findViewById(R.id.btCancel);
                                btCancel.setText(stringsModel.getData().getEditProfile());
                                TextView tvDialogText = dialog_welcome.findViewById(R.id.tvDialogText);
                                tvDialogText.setText(stringsModel.getData().getExportJournalProfileError());
                                btCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog_welcome.dismiss();
                                        Intent intent = new Intent(mContext, ProfileEditActivity.class);
                                        intent.putExtra("content_title", "Profile");
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog_welcome.show();
                            }
                            albumPopup.dismiss();
                        } else if (position == 3) {
                            // The FAQ address comes from the cached app config, so that preference
                            // has to be present for help to open.
                            BeanAppConfig beanappConfig = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
                            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                            intent.putExtra("weburl", beanappConfig.getData().getHelpUrls().getJournal_faq());
                            intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, "FAQs");
                            startActivity(intent);
                            albumPopup.dismiss();
                        } else if (position == 4) {
                            PageSelectUtils.startBiometricAuthentication(mContext);
                            albumPopup.dismiss();
                        }


                    }
                });
                // Show the popup list.
                albumPopup.show();
                break;
            case R.id.ivReminder:
                Intent intent = new Intent(mContext, MeditationReminderActivity.class);
                intent.putExtra("portlet_type", stringsModel.getData().getReminderJournal());
                startActivity(intent);
                break;
            case R.id.tvInfo:
                new DialogJournalWalkthrough(mContext).show(getChildFragmentManager(), "Journal Walkthrough");
                break;
        }
    }

    /**
     * Chooses among three unlock paths. If show_activate is set, a security dialog decides.
     * Otherwise, if is_skip_click is false, the gate opens directly. Otherwise the system
     * biometric prompt runs. Every successful path sets showSystemAuth and clears
     * is_security_show, then calls performClick on the original view, so onClick runs again and
     * this time passes the gate.
     */
    private void showPasswordPopup(View view) {
        if (ReturningClass.getBooleanPref(mContext, "show_activate")) {
            dialogShowSecurityPopup = DialogShowSecurityPopup.getInstance(mContext, new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object obj) {
                    // A false result from the dialog shows the settings error dialog; a true
                    // result only dismisses the security popup, and the unlock itself comes
                    // through onUpdate.
                    if (!(boolean) obj) {
                        DialogSettingError dialogSettingError = new DialogSettingError(mContext, new iMobileDialogListner() {
                            @Override
                            public void onComplete(int pos) {

                            }
                        });
                        dialogSettingError.show(getChildFragmentManager(), "");
                    } else {
                        dialogShowSecurityPopup.dismiss();
                    }

                }

                @Override
                public void onUpdate(Object obj) {
                    Boolean showSystemAuths = (Boolean) obj;
                    // showSystemAuth has to be set before performClick, because the replayed click
                    // checks it at once.
                    if (showSystemAuths) {
                        showSystemAuth = showSystemAuths;
                        view.performClick();
                        ReturningClass.setBooleanPref(mContext, "is_security_show", false);
                    }
                }
            });
            dialogShowSecurityPopup.show(getChildFragmentManager(), "");
        } else {
            if (!ReturningClass.getBooleanPref(mContext, "is_skip_click")) {
                // With is_skip_click false the lock opens without any prompt; this is the same
                // condition under which the overflow menu offers password activation.
                showSystemAuth = true;
                ReturningClass.setBooleanPref(mContext, "is_security_show", false);
                view.performClick();
            } else {
                startBiometricAuthentication(view);
            }
        }
    }

    /**
     * Logs that the authentication view was shown, then opens the system prompt on the main
     * executor, allowing strong or weak biometrics or the device credential. On success it unlocks
     * and replays the click exactly as showPasswordPopup does. A failed attempt logs and shows a
     * toast while the prompt stays open, and errors are passed only to the superclass. Exceptions
     * during setup are logged, and no prompt appears.
     */
    private void startBiometricAuthentication(View view) {
        try {
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("View Visit");
            analyticsModel.setParam4("SCR_JournalAuthentication");
            analyticsModel.setParam5("View");
            analyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            analyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            analyticsModel.setMoenageTrackEvent("On Popup Shown");
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            executor = ContextCompat.getMainExecutor(mContext.getApplicationContext());
            biometricPrompt = new BiometricPrompt(mContext, executor,
                    new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errorCode,
                                                          @NonNull CharSequence errString) {
                            super.onAuthenticationError(errorCode, errString);
                        }

                        @Override
                        public void onAuthenticationSucceeded(
                                @NonNull BiometricPrompt.AuthenticationResult result) {
                            super.onAuthenticationSucceeded(result);
                            Toast.makeText(mContext.getApplicationContext(),
                                    "Authentication succeeded!", Toast.LENGTH_SHORT).show();
                            // The flag is set before the replayed click so that onClick passes the
                            // gate; the preference write after it keeps the lock off for later
                            // visits.
                            showSystemAuth = true;
                            view.performClick();
                            ReturningClass.setBooleanPref(mContext, "is_security_show", false);
                            try {
                                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                                analyticsModel.setParam4("SCR_JournalAuthentication");
                                analyticsModel.setParam5("Auth Success");
                                analyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                                analyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                                analyticsModel.setMoenageTrackEvent("On Authentication Success");
                                JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            super.onAuthenticationFailed();
                            try {
                                JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                                analyticsModel.setParam4("SCR_JournalAuthentication");
                                analyticsModel.setParam5("Auth Fail");
                                analyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                                analyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
                                analyticsModel.setMoenageTrackEvent("On authentication Fail");
                                JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(mContext.getApplicationContext(), "Authentication failed",
                                    Toast.LENGTH_SHORT).show();
                        }
                    });

            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Biometric login for MindSpace")
                    .setSubtitle("Log in using your biometric credential")
                    .setAllowedAuthenticators(BIOMETRIC_STRONG | BIOMETRIC_WEAK | DEVICE_CREDENTIAL)
                    .build();
            biometricPrompt.authenticate(promptInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
