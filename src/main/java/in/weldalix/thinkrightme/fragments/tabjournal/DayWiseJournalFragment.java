/*
 * Shows one day's journal with two tabs, Diary and Guided, and a favourite toggle for that day,
 * inside the journal entry activity. onCreateView reads the day and the starting tab from the
 * arguments, builds the pager and tabs, and wires handlers onto views owned statically by
 * AddJournalEntry. The child tabs report through the shared EngagementViewModel whether the day
 * can be favourited, and the observer keeps favUnfav and the star icon in step. Three one-time
 * tooltips chain through boolean preferences in a fixed order: diary, then guided, then
 * my-question. markJournalUnfav sends an encrypted favourite request and posts the result back
 * through the view models.
 */
package in.weldalix.thinkrightme.fragments.tabjournal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonDismissListener;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabjournal.ActivityJournalFavoriteList;
import in.weldalix.thinkrightme.activities.tabjournal.ActivityMyQuestionsList;
import in.weldalix.thinkrightme.activities.tabjournal.AddJournalEntry;
import in.weldalix.thinkrightme.activities.tabjournal.JournalEntriesActivity;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.CustomViewPager;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.text.Format;
import java.text.SimpleDateFormat;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Each handler here touches AddJournalEntry's static views (lytMyQuestion, lytMyQuesPopUP, btn_ok)
 * and its static isDiary. Those fields must already be assigned before this fragment's view is
 * created, or the calls throw.
 */
public class DayWiseJournalFragment extends Fragment implements View.OnClickListener {

    /**
     * 1 when the day is marked favourite, otherwise 0. It is forced to 0 while neither tab allows
     * marking.
     */
    private int favUnfav;
    /**
     * Static so that markJournalUnfav can post through it by class name. The
     * ActivityJournalFavoriteList model is reached the same way.
     */
    public static EngagementViewModel mModel;
    private TabLayout JournalTabs;
    private CustomViewPager view_pager;
    private View view;
    /**
     * Epoch milliseconds of the day on show. It feeds the header, the pager adapter, the calendar
     * screen and the request's reflection_date.
     */
    private long selectedDate;
    private TextView tvToolbarTitle, tvDay, tvYear;
    private ImageView ib_back;
    private ImageButton ibtFavourite, ibtCalender;
    private FragmentActivity mContext;
    private Gson gson;
    private AppStringsModel stringsModel;
    /**
     * Tab to open with: 1 selects Diary, 0 selects Guided.
     */
    private int isDiary;
    /**
     * Last marking permission reported by the diary (normal) tab and by the guided tab. The
     * favourite button works if either one is true.
     */
    private boolean canMarkFavUnFavGuided, canMarkFavUnFavNormal;

    /**
     * Screen label sent as param4 with every analytics event from this fragment.
     */
    private String THIS_SCREEN_NAME = "SCR_JournalDetail";

    /**
     * Guided-tab tutorial tooltip. showToolTip1 is skipped while this is non-null, so it is built
     * at most once per fragment instance.
     */
    private Balloon balloon;
    /**
     * Diary-tab tutorial tooltip, guarded the same way by a null check before showToolTip.
     */
    private Balloon balloon1;
    private int tabPosition = 0;
    /**
     * My-question tooltip, kept so that hideMyQuestionTooltip can dismiss it when the user leaves
     * the guided tab.
     */
    private Balloon balloon2;

