/*
 * Shows a full-screen, two-page walkthrough dialog built on a ViewPager, with a row of page dots
 * and one button that either moves to the next page or closes the dialog. Button titles and slide
 * texts come from a JSON string stored in preferences and parsed by Gson into stringsModel; if
 * that parse fails, the layouts' own texts stay in place. onCreateView must run first, because it
 * fills layouts, stringsModel and viewPager, and the page listener and inner adapter read them
 * later through static accessors. Analytics events are sent when the dialog starts, when its view
 * is torn down, and on each button press.
 */
package in.weldalix.thinkrightme.activities.dialogs.yoga;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class DailogYogaWalkthrough extends DialogFragment {

    private LinearLayout dotsLayout;
    private ViewPager viewPager;
    /**
     * Comes from the constructor, or from onAttach when the no-arg constructor was used; it is
     * used for preferences, inflating slides, building dots and analytics.
     */
    private Context mContext;
    private Button btnNext;
    private View dialog;
    /**
     * Sent as param4 in every analytics event this dialog sends.
     */
    private String THIS_SCREEN_NAME = "SCR_YogaWalkThrough";

    public DailogYogaWalkthrough() {
    }

    /**
     * The framework recreates fragments through the no-arg constructor, so this context is not
     * kept across recreation; onAttach fills it in again.
     */
    public DailogYogaWalkthrough(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a context that was passed to the constructor and falls back to the attach context
        // only when none was given.
        if (mContext == null) {
            mContext = context;
        }
    }

    public static DailogYogaWalkthrough getInstance(Context context) {
        return new DailogYogaWalkthrough(context);
    }
    /**
     * Rebuilt from scratch on every addBottomDots call, one entry per slide.
     */
    private LinearLayout[] dots;
    /**
     * Slide layout ids indexed by page position; its length sets the adapter's page count and the
     * last-page test of the next button.
     */
    private int[] layouts;
    private ImageButton ibtClose;
    /**
     * Stays null when reading or parsing the stored strings fails, so every reader checks it
     * before use.
     */
    private AppStringsModel stringsModel;

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            refreshBottomDots(DailogYogaWalkthrough.this, position);
            if (stringsModel != null){
                if (position == 0){
                    btnNext.setText(stringsModel.getData().getNextButtonTitle());
                    btnNext.setTextColor(Color.BLACK);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
                    btnNext.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                }
                else if (position == 1){
                    btnNext.setText(stringsModel.getData().getGetStartedButtonTitle());
                    btnNext.setTextColor(Color.WHITE);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.button_round_corner_pink));
                    btnNext.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
                }
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * Needs layouts to be set and currentPage to be below layouts.length, otherwise the index into
     * dots throws.
     */
    private void addBottomDots(int currentPage) {
        dots = new LinearLayout[layouts.length];

        dotsLayout.removeAllViews();
        // Each dot is a 20x20 pixel view with 10 pixel side margins and a bordered drawable.
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            layoutParams.setMargins(10, 0, 10, 0);
            dots[i].setLayoutParams(layoutParams);
            dots[i].setBackgroundResource(R.drawable.button_pink_border);
            dotsLayout.addView(dots[i]);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
        layoutParams.setMargins(10, 0, 10, 0);
        dots[currentPage].setLayoutParams(layoutParams);

        // Only the current dot gets the filled drawable: with two slides and currentPage 1, dot 0
        // stays bordered and dot 1 is filled.
        dots[currentPage].setBackgroundResource(R.drawable.button_round_corner_pink);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialog = inflater.inflate(R.layout.dailog_yoga_walkthrough, container, false);
        Gson gson = new Gson();
        viewPager = dialog.findViewById(R.id.viewPager);
        dotsLayout = dialog.findViewById(R.id.layoutDots);
        btnNext = dialog.findViewById(R.id.btnNext);
        ibtClose = dialog.findViewById(R.id.ibtClose);
        // A missing preference or malformed JSON throws here, for example when getData is called
        // on a null model. The exception is only printed, and the button keeps its layout text.
        try{
            String appStringJson = ReturningClass.getStringPref(mContext, "app_strings");
            stringsModel = gson.fromJson(appStringJson, AppStringsModel.class);
            btnNext.setText(stringsModel.getData().getNextButtonTitle());
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Must be assigned before addBottomDots and the adapter, since both read it.
        layouts = new int[]{
                R.layout.yoga_slide1,
                R.layout.yoga_slide2};
        // The listener is not called for the page that is shown first, so page 0's dots are drawn
        // here and its button is styled at the end of this method.
        addBottomDots(0);

        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With two slides the last index is 1. On that page the press dismisses the dialog
                // and logs "Get Started"; on any earlier page it advances by one and logs "Next".
                // Each analytics call sits in its own try so a logging failure cannot block
                // navigation.
                if (getViewPager(DailogYogaWalkthrough.this).getCurrentItem() == getLayouts(DailogYogaWalkthrough.this).length - 1) {
                    dismiss();
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(getScreenName(DailogYogaWalkthrough.this));
                        jetAnalyticsModel.setParam5("Get Started");
                        jetAnalyticsModel.setMoenageTrackEvent("On Get Started");
                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getMContext(DailogYogaWalkthrough.this), "userCode"));
                        JetAnalyticsUtility.setAnalyticsParams(getMContext(DailogYogaWalkthrough.this), jetAnalyticsModel, false);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    // Changing the page triggers onPageSelected, which redraws the dots and
                    // restyles the button.
                    getViewPager(DailogYogaWalkthrough.this).setCurrentItem(getViewPager(DailogYogaWalkthrough.this).getCurrentItem() + 1);
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(getScreenName(DailogYogaWalkthrough.this));
                        jetAnalyticsModel.setParam5("Next");
                        jetAnalyticsModel.setMoenageTrackEvent("On Next Action");
                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getMContext(DailogYogaWalkthrough.this), "userCode"));
                        JetAnalyticsUtility.setAnalyticsParams(getMContext(DailogYogaWalkthrough.this), jetAnalyticsModel, false);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        ibtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Sets the same look as the listener's page-0 branch, because the listener does not run
        // for the first page.
        if (stringsModel != null) {
            btnNext.setText(stringsModel.getData().getNextButtonTitle());
        }
        btnNext.setTextColor(Color.BLACK);
        btnNext.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
        btnNext.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Logs an "Exit" page visit each time the view is destroyed, using the stored context.
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Exit");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is only non-null when the fragment is shown as a dialog; the window is
        // stretched to full screen with a transparent background so the layout draws its own
        // backdrop, and taps outside it do not close it.
        Dialog d = getDialog();
        Window window = d.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        d.setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Sends a "Start" page visit on every onStart, so returning to the dialog logs it again.
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Start");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

   /**
    * Builds one slide view per position from the enclosing dialog's layouts and fills it with text
    * from stringsModel when that model exists.
    */
   public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getMContext(DailogYogaWalkthrough.this).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(getLayouts(DailogYogaWalkthrough.this)[position], container, false);
            if (position == 0 && getStringsModel(DailogYogaWalkthrough.this) != null){
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setText(getStringsModel(DailogYogaWalkthrough.this).getData().getYogaWalkthrough1Title());
                TextView tvDescription = view.findViewById(R.id.tvDescription);
                try {
                    // The description is split on "-" and shown as the first part, a new line,
                    // then " -" and the second part, so "Breathe deeply-Guru" becomes "Breathe
                    // deeply", a line break, then " -Guru". Parts after the second are dropped,
                    // and text without a dash throws here and falls back to the raw description.
                    String[] desc = getStringsModel(DailogYogaWalkthrough.this).getData().getYogaWalthrough1Desc().split("-");
                    tvDescription.setText(desc[0] + "\n -" +desc[1]);
                }
                catch (Exception e){
                    tvDescription.setText(getStringsModel(DailogYogaWalkthrough.this).getData().getYogaWalthrough1Desc());
                }
            }
            if (position == 1 && getStringsModel(DailogYogaWalkthrough.this) != null){
                WebView webview = view.findViewById(R.id.webview1);
                webview.getSettings().setJavaScriptEnabled(true);
                // The HTML is Base64-encoded and loaded with the "base64" encoding, so loadData
                // does not treat characters such as '#' or '%' in the markup as URL syntax.
                byte[] data = getStringsModel(DailogYogaWalkthrough.this).getData().getYogaWalkthorugh2().getBytes();
                String base64 = Base64.encodeToString(data, Base64.NO_PADDING);
                webview.loadData(base64, "text/html","base64");
            }
            // The view is added to the container and returned as the page key; isViewFromObject
            // matches by identity and destroyItem removes the same view.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return getLayouts(DailogYogaWalkthrough.this).length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    /**
     * These static accessors let the listener and inner adapter read the enclosing instance's
     * private fields; they return whatever onCreateView has stored, which may still be null before
     * it runs.
     */
    public static String getScreenName(DailogYogaWalkthrough dailogYogaWalkthrough){
        return dailogYogaWalkthrough.THIS_SCREEN_NAME;
    }

    public static void refreshBottomDots(DailogYogaWalkthrough dailogYogaWalkthrough, int position){
        dailogYogaWalkthrough.addBottomDots(position);
    }

    public static ViewPager getViewPager(DailogYogaWalkthrough dailogYogaWalkthrough){
        return dailogYogaWalkthrough.viewPager;
    }

    public static Context getMContext(DailogYogaWalkthrough dailogYogaWalkthrough){
        return dailogYogaWalkthrough.mContext;
    }

    public static int[] getLayouts(DailogYogaWalkthrough dailogYogaWalkthrough){
        return dailogYogaWalkthrough.layouts;
    }

    public static Button getBtnNext(DailogYogaWalkthrough dailogYogaWalkthrough){
        return dailogYogaWalkthrough.btnNext;
    }

    public static AppStringsModel getStringsModel(DailogYogaWalkthrough dailogYogaWalkthrough){
        return dailogYogaWalkthrough.stringsModel;
    }
}
