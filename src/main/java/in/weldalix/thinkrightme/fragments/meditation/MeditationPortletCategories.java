/*
 * Lists a meditation page's category portlets, meaning every portlet after the first, in a
 * horizontal two-row grid. Each item is marked using the user's saved preferences, which are
 * parsed from the stored "user_pref" JSON. Tapping a category opens PortletContentTabListActivity
 * with the chosen portlet, the first portlet as the "all" entry and a copy of the page that holds
 * only the categories. The preference icon opens the preferences screen. onResume reads the
 * preferences again and pushes them into the adapter, so choices made there show up when the user
 * returns.
 */
package in.weldalix.thinkrightme.fragments.meditation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityUserPreferences;
import in.weldalix.thinkrightme.activities.tabmeditation.PortletContentTabListActivity;
import in.weldalix.thinkrightme.adapter.meditation.MeditationPortletListAdapter;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.onBoarding.PreferenceListModel;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeditationPortletCategories extends Fragment {

    private String TAG = MeditationPortletCategories.class.getSimpleName();
    private FragmentActivity mContext;
    private int storeId;
    private Main mainPage;
    private MeditationPortletListAdapter adapter;
    private TextView tvTextTitle;
    private RecyclerView rvPortletList;
    private Gson gson;
    private AppStringsModel stringsModel;
    private ImageView ivPreference;
    /**
     * Maps a preference id to its selected flag. getPreferences replaces the whole map instead of
     * clearing it, so the adapter must be handed the new instance each time, as onResume does.
     */
    private Map<Integer, Boolean> preferenceMap = new HashMap<>();
    // Copy of the page's portlets without the first one, so the shared argument list stays intact.
    private ArrayList categoryPortlets;

    /**
     * The bundle must carry "main_page", because onCreateView dereferences it right away; a
     * missing "store_id" reads as 0.
     */
    public static MeditationPortletCategories getInstance(Bundle args) {
        MeditationPortletCategories fragment = new MeditationPortletCategories();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meditation_portlet_list, container, false);
        mContext = getActivity();
        gson = new Gson();
        Log.e(TAG, "onCreate_called");
        storeId = getArguments().getInt("store_id");
        mainPage = getArguments().getParcelable("main_page");
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        // Runs before setMeditationPortlet so the adapter receives a filled map when it is built.
        getPreferences();

        rvPortletList = view.findViewById(R.id.rvPortletList);
        tvTextTitle = view.findViewById(R.id.tvTextTitle);
        ivPreference = view.findViewById(R.id.ivPreference);

        tvTextTitle.setText(mainPage.getPageDisplayName());

        setMeditationPortlet(mainPage);

        ivPreference.setOnClickListener(view1 -> startPreferenceScreen());
        return view;
    }

    private void getPreferences() {
        try {
            PreferenceListModel preferenceListModel = gson.
                    fromJson(ReturningClass.getStringPref(mContext, "user_pref"),
                            PreferenceListModel.class);
            List<PreferenceListModel.Datum> preferenceList = null;
            // If the stored JSON is missing or malformed, the exception fires before the map is
            // reassigned, so the previous map, or the empty initial one, stays in use.
            if (preferenceListModel.getData() != null)
                preferenceList = preferenceListModel.getData();
            preferenceMap = new HashMap<>();
            if (preferenceList != null) {
                for (PreferenceListModel.Datum listModel : preferenceList) {
                    // If an id appears more than once, the last entry's flag wins.
                    preferenceMap.put(listModel.getId(), listModel.getIsSelected());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setMeditationPortlet(Main page) {
        try {
            // A span count of 2 with HORIZONTAL orientation lays items out in two rows that scroll
            // sideways.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false);
            rvPortletList.setLayoutManager(layoutManager);
            // An empty portlet list throws here, and the catch then leaves the grid with no
            // adapter, which is why onResume checks adapter for null.
            ContentPortletData portletData = (ContentPortletData) page.getPortlets().get(0);
            // For example, page portlets [All, A, B] give categoryPortlets [A, B], so adapter
            // position 0 is A.
            categoryPortlets = new ArrayList(page.getPortlets());
            categoryPortlets.remove(0);
            // The list screen puts the first portlet back in front of the page's portlets, so it
            // is handed a copy of the page that holds only the categories.
            Parcel parcel = Parcel.obtain();
            // Writing the page into a Parcel and reading it back gives a separate Main instance,
            // so setPortlets below leaves mainPage unchanged.
            page.writeToParcel(parcel, 0);
            // Rewinds to the start; without this, createFromParcel would begin reading at the end
            // of the written data.
            parcel.setDataPosition(0);
            Main categoryPage = Main.CREATOR.createFromParcel(parcel);
            // Recycled only after the copy is made, because the copy is read straight out of this
            // parcel.
            parcel.recycle();
            categoryPage.setPortlets(categoryPortlets);

            adapter = new MeditationPortletListAdapter(mContext, stringsModel, categoryPortlets, new AdapterInterface() {
                @Override
                public void onItemClicked(int position) {
                    Intent intent = new Intent(mContext, PortletContentTabListActivity.class);
                    // The position indexes categoryPortlets, the same list the adapter shows.
                    intent.putExtra("selected_portletdetail", (Parcelable) categoryPortlets.get(position));
                    intent.putExtra("all_category_portlet", portletData);
                    intent.putExtra("store_id", storeId);
                    intent.putExtra("main_page", categoryPage);
                    intent.putExtra("page_id", mainPage.getPageId());
                    // This is the category index, which is one less than the portlet's index in
                    // the full page, so B from the example is sent as 1.
                    intent.putExtra("content_position", position);
                    intent.putExtra("portlet_id", ((ContentPortletData) categoryPortlets.get(position)).getPortletId());
                    // The full category list goes as a parcelable list, so every element is sent
                    // as a Parcelable.
                    intent.putParcelableArrayListExtra("category_list", (ArrayList<? extends Parcelable>) categoryPortlets);
                    startActivity(intent);
                    try {
                        JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                        analyticsModel.setParam4("SCR_Meditation_Home");
                        analyticsModel.setParam5("View");
                        // Appending "" turns a null display name or title into the text "null".
                        analyticsModel.setParam6(page.getPageDisplayName() + "");
                        analyticsModel.setParam7(((ContentPortletData) categoryPortlets.get(position)).getPortletTitle() + "");
                        analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        analyticsModel.setMoenageTrackEvent("On click of Portlet");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The map is set before the adapter is attached so the first layout already shows the
            // preference marks.
            adapter.setPreferenceMap(preferenceMap);
            rvPortletList.setAdapter(adapter);
            adapter.updateData(categoryPortlets);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startPreferenceScreen() {
        Intent intent = new Intent(mContext, ActivityUserPreferences.class);
        intent.putExtra("is_from_bonus_journey", true);
        intent.putExtra("content_title", mContext.getString(R.string.Pref_Nav_Title));
        startActivity(intent);
    }
    @Override
    public void onResume() {
        // This also runs right after the first view creation, so the preferences are read twice on
        // first show.
        super.onResume();
        try {
            getPreferences();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                // The map is passed again because getPreferences just replaced the instance the
                // adapter was holding.
                adapter.setPreferenceMap(preferenceMap);
                adapter.updateData(categoryPortlets);
                adapter.notifyDataSetChanged();
                // Scrolls back to the first category after the refresh.
                rvPortletList.scrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
