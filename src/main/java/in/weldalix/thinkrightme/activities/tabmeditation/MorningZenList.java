/*
 * Lists Morning Zen content fetched from a server and opens the player for a tapped item. onCreate
 * reads the "main_page" Parcelable for the title, loads the app strings and sends the list
 * request. It also observes an EngagementViewModel whose updates are copied onto the matching list
 * item by id. A response with code 200 and data builds the adapter, and its item clicks go through
 * openPlayer. feed is shared by the response handler, the adapter click callback and the
 * engagement observer, so each reads whatever response arrived last.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.adapter.meditation.MorningZenListAdapter;
import in.weldalix.thinkrightme.databinding.ActivityMorningZenListBinding;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.MorningZenLibrary;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class MorningZenList extends BaseAppCompatActivity {

    private ActivityMorningZenListBinding binding;
    private Main mainPage;
    private Context mContext;

    private static final String THIS_SCREEN_NAME = "SCR_Morning_Zen";
    /**
     * Held in a static field, so the view model is reachable without an instance of this activity;
     * it is replaced on each onCreate.
     */
    public static EngagementViewModel mMorningZenModel;
    MorningZenLibrary feed;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_morning_zen_list);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Draw edge-to-edge on API 30+
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }
        getWindow().getDecorView();

        mContext = this;

        // The launching intent must carry extras with a "main_page" Parcelable, since its page
        // name is read on the next line.
        mainPage = getIntent().getExtras().getParcelable("main_page");

        binding.tvToolbarTitle.setText(mainPage.getPageName());

        // gson and stringsModel are only created here when still null, so values already set are
        // reused.
        if (gson == null) {
            gson = new Gson();
        }

        binding.ibtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (stringsModel == null) {
            stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        }

        getMorningZen();

        mMorningZenModel = ViewModelProviders.of(this).get(EngagementViewModel.class);

        Observer<LiveEngagementModel> newNameObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable final LiveEngagementModel newName) {

                // Updates can arrive before the list response does; until feed and an adapter
                // exist they are dropped, not queued.
                if (feed == null || feed.getData() == null || binding.rvMorningZen.getAdapter() == null) {
                    return;
                }
                // The loop does not stop at the first hit, so every item sharing the id gets the
                // new engagement, and the list redraws once per match.
                for(int i = 0; i < feed.getData().size(); i++){
                    if(feed.getData().get(i).getId().equals(newName.getId())){
                        feed.getData().get(i).setEngagement(newName.getEngagement());
                        binding.rvMorningZen.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        };
        mMorningZenModel.getUpdatedEngagement().observe(this, newNameObserver);
    }

    private void getMorningZen() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));

            JSONObject local = new JSONObject();
            // The "local_json" preference must parse as a JSON object; if it does not, the catch
            // below returns and no request is sent.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));

            // The body carries user code, superstore id, locale and today's date, all built before
            // the URL.
            jsonObject.put("systemDate", TimeUtility.getTodaysDate());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        String url = "https://api.example/" + ApiConst.MORNING_ZEN_LIST;

        RequestParams requestParams = new RequestParams(url, jsonObject, 1, "jsonobj");
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object object) {
                try {
                    feed = gson.fromJson(object.toString(), MorningZenLibrary.class);
                    // feed is kept even when this check fails, but no adapter is set then, so the
                    // list stays empty and the observer keeps ignoring updates.
                    if (feed != null && feed.getData() != null && feed.getCode() == 200) {

                        MorningZenListAdapter adapter = new MorningZenListAdapter(getActivityContext(MorningZenList.this), feed.getData(), stringsModel, new AdapterInterface() {
                            @Override
                            public void onItemClicked(int position) {
                                // position indexes feed's current data, the same list the adapter
                                // was built from.
                                openPlayer(feed.getData().get(position));
                            }
                        });
                        binding.rvMorningZen.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFailed(Object object) {

            }
        });
    }

    public static ActivityMorningZenListBinding getBinding(MorningZenList context) {
        return context.binding;
    }

    public static Context getActivityContext(MorningZenList context) {
        return context.mContext;
    }

    private void openPlayer(ContentDataPortletDetails mDetails) {
        if (mDetails != null) {

            // Any running music is stopped before the chosen item is handed to the player.
            CommonUtility.MusicPlayerStop(mContext);

            MainLandingActivity.isMiniplayerClick = true;

            AppBasedUtility.openPlayer(mContext, mainPage, mDetails, "",
                    false, true, "",false,false,false,false);

        }

    }

    /**
     * Static entry that lets code holding this activity open the player for an item, with the same
     * null check as a tap.
     */
    public static void startPlayer(MorningZenList context, ContentDataPortletDetails mDetails){
        context.openPlayer(mDetails);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Logs a page visit each time the screen starts, including on return from the player;
            // analytics errors are swallowed so they cannot break the screen.
            JetAnalyticsUtility.setPageVisitParams(MorningZenList.this, THIS_SCREEN_NAME, "Page Visit", "Start");
        }catch (Exception ignored){}
    }
}
