/*
 * Shows the portlets of the Main page passed under "main_page" as a list of courses, and opens
 * YogaCoursesDetails for the tapped one. Everything is wired in onCreate. The toolbar takes the
 * page's display name, and a YogaCoursesAdapter built over main.getPortlets() reports taps by
 * position. The click handler uses that position to pick the same portlet and passes it on with
 * the store id and the page. Screen visits are logged in onStart and onStop, and the static
 * accessors let the anonymous handler read the activity's fields.
 */
package in.weldalix.thinkrightme.activities.tabyoga;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.adapter.yoga.YogaCoursesAdapter;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class YogaCoursesListActivity extends BaseAppCompatActivity {

    private RecyclerView rvCoursesList;
    private YogaCoursesAdapter yogaCoursesAdapter;
    private TextView tvToolbarTitle;
    private ImageButton ibtNavigationBack;
    private Context mContext;
    private  Main main;
    private int storeId, pageId;
    private boolean isViewAll;
    private String TAG = YogaCoursesListActivity.class.getSimpleName();
    private String THIS_SCREEN_NAME = "SCR_Course_Listing";




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditation_courses);

        mContext = this;
        Log.e(TAG, "onCreate_called");
        // The intent must carry extras with main_page. store_id reads as 0 when absent.
        storeId = getIntent().getExtras().getInt("store_id");
        main = (Main) getIntent().getExtras().getParcelable("main_page");
        pageId = getIntent().getExtras().getInt("page_id");
        ibtNavigationBack = findViewById(R.id.ibtNavigationBack);
        rvCoursesList = findViewById(R.id.rvCoursesList);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(main.getPageDisplayName());
        ibtNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Positions reported by the adapter index the same list, main.getPortlets(), that the
        // handler reads below.
        yogaCoursesAdapter = new YogaCoursesAdapter(mContext, main.getPortlets(), 1, new AdapterInterface() {
            @Override
            public void onItemClicked(int position) {
                Intent intent = new Intent(getContext(YogaCoursesListActivity.this), YogaCoursesDetails.class);
                intent.putExtra("store_id", getStoreId(YogaCoursesListActivity.this));
                // The page_id passed on is taken from the Main, not from the page_id extra this
                // activity received.
                intent.putExtra("page_id", getMain(YogaCoursesListActivity.this).getPageId());
                intent.putExtra("main_page", getMain(YogaCoursesListActivity.this));
                // Every portlet must be Parcelable for this cast.
                intent.putExtra("selected_portletdetail", (Parcelable) getMain(YogaCoursesListActivity.this).getPortlets().get(position));
                startActivity(intent);

                // Analytics are sent after startActivity. An exception while reading the portlet's
                // map data or title is swallowed and does not affect navigation.
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(YogaCoursesListActivity.getScreenName(YogaCoursesListActivity.this));
                    jetAnalyticsModel.setParam5("View");
                    jetAnalyticsModel.setParam6(getMain(YogaCoursesListActivity.this).getPortlets().get(position).getMap_portlet_data().getMaster_name());
                    jetAnalyticsModel.setParam7(getMain(YogaCoursesListActivity.this).getPortlets().get(position).getPortletTitle());
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(getContext(YogaCoursesListActivity.this), "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(getContext(YogaCoursesListActivity.this), "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On Click of Portlet");
                    JetAnalyticsUtility.setAnalyticsParams(getContext(YogaCoursesListActivity.this), jetAnalyticsModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rvCoursesList.setAdapter(yogaCoursesAdapter);



    }


    @Override
    public void onStart() {
        super.onStart();
        // Logging here rather than in onCreate means that coming back from the details screen
        // counts as a new visit.
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Start is logged on every onStart and Exit on every onStop, so each visit gets a pair.
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Exit");

    }

    public static String getScreenName(YogaCoursesListActivity yogaCoursesListActivity){
        return yogaCoursesListActivity.THIS_SCREEN_NAME;
    }

    public static Context getContext(YogaCoursesListActivity yogaCoursesListActivity) {
        return yogaCoursesListActivity.mContext;
    }

    public static Main getMain(YogaCoursesListActivity yogaCoursesListActivity) {
        return yogaCoursesListActivity.main;
    }

    public static int getStoreId(YogaCoursesListActivity yogaCoursesListActivity) {
        return yogaCoursesListActivity.storeId;
    }


}
