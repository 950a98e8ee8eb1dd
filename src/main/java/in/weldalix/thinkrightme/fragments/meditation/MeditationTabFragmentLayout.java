/*
 * Builds the meditation tab as a vertical stack of child fragments, one for each page passed in
 * through the arguments, and can act on a notification once its page is reached. onCreateView
 * reads the arguments and starts InitTopView at position 0. Each step resolves a page's fragment
 * on a background thread, attaches it in its own row on the main thread, and then starts the next
 * position, so pages load one after another in list order. loadFragmentTask holds the step in
 * flight so onDestroyView can cancel it. Matching notification data launches a content list screen
 * or, through openTool, a tool detail screen.
 */
package in.weldalix.thinkrightme.fragments.meditation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmasters.ContentListActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.BreathMeditationDetailActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.ChantMeditationDetailActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SelfMeditationDetailActivity;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.PageLayoutSelectModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.utils.ApplicationConstants;
import in.weldalix.thinkrightme.utils.PageSelectUtils;

import java.util.ArrayList;
import java.util.List;

public class MeditationTabFragmentLayout extends Fragment {

    private static final String THIS_SCREEN_NAME = "SCR_Home";

    private FragmentActivity mContext;
    private int storeId;
    private Main mainPage;
    private ArrayList<Main> meditationPageList;
    /**
     * Current step of the load chain; each InitTopView call replaces it.
     */
    private AsyncTask<Void, Void, PageLayoutSelectModel> loadFragmentTask;
    private LinearLayout lin_meditation;
    /**
     * May be null; when set, it decides which page is marked and which screen is launched after
     * that page loads.
     */
    private NotificationDataModel jsonnotification;


    public MeditationTabFragmentLayout() {

    }

