/*
 * Runs the three-page walkthrough shown before login and opens SocialLoginActivity when the user
 * skips it or finishes it. Labels, images and descriptions come from an AppStringsModel parsed
 * from the "app_strings" preference in onCreate, and onNextClick, onPageSelected and the adapter
 * read that model. MyViewPagerAdapter inflates each entry of layouts and stores a looping
 * ValueAnimator on each page view, which destroyItem and onDestroy cancel. onPageSelected redraws
 * the dots and restyles the button, and onNextClick uses the button label to decide between
 * advancing and leaving. Each way out goes through startActivityAnimation, which finishes this
 * activity after a delay.
 */
package in.weldalix.thinkrightme.activities.splashandlogin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.ui.SocialLoginActivity;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class ActivityIntroScreens extends BaseAppCompatActivity {

    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    /**
     * Rebuilt by addBottomDots on every page change, with one entry per layout.
     */
    private LinearLayout[] dots;
    private Button btnNext;
    /**
     * Its length sets the page count, the number of dots and the last index used by onNextClick;
     * onPageSelected styles positions 0 to 2 only.
     */
    private int[] layouts;
    private Gson gson;
    private Context mContext;
    private ImageView animation_view_splash;
    private TextView txtSkip;
    /**
     * Remains null if parsing fails, and onNextClick then falls back to comparing page positions.
     */
    private AppStringsModel stringsModel;
    private TextView tvIntroTitle;
    private RelativeLayout rlBottomLayout;

    /**
     * Sent as the screen name for the page-visit start and exit events and as param4 of every
     * interaction event here.
     */
    private String THIS_SCREEN_NAME = "SCR_WalkThrough";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introscreen_vs2);

        mContext = this;
        gson = new Gson();
        viewPager = findViewById(R.id.viewPager);
        btnNext = findViewById(R.id.btnNext);
        txtSkip = findViewById(R.id.txtSkip);

        // The listener only delegates, so onNextClick can also be called from elsewhere with any
        // view.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClick(v);
            }
        });

        txtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any failure while building the event is printed and ignored, so Skip always goes
                // on to open login.
                try {

                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");

                    jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                    jetAnalyticsModel.setParam5("Skip");
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On click of Skip button Walkthrough");

                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(mContext, SocialLoginActivity.class);
                // animation_view_splash is assigned further down in onCreate, but clicks can only
                // happen after onCreate returns, so the field is set by then.
                startActivityAnimation(intent, animation_view_splash);
            }
        });

        dotsLayout = findViewById(R.id.layoutDots);
        animation_view_splash = findViewById(R.id.animation_view_splash);
        rlBottomLayout = findViewById(R.id.rlBottomLayout);

        try {
            // If the preference is missing or unparsable, the exception is caught and both labels
            // keep their layout defaults.
            stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
            btnNext.setText(stringsModel.getData().getNextButtonTitle());
            txtSkip.setText(stringsModel.getData().getSkip_Button_Title());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // layouts of all welcome sliders
        layouts = new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide
        };

        // adding bottom dots
        addBottomDots(0);

        // The adapter is attached after addBottomDots(0) has drawn the indicator for the first
        // page.
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        // The first page is not reported through onPageSelected, so page 0's white-button style
        // has to be applied here directly.
        btnNext.setTextColor(Color.BLACK);
        btnNext.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
        btnNext.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));

        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only pages still attached to the pager are reached here; pages already removed had their
        // animators cancelled in destroyItem.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            cancelPageAnimator(viewPager.getChildAt(i));
        }
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
    }

    /**
     * On the last page the label becomes the get-started title, so the comparison fails and login
     * opens instead. If both titles are equal, the last page would only try to advance. Without
     * stringsModel, the current page position decides instead.
     */
    public void onNextClick(View v) {

        // With stringsModel null and three layouts, positions 0 and 1 advance and position 2 opens
        // login.
        if (stringsModel == null ? viewPager.getCurrentItem() < layouts.length - 1
                : btnNext.getText().toString().equalsIgnoreCase(stringsModel.getData().getNextButtonTitle())) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else {
            Intent intent = new Intent(mContext, SocialLoginActivity.class);
            startActivityAnimation(intent, animation_view_splash);
        }

    }

    /**
     * Every call clears and recreates the whole row instead of updating two dots. Each dot is 80
     * by 10 pixels with 10-pixel side margins, and the dot at currentPage is then given 120 by 15
     * and the selected background. currentPage must lie within the layouts range, or the array
     * access throws.
     */
    private void addBottomDots(int currentPage) {
        dots = new LinearLayout[layouts.length];
        dotsLayout.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new LinearLayout(this);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(80, 10);
            layoutParams.setMargins(10, 0, 10, 0);
            dots[i].setLayoutParams(layoutParams);
            dots[i].setBackgroundResource(R.drawable.splash_inidator_deselect);
            dotsLayout.addView(dots[i]);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(120, 15);
        layoutParams.setMargins(10, 0, 10, 0);
        dots[currentPage].setLayoutParams(layoutParams);
        dots[currentPage].setBackgroundResource(R.drawable.splash_indicator_select);
    }


    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        // Runs for swipes as well as for setCurrentItem from onNextClick, so an interaction event
        // is logged either way.
        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);

            // Without stringsModel the button keeps whatever label and style it had, and no event
            // is logged.
            if (stringsModel != null) {
                // changing the next button text and style for the current page
                if (position == 0) {
                    // Pages 0 and 1 restore the white style and show Skip, which matters when the
                    // user swipes back from page 2.
                    btnNext.setText(stringsModel.getData().getNextButtonTitle());
                    btnNext.setTextColor(Color.BLACK);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
                    btnNext.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    txtSkip.setVisibility(View.VISIBLE);

                    try {

                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");

                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("Next");
                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On click of Next Button");

                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (position == 1) {
                    btnNext.setText(stringsModel.getData().getNextButtonTitle());
                    btnNext.setTextColor(Color.BLACK);
                    txtSkip.setVisibility(View.VISIBLE);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
                    btnNext.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));

                    try {

                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");

                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("Next");
                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On click of Next Button");

                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (position == 2) {
                    // Changing the label here is what makes onNextClick open login on the last
                    // page.
                    txtSkip.setVisibility(View.GONE);
                    btnNext.setText(stringsModel.getData().getGetStartedButtonTitle());
                    btnNext.setTextColor(Color.WHITE);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.button_round_corner_pink));
                    btnNext.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));

                    try {

                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");

                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("Get Started");
                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On click of Get Started Button");

                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

        }

        // Scroll progress and state changes are not used.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * View pager adapter
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched again on every call, and the field keeps only the latest
            // one.
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            ImageView ivIntroScreen = view.findViewById(R.id.ivIntroScreen);
            ImageView ivIntroScreenTwo = view.findViewById(R.id.ivIntroScreenTwo);
            TextView tvTitle = view.findViewById(R.id.tvIntroTitle);

            // Animates from 1 down to 0 over 10 seconds and repeats forever with no easing. It is
            // created for every page but started only on pages 0 and 1.
            ValueAnimator anim = ValueAnimator.ofFloat(1, 0);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.setInterpolator(new LinearInterpolator());
            anim.setDuration(10000);
            // Keyed by R.id.ivIntroScreen so that cancelPageAnimator can find it later without any
            // other bookkeeping.
            view.setTag(R.id.ivIntroScreen, anim);

            try {
                if (position == 0) {

                    // If stringsModel is null, this throws before anim.start, so the catch below
                    // leaves page 0 without images, text or motion, but the page is still added.
                    Glide.with(mContext).load(stringsModel.getData().getWalkthroughImage1()).into(ivIntroScreen);
                    // Both views load the same image, which lets the pair form one continuous
                    // strip.
                    Glide.with(mContext).load(stringsModel.getData().getWalkthroughImage1()).into(ivIntroScreenTwo);
                    tvTitle.setText(stringsModel.getData().getWalkthroughDesc1());
                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // With a width b of 360, a = 1 places the first copy at 360 and the
                            // second at 0; a = 0.5 places them at 180 and -180; a = 0 places them
                            // at 0 and -360. Both slide left by one width, and when the animation
                            // repeats they snap back, which cannot be seen because the images
                            // match.
                            float a = (((Float)animation.getAnimatedValue()).floatValue());
                            float b = ivIntroScreen.getWidth();
                            ivIntroScreen.setTranslationX((a*b));
                            ivIntroScreenTwo.setTranslationX((a*b)-b);
                        }
                    });
                    anim.start();
                }
                if (position == 1) {
                    tvTitle.setText(stringsModel.getData().getWalkthroughDesc2());

                    ImageView ivIntroScreen3 = view.findViewById(R.id.ivIntroScreen3);
                    ImageView ivIntroScreen4 = view.findViewById(R.id.ivIntroScreen4);
                    Glide.with(mContext).load(stringsModel.getData().getWalkthroughImage2()).into(ivIntroScreen3);
                    Glide.with(mContext).load(stringsModel.getData().getWalkthroughImage2()).into(ivIntroScreen4);
                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float a = (((Float)animation.getAnimatedValue()).floatValue());
                            // Same two-copy scroll as page 0, measured on the width of
                            // ivIntroScreen3.
                            float b = ivIntroScreen3.getWidth();
                            ivIntroScreen3.setTranslationX((a*b));
                            ivIntroScreen4.setTranslationX((a*b)-b);
                        }
                    });
                    anim.start();
                }
                if (position == 2) {
                    tvTitle.setText(stringsModel.getData().getWalkthroughDesc3());
                    // The last page shows one static image and its animator is never started,
                    // though destroyItem still cancels it.
                    ImageView ivScreenLast = view.findViewById(R.id.ivScreenLast);
                    Glide.with(mContext).load(stringsModel.getData().getWalkthroughImage3()).into(ivScreenLast);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The view is added even when setup failed, so the pager always has a page at every
            // position.
            container.addView(view);

            // The view itself is the page key, which is what isViewFromObject compares against.
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Cancelling here stops a looping animator from running on a page the pager has
            // discarded.
            View view = (View) object;
            cancelPageAnimator(view);
            container.removeView(view);
        }
    }

    private void cancelPageAnimator(View view) {
        // Views without the tag, or with some other tag value, are skipped.
        Object anim = view.getTag(R.id.ivIntroScreen);
        if (anim instanceof ValueAnimator) {
            ((ValueAnimator) anim).cancel();
        }
    }

    private void startActivityAnimation(Intent intent, View view) {
        try {
            // Shares animation_view_splash under the transition name "splash_lotus" with the next
            // screen. If building or starting the transition throws, the plain startActivity below
            // runs instead.
            startActivity(intent,
                    ActivityOptionsCompat
                            .makeSceneTransitionAnimation(ActivityIntroScreens.this, Pair.create(view, "splash_lotus"))
                            .toBundle());
        } catch (Exception e) {
            startActivity(intent);
        }

        // Finishing after one second rather than at once keeps this activity alive while the
        // transition plays, and removes it from the back stack afterwards.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }


}
