/*
 * Lists a page's course portlets and opens a course detail screen for the tapped one. onCreate
 * pulls the store id, page and page id from the intent extras, titles the toolbar, and hands the
 * page's portlets to MeditationCoursesListAdapter with a click callback. The page's activity name
 * decides whether analytics records the screen as the yoga course listing or the general course
 * listing. That choice applies both to taps and to the page-visit start and exit logged in onStart
 * and onStop.
 */
package in.weldalix.thinkrightme.activities.tabmeditation;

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
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.adapter.meditation.MeditationCoursesListAdapter;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class MeditationCoursesListActivity extends BaseAppCompatActivity  {

    private Context mContext;
    private Main main;
    private RecyclerView rvCoursesList;
    private MeditationCoursesListAdapter meditationCoursesListAdapter;
    private int storeId;
    /**
     * Read from the extras, but the click path sends main.getPageId() instead.
     */
    private int pageId;
    private boolean isViewAll;
    private String TAG = MeditationCoursesListActivity.class.getSimpleName();
    private String THIS_SCREEN_NAME = "SCR_Course_Listing";

    private ImageButton ibtNavigationBack;
    private TextView tvToolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditation_courses);
        mContext=this;
        Log.e(TAG,"onCrate_called");
        // Extras must be present; a missing "store_id" or "page_id" reads as 0.
        storeId=getIntent().getExtras().getInt("store_id");
        main=getIntent().getExtras().getParcelable("main_page");
        pageId=getIntent().getExtras().getInt("page_id");
        ibtNavigationBack=findViewById(R.id.ibtNavigationBack);
        rvCoursesList=findViewById(R.id.rvCoursesList);
        tvToolbarTitle=findViewById(R.id.tvToolbarTitle);
        // main is dereferenced unchecked here, so a launch without "main_page" fails.
        tvToolbarTitle.setText(main.getPageDisplayName());
        Log.e(TAG,"Title_called: "+main.getPageActivityName());
        ibtNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Exact, case-sensitive match, while the analytics checks use equalsIgnoreCase.
        // "yoga_courses_layout" gives false here but still reports the yoga screen name.
        boolean isFromYogaCourses = main.getPageActivityName().equals("Yoga_Courses_Layout");
        // The field and the local refer to the same adapter. It reads main.getPortlets(), so pos
        // indexes that same list in the callback.
        MeditationCoursesListAdapter courseAdapter = meditationCoursesListAdapter = new MeditationCoursesListAdapter(mContext, main.getPortlets(),
                1, isFromYogaCourses, new AdapterInterface() {
            @Override
            public void onItemClicked(int pos) {
                // Both meditation and yoga listings open YogaCoursesDetails, with the tapped
                // portlet passed whole.
                Intent intent = new Intent(mContext, YogaCoursesDetails.class);
                intent.putExtra("store_id", storeId);
                intent.putExtra("page_id", main.getPageId());
                intent.putExtra("main_page", main);
                intent.putExtra("selected_portletdetail", (Parcelable) main.getPortlets().get(pos));
                startActivity(intent);

                // Runs after startActivity, so an analytics failure is only printed and never
                // blocks navigation.
                try{
                    JetAnalyticsModel moenageParams = new JetAnalyticsModel("Interaction");
                    if (main.getPageActivityName().equalsIgnoreCase("Yoga_Courses_Layout")){
                        moenageParams.setParam4("SCR_Yoga_Course_Listing");
                    }else {
                        moenageParams.setParam4(THIS_SCREEN_NAME);
                    }
                    moenageParams.setParam5("View");
                    // A portlet without map data throws here; the catch drops the event.
                    moenageParams.setParam6(main.getPortlets().get(pos).getMap_portlet_data().getMaster_name());
                    moenageParams.setParam7(main.getPortlets().get(pos).getPortletTitle());
                    moenageParams.setParam11(ReturningClass.getStringPref(mContext, "userCode")+"");
                    moenageParams.setParam12(ReturningClass.getStringPref(mContext, "topic")+"");
                    moenageParams.setMoenageTrackEvent("On_Click_Of_Portlet");
                    JetAnalyticsUtility.setAnalyticsParams(mContext,moenageParams,false);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        rvCoursesList.setAdapter(courseAdapter);
    }

    /**
     * Start and exit events are paired through events and onScreenExit, which apply the same
     * screen-name choice.
     */
    @Override
    public void onStart() {
        super.onStart();
        events(main);
    }

    @Override
    public void onStop() {
        super.onStop();
        onScreenExit(main);
    }

    /**
     * Logs page-visit start under the yoga listing name for "Yoga_Courses_Layout" (any case),
     * otherwise under THIS_SCREEN_NAME; errors are printed.
     */
    private void events(Main main) {
        try{
            if (main.getPageActivityName().equalsIgnoreCase("Yoga_Courses_Layout")) {
                JetAnalyticsUtility.setPageVisitParams(mContext, "SCR_Yoga_Course_Listing", "Page Visit", "Start");
            } else {
                JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Mirror of events for the exit record, so both ends of a visit carry the same screen name.
     */
    private void onScreenExit(Main main) {
        try{
            if (main.getPageActivityName().equalsIgnoreCase("Yoga_Courses_Layout")){
                JetAnalyticsUtility.setPageVisitParams(mContext, "SCR_Yoga_Course_Listing", "Page Visit", "Exit");
            }else {
                JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