    /**
     * Packs the arguments into a Bundle that onCreateView reads back under the same keys;
     * alMainPage must be an ArrayList at run time, since it is cast to one for
     * putParcelableArrayList.
     */
    public static MeditationTabFragmentLayout getInstance(int storeId, List<Main> alMainPage, Main mainPage, NotificationDataModel jsonnotification) {

        MeditationTabFragmentLayout fragmentHome = new MeditationTabFragmentLayout();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", storeId);
        bundle.putParcelableArrayList("main_page _list", (ArrayList) alMainPage);
        bundle.putParcelable("main_page", mainPage);
        bundle.putParcelable("jsonnotification", jsonnotification);
        fragmentHome.setArguments(bundle);

        return fragmentHome;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_meditation_tab_layout, container, false);
        mContext = getActivity();
        storeId = getArguments().getInt("store_id");
        meditationPageList = getArguments().getParcelableArrayList("main_page _list");
        mainPage = getArguments().getParcelable("main_page");
        jsonnotification = getArguments().getParcelable("jsonnotification");
        lin_meditation= (LinearLayout)rootView. findViewById(R.id.lin_meditation);
        // Starts the chain at the first page; each later page is started from the previous page's
        // onPostExecute.
        InitTopView(0);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The chain restarts from the first page in onCreateView when the view is recreated.
        if (loadFragmentTask != null) {
            // Cancelling makes AsyncTask skip onPostExecute, so no fragment is added to a
            // torn-down view and the chain does not advance.
            loadFragmentTask.cancel(true);
            loadFragmentTask = null;
        }
        super.onDestroyView();
    }


    // Loads the page at the given position, then chains to the next one
    @SuppressLint("StaticFieldLeak")
    private void InitTopView(final int position) {

        loadFragmentTask = new AsyncTask<Void, Void, PageLayoutSelectModel>() {
            @Override
            protected PageLayoutSelectModel doInBackground(Void... voids) {
                try {
                    // An out-of-range position, such as 0 on an empty list, throws here and is
                    // caught below, which gives a null result.
                    Main main = meditationPageList.get(position);

                    Main page = null;

                    // page stays null unless the notification's tab id equals this page's id as
                    // text, e.g. tab id "12" for page id 12; only then is the notification's
                    // portlet id written into the page's tab details before the fragment is
                    // chosen.
                    if (jsonnotification != null) {
                        if (jsonnotification.getTabId().equalsIgnoreCase(String.valueOf(main.getPageId()))) {
                            page = main;
                            if(jsonnotification.getPortletId() != null && !jsonnotification.getPortletId().isEmpty()) {
                                main.getTabDetails().setPortletId(jsonnotification.getPortletId());
                                main.setTabDetails(main.getTabDetails());
                            }
                        }
                    }
                    PageLayoutSelectModel fetchResult = PageSelectUtils.getFragment(getActivity(), page, main, main.getPageActivityName(), storeId);

                    // Only a result whose intent flag is non-null and false is passed on; anything
                    // else yields null and no row for this page.
                    if (fetchResult.isIntent() != null && !fetchResult.isIntent()) {
                        return fetchResult;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }


            @Override
            protected void onPostExecute(PageLayoutSelectModel fetchResult) {
                super.onPostExecute(fetchResult);
                try {
                    if (fetchResult != null) {
                        LinearLayout linearLayout = new LinearLayout(mContext);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        // The row id is position + 1, so each page gets a distinct, non-zero
                        // container id; for example, the third page (position 2) uses id 3.
                        linearLayout.setId(position + 1);

                        // The commit is scheduled rather than run at once, so the row is already
                        // in lin_meditation when the fragment manager looks up the id.
                        getChildFragmentManager().
                                beginTransaction().add(linearLayout.getId(),
                                fetchResult.getFragment()).commitAllowingStateLoss();

                        if (lin_meditation != null)
                            lin_meditation.addView(linearLayout);
                    }

                    if (jsonnotification != null){
                        Main main = meditationPageList.get(position);

                        // The quick meditation and tools layouts are kept out of this branch; for
                        // any other layout that names this page, a non-empty portlet id with an
                        // empty new content id opens the content list for the first portlet whose
                        // id matches.
                        if(!jsonnotification.getPageLayout().equalsIgnoreCase("Quick_Meditation_Layout") && !jsonnotification.getPageLayout().equalsIgnoreCase("Meditation_Tools_Layout")
                                && jsonnotification.getPageLayout().equalsIgnoreCase(main.getPageActivityName())) {

                            if(jsonnotification.getPortletId() != null && !jsonnotification.getPortletId().isEmpty() && jsonnotification.getContentIdNew().isEmpty()) {

                                for (ContentPortletData data : main.getPortlets()) {
                                    if (jsonnotification.getPortletId().equalsIgnoreCase(data.getPortletId() + "")) {

                                        Intent intent = new Intent(mContext, ContentListActivity.class);
                                        intent.putExtra("selected_portletdetail", data);
                                        intent.putExtra("store_id", storeId);
                                        intent.putExtra("main_page", main);
                                        intent.putExtra("page_id", main.getPageId());
                                        mContext.startActivity(intent);
                                        break;
                                    }
                                }
                            }
                        }
                     else if (jsonnotification.getPageLayout().equalsIgnoreCase("Meditation_Tools_Layout")  && jsonnotification.getPageLayout().equalsIgnoreCase(main.getPageActivityName()) && jsonnotification.getPortletId() != null && !jsonnotification.getPortletId().isEmpty() && jsonnotification.getContentIdNew().isEmpty()) {

                                // Reached when the layout is the tools layout for this page;
                                // unlike the branch above there is no break, so each portlet whose
                                // id matches calls openTool.
                                for (ContentPortletData data : main.getPortlets()) {
                                    if (jsonnotification.getPortletId().equalsIgnoreCase(data.getPortletId() + "")){
                                        openTool(data, main);
                                    }
                                }
                            }
                        }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs outside the try blocks, so a page that fails to load or to handle the
                // notification still lets the next page load; the chain ends after the last index,
                // and with an empty list it stops at once because 0 < -1 is false.
                if (position < meditationPageList.size() - 1) {
                    InitTopView(position + 1);
                }
            }
        }.execute();
    }

    /**
     * Sends the aff_music_stop and aff_music_close local broadcasts, then opens the detail screen
     * that matches the portlet type, testing Tool_Breath, then Tool_Meditation, then Tool_Chant;
     * the first substring match wins, and a type that matches none sends only the broadcasts.
     */
    private void openTool(ContentPortletData app_metro, Main mainPage) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_stop"));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("aff_music_close"));
        if (app_metro.getMap_portlet_data().getPortlet_type().contains("Tool_Breath")) {
            Intent intent_breath = new Intent(mContext, BreathMeditationDetailActivity.class);
            intent_breath.putExtra("store_id", storeId);
            intent_breath.putExtra("main_page", mainPage);
            intent_breath.putExtra("page_id", mainPage.getPageId());
            intent_breath.putExtra("portlet_id", app_metro.getPortletId());
            intent_breath.putExtra("portlet_type", app_metro.getMap_portlet_data().getPortlet_type());
            intent_breath.putExtra(ApplicationConstants.TOOLBAR_TITLE, app_metro.getPortletTitle());
            // Each tool screen receives the same extras, with the portlet's video url under
            // weburl.
            intent_breath.putExtra("weburl", app_metro.getMap_portlet_data().getVideo_url());
            startActivity(intent_breath);
        } else if (app_metro.getMap_portlet_data().getPortlet_type().contains("Tool_Meditation")) {
            Intent intent_med = new Intent(mContext, SelfMeditationDetailActivity.class);
            intent_med.putExtra("store_id", storeId);
            intent_med.putExtra("main_page", mainPage);
            intent_med.putExtra("page_id", mainPage.getPageId());
            intent_med.putExtra("portlet_id", app_metro.getPortletId());
            intent_med.putExtra("portlet_type", app_metro.getMap_portlet_data().getPortlet_type());
            intent_med.putExtra(ApplicationConstants.TOOLBAR_TITLE, app_metro.getPortletTitle());
            intent_med.putExtra("weburl", app_metro.getMap_portlet_data().getVideo_url());
            startActivity(intent_med);
        } else if (app_metro.getMap_portlet_data().getPortlet_type().contains("Tool_Chant")) {
            Intent intent_mantra = new Intent(mContext, ChantMeditationDetailActivity.class);
            intent_mantra.putExtra("store_id", storeId);
            intent_mantra.putExtra("main_page", mainPage);
            intent_mantra.putExtra("page_id", mainPage.getPageId());
            intent_mantra.putExtra("portlet_id", app_metro.getPortletId());
            intent_mantra.putExtra("portlet_type", app_metro.getMap_portlet_data().getPortlet_type());
            intent_mantra.putExtra(ApplicationConstants.TOOLBAR_TITLE, app_metro.getPortletTitle());
            intent_mantra.putExtra("weburl", app_metro.getMap_portlet_data().getVideo_url());
            startActivity(intent_mantra);
        }
    }

}
