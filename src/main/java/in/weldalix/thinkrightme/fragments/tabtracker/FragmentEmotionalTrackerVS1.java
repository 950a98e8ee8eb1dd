/*
 * Shows the first step of the emotion tracker: a partial pie chart with one equal slice per
 * top-level reflection entry, where tapping a slice picks an emotion. Arguments set by getInstance
 * are read in onCreateView, which then builds the chart and subscribes to an engagement LiveData
 * that rebuilds it on updates. A selection, made through onValueSelected or repeated by
 * onNothingSelected, sets the mascot image, hands the index to EmotionalTrackerActivity and swipes
 * the shared ViewPager to page 1. The mascot, question, title and pager views belong to the
 * activity layout and are looked up there rather than in this fragment's view.
 */
package in.weldalix.thinkrightme.fragments.tabtracker;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabtracker.EmotionalTrackerActivity;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.ReflectionListModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;

public class FragmentEmotionalTrackerVS1 extends Fragment implements OnChartValueSelectedListener {

    private ImageView ivEmotionMascot;
    private TextView tvQuestion, tvTitleText;
    private PieChart pieChart;
    private ReflectionListModel reflectionListModel;
    /**
     * Static, so the last created fragment's ViewModel can be reached without an instance; each
     * onCreateView replaces it.
     */
    public static EngagementViewModel mModel;
    /**
     * Index of the last chosen slice in reflectionListModel's data list; -1 means nothing has been
     * chosen yet, which onNothingSelected checks.
     */
    private int selectedEmotion = -1;
    private Gson gson;
    private ViewPager viewPager;
    private int storeId;
    /**
     * Screen name sent as param4 with every analytics event from this fragment.
     */
    private String THIS_SCREEN_NAME = "SCR_Tracker_Add_Layout";

