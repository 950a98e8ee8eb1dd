/*
 * Builds the sounds tab screen. It reads a store id, a page model, a title and an optional
 * notification payload from the fragment arguments. It fills a RecyclerView with a
 * PortletListAdapter over the page's portlets and wires the search, favourites and reminder
 * buttons to log an analytics interaction and launch their activities. An EngagementViewModel's
 * live data triggers a full adapter refresh. A notification aimed at this layout opens the
 * matching portlet's content list straight away. Page-visit start and exit events are sent from
 * onStart and onDestroy.
 */
package in.weldalix.thinkrightme.fragments.meditation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmasters.ContentListActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouritesActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.SearchMeditationActivity;
import in.weldalix.thinkrightme.adapter.meditation.PortletListAdapter;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

 public class SoundsTabFragmentLayout extends Fragment implements View.OnClickListener {
    /**
     * Screen name sent with every analytics event here and passed to the list adapter.
     */
    private final static String THIS_SCREEN_NAME = "SCR_Sound_Home";
    private String TAG = SoundsTabFragmentLayout.class.getSimpleName();
    /**
     * Static, so it holds the model of whichever instance most recently created its view.
     */
    public static EngagementViewModel mModel;

    private int storeId;
    private Main mainPage;
    private PortletListAdapter listAdapter;
    private RecyclerView rvSoundMedPortlet;
    private FragmentActivity mContext;
    private ImageButton ibtSearch, ibtFavourite, ibtReminder;
    private NotificationDataModel jsonnotification;

    /**
     * Sets only store_id and main_page, so onCreateView reads a null title (the TextView shows
     * empty text) and a null notification, which skips the auto-open step.
     */
    public static SoundsTabFragmentLayout getInstance(int storeId,Main mPage){
        SoundsTabFragmentLayout mFragment = new SoundsTabFragmentLayout();
        Bundle mBundle = new Bundle();
        mBundle.putInt("store_id", storeId);
        mBundle.putParcelable("main_page", mPage);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

     /**
      * The title is stored with putSerializable but read back with getString, which still returns
      * it because the stored object is a String.
      */
     public static SoundsTabFragmentLayout getInstance(int storeId, String toolBarTitle, String selectedPageId, NotificationDataModel jsonnotification,Main mPage){
         SoundsTabFragmentLayout mFragment = new SoundsTabFragmentLayout();
         Bundle mBundle = new Bundle();
         mBundle.putParcelable("main_page", mPage);
         mBundle.putInt("store_id", storeId);
         mBundle.putSerializable("store_title", toolBarTitle);
         mBundle.putString("selected_pageid_notification", selectedPageId);
         mBundle.putParcelable("jsonnotification", jsonnotification);
         mFragment.setArguments(mBundle);
         return mFragment;
     }

    /**
     * Builds a new adapter over the page's portlets and replaces any previous one; mContext and
     * storeId must already be set, which is why onCreateView calls this after reading the
     * arguments.
     */
    private void setQuickMeditations(Main mainObject) {
        listAdapter = new PortletListAdapter(mContext, mainObject, mainObject.getPortlets(), storeId,THIS_SCREEN_NAME);
        rvSoundMedPortlet.setAdapter(listAdapter);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // One listener serves all three toolbar buttons and branches on the clicked view's id;
        // other ids do nothing.
        int id = v.getId();
        if (id == R.id.ibtSearch) {
            intent = new Intent(mContext, SearchMeditationActivity.class);
            intent.putExtra("store_id", storeId);
            // The search screen gets the page looked up by layout name for this store, not this
            // fragment's own mainPage.
            intent.putExtra("main_page", CommonUtility.getPageByLayoutName(mContext, storeId, "Music_For_Meditation_Layout"));
            startActivity(intent);
            // Analytics runs after navigation and inside a try, so a logging failure never blocks
            // opening the screen.
            try {
                JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                jetModel.setParam4(THIS_SCREEN_NAME);
                jetModel.setParam5("Search");
                // The empty-string concatenation turns a missing preference into the text "null"
                // instead of passing a null.
                jetModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetModel.setMoenageTrackEvent("On Search Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.ibtFavourite) {
            try {
                JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                jetModel.setParam4(THIS_SCREEN_NAME);
                jetModel.setParam5("My Favourites");
                jetModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetModel.setMoenageTrackEvent("On My Favourites Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
            } catch (Exception ignored) {
            }
            // Favourites open only when isValidSubscriber returns 2 or isFreeDownloadFav is true;
            // otherwise the subscription flow opens with an empty argument.
            if (CommonUtility.isValidSubscriber(mContext) == 2 || CommonUtility.isFreeDownloadFav(mContext)) {
                Intent faourites = new Intent(mContext, FavouritesActivity.class);
                faourites.putExtra("store_id", storeId);
                faourites.putExtra("main_page", CommonUtility.getPageByLayoutName(mContext, storeId, "Favourite_Layout"));
                startActivity(faourites);
            } else {
                CommonUtility.openSubscription(mContext, "");
            }
        } else if (id == R.id.ibtReminder) {
            try {
                JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                jetModel.setParam4(THIS_SCREEN_NAME);
                jetModel.setParam5("Reminder");
                jetModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                jetModel.setMoenageTrackEvent("On Reminder Button Click");
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
            } catch (Exception ignored) {
            }
            intent = new Intent(mContext, MeditationReminderActivity.class);
            // The reminder screen is always opened with an empty portlet_type.
            intent.putExtra("portlet_type", "");
            startActivity(intent);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG,"onCreate()_called");
    }

    /**
     * Static accessor used by the observer below; it returns null until setQuickMeditations has
     * run.
     */
    public static PortletListAdapter getListAdapter(SoundsTabFragmentLayout fragment){
         return fragment.listAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sounds_tab_layout, container, false);

        // The host activity is kept for the window lookup, the intents and the analytics calls,
        // including the exit event in onDestroy.
        mContext = getActivity();

        Log.e(TAG,"onCreateView()_called");

        BlurView blurView = v.findViewById(R.id.blurView);
        View decorView = mContext.getWindow().getDecorView();
//ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        //Set drawable to draw in the beginning of each blurred frame (Optional).
//Can be used in case your layout has a lot of transparent space and your content
//gets kinda lost after blur is applied.
        Drawable windowBackground = decorView.getBackground();

        // The blur samples the activity's content root, redraws the window background before each
        // blurred frame and uses a radius of 20.
        blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f);

        // Arguments are expected from one of the getInstance factories; without them
        // getArguments() returns null and this line throws.
        storeId = getArguments().getInt("store_id");

        mainPage = getArguments().getParcelable("main_page");
        jsonnotification = getArguments().getParcelable("jsonnotification");

        rvSoundMedPortlet = v.findViewById(R.id.rvSoundMedPortlet);

        TextView tvToolbarTitle = v.findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(getArguments().getString("store_title"));

        ibtSearch = v.findViewById(R.id.ibtSearch);
        ibtSearch.setOnClickListener(this);
        ibtFavourite = v.findViewById(R.id.ibtFavourite);
        ibtFavourite.setOnClickListener(this);
        ibtReminder = v.findViewById(R.id.ibtReminder);
        ibtReminder.setOnClickListener(this);

        // Runs before the observer is registered, so getListAdapter never returns null inside
        // onChanged.
        setQuickMeditations(mainPage);
        // The ViewModel is scoped to this fragment, and the observer is registered with this
        // view's lifecycle as its owner. It is removed when this view is destroyed.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        final Observer<LiveEngagementModel> observer = new Observer<LiveEngagementModel>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(@Nullable final LiveEngagementModel updatedEngagement) {
                // Refreshes when the update carries an engagement, or when it carries none but
                // reports subscribed; a null update, or one with neither, leaves the list as is.
                if (updatedEngagement != null && updatedEngagement.getEngagement()!=null) {
                    getListAdapter(SoundsTabFragmentLayout.this).notifyDataSetChanged();
                } else if (updatedEngagement != null && updatedEngagement.getSubscribed()) {
                    getListAdapter(SoundsTabFragmentLayout.this).notifyDataSetChanged();
                }
            }
        };
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), observer);

        //from Notification View ALL CLicK
        try {
            // Auto-open needs all of these: a payload, page layout "Music_For_Meditation_Layout"
            // in any letter case, a non-empty portlet id and an empty content id. A null field
            // throws and is swallowed by the empty catch, so nothing opens.
            if (jsonnotification != null &&
                    jsonnotification.getPageLayout().equalsIgnoreCase("Music_For_Meditation_Layout")
                    && jsonnotification.getPortletId() != null && !jsonnotification.getPortletId().isEmpty()
                    && jsonnotification.getContentIdNew().isEmpty()) {
                // The payload is removed before navigating, so recreating this view reads null and
                // does not open the list again.
                getArguments().remove("jsonnotification");
                // The loop does not stop at the first match; each portlet whose id matches starts
                // its own ContentListActivity.
                for (int i = 0; i < mainPage.getPortlets().size(); i++) {
                    if (jsonnotification.getPortletId()
                            .equalsIgnoreCase("" + mainPage.getPortlets().get(i).getPortletId())) {
                        Intent openPortletList = new Intent(mContext, ContentListActivity.class);
                        openPortletList.putExtra("selected_portletdetail", mainPage.getPortlets().get(i));
                        openPortletList.putExtra("store_id", storeId);
                        openPortletList.putExtra("main_page", mainPage);
                        openPortletList.putExtra("page_id", mainPage.getPageId());
                        startActivity(openPortletList);
                    }
                }
            }
        }catch(Exception ex){}

        return v;
    }


     @Override
     public void onDestroy() {
         super.onDestroy();
         try {
             // Uses the activity captured in onCreateView; any failure while sending the exit
             // event is ignored.
             JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit");
         } catch (Exception ignored) {
         }
     }

     @Override
     public void onStart() {
         super.onStart();
         Log.e(TAG,"onStart()_called");
         try {
             // Runs every time the fragment starts, so a visit start event is logged on each
             // return to the screen.
             JetAnalyticsUtility.setPageVisitParams(getActivity(), THIS_SCREEN_NAME, "Page Visit", "Start");
         } catch (Exception e) {
             e.printStackTrace();
         }
     }
}
