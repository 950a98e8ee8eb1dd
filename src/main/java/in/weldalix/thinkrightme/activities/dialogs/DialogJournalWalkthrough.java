/*
 * Shows a full-screen, three-page journal walkthrough with page dots, a Next button and a close
 * button. onCreateView reads the labels from the "app_strings" preference into stringsModel, sets
 * up the pager and its adapter, and wires the buttons. Each later page change restyles the Next
 * button and redraws the dots. Next moves one page on, or on the last page closes the dialog,
 * logging an analytics interaction either way. onStart and onDestroyView log the screen's start
 * and exit visits as a pair.
 */
package in.weldalix.thinkrightme.activities.dialogs;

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
import android.view.WindowManager;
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

/**
 * Either constructor may be used; with the no-argument one, which the system uses when it
 * recreates the fragment, mContext is filled from getContext() in onCreateView.
 */
public class DialogJournalWalkthrough extends DialogFragment {

    private View dialog;
    private Context mContext;
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private Button btnNext;
    private ImageButton ibtClose;
    /**
     * Rebuilt from scratch on every addBottomDots call, one view per slide.
     */
    private LinearLayout[] dots;
    /**
     * Slide layout ids, whose length sets the page count, the dot count and which page counts as
     * last; assigned in onCreateView before the first addBottomDots call reads it.
     */
    private int[] layouts;
    private String THIS_SCREEN_NAME = "SCR_JournalWalkThrough";
    /**
     * Stays null when the preference holds nothing or parsing throws; every label update checks
     * for that and is skipped, so slides keep their layout text.
     */
    private AppStringsModel stringsModel;

    public DialogJournalWalkthrough(Context mContext) {
        this.mContext = mContext;
    }

    public DialogJournalWalkthrough() {
    }

    /**
     * Runs only when the page changes: it redraws the dots, then styles Next. Pages 0 and 1 get
     * the white rounded button with black text, and page 2 gets the pink "get started" style with
     * white text; swiping from 1 to 2 calls addBottomDots(2) and switches to pink.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
            if (stringsModel != null) {
                if (position == 0) {
                    btnNext.setText(stringsModel.getData().getNextButtonTitle());
                    btnNext.setTextColor(Color.BLACK);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
                    btnNext.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));

                } else if (position == 1) {
                    btnNext.setText(stringsModel.getData().getNextButtonTitle());
                    btnNext.setTextColor(Color.BLACK);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
                    btnNext.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                } else if (position == 2) {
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
     * Every dot gets the pink border, then the dot at currentPage gets the filled pink background,
     * so it can be called for any page in any order; with three layouts and currentPage 1, three
     * 20×20 px dots with 10 px side margins are added and the middle one is filled. currentPage
     * must be below layouts.length.
     */
    private void addBottomDots(int currentPage) {
        dots = new LinearLayout[layouts.length];
        dotsLayout.removeAllViews();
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
        dots[currentPage].setBackgroundResource(R.drawable.button_round_corner_pink);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Falls back to the fragment's own context when the no-argument constructor was used.
        if (mContext == null) {
            mContext = getContext();
        }
        dialog = inflater.inflate(R.layout.dialog_journal_walkthrough_fragment, container, false);

        Gson gson = new Gson();

        viewPager = dialog.findViewById(R.id.viewPager);
        dotsLayout = dialog.findViewById(R.id.layoutDots);
        btnNext = dialog.findViewById(R.id.btnNext);

        ibtClose = dialog.findViewById(R.id.ibtClose);

        // A failure here only leaves the button with its layout text; the walkthrough still opens.
        try {
            String stringsPref = ReturningClass.getStringPref(mContext, "app_strings");
            stringsModel = gson.fromJson(stringsPref, AppStringsModel.class);
            btnNext.setText(stringsModel.getData().getNextButtonTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // layouts of all walkthrough slides
        layouts = new int[]{
                R.layout.journal_slide,
                R.layout.journal_slide1,
                R.layout.journal_slide2};

        // adding bottom dots
        addBottomDots(0);

        // The adapter reads layouts and stringsModel, so it is attached only after both are set.
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);


        // A tap on page 2 (layouts.length - 1 with three slides) dismisses and logs "Get Started".
        // A tap on page 0 or 1 moves one page on, which fires onPageSelected, and logs "Next".
        // Analytics errors are caught so they cannot stop navigation.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checking for last page
                // if last page the dialog is dismissed
                int current = viewPager.getCurrentItem();
                if (current == layouts.length - 1) {
                    dismiss();
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("Get Started");
                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On Get Started");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    {
                    // move to next screen
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("Next");
                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On Next Action");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Closing here logs no interaction; only the exit visit from onDestroyView is recorded.
        ibtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // onPageSelected is not delivered for the page shown first, so page 0's Next style is
        // applied here.
        if (stringsModel != null) {
            btnNext.setText(stringsModel.getData().getNextButtonTitle());
            btnNext.setTextColor(Color.BLACK);
            btnNext.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
            btnNext.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        }

        return dialog;
    }

    /**
     * Runs whenever the view is torn down, whichever button closed it, and pairs with the start
     * visit logged in onStart.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stretches the window to the whole screen and clears its background so the layout itself is
     * all that shows; taps outside the content do not close it.
     */
    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds each slide when the pager asks for it and uses the page view itself as its key, which
     * isViewFromObject matches by identity and destroyItem removes from the container.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @NonNull

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching so it can be filled first; it is added to the container
            // just before returning.
            View view = layoutInflater.inflate(layouts[position], container, false);

            // Page 0 fills plain TextViews, while pages 1 and 2 render their text as HTML in a
            // WebView.
            if (stringsModel != null && position == 0) {
                ((TextView) view.findViewById(R.id.tvTitle)).setText(stringsModel.getData().getJournalWalkthroughtTitle());
                ((TextView) view.findViewById(R.id.tvDescription)).setText(stringsModel.getData().getJournalWalkthroughDesc1());
            }

            if (stringsModel != null && position == 1) {

                WebView wvText = (WebView) view.findViewById(R.id.webview1);
                wvText.getSettings().setJavaScriptEnabled(true);
                // The HTML is handed to loadData as base64 so characters such as '#' or '%' in it
                // are not read as URL syntax.
                byte[] datarr = stringsModel.getData().getJournalWalkthroughDesc2().getBytes();
                String data = Base64.encodeToString(datarr, Base64.NO_PADDING);
                wvText.loadData(data, "text/html", "base64");

            }

            if (stringsModel != null && position == 2) {

                WebView wvText = (WebView) view.findViewById(R.id.webview2);
                wvText.getSettings().setJavaScriptEnabled(true);
                byte[] datarr = stringsModel.getData().getJournalWalkthroughDesc3().getBytes();
                String data = Base64.encodeToString(datarr, Base64.NO_PADDING);
                wvText.loadData(data, "text/html", "base64");

            }

            container.addView(view);

            return view;
        }
    }
}
