/*
 * Shows the pages of one store in a screen with a toolbar, choosing what to show from an intent
 * extra and from store data cached in preferences. onCreate reads the extras, then getStoreData
 * parses the cached store JSON. It walks every group and every subgroup whose id matches the saved
 * bottom group id, looking for the store whose id equals storeId. Each matching store with a
 * non-empty page list is passed to loadLayout. loadLayout either shows that single page directly
 * or shows a list fragment of all pages, through loadFragment.
 */
package in.weldalix.thinkrightme.activities.tabmore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.fragments.tabmore.FragmentMoreSubList;
import in.weldalix.thinkrightme.models.PageLayoutSelectModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.models.beans.StorePagesBean;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.PageSelectUtils;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class MoreDetailsActivity extends BaseAppCompatActivity {
    private String TAG = "MoreDetailsActivity";
    private String layout_type;
    private Main selected_layout;
    private StorePagesBean storedata;
    private StoreBean storeBean;
    private Gson gson;
    private Toolbar toolbar;
    /**
     * Stays 0 when the intent carries no "store_id", so only a store whose id is 0 would then
     * match in getStoreData.
     */
    private int storeId;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CommonUtility.setStatusBarTranslucent(this, false);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_details);
        // mContext and gson must both be set before getStoreData runs below, since it reads
        // preferences through mContext and parses with gson.
        mContext = this;
        gson = new Gson();

        // The launching intent must carry extras, otherwise getExtras() is null and onCreate
        // throws here.
        layout_type = getIntent().getExtras().getString("selected_layout_name");
        selected_layout = getIntent().getExtras().getParcelable("selected_layout");
        storeId = getIntent().getExtras().getInt("store_id", 0);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs before the title is set and may already commit a fragment or start another
        // activity.
        getStoreData();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        if (selected_layout != null) {
            // The "" prefix turns a null display name into the text "null" rather than failing;
            // with no parcelable at all the title falls back to "Profile".
            getSupportActionBar().setTitle("" + selected_layout.getPageDisplayName());
        } else {
            getSupportActionBar().setTitle("Profile");
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
    }

    private void getStoreData() {
        String store = ReturningClass.getStringPref(mContext, "get_store");
        // Gson returns null for a null or empty string, and storeBean.getData() then throws inside
        // the outer try, so nothing is loaded and the frame stays empty.
        storeBean = gson.fromJson(store, StoreBean.class);
        try {
            String bottom_groupid = ReturningClass.getStringPref(mContext, "bottom_group_id");
            for (StoreBean.Data.Groups dataBean : storeBean.getData().getGroups()) {
                for (StoreBean.Data.Groups.SubGroups subGroupBean : dataBean.getSubGroups()) {
                    try {
                        // Subgroup ids are numbers and the preference is a string, so the id is
                        // compared as text; for example, subgroup 12 matches only the stored value
                        // "12".
                        if ((String.valueOf(subGroupBean.getSubGroupId())).equals(bottom_groupid)) {
                            for (int i = 0; i < subGroupBean.getStores().size(); i++) {
                                try {
                                    // A page list that is null or empty is skipped here, so
                                    // loadLayout never sees zero pages. If several entries match,
                                    // loadLayout runs for each and the last replace transaction
                                    // decides what is shown.
                                    if (storeId == subGroupBean.getStores().get(i).getStoreId() && subGroupBean.getStores().get(i).getStoreWithPages().getMain() != null && !subGroupBean.getStores().get(i).getStoreWithPages().getMain().isEmpty()) {
                                        loadLayout(subGroupBean.getStores().get(i).getStoreWithPages());
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception o) {
            o.printStackTrace();
        }
    }

    private void loadFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Replace removes whatever fragment currently sits in frame_container; commit schedules
        // the change rather than running it at once.
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.commit();
    }


    private void loadLayout(StoreBean.Data.Groups.SubGroups.Stores.StoreWithPagesBean storeWithPagesBean) {
        try {
            // One page opens directly, for example a single page whose activity name
            // PageSelectUtils maps to a fragment; two or more pages show the sub-list fragment
            // instead.
            if (storeWithPagesBean.getMain().size() == 1) {
                Main mainsub = storeWithPagesBean.getMain().get(0);
                PageLayoutSelectModel model = PageSelectUtils.getFragment(this, null, mainsub, mainsub.getPageActivityName(), storeId);
                // isIntent is a nullable Boolean: only an explicit false loads the fragment, while
                // true or null falls through to starting the intent when one exists.
                if (model.isIntent() != null && !model.isIntent()) {
                    loadFragment(model.getFragment());
                } else if (model.getIntent() != null) {
                    startActivity(model.getIntent());
                }
            } else {
                loadFragment(FragmentMoreSubList.getInstance(storeId, storeWithPagesBean));
            }
        } catch (Exception o) {
            o.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same fade animation as the toolbar's back arrow.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