    /**
     * Packs the model and store id under the keys "reflectionData" and "store_id"; onCreateView
     * reads the same keys, so both sides must change together.
     */
    public static FragmentEmotionalTrackerVS1 getInstance(ReflectionListModel reflectionListModel, int storeId) {

        Bundle bundle = new Bundle();
        FragmentEmotionalTrackerVS1 myFragment = new FragmentEmotionalTrackerVS1();
        bundle.putParcelable("reflectionData", reflectionListModel);
        bundle.putInt("store_id", storeId);
        myFragment.setArguments(bundle);

        return myFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emotional_tracker, container, false);
        gson = new Gson();
        pieChart = view.findViewById(R.id.pieChart);
        pieChart.setOnChartValueSelectedListener(this);
        // Looked up in the activity, not in the inflated view, because the mascot, pager, question
        // and title views are shared by every tracker page.
        ivEmotionMascot = getActivity().findViewById(R.id.ivEmotionMascot);
        // Must run before setChartData, which reads reflectionListModel to build the slices; a
        // failure here is only logged.
        try {
            reflectionListModel = getArguments().getParcelable("reflectionData");
            storeId = getArguments().getInt("store_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewPager = getActivity().findViewById(R.id.viewPager);
        tvQuestion = getActivity().findViewById(R.id.tvQuestion);
        tvTitleText = getActivity().findViewById(R.id.tvTitleText);

        setChartData();

        // The observer is tied to this fragment's view lifecycle, so it receives updates only
        // while this view exists.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        final Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable LiveEngagementModel liveEngagementModel) {
                // Rebuilds the chart when the update carries store data or the user is subscribed;
                // other updates are ignored.
                if (liveEngagementModel.getStoreData() != null || liveEngagementModel.getSubscribed()) {
                    refreshChart(FragmentEmotionalTrackerVS1.this);
                }

            }
        };
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);
        return view;
    }


    /**
     * Static entry point that only re-runs setChartData on the given fragment.
     */
    public static void refreshChart(FragmentEmotionalTrackerVS1 frag) {
        frag.setChartData();
    }

    /**
     * Shifts the chart with a negative left offset so part of it is pushed past the left edge. The
     * offset is half of 1.45 times the screen width in pixels, converted by CommonUtility.pxToDp;
     * for a 1000 px wide screen that is half of pxToDp(1450).
     */
    private void moveOffScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;

        float spaceFromWidth = CommonUtility.pxToDp((int) (width * 1.45));
        pieChart.setExtraOffsets(-spaceFromWidth / 2, 0f, 0f, 0f);
    }


    /**
     * Rebuilds data and styling from scratch; it runs at view creation and from the LiveData
     * observer, so each call replays the one-second X animation.
     */
    private void setChartData() {
        pieChart.setBackgroundColor(Color.TRANSPARENT);
        moveOffScreen();
        setData(reflectionListModel.getData().size(), 100f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.TRANSPARENT);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setHoleRadius(45f);
        pieChart.setDrawCenterText(true);
        pieChart.setTransparentCircleRadius(10f);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);
        // Together these draw a 220-degree arc starting at 250 degrees instead of a full circle,
        // and since rotation is off the slices stay where they are drawn.
        pieChart.setMaxAngle(220f);
        pieChart.setRotationAngle(250f);
        pieChart.setCenterTextOffset(0, -10);
        pieChart.animateX(1000, Easing.EasingOption.EaseInOutQuad);
        pieChart.setEntryLabelColor(Color.WHITE);
        Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.popinsbold);
        pieChart.setEntryLabelTypeface(typeface);
        pieChart.setEntryLabelTextSize(16f);
    }


    /**
     * Builds one entry per item, each with the value 100 / count in integer arithmetic, so all
     * slices are equal: 5 items give 20 each, 3 items give 33 each. Labels come from each item's
     * name.
     */
    private void setData(int count, float range) {

        ArrayList<PieEntry> pieEntries = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            int val = (100 / count);
            pieEntries.add(new PieEntry(val, reflectionListModel.getData().get(i).getName()));
        }

        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setDrawValues(false);//Hide Values inside pie circle
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // Five color resources; MPAndroidChart reuses them in order when there are more entries
        // than colors, so a sixth slice takes the first color again.
        int[] colors = {R.color.piechartColor1, R.color.piechartColor2, R.color.piechartColor3,
                R.color.piechartColor4, R.color.piechartColor5};

        dataSet.setColors(colors, getActivity());

        PieData data = new PieData(dataSet);
        data.setValueTextSize(20f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);
        pieChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Non-subscribers are sent to the subscription screen and the selection goes no further:
        // no mascot change, no page switch, no analytics.
        if (!ReturningClass.isUserSubscribed(getActivity())) {
            BeanAppConfig beanAppConfig = gson.fromJson(ReturningClass.getStringPref(getActivity(), "app_config"), BeanAppConfig.class);
            CommonUtility.openSubscription(getActivity(), "");
            return;
        }
        // For a pie chart highlight the x value is the entry's index, which matches the index in
        // reflectionListModel's data list because setData adds entries in list order.
        selectedEmotion = (int) h.getX();

        // Card titles "1" to "5" each pick a specific mascot drawable; any other title falls back
        // to the default one.
        if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("1")) {
            ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_cheerful));
        } else if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("2")) {
            ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_happy));
        } else if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("3")) {
            ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_okay));
        } else if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("4")) {
            ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_sad));
        } else if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("5")) {
            ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_angry));
        } else {
            ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_default));
        }
        // Publishes the index through the activity so the next page can read it, then animates the
        // pager to its second page (index 1).
        EmotionalTrackerActivity.setSelecetdItem(selectedEmotion);
        viewPager.setCurrentItem(1, true);
        // Analytics is wrapped on its own so a failure there is only logged, after navigation has
        // already happened.
        try {
            JetAnalyticsModel model = new JetAnalyticsModel("interaction");
            model.setParam4(THIS_SCREEN_NAME);
            model.setParam3(String.valueOf(storeId));
            model.setParam5("View");
            model.setParam6(String.valueOf(reflectionListModel.getData().get(selectedEmotion).getId()));
            JetAnalyticsUtility.setAnalyticsParams(getActivity(), model, false);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected() {

        if (selectedEmotion != -1) {


            if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("1")) {
                ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_cheerful));
            } else if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("2")) {
                ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_happy));
            } else if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("3")) {
                ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_okay));
            } else if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("4")) {
                ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_sad));
            } else if (reflectionListModel.getData().get(selectedEmotion).getCardTitle().equals("5")) {
                ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_angry));
            } else {
                ivEmotionMascot.setBackground(getResources().getDrawable(R.drawable.ic_mascot_default));
            }
            EmotionalTrackerActivity.setSelecetdItem(selectedEmotion);
            viewPager.setCurrentItem(1, true);
            try {
                JetAnalyticsModel model = new JetAnalyticsModel("interaction");
                model.setParam4(THIS_SCREEN_NAME);
                model.setParam3(String.valueOf(storeId));
                model.setParam5("View");
                model.setParam6(String.valueOf(reflectionListModel.getData().get(selectedEmotion).getId()));
                JetAnalyticsUtility.setAnalyticsParams(getActivity(), model, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {

        super.setUserVisibleHint(isVisible);
        if (isVisible) {
            if (tvQuestion != null) {
                tvQuestion.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                tvQuestion.setText(getString(R.string.how_are_you));
            }
            if (tvTitleText != null) {
                tvTitleText.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                tvTitleText.setText("?");
            }

        }
    }
}
