/*
 * Shows journal entries one day at a time within a single calendar year, with previous and next
 * arrows that swap a DayWiseJournalFragment into frame_container. onCreate reads the is_diary,
 * selected_date (as yyyy-MM-dd text) and selected_year extras, then either runs the security flow
 * or calls initi at once. initi settles selectedDate, binds the views, loads the profile picture
 * and calls loadData. loadData computes the year bounds minDate and maxDate, sets the arrow icons
 * and shows the day. For a past year given without a date, initi also opens JournalEntriesActivity
 * and reloads from its result. Lifecycle callbacks and taps send analytics events.
 */
package in.weldalix.thinkrightme.activities.tabjournal;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogSettingError;
import in.weldalix.thinkrightme.activities.dialogs.DialogShowSecurityPopup;
import in.weldalix.thinkrightme.fragments.tabjournal.DayWiseJournalFragment;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executor;

public class AddJournalEntry extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Static, so its value is shared by every instance and outlives this one; it is overwritten
     * from extras and from the history result, and defaults to 1.
     */
    public static int isDiary = 1;
    private FrameLayout frame_container;
    /**
     * minDate and maxDate are the navigation bounds set by loadData. selectedDate is the day
     * currently shown and is updated by loadFragment.
     */
    private Date minDate, maxDate, selectedDate;
    private ImageView img_prev, img_next;
    /**
     * Public static so other classes can reach these views without an instance; they hold the
     * views bound by the most recent initi call.
     */
    public static Button btn_ok;
    private ViewPager myViewPager;
    private MyPagerAdapter pagerAdapter;
    private String favDate;
    private int selectedYear = 0;
    private Gson gson;
    private CircleImageView img_profile_user;
    private ArrayList<Integer> images;
    private BiometricPrompt biometricPrompt;
    private Executor executor;
    private BiometricPrompt.PromptInfo promptInfo;
    private Context mContext;
    private AppStringsModel stringsModel;
    public static RelativeLayout lytMyQuesPopUP, lytMyQuestion;
    private TextView txtMyQuePopup, tvMyQuestion;
    private static final String THIS_SCREEN_NAME = "SCR_JournalDetail";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_journal_entry);
        gson = new Gson();
        mContext = this;
        stringsModel = gson.fromJson(ReturningClass.getStringPref(this, "app_strings"), AppStringsModel.class);

        // Without extras, isDiary keeps whatever the static field last held, favDate stays null
        // and selectedYear stays 0, so initi falls through to the current date.
        if (getIntent().getExtras() != null) {
            isDiary = getIntent().getExtras().getInt("is_diary", 1);
            favDate = getIntent().getExtras().getString("selected_date");
            selectedYear = getIntent().getExtras().getInt("selected_year");
        }

        // When "is_security_show" is true, initi runs only after the security flow succeeds;
        // otherwise the screen is built at once.
        if (ReturningClass.getBooleanPref(mContext, "is_security_show")) {
            startBiometricAuthentication();
        } else {
            initi();
        }
    }

    // Accessors used from the anonymous and inner classes below.
    public static Context getActivityContext(AddJournalEntry addJournalEntry) {
        return addJournalEntry.mContext;
    }

    public static Date getSelectedDate(AddJournalEntry addJournalEntry) {
        return addJournalEntry.selectedDate;
    }

    public static void initialize(AddJournalEntry addJournalEntry) {
        addJournalEntry.initi();
    }

    /**
     * Gives 1 January of selectedDate's year at 00:00, with the seconds and milliseconds of
     * selectedDate kept because only day, hour and minute are reset.
     */
    private Date firstDayOfYear() {
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(selectedDate);
        calendarStart.set(Calendar.DAY_OF_YEAR, 1);
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        calendarStart.set(Calendar.MINUTE, 0);
        return calendarStart.getTime();
    }

    /**
     * selectedDate comes from favDate first, then from selectedYear, and otherwise from the
     * current moment.
     */
    private void initi() {

        if (favDate != null) {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = null;
            try {
                // Text that does not parse leaves selectedDate as it was, because the exception is
                // swallowed.
                d = sdf.parse(favDate);
                selectedDate = d;
            } catch (Exception e) {
            }
        } else if (selectedYear != 0) {
            Calendar calendar = Calendar.getInstance();
            // Only the year is replaced, so month, day and time stay as now; for the current year
            // this makes selectedDate the present moment.
            calendar.set(Calendar.YEAR, selectedYear);
            selectedDate = calendar.getTime();
            if (!isCurrentYear()) {
                calendar.set(Calendar.MONTH, 0);
                calendar.set(Calendar.DAY_OF_YEAR, 1);
                selectedDate = calendar.getTime();
                // The history screen is started with request code 101, but initi goes on, so 1
                // January is still loaded underneath it until onActivityResult reloads the picked
                // day.
                intentToJournalHistory();
            }
        } else {
            selectedDate = Calendar.getInstance().getTime(); //this will give you the current date
        }

        frame_container = findViewById(R.id.frame_container);
        tvMyQuestion = findViewById(R.id.tvMyQuestion);
        lytMyQuestion = findViewById(R.id.lytMyQuestion);
        lytMyQuesPopUP = findViewById(R.id.lytMyQuesPopUP);
        img_profile_user = findViewById(R.id.img_profile_user);
        txtMyQuePopup = findViewById(R.id.txtMyQuePopup);

        tvMyQuestion.setText(stringsModel.getData().getJournalMasterQuestionList());
        txtMyQuePopup.setText(stringsModel.getData().getTutorialMyQuestion());

        img_prev = findViewById(R.id.img_prev);
        img_next = findViewById(R.id.img_next);
        btn_ok = findViewById(R.id.btn_ok);
        img_next.setOnClickListener(this);
        img_prev.setOnClickListener(this);
        lytMyQuestion.setOnClickListener(this);

        myViewPager = findViewById(R.id.myViewPager);

        // The picture URL is taken from "userProfileDeatils" first, then from "userprofile", and
        // otherwise the default drawable is used. Any exception here, such as a null user profile
        // inside data, is swallowed and the image keeps its layout default.
        UserProfileModelSocial userProfileDetails = gson.fromJson(ReturningClass.getStringPref(this, "userProfileDeatils"), UserProfileModelSocial.class);
        try {
            if (userProfileDetails != null && userProfileDetails.getData() != null && userProfileDetails.getData().getUserProfile().getProfilePicUrl() != null && !userProfileDetails.getData().getUserProfile().getProfilePicUrl().equals("")) {
                Glide.with(this)
                        .load(userProfileDetails.getData().getUserProfile().getProfilePicUrl())
                        .apply(new RequestOptions()
                                .error(R.drawable.ic_edit_profile)
                                .placeholder(R.drawable.ic_edit_profile)).into(img_profile_user);
            } else {
                UserProfileModelSocial socialProfileDetails = gson.fromJson(ReturningClass.getStringPref(this, "userprofile"), UserProfileModelSocial.class);
                if (socialProfileDetails != null && socialProfileDetails.getData() != null && socialProfileDetails.getData().getUserProfile().getProfilePicUrl() != null && !socialProfileDetails.getData().getUserProfile().getProfilePicUrl().equals("")) {
                    Glide.with(this)
                            .load(socialProfileDetails.getData().getUserProfile().getProfilePicUrl())
                            .apply(new RequestOptions()
                                    .error(R.drawable.ic_edit_profile)
                                    .placeholder(R.drawable.ic_edit_profile)).into(img_profile_user);
                } else {
                    img_profile_user.setImageResource(R.drawable.ic_edit_profile);
                }
            }
        }catch (Exception e){}

        // loadData needs a non-null selectedDate, because firstDayOfYear passes it to
        // Calendar.setTime.
        loadData();
    }

    private void intentToJournalHistory() {
        Intent intent = new Intent(mContext, JournalEntriesActivity.class);
        // The date is passed as epoch milliseconds; the answer comes back through onActivityResult
        // with request code 101.
        intent.putExtra("selected_date_time", selectedDate.getTime());
        startActivityForResult(intent, 101);
    }

    /**
     * Moving to 31 December keeps the same year, so this only compares selectedDate's year with
     * the current year.
     */
    private boolean isCurrentYear() {
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(selectedDate);
        endCal.set(Calendar.MONTH, 11);
        endCal.set(Calendar.DAY_OF_MONTH, 31);

        Calendar currentCal = Calendar.getInstance();

        return endCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR);
    }

    /**
     * For the current year the bound is now, which stops forward navigation at today. For other
     * years it is 31 December, at selectedDate's time of day.
     */
    private Date lastDayOfYear() {
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(selectedDate);
        endCal.set(Calendar.MONTH, 11);
        endCal.set(Calendar.DAY_OF_MONTH, 31);

        Calendar currentCal = Calendar.getInstance();

        if (endCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR)) {
            return new Date(); //this will give you the current date
        } else {
            return endCal.getTime();
        }
    }

    private void loadData() {
        minDate = firstDayOfYear();
        maxDate = lastDayOfYear();
        // The next arrow is inactive when the following day at hour 0 is later than maxDate. For
        // example, in the current year with today selected, tomorrow 00:mm lies after now, so it
        // goes inactive. With yesterday selected, today 00:mm usually lies before now, so it stays
        // active.
        if (incrementDateByOne(selectedDate).after(maxDate)) {
            img_next.setImageResource(R.drawable.ic_inactive_next_arrow);
        } else {
            img_next.setImageResource(R.drawable.ic_active_next_arrow);
        }
        // decrementDateByOne sets minute 1 while minDate has minute 0, so 1 January 00:01 counts
        // as after minDate. Selecting 2 January therefore keeps the previous arrow active, while
        // selecting 1 January yields 31 December of the year before and deactivates it.
        if (decrementDateByOne(selectedDate).after(minDate)) {
            img_prev.setImageResource(R.drawable.ic_active_previous_arrow);
        } else {
            img_prev.setImageResource(R.drawable.ic_inactive_previous_arrow);
        }
        loadFragment(selectedDate, 0);
    }

    /**
     * type 0 shows the day without animation, 1 uses the card flip used for previous, and 2 uses
     * the push used for next. selectedDate is set first, so the field matches the day being shown;
     * any exception in building or committing is swallowed.
     */
    private void loadFragment(Date date, int type) {
        try {
            selectedDate = date;
            Bundle args = new Bundle();
            args.putLong("selected_date", date.getTime());
            args.putInt("is_diary", isDiary);
            DayWiseJournalFragment dayWiseJournalFragment = DayWiseJournalFragment.getInstance(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (type == 1) {
                transaction.setCustomAnimations(
                        R.anim.card_flip_right_in, R.anim.card_flip_right_out);
            } else if (type == 2) {
                transaction.setCustomAnimations(
                        R.anim.push_left_out, R.anim.push_left_in);
            }
            // replace removes the fragment of the previously shown day, so frame_container holds
            // one day at a time.
            transaction.replace(R.id.frame_container, dayWiseJournalFragment);
            transaction.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the day before at 00:01, keeping the seconds and milliseconds of the input; the
     * minute 1 is what lets the first day of the year pass the strict after(minDate) checks.
     */
    public Date decrementDateByOne(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 1);
        return cal.getTime();
    }

    /**
     * Returns the day after at hour 0, keeping the minute, seconds and milliseconds of the input.
     */
    public Date incrementDateByOne(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        return cal.getTime();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers to request 101 are handled. data is then assumed to be non-null
        // with extras, and a missing "is_diary" resets the static isDiary to 1.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                isDiary = data.getExtras().getInt("is_diary", 1);
                favDate = data.getExtras().getString("selected_date");
                if (favDate != null) {
                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date d = null;
                    try {
                        d = sdf.parse(favDate);
                        selectedDate = d;
                        // loadData is called rather than loadFragment because the picked date may
                        // lie in another year, so the bounds and arrow icons must be recomputed.
                        loadData();

                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Logs a "Page Visit" start for this screen; any failure is only printed.
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Exit");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            // Concatenating with an empty string turns a null preference into the text "null", so
            // param12 is never null.
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_prev) {
            // Both arrows do nothing but show a toast while offline.
            if (CommonUtility.isConnected(mContext)) {
                // The candidate day is computed before the range check, and the analytics event
                // below logs it even when the move is refused.
                Date date = decrementDateByOne(selectedDate);
                if (date.after(minDate)) {
                    // Looks one day further back to decide whether the previous arrow stays
                    // usable: arriving on 2 January keeps it active, while arriving on 1 January
                    // deactivates it.
                    if (decrementDateByOne(date).after(minDate)) {
                        img_prev.setImageResource(R.drawable.ic_active_previous_arrow);
                    } else {
                        img_prev.setImageResource(R.drawable.ic_inactive_previous_arrow);
                    }
                    // After a step back the later day is always within range, so next becomes
                    // active.
                    img_next.setImageResource(R.drawable.ic_active_next_arrow);
                    loadFragment(date, 1);
                }
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam1(new SimpleDateFormat("dd-MM-yyyy").format(date));
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Previous");
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Previous Button click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(mContext, getString(R.string.error_no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.img_next) {
            if (CommonUtility.isConnected(mContext)) {
                Date date = incrementDateByOne(selectedDate);
                // !after lets a day equal to maxDate through, so the last allowed day can be
                // shown.
                if (!date.after(maxDate)) {
                    // Looks one day further ahead: when the day after the new one would pass
                    // maxDate, the next arrow is dimmed.
                    if (incrementDateByOne(date).after(maxDate)) {
                        img_next.setImageResource(R.drawable.ic_inactive_next_arrow);
                    } else {
                        img_next.setImageResource(R.drawable.ic_active_next_arrow);
                    }
                    img_prev.setImageResource(R.drawable.ic_active_previous_arrow);
                    loadFragment(date, 2);
                }
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam1(new SimpleDateFormat("dd-MM-yyyy").format(date));
                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Next");
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Next Button click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(mContext, getString(R.string.error_no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.lytMyQuestion || view.getId() == R.id.btn_ok) {
            if (CommonUtility.isConnected(mContext)) {
                ReturningClass.setBooleanPref(mContext, "my_question_popup", false);
                lytMyQuesPopUP.setVisibility(View.GONE);
                Intent i = new Intent(mContext, ActivityMyQuestionsList.class);
                startActivity(i);
            } else {
                Toast.makeText(mContext, getString(R.string.error_no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Pages of this adapter ignore their position: each one builds a DayWiseJournalFragment for
     * the current selectedDate and isDiary. getCount fixes the page count at 2, and
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            try {

                fragment = new DayWiseJournalFragment();
                Bundle args = new Bundle();
                // selectedDate is read when the page is built, not when the adapter is made, so
                // each page gets the day selected at that moment.
                args.putLong("selected_date", getSelectedDate(AddJournalEntry.this).getTime());
                args.putInt("is_diary", isDiary);
                fragment.setArguments(args);
            } catch (Exception e) {
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * The flow follows one of three paths. If "show_activate" is set, DialogShowSecurityPopup
     * decides. If "is_skip_click" is false, the screen is built without any prompt. Otherwise a
     * BiometricPrompt guards it. Only the popup's onUpdate(true) or a successful authentication
     * call initi through this flow.
     */
    private void startBiometricAuthentication() {
        if (ReturningClass.getBooleanPref(mContext, "show_activate")) {
            DialogShowSecurityPopup.getInstance(mContext, new IDialogHandler() {
                @Override
                public void onDialogDismiss(Object object) {
                    // A dismiss with true closes the screen. With false, DialogSettingError is
                    // shown first, and its completion closes the screen.
                    if ((Boolean) object) {
                        finish();
                    } else {
                        new DialogSettingError(getActivityContext(AddJournalEntry.this), new iMobileDialogListner() {
                            @Override
                            public void onComplete(int value) {
                                finish();
                            }
                        }).show(getSupportFragmentManager(), "");
                    }
                }

                @Override
                public void onUpdate(Object object) {
                    if ((Boolean) object) {
                        // Clearing "is_security_show" means onCreate of a later instance skips the
                        // security flow while the preference stays false.
                        ReturningClass.setBooleanPref(getActivityContext(AddJournalEntry.this), "is_security_show", false);
                        initialize(AddJournalEntry.this);
                    }
                }
            }).show(getSupportFragmentManager(), "");
        } else {
            if (!ReturningClass.getBooleanPref(mContext, "is_skip_click")) {
                initi();
            } else {
                try {
                    executor = ContextCompat.getMainExecutor(getApplicationContext());
                    biometricPrompt = new BiometricPrompt((FragmentActivity) mContext,
                            executor, new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errorCode,
                                                          @NonNull CharSequence errString) {
                            super.onAuthenticationError(errorCode, errString);

                            // Any error reported by the prompt closes the screen, including the
                            // user cancelling it.
                            finish();
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            super.onAuthenticationFailed();
                            // A single non-matching attempt is logged and then closes the screen
                            // instead of letting the prompt retry.
                            try {
                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                jetAnalyticsModel.setParam4("SCR_JournalAuthentication");
                                jetAnalyticsModel.setParam5("Auth Fail");
                                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getActivityContext(AddJournalEntry.this), "userCode"));
                                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(getActivityContext(AddJournalEntry.this), "topic"));
                                jetAnalyticsModel.setMoenageTrackEvent("On Authentication Fail");
                                JetAnalyticsUtility.setAnalyticsParams(getActivityContext(AddJournalEntry.this), jetAnalyticsModel, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(getApplicationContext(), "Authentication failed", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onAuthenticationSucceeded(
                                @NonNull BiometricPrompt.AuthenticationResult result) {
                            super.onAuthenticationSucceeded(result);
                            try {
                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                jetAnalyticsModel.setParam4("SCR_JournalAuthentication");
                                jetAnalyticsModel.setParam5("Auth Success");
                                jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getActivityContext(AddJournalEntry.this), "userCode"));
                                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(getActivityContext(AddJournalEntry.this), "topic"));
                                jetAnalyticsModel.setMoenageTrackEvent("On Authentication Success");
                                JetAnalyticsUtility.setAnalyticsParams(getActivityContext(AddJournalEntry.this), jetAnalyticsModel, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(getApplicationContext(), "Authentication succeeded!", Toast.LENGTH_SHORT).show();
                            // On success the flag is cleared the same way as in the popup path,
                            // and the screen is built through initialize.
                            ReturningClass.setBooleanPref(getActivityContext(AddJournalEntry.this), "is_security_show", false);
                            initialize(AddJournalEntry.this);
                        }
                    });
                    // Allowing DEVICE_CREDENTIAL lets the user fall back to the device PIN,
                    // pattern or password. The biometric library then forbids a negative button,
                    // which is why none is set.
                    promptInfo = new BiometricPrompt.PromptInfo.Builder()
                            .setTitle("Biometric login for ThinkRight.me")
                            .setSubtitle("Log in using your biometric credential")
                            .setAllowedAuthenticators(BIOMETRIC_WEAK | DEVICE_CREDENTIAL).build();
                    biometricPrompt.authenticate(promptInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
