/*
 * Hosts one screen chosen from intent extras: the layout name, page, store id and titles decide
 * which fragment goes into frame_container or which intent is started. Masters_ThinkRight and
 * More_ThinkRight get fixed fragments. Every other layout goes through
 * PageSelectUtils.getFragment, which yields either a fragment or an Intent. The toolbar serves as
 * the action bar, with an up arrow that finishes the activity. The settings icon, shown only for
 * Download_Layout, opens a DownloadBottomSheet.
 */
package in.weldalix.thinkrightme.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DownloadBottomSheet;
import in.weldalix.thinkrightme.fragments.otherfragments.CommentFragment;
import in.weldalix.thinkrightme.fragments.tabmaster.MastersStoreLayout;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.PageLayoutSelectModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.moresection.fragments.MoreStoreFragment;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.PageSelectUtils;
import in.weldalix.thinkrightme.utils.TimeThemeUtility;

public class LoadFragmentActivity extends BaseAppCompatActivity implements CommentFragment.OnFragmentInteractionListener {
    private Toolbar toolbar;
    private String title;
    private Main page;
    private String layout_type;
    private String storeTitle;
    private NotificationDataModel jsonnotification;
    private String selectedPageId;
    private int storeId;
    private ImageView ivSetting;

    /**
     * This function is used to Load Fragment into Activity
     *
     * @param fragment Fragment to be loaded
     */
    private void loadFragment(final Fragment fragment) {
        Handler mHandler = new Handler();
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.frame_container, fragment);
                    transaction.commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        };
        // The Handler is created on the calling thread, the UI thread when called from onCreate,
        // so the transaction runs there.
        mHandler.postDelayed(mRunnable, 100);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The translucent status bar is set before super.onCreate.
        CommonUtility.setStatusBarTranslucent(this, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loadfragment);
        // getExtras() is used without a null check, so extras must be present. String lookups
        // without a default give null when absent, which the layout_type null checks below allow
        // for.
        layout_type = getIntent().getExtras().getString("selected_layout_name");
        page = getIntent().getExtras().getParcelable("main_page");
        storeId = getIntent().getExtras().getInt("store_id");
        title = getIntent().getExtras().getString("content_title");
        storeTitle = getIntent().getExtras().getString("store_title", "");
        selectedPageId = getIntent().getExtras().getString("selected_pageid_notification", "");
        jsonnotification = getIntent().getExtras().getParcelable("jsonnotification");

        // Find the view by its id
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ivSetting = (ImageView) findViewById(R.id.ivSetting);

        // Sets the Toolbar to act as the ActionBar for this Activity window.
        // Make sure the toolbar exists in the activity and is not null
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (layout_type != null && layout_type.equalsIgnoreCase("Masters_ThinkRight")) {
            toolbar.setVisibility(View.GONE);
            ivSetting.setVisibility(View.GONE);
            // The same notification object fills both notification arguments.
            loadFragment(MastersStoreLayout.getInstance(storeId, storeTitle, jsonnotification, jsonnotification, selectedPageId));
        } else if (layout_type != null && layout_type.equalsIgnoreCase("More_ThinkRight")) {
            ivSetting.setVisibility(View.GONE);
            loadFragment(MoreStoreFragment.getInstance(storeId, storeTitle));
        } else {
            try {
                PageLayoutSelectModel pageLayoutSelectModel = PageSelectUtils.getFragment(this, null, page, layout_type, storeId);
                // isIntent() returns a Boolean that may be null. Only an explicit false loads the
                // fragment. Otherwise a non-null intent is started, and a model with neither does
                // nothing.
                if (pageLayoutSelectModel.isIntent() != null && !pageLayoutSelectModel.isIntent()) {
                    loadFragment(pageLayoutSelectModel.getFragment());
                } else if (pageLayoutSelectModel.getIntent() != null) {
                    startActivity(pageLayoutSelectModel.getIntent());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Journal_Home_Layout still takes the PageSelectUtils route but hides the toolbar.
            if (layout_type != null && layout_type.equalsIgnoreCase("Journal_Home_Layout"))
                toolbar.setVisibility(View.GONE);
            if (layout_type != null && layout_type.equalsIgnoreCase("Download_Layout")) {
                ivSetting.setVisibility(View.VISIBLE);
            } else {
                ivSetting.setVisibility(View.GONE);
            }
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Sets the title
        getSupportActionBar().setTitle("" + title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        // The action bar background follows the current theme color from TimeThemeUtility.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(TimeThemeUtility.getCurrentThemeColor()));
        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bottom sheet gets an empty Bundle and a callback whose methods do nothing.
                DownloadBottomSheet.getInstance(new Bundle(), new iCallback() {
                    @Override
                    public void onSuccess(Object response) {

                    }

                    @Override
                    public void onFailed(Object response) {

                    }
                })
                        .show(getSupportFragmentManager(), "ModalBottomSheet");
            }
        });
    }
}
