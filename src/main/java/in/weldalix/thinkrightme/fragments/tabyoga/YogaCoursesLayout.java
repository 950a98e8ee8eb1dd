/*
 * Shows a strip of yoga courses inside a host screen. It reads store, page and the main page model
 * from the fragment arguments, fills the title, description and view-all label, and binds the main
 * page's portlets to a course list adapter. Tapping a course opens the detail screen for that
 * portlet, and tapping the title or view-all opens the full course list; each tap then logs an
 * analytics interaction. When an "other_page" argument is present, the fragment deep-links once to
 * the matching course, or to the full list if none matches.
 */
package in.weldalix.thinkrightme.fragments.tabyoga;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationCoursesListActivity;
import in.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails;
import in.weldalix.thinkrightme.adapter.meditation.MeditationCoursesListAdapter;
import in.weldalix.thinkrightme.databinding.FragmentMeditationCoursesBinding;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class YogaCoursesLayout extends Fragment {

    private String TAG = YogaCoursesLayout.class.getSimpleName();
    private FragmentActivity mContext;
    private String title;
    private PortletsDetailsModel portletsDetailsModel;
    private MeditationCoursesListAdapter meditationCoursesListAdapter;
    private int storeId, pageId, superStoreId;
    private LottieAnimationView progressBar;
    private String layoutType;
    private Main main, other;
    private Gson gson;
    int pageno = 1;
    private boolean isBreak = false;
    private FragmentMeditationCoursesBinding binding;

    /**
     * Attaches the bundle as the fragment arguments. onCreateView reads "store_id", "page_id",
     * "selected_layout_name", "main_page" and "other_page" from it, and it dereferences the main
     * page with no null check, so callers must supply "main_page".
     */
    public static YogaCoursesLayout getInstance(Bundle bundle) {
        YogaCoursesLayout yogaCoursesLayout = new YogaCoursesLayout();
        yogaCoursesLayout.setArguments(bundle);
        return yogaCoursesLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the meditation courses layout, which this yoga strip reuses. It passes false so
        // that the fragment manager, not the inflater, attaches the view to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meditation_courses, container, false);
        View view = binding.getRoot();
        mContext = getActivity();
        gson = new Gson();

        Log.e(TAG, "onCreateView_called");
        // The progress bar starts hidden, and nothing in this class shows it again.
        binding.progressBar.setVisibility(View.GONE);

        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        layoutType = getArguments().getString("selected_layout_name");
        // The superstore id comes from shared preferences rather than from the arguments.
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        main = getArguments().getParcelable("main_page");
        other = getArguments().getParcelable("other_page");
        // The app strings are kept in preferences as JSON and parsed with Gson here. They supply
        // the localized view-all label set below.
        AppStringsModel appStringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        // Two trailing spaces are appended to the page display name.
        binding.tvTitle.setText(main.getPageDisplayName() + "  ");

        // The description is shown only when it is non-empty, so an empty description leaves no
        // blank gap. getContentDesc must not return null.
        if (!main.getTabDetails().getContentDesc().isEmpty()) {
            binding.tvContentText.setVisibility(View.VISIBLE);
            binding.tvContentText.setText(main.getTabDetails().getContentDesc());
        } else {
            binding.tvContentText.setVisibility(View.GONE);
        }

        binding.tvViewAll.setText(appStringsModel.getData().getViewAll());

        binding.tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full course list and passes the whole main page as a parcelable extra.
                // The page id comes from the main page model, not from the "page_id" argument.
                Intent intent = new Intent(getHostActivity(YogaCoursesLayout.this), MeditationCoursesListActivity.class);
                intent.putExtra("store_id", getStoreId(YogaCoursesLayout.this));
                intent.putExtra("page_id", getMain(YogaCoursesLayout.this).getPageId());
                intent.putExtra("main_page", getMain(YogaCoursesLayout.this));
                startActivity(intent);
                // Analytics runs after navigation has already started. Any exception while
                // building or sending the event is caught and printed, so the tap still works even
                // if logging fails.
                try {

                    JetAnalyticsModel event = new JetAnalyticsModel("Interaction");
                    event.setParam4("SCR_Yoga_Home");
                    event.setParam5("View");
                    event.setParam6(""+ getMain(YogaCoursesLayout.this).getPageDisplayName());
                    event.setParam11("" + ReturningClass.getStringPref(getHostActivity(YogaCoursesLayout.this), "userCode"));
                    event.setParam12("" + ReturningClass.getStringPref(getHostActivity(YogaCoursesLayout.this), "topic"));

                    event.setMoenageTrackEvent("On View All Click for Courses");
                    JetAnalyticsUtility.setAnalyticsParams(getHostActivity(YogaCoursesLayout.this), event, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter and the click callback share the main page's portlet list, so the clicked
        // position indexes the same list that is used for the extras below.
        meditationCoursesListAdapter = new MeditationCoursesListAdapter(mContext, main.getPortlets(), 0, true, new AdapterInterface() {
            @Override
            public void onItemClicked(int position) {
                Intent intent = new Intent(YogaCoursesLayout.getHostActivity(YogaCoursesLayout.this), YogaCoursesDetails.class);
                intent.putExtra("store_id", getStoreId(YogaCoursesLayout.this));
                intent.putExtra("page_id", getMain(YogaCoursesLayout.this).getPageId());
                intent.putExtra("main_page", getMain(YogaCoursesLayout.this));
                // The clicked element is cast to Parcelable for the intent extra, and below it is
                // cast to ContentPortletData for its title. Both casts depend on the list holding
                // objects of that type.
                intent.putExtra("selected_portletdetail", (Parcelable) getMain(YogaCoursesLayout.this).getPortlets().get(position));
                startActivity(intent);
                try {

                    JetAnalyticsModel event = new JetAnalyticsModel("Interaction");
                    event.setParam4("SCR_Yoga_Home");
                    event.setParam5("Course");
                    event.setParam6(""+ getMain(YogaCoursesLayout.this).getPageDisplayName());
                    event.setParam7("" + ((ContentPortletData) getMain(YogaCoursesLayout.this).getPortlets().get(position)).getPortletTitle());
                    event.setParam11("" + ReturningClass.getStringPref(getHostActivity(YogaCoursesLayout.this), "userCode"));
                    event.setParam12("" + ReturningClass.getStringPref(getHostActivity(YogaCoursesLayout.this), "topic"));

                    event.setMoenageTrackEvent("On Click of Portlet");
                    JetAnalyticsUtility.setAnalyticsParams(getHostActivity(YogaCoursesLayout.this), event, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.recyclerViewContent.setAdapter(meditationCoursesListAdapter);

        // The title tap behaves like view-all: same destination, same extras and same analytics
        // event. The deep-link fallback below triggers it through performClick.
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getHostActivity(YogaCoursesLayout.this), MeditationCoursesListActivity.class);
                intent.putExtra("store_id", getStoreId(YogaCoursesLayout.this));
                intent.putExtra("page_id", getMain(YogaCoursesLayout.this).getPageId());
                intent.putExtra("main_page", getMain(YogaCoursesLayout.this));
                startActivity(intent);
                try {

                    JetAnalyticsModel event = new JetAnalyticsModel("Interaction");
                    event.setParam4("SCR_Yoga_Home");
                    event.setParam5("View");
                    event.setParam6(""+ getMain(YogaCoursesLayout.this).getPageDisplayName());
                    event.setParam11("" + ReturningClass.getStringPref(getHostActivity(YogaCoursesLayout.this), "userCode"));
                    event.setParam12("" + ReturningClass.getStringPref(getHostActivity(YogaCoursesLayout.this), "topic"));

                    event.setMoenageTrackEvent("On View All Click for Courses");
                    JetAnalyticsUtility.setAnalyticsParams(getHostActivity(YogaCoursesLayout.this), event, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Open the course matching the requested portlet; otherwise fall back to the full course list.
        if (other != null) {
            // Removing the argument makes the deep link fire only once. When the view is
            // recreated, the arguments still exist but "other_page" is gone, so the block is
            // skipped.
            getArguments().remove("other_page");
            for (int i = 0; i < main.getPortlets().size(); i++) {
                // Ids are compared as strings, case-insensitively, after converting the portlet's
                // id with String.valueOf. For example, a requested id "42" matches a portlet whose
                // id is 42.
                if (other.getTabDetails().getPortletId().equalsIgnoreCase(String.valueOf(((ContentPortletData) main.getPortlets().get(i)).getPortletId()))) {
                    Intent intent = new Intent(mContext, YogaCoursesDetails.class);
                    intent.putExtra("store_id", storeId);
                    intent.putExtra("page_id", main.getPageId());
                    intent.putExtra("main_page", main);
                    intent.putExtra("selected_portletdetail", (Parcelable) main.getPortlets().get(i));
                    startActivity(intent);
                    // isBreak ends true only if the loop finishes without a match, because a match
                    // resets it to false before breaking. For example, with portlet ids 7 and 9
                    // and a requested "9", index 0 sets true and index 1 resets it to false. With
                    // an empty list the loop never runs, isBreak keeps its initial false, and
                    // nothing opens.
                    isBreak = false;
                    break;
                } else {
                    isBreak = true;
                }
            }
            if (isBreak) {
                // Simulates a title tap, which opens the full course list and logs the view event.
                binding.tvTitle.performClick();
            }
        }
        return view;
    }


    /**
     * Static accessors let the anonymous listeners read fragment state. mContext is set only in
     * onCreateView, so it is null before the view exists.
     */
    public static FragmentActivity getHostActivity(YogaCoursesLayout yogaCoursesLayout) {
        return yogaCoursesLayout.mContext;
    }

    public static Main getMain(YogaCoursesLayout yogaCoursesLayout) {
        return yogaCoursesLayout.main;
    }

    public static int getStoreId(YogaCoursesLayout yogaCoursesLayout) {
        return yogaCoursesLayout.storeId;
    }


    /**
     * Only the superclass runs here; the binding and the adapter stay referenced after the view is
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