    /**
     * Factory that expects "selected_date" (long) and optionally "is_diary" (int) in args.
     */
    public static DayWiseJournalFragment getInstance(Bundle args) {
        DayWiseJournalFragment fragment = new DayWiseJournalFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isDiary = 1;
        view = inflater.inflate(R.layout.day_wise_journal_fragment, container, false);
        mContext = getActivity();
        gson = new Gson();
        // Localised UI strings are stored as JSON under "app_strings" and parsed here. The tab
        // titles, tooltips, dialogs and toasts below all read from stringsModel.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        ibtFavourite = view.findViewById(R.id.ibtFavourite);
        ibtCalender = view.findViewById(R.id.ibtCalender);
        ibtFavourite.setOnClickListener(this);
        ibtCalender.setOnClickListener(this);
        tvToolbarTitle = view.findViewById(R.id.tvToolbarTitle);
        ib_back = view.findViewById(R.id.ib_back);
        ib_back.setOnClickListener(this);
        tvDay = view.findViewById(R.id.tvDay);
        tvYear = view.findViewById(R.id.tvYear);
        // Bundle.getLong returns 0 when the key is missing, so the header would then show the
        // epoch day.
        selectedDate = getArguments().getLong("selected_date");
        isDiary = getArguments().getInt("is_diary", 1);
        // The header splits the date three ways: day of month ("dd") as the title, full weekday
        // name ("EEEE"), and short month with year ("MMM yyyy").
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        tvToolbarTitle.setText(sdf.format(selectedDate));
        sdf = new SimpleDateFormat("EEEE");
        tvDay.setText(sdf.format(selectedDate));
        sdf = new SimpleDateFormat("MMM yyyy");
        tvYear.setText(sdf.format(selectedDate));
        view_pager = view.findViewById(R.id.view_pager);
        JournalTabs = view.findViewById(R.id.JournalTabs);
        JournalTabs.setupWithViewPager(view_pager);
        JournalTabs.addTab(JournalTabs.newTab());
        JournalTabs.addTab(JournalTabs.newTab());
        TabsPagerAdapter adapter = new TabsPagerAdapter(getChildFragmentManager(), selectedDate);
        view_pager.setAdapter(adapter);
        // Swiping is off, so pages change only through tab selection and the listener below always
        // sees each switch.
        view_pager.setPagingEnabled(false);
        // Position 0 is the diary tab and position 1 is the guided tab. Every position check in
        // this class relies on that order.
        JournalTabs.getTabAt(0).setText(stringsModel.getData().getTextDiary());
        JournalTabs.getTabAt(1).setText(stringsModel.getData().getTextGuidedJournal());



        // The my-question layout belongs only to the guided tab. It is shown and its tooltip
        // offered there; on the diary tab it is hidden along with any open question tooltip.
        if (isDiary == 0) {
            JournalTabs.selectTab(JournalTabs.getTabAt(1));
            AddJournalEntry.lytMyQuestion.setVisibility(View.VISIBLE);
            showMyQuesToolTip();
        } else {
            JournalTabs.selectTab(JournalTabs.getTabAt(0));
            AddJournalEntry.lytMyQuestion.setVisibility(View.GONE);
            hideMyQuestionTooltip();
        }

        // Checks AddJournalEntry's static isDiary, not the local field. If the normal tutorial is
        // still pending, it starts the tooltip chain. Otherwise it starts directly at the guided
        // tutorial, if that one is still pending.
        if (AddJournalEntry.isDiary == 1 && ReturningClass.getBooleanPref(getActivity(), "normal_tooltip") && balloon1 == null) {
            showToolTip();
        } else if (ReturningClass.getBooleanPref(getActivity(), "guided_tooltip") && balloon == null) {
            showToolTip1();
        }
        JournalTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Besides logging analytics, each branch writes the static
                // AddJournalEntry.isDiary, which showMyQuesToolTip and the initial tooltip check
                // read.
                if (tab.getPosition() == 0) {
                    try {
                        JetAnalyticsModel params = new JetAnalyticsModel("Interaction");
                        params.setParam4(THIS_SCREEN_NAME);
                        params.setParam5("Normal Tab");
                        params.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                        params.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        params.setMoenageTrackEvent("On Normal Tab click");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, params, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AddJournalEntry.isDiary = 1;
                    AddJournalEntry.lytMyQuestion.setVisibility(View.GONE);
                    hideMyQuestionTooltip();

                    // The diary tutorial is offered again on returning to tab 0 only while its
                    // preference is still true and no balloon has been built yet.
                    if (AddJournalEntry.isDiary == 1 && ReturningClass.getBooleanPref(getActivity(), "normal_tooltip")){
                        if(balloon1==null)
                            showToolTip();}

                } else {
                    try {
                        JetAnalyticsModel params = new JetAnalyticsModel("Interaction");
                        params.setParam4(THIS_SCREEN_NAME);
                        params.setParam5("Guided Tab");
                        params.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                        params.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        params.setMoenageTrackEvent("On Guided Tab click");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, params, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AddJournalEntry.isDiary = 0;
                    AddJournalEntry.lytMyQuestion.setVisibility(View.VISIBLE);
                    // Shows the question tooltip only if the guided tutorial is done and the
                    // question tutorial is not. The check is inside showMyQuesToolTip.
                    showMyQuesToolTip();

                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Scoped to this fragment, so the child tab fragments reach the same instance through the
        // static mModel.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable final LiveEngagementModel engagementModel) {
                // Updates flagged fromParentFragment come from this fragment's own
                // markJournalUnfav. They are skipped so a toggle does not re-run the permission
                // logic. IsFromGuidedOrNormal 1 updates the diary flag and 2 updates the guided
                // flag. For example, if diary reports false and guided reports true with
                // journalFavUnfav 1, then favUnfav becomes 1 and the filled icon shows.
                if(!engagementModel.getFromParentFragment()) {
                    if (engagementModel.getIsFromGuidedOrNormal() == 1) {
                        canMarkFavUnFavNormal = engagementModel.getCanMarkFavUnFavNormal();
                    }
                    if (engagementModel.getIsFromGuidedOrNormal() == 2) {
                        canMarkFavUnFavGuided = engagementModel.getCanMarkFavUnFavGuided();
                    }
                    if (!canMarkFavUnFavNormal && !canMarkFavUnFavGuided) {
                        favUnfav = 0;
                    } else {
                        favUnfav = engagementModel.getJournalFavUnfav();
                    }
                    setFaveUnFavView();
                }
            }
        };
        // The owner is this fragment's view, so the observer goes with the view.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);


        // Confirm button of the my-question popup. Only when online does it set
        // "my_question_popup" to false, hide the popup, offer the question tooltip and open the
        // question list. Offline it shows only a toast and leaves the popup up.
        AddJournalEntry.btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtility.isConnected(mContext)) {
                    ReturningClass.setBooleanPref(mContext, "my_question_popup", false);
                    AddJournalEntry.lytMyQuesPopUP.setVisibility(View.GONE);
                    showMyQuesToolTip();
                    startActivity(new Intent(mContext, ActivityMyQuestionsList.class));
                }else{
                    Toast.makeText(mContext, getString(R.string.error_no_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // An empty listener makes the popup clickable, so taps on it are consumed and do not reach
        // the views underneath.
        AddJournalEntry.lytMyQuesPopUP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * First step of the tutorial chain: a tooltip for the diary tab, anchored below JournalTabs at
     * a 250 px vertical offset. The arrow sits at 20% of the width. Dismissing it in any way
     * (balloon tap, button, outside) sets "normal_tooltip" to false, so it never returns. Its
     * listener then shows the guided tooltip if that tutorial is still pending.
     */
    public void showToolTip() {

       balloon1 = new Balloon.Builder(getActivity())
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                .setArrowPosition(0.2f)
                .setWidth(200)
                // Integer.MIN_VALUE: wrap content
                .setHeight(Integer.MIN_VALUE)
                .setTextSize(14f)
                .setCornerRadius(10f)
                .setAlpha(0.9f)
                .setPadding(10)
                .setLayout(R.layout.balloon_layout)
                .setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.tooltip_background_color))
                .setOnBalloonDismissListener(new OnBalloonDismissListener() {
                    @Override
                    public void onBalloonDismiss() {
                        try {
                            ReturningClass.setBooleanPref(getActivity(), "normal_tooltip", false);
                            if (ReturningClass.getBooleanPref(getActivity(), "guided_tooltip")) {
                            if(balloon==null)
                                showToolTip1();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setOnBalloonClickListener(new OnBalloonClickListener() {
                    @Override
                    public void onBalloonClick(@NotNull View view) {
                        balloon1.dismiss();
                    }
                })
                .build();
        TextView tv_tooltip = balloon1.getContentView().findViewById(R.id.txt_tooltip);
        Button btn_dismiss = balloon1.getContentView().findViewById(R.id.btn_done);
        tv_tooltip.setText(" " + stringsModel.getData().getTutorialDiary() + " ");
        btn_dismiss.setText(" " + stringsModel.getData().getNextButtonTitle() + " ");
        // The tooltip shows the diary tutorial text, and the button carries the "next" title
        // because another tooltip follows.
        balloon1.show(JournalTabs, 0, 250);
        btn_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                balloon1.dismiss();
            }
        });

    }

    /**
     * Second step: a tooltip for the guided tab, aligned to the right of JournalTabs with a
     * dimension resource as its vertical offset. On dismissal it sets "guided_tooltip" to false
     * before calling showMyQuesToolTip. That order matters, because showMyQuesToolTip requires the
     * guided flag to be false already.
     */
    public void showToolTip1() {

        balloon = new Balloon.Builder(getActivity())
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                .setArrowPosition(0.5f)
                .setWidth(200)
                // Integer.MIN_VALUE: wrap content
                .setHeight(Integer.MIN_VALUE)
                .setTextSize(14f)
                .setCornerRadius(10f)
                .setAlpha(0.9f)
                .setPadding(10)
                .setLayout(R.layout.balloon_layout)
                .setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.tooltip_background_color))
                .setOnBalloonDismissListener(new OnBalloonDismissListener() {
                    @Override
                    public void onBalloonDismiss() {
                        ReturningClass.setBooleanPref(getActivity(), "guided_tooltip", false);
                        showMyQuesToolTip();
                    }
                })
                .setOnBalloonClickListener(new OnBalloonClickListener() {
                    @Override
                    public void onBalloonClick(@NotNull View view) {
                        balloon.dismiss();
                    }
                })
                .build();
        TextView tv_tooltip = balloon.getContentView().findViewById(R.id.txt_tooltip);
        Button btn_dismiss = balloon.getContentView().findViewById(R.id.btn_done);
        tv_tooltip.setText(" " + stringsModel.getData().getTutorialGuided() + " ");
        // The button carries the "done" title here, unlike the diary tooltip's "next".
        btn_dismiss.setText(" " + stringsModel.getData().getDoneButtonTitle() + " ");
        balloon.showAlignRight(JournalTabs, 0,getResources().getDimensionPixelOffset(R.dimen.guided_tool_tip));

        btn_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                balloon.dismiss();
            }
        });

    }

    /**
     * Final step: shown only when all three hold: the guided tab is active (isDiary 0), the guided
     * tutorial is finished, and "my_question-tooltip" is still true. Its dismissal sets that
     * preference to false. When the conditions fail, it only hides the my-question popup.
     */
    public void showMyQuesToolTip() {

        if (AddJournalEntry.isDiary == 0 && !ReturningClass.getBooleanPref(getActivity(), "guided_tooltip") && ReturningClass.getBooleanPref(mContext, "my_question-tooltip")) {
            balloon2 = new Balloon.Builder(mContext)
                    .setArrowSize(10)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                    .setArrowPosition(0.5f)
                    .setWidth(200)
                    // Integer.MIN_VALUE: wrap content
                    .setHeight(Integer.MIN_VALUE)
                    .setTextSize(14f)
                    .setCornerRadius(10f)
                    .setAlpha(0.9f)
                    .setPadding(10)
                    .setLayout(R.layout.balloon_layout)
                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.tooltip_background_color))
                    .setOnBalloonDismissListener(new OnBalloonDismissListener() {
                        @Override
                        public void onBalloonDismiss() {
                            ReturningClass.setBooleanPref(mContext, "my_question-tooltip", false);
                        }
                    })
                    .setOnBalloonClickListener(new OnBalloonClickListener() {
                        @Override
                        public void onBalloonClick(@NotNull View view) {
                            balloon2.dismiss();
                        }
                    })
                    .build();
            TextView tv_tooltip = balloon2.getContentView().findViewById(R.id.txt_tooltip);
            Button button_done = balloon2.getContentView().findViewById(R.id.btn_done);
            tv_tooltip.setText(" " + stringsModel.getData().getQueationSelectionGuide() + " ");
            // Anchored to the my-question layout with no offset. The done button keeps its layout
            // text because no title is set here.
            balloon2.show(AddJournalEntry.lytMyQuestion, 0, 0);
            button_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    balloon2.dismiss();
                }
            });

        } else {
            AddJournalEntry.lytMyQuesPopUP.setVisibility(View.GONE);
        }

    }


    /**
     * Used when switching to the diary tab. Dismissing balloon2 runs its dismiss listener, which
     * clears "my_question-tooltip", so leaving the tab counts as having seen it. The popup is
     * hidden even if no tooltip was built.
     */
    private void hideMyQuestionTooltip() {
        if (balloon2 != null) {
            balloon2.dismiss();
        }
        AddJournalEntry.lytMyQuesPopUP.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                getActivity().finish();
                break;

            case R.id.ibtCalender:
                Intent intent = new Intent(mContext, JournalEntriesActivity.class);
                intent.putExtra("selected_date_time", selectedDate);
                // Started through the activity, not the fragment, so the result for request code
                // 101 goes to the activity's onActivityResult.
                getActivity().startActivityForResult(intent, 101);
                break;

            case R.id.ibtFavourite:
                // Only a subscriber status of 2 may toggle favourites; any other value gets the
                // unlock dialog instead. Subscribers then see three cases: nothing markable shows
                // a warning toast, already favourite asks for confirmation before sending 0, and
                // otherwise 1 is sent at once.
                if (CommonUtility.isValidSubscriber(mContext) != 2) {
                    AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
                } else {
                    if (!canMarkFavUnFavNormal && !canMarkFavUnFavGuided) {
                        Toast.makeText(mContext, stringsModel.getData().getFavNoDataWarningJournal(), Toast.LENGTH_SHORT).show();
                    } else if (favUnfav == 1) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
                        builder1.setMessage(stringsModel.getData().getUnfavWarning()).setCancelable(false)
                                .setPositiveButton(mContext.getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        markJournalUnfav(0);
                                    }
                                })
                                .setNegativeButton(mContext.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                        final AlertDialog alert = builder1.create();
                        // Button colours can only be set after the dialog is shown, because
                        // getButton returns the buttons only once the dialog is created and laid
                        // out.
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                                        .setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                                        .setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                            }
                        });
                        alert.show();
                    } else {
                        markJournalUnfav(1);
                    }
                }
                break;

        }
    }

    /**
     * Despite its name, it sends whichever state is passed: 1 marks the day favourite and 0
     * removes it. The date goes out as dd-MM-yyyy, in both the analytics event and the request
     * body.
     */
    private void markJournalUnfav(final int isfavUnfav) {

        Format format1 = new SimpleDateFormat("dd-MM-yyyy");
        try {
            JetAnalyticsModel params = new JetAnalyticsModel("Interaction");
            params.setParam1(format1.format(selectedDate));
            params.setParam4(THIS_SCREEN_NAME);
            params.setParam5(isfavUnfav == 1 ? "Journal Fav" : "Journal UnFav");
            params.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            params.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            params.setMoenageTrackEvent("On Favourite Button Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, params, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject data = new JSONObject();
        JSONObject encObj;
        try {
            data.put("user_code", ReturningClass.getStringPref(mContext, "userCode"));
            data.put("reflection_date",  format1.format(selectedDate));
            data.put("is_favourite",  isfavUnfav);

            // The "locale" value is the JSON object stored under "local_json". If that preference
            // does not parse, or encryption fails, the catch returns and no request is sent.
            data.put("noSecure", 0);
            JSONObject localeJson = new JSONObject();
            localeJson = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            data.put("locale", localeJson);
            // Only the encrypted form of the payload is sent, as the JSON object the encryptor
            // returns.
            encObj = new JSONObject(JetEncryptor.getInstance().processData(mContext, data.toString()));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String url = "https://journal-api.example/" + ApiConst.API_JOURNAL_FAV;
        // Built as a JSON-object request; the 1 and "jsonobj" are passed through to RequestParams
        // as given.
        RequestParams reqParams = new RequestParams(url, encObj, 1, "jsonobj");

        final RequestData mRequestData = new RequestData();
        mRequestData.getData(reqParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    BaseRequestModel responseModel = gson.fromJson(response.toString(), BaseRequestModel.class);
                    // State changes only on code 200. Any other code shows the server message in
                    // an error dialog and leaves favUnfav and the icon unchanged.
                    if (responseModel.getCode() == 200) {
                        Toast.makeText(mContext, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        LiveEngagementModel liveEngagementModel = new LiveEngagementModel();
                        liveEngagementModel.setJournalFavUnfav(isfavUnfav);
                        // The flag makes this fragment's own observer skip the update, while the
                        // child tabs observing the same model still receive the new
                        // journalFavUnfav.
                        liveEngagementModel.setFromParentFragment(true);
                        favUnfav = isfavUnfav;
                        setFaveUnFavView();
                        try {
                            if (DayWiseJournalFragment.mModel != null) {
                                DayWiseJournalFragment.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                            }
                            // The favourites list gets the same model object, with canUpdateUI set
                            // to true, if that screen has set up its static model.
                            if (ActivityJournalFavoriteList.mModel != null) {
                                liveEngagementModel.setCanUpdateUI(true);
                                ActivityJournalFavoriteList.mModel.getUpdatedEngagement().setValue(liveEngagementModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        CommonUtility.showErrorDialog(mContext, responseModel.getMessage(), "OK", null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object response) {
            }

            @Override
            public void onProgress(float progress) {
            }

        });
    }

    /**
     * Any value other than 1 shows the unfavourite icon, including the forced 0 when neither tab
     * can mark.
     */
    private void setFaveUnFavView() {
        if (favUnfav == 1) {
            ibtFavourite.setImageResource(R.drawable.ic_journal_fav);
        } else {
            ibtFavourite.setImageResource(R.drawable.ic_journal_unfav);
        }

    }


}
