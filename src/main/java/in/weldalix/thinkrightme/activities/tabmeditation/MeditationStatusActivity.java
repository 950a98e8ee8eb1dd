/*
 * Shows today's stats for a breath, chant or meditation tool and switches between a stats panel
 * and a container holding an insights fragment. onCreate reads two intent extras and the cached
 * app strings JSON, binds views and wires clicks, then hands off to initView. initView either
 * loads today's saved session from the local timer database on an IO thread or opens the insights
 * view straight away. In both cases it sets titles and a background by portlet type and places
 * FragmentToolsTimersStats in the container. Back steps from insights to the stats panel before
 * leaving, and the database subscription is cancelled in onDestroy.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.database.MeditationTimerDB;
import in.weldalix.thinkrightme.databinding.ActivityMeditationStatusBinding;
import in.weldalix.thinkrightme.fragments.FragmentToolsTimersStats;
import in.weldalix.thinkrightme.models.TimerSession;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class MeditationStatusActivity extends BaseAppCompatActivity implements View.OnClickListener {


    private RelativeLayout rlParentView, rlViewInsights;
    private LinearLayout llstatsView;
    private ImageButton ibtNavigationBack;
    private TextView tvToolbarTitle, tvStatTitle, tvSessionTitle, tvSessionSubTitle, tvTimerSession, tvTimerTime;
    private AppStringsModel stringsModel;
    private Context mContext;
    private FrameLayout container;
    private FragmentTransaction transaction;
    private FragmentToolsTimersStats fragment;
    private Gson gson;
    /**
     * True when the screen opens in insights-first mode; set from the "isMeditation" extra.
     */
    private boolean isCogratulations;
    private String portletType;
    private Subscription mSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMeditationStatusBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_meditation_status);

        mContext=this;

        gson=new Gson();

        // getExtras() must be non-null, so the launching intent has to carry extras or onCreate
        // fails here.
        isCogratulations=getIntent().getExtras().getBoolean("isMeditation");

        portletType=getIntent().getExtras().getString("portlet_type");

        // Every text below comes from this model, so the "app_strings" preference must hold JSON
        // that parses to AppStringsModel with non-null data.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        binding.setStringModel(stringsModel);

        container=findViewById(R.id.container);

        tvTimerSession=findViewById(R.id.tvTimerSession);

        tvTimerTime=findViewById(R.id.tvTimerTime);

        rlParentView = findViewById(R.id.rlParentView);

        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);

        tvStatTitle = findViewById(R.id.tvStatTitle);

        tvSessionTitle = findViewById(R.id.tvSessionTitle);

        tvSessionSubTitle = findViewById(R.id.tvSessionSubTitle);

        rlViewInsights = findViewById(R.id.rlViewInsights);

        llstatsView=findViewById(R.id.llstatsView);

        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);

        ibtNavigationBack.setOnClickListener(this);

        // Registered before initView runs, because initView may call performClick on this row and
        // needs onClick to handle it.
        rlViewInsights.setOnClickListener(this);

        initView();
    }

    private void initView() {

        if (!isCogratulations) {

            loadTimmerSession();

        } else {

            // Goes through onClick: hides the stats panel, shows the container and sets the
            // insights title; no session is loaded in this mode.
            rlViewInsights.performClick();

        }

        // Matching uses contains, so any type string holding "Tool_Breath" takes this branch;
        // breath is tested before chant, and everything else falls to meditation.
        if (portletType.contains("Tool_Breath")) {

            tvStatTitle.setText(stringsModel.getData().getBreathStatusToday());
            tvSessionTitle.setText(stringsModel.getData().getReminderMeditation());
            tvSessionSubTitle.setText(stringsModel.getData().getSessionTitle());
            tvToolbarTitle.setText(stringsModel.getData().getBreathStatus());
            rlParentView.setBackgroundResource(R.drawable.breath_timer_land);

        } else if (portletType.contains("Tool_Chant")) {

            tvStatTitle.setText(stringsModel.getData().getChantStatusToday());
            tvSessionTitle.setText(stringsModel.getData().getRoundsCount());
            tvSessionSubTitle.setText(stringsModel.getData().getTextCount());
            tvToolbarTitle.setText(stringsModel.getData().getChantStatus());
            rlParentView.setBackgroundResource(R.drawable.chant_counter_land);

        }else {

            tvStatTitle.setText(stringsModel.getData().getMediStatusToday());
            tvSessionTitle.setText(stringsModel.getData().getReminderMeditation());
            tvSessionSubTitle.setText(stringsModel.getData().getSessionTitle());
            tvToolbarTitle.setText(stringsModel.getData().getMeditationStatus());
            rlParentView.setBackgroundResource(R.drawable.meditation_timer_land);

        }

        // Overrides the toolbar title set by the branch above, keeping the insights title in
        // insights-first mode.
        if (isCogratulations) {
            tvToolbarTitle.setText(stringsModel.getData().getInsightsScreenTitle());
        }

        // Runs in both modes, so the container always holds the fragment, whether or not it is
        // visible.
        loadFragment();
    }

    private void loadFragment() {

        fragment = FragmentToolsTimersStats.getInstance();

        transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.container, fragment);

        transaction.commit();
    }

    private void loadTimmerSession() {

        final MeditationTimerDB dataBase = new MeditationTimerDB(mContext);

        // Today's date as day/month/year, the key the timer database is queried with.
        final String date = CommonUtility.parseDateTimeDynamicNonConvert(System.currentTimeMillis(), "dd/MM/yyyy");

        // defer postpones the database read until subscription, so it runs on the io scheduler
        // rather than at construction; results are delivered on the main thread.
        mSubscription=Observable.defer(new Func0<Observable<TimerSession>>() {
            @Override
            public Observable<TimerSession> call() {

                // Course sessions are stored under the meditation type
                return Observable.just(dataBase.getMeditationSession(getPortletType(MeditationStatusActivity.this).equalsIgnoreCase("Courses") ? "Meditation"
                        : getPortletType(MeditationStatusActivity.this), date));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TimerSession>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TimerSession timerSession) {

                        // A null result leaves both text views at their layout values.
                        if(timerSession != null) {

                            getTimerSessionView(MeditationStatusActivity.this).setText(timerSession.getTimerSession());

                            getTimerTimeView(MeditationStatusActivity.this).setText(timerSession.getTimerTime());
                        }

                    }
                });

    }

    /**
     * Static accessors let the anonymous Rx classes read this instance's fields through an
     * explicit activity reference.
     */
    public static String getPortletType(MeditationStatusActivity activity) {
        return activity.portletType;
    }

    public static TextView getTimerSessionView(MeditationStatusActivity activity) {
        return activity.tvTimerSession;
    }

    public static TextView getTimerTimeView(MeditationStatusActivity activity) {
        return activity.tvTimerTime;
    }

    @Override
    public void onBackPressed() {

        // The activity closes only from the stats panel or in insights-first mode; otherwise the
        // first back press returns from insights to the stats panel.
        if(llstatsView.getVisibility()==View.VISIBLE||isCogratulations){
            super.onBackPressed();
        }else{
            llstatsView.setVisibility(View.VISIBLE);

            container.setVisibility(View.GONE);

            // Restores the same per-type toolbar title that initView sets, so both places must
            // change together.
            if (portletType.contains("Tool_Breath")) {

                tvToolbarTitle.setText(stringsModel.getData().getBreathStatus());

            } else if (portletType.contains("Tool_Chant")) {

                tvToolbarTitle.setText(stringsModel.getData().getChantStatus());

            } else {

                tvToolbarTitle.setText(stringsModel.getData().getMeditationStatus());

            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops a late onNext from writing into the views of a destroyed activity.
        if(mSubscription!=null&&!mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.ibtNavigationBack:

                onBackPressed();

                break;

            case R.id.rlViewInsights:

                // Shows insights by hiding the stats panel and revealing the fragment container;
                // onBackPressed reverses these two steps.
                llstatsView.setVisibility(View.GONE);

                container.setVisibility(View.VISIBLE);

                tvToolbarTitle.setText(stringsModel.getData().getInsightsScreenTitle());

                break;

        }
    }
}
