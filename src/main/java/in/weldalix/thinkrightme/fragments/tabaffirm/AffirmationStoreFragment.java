/*
 * Builds the affirmation store screen from a cached store catalogue and, when opened from a
 * notification, jumps straight to a content detail. onCreateView reads its arguments, runs
 * parseNotification, then parses the "get_store" JSON preference. It walks the groups to the
 * subgroup whose id equals the "bottom_group_id" preference, finds the store matching storeId,
 * picks that store's Library_Layout and Favourite_Layout pages, and loads a FragmentLibrary_Layout
 * child into frame_aff. The notification path posts a content-details request one second later
 * and, on a 200 response with data, starts DayJourneyActivityV2 for the notification's page.
 * Unless isValidSubscriber returns 2 or the layout is Articles_Layout or Answers_Layout,
 * openSubscription is called instead.
 */
package in.weldalix.thinkrightme.fragments.tabaffirm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.models.NotificationContentModel;
import in.weldalix.thinkrightme.models.NotificationDataModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeThemeUtility;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

public class AffirmationStoreFragment extends Fragment {
    /**
     * One instance parses both the cached catalogue and the content-details response.
     */
    private Gson gson;

    private StoreBean storeBean;
    private int storeId;
    /**
     * selected_page_id is first read from the arguments, then overwritten by parseNotification
     * with the notification's tab id; the final value goes to the library child.
     */
    private String storeTitle,selected_page_id;
    private NotificationDataModel jsonnotification;
    private FragmentActivity mContext;


    /**
     * Chosen from the matched store by page activity name; each stays null if the store has no
     * page with that name.
     */
    private Main fav_page, library_page;

    private LottieAnimationView lottieAnimationView;

    /**
     * The notification page id and model are stored only when selected_page_id is non-null, so
     * plain store opens carry neither.
     */
    public static AffirmationStoreFragment getInstance(int storeID, String storeTitle, String selected_page_id, NotificationDataModel jsonnotification) {
        AffirmationStoreFragment fragmentAfiirmation = new AffirmationStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", storeID);
        // A String stored with putSerializable is still returned by getString in onCreateView.
        bundle.putSerializable("store_title", storeTitle);
        if (selected_page_id != null) {
            bundle.putString("selected_pageid_notification", selected_page_id);
            bundle.putParcelable("jsonnotification", jsonnotification);
        }
        fragmentAfiirmation.setArguments(bundle);
        return fragmentAfiirmation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_affirmation_store, container, false);

        mContext = getActivity();
        gson = new Gson();
        // Relies on the arguments bundle built by getInstance being present.
        storeId = getArguments().getInt("store_id");
        storeTitle = getArguments().getString("store_title");
        selected_page_id = getArguments().getString("selected_pageid_notification");
        // Without a notification, jsonnotification is null and parseNotification throws; the empty
        // catch swallows this, so ordinary opens skip the notification path.
        try {
            jsonnotification = getArguments().getParcelable("jsonnotification");
            parseNotification();
        } catch (Exception e) {

        }

        try {
            // Removing the notification from the arguments stops a recreated view from repeating
            // the request and the navigation.
            getArguments().remove("jsonnotification");
        } catch (Exception e) {

        }

        String getStorejson = ReturningClass.getStringPref(mContext, "get_store");
        // If storeBean comes back null, the loop below throws into the outer catch and no child
        // page is loaded.
        storeBean = gson.fromJson(getStorejson, StoreBean.class);

        try {
            String bottomGroupid = ReturningClass.getStringPref(mContext, "bottom_group_id");
            for (StoreBean.Data.Groups group : storeBean.getData().getGroups()) {
                for (StoreBean.Data.Groups.SubGroups subGroup : group.getSubGroups()) {
                    try {
                        // The subgroup id is compared as text because the preference holds a
                        // string.
                        if (String.valueOf(subGroup.getSubGroupId()).equals(bottomGroupid)) {
                            for (int i = 0; i < subGroup.getStores().size(); i++) {
                                try {
                                    // A store qualifies only if its id matches and it has a
                                    // non-empty main page list.
                                    if (storeId == subGroup.getStores().get(i).getStoreId() && subGroup.getStores().get(i).getStoreWithPages().getMain() != null && !subGroup.getStores().get(i).getStoreWithPages().getMain().isEmpty()) {
                                        for (Main main : subGroup.getStores().get(i).getStoreWithPages().getMain()) {
                                            String layoutName = main.getPageActivityName();
                                            // A null page activity name makes this switch throw
                                            // NullPointerException, which the JsonSyntaxException
                                            // catch does not take, so the per-subgroup catch
                                            // abandons the rest of that subgroup.
                                            switch (layoutName) {
                                                case "Library_Layout":
                                                    library_page = main;
                                                    break;
                                                case "Favourite_Layout":
                                                    fav_page = main;
                                                    break;
                                            }
                                        }

                                        // The library page is required, while the favourite page
                                        // may be null and is passed along as "other_page" either
                                        // way.
                                        if (library_page != null) {
                                            Fragment libraryLayout = new FragmentLibrary_Layout();
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("store_id", storeId);
                                            bundle.putInt("page_id", library_page.getPageId());
                                            bundle.putString("selected_layout_name", "Library_Layout");
                                            bundle.putParcelable("other_page", fav_page);
                                            bundle.putParcelable("main_page", library_page);
                                            bundle.putString("selected_pageid_notification", selected_page_id);
                                            bundle.putString("content_title", library_page.getPageDisplayName());
                                            libraryLayout.setArguments(bundle);
                                            // Each qualifying store triggers a replace in
                                            // frame_aff, so the last match is the one shown.
                                            loadFragment(libraryLayout);

                                        }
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
        } catch (Exception e) {
            e.printStackTrace();
        }

        lottieAnimationView = view.findViewById(R.id.lottieAnimationView);
        try {
            // If the theme animation cannot be set, the exception is ignored and the view keeps
            // its layout default.
            lottieAnimationView.setAnimation(TimeThemeUtility.getThemeAnimationFileName(getActivity()));
        } catch (Exception ex) {

        }
        return view;
    }

    /**
     * The child fragment manager ties the library page to this fragment's lifecycle, and replace
     * removes any earlier child in frame_aff.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_aff, fragment);
        transaction.commit();
    }

    /*--------for notification---------*/
    private void parseNotification() throws Exception {
        // The tab id read here replaces selected_page_id, so it is used both for the request and
        // for the library child built later in onCreateView.
        String super_store_id = jsonnotification.getSuperStoreId();
        String store_id = jsonnotification.getStoreId();

        selected_page_id = jsonnotification.getTabId();
        String selected_content_id = jsonnotification.getContentIdNew();
        String pageLayout = jsonnotification.getPageLayout();
        String content_type = jsonnotification.getContentType();
        String packageId = jsonnotification.getPackgeId();
        String portletID = jsonnotification.getPortletId();

        // Nothing happens without a content id; an empty string counts as none.
        if (selected_content_id != null && !selected_content_id.equals("")) {
            // Layout names are compared case-insensitively; a null pageLayout throws here and is
            // swallowed by the caller's catch.
            if (CommonUtility.isValidSubscriber(mContext) == 2 || pageLayout.toLowerCase().equals("Articles_Layout".toLowerCase()) || pageLayout.toLowerCase().equals("Answers_Layout".toLowerCase())) {
                // The request runs 1000 ms later on this thread's looper, after onCreateView has
                // returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        getContentDetails(super_store_id, store_id, selected_page_id, portletID, packageId, selected_content_id, content_type, pageLayout);
                    }
                }, 1000);
            } else {

                CommonUtility.openSubscription(mContext, "");
            }
        }
    }

    /**
     * Builds the request body from stored user preferences and the notification ids; any failure
     * while building it, such as "local_json" not being valid JSON, is printed and no request is
     * sent.
     */
    private void getContentDetails(String superStoreId, final String storeId, final String pageId, String portletId, String packageId, final String selected_content_id, String content_type, final String pageLayout) {
        JSONObject jsonObject = new JSONObject();
        try {
            String user_code = ReturningClass.getStringPref(getActivity(), "userCode");
            jsonObject.put("userCode", user_code);
            jsonObject.put("superStoreId", superStoreId);
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", pageId);
            jsonObject.put("portletId", portletId);
            jsonObject.put("packageId", packageId);
            jsonObject.put("contentId", selected_content_id);
            jsonObject.put("contentType", content_type);
            jsonObject.put("systemDate", TimeUtility.getTodaysDate());
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(getActivity(), "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        String url = "https://api.example/" + ApiConst.CONTENT_DETAILS;

        RequestParams requestParams = new RequestParams(url, jsonObject, 1, "jsonobj");

        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object object) {
                try {

                    // The response is parsed from its string form, and a code of 200 together with
                    // non-null data is required before navigating.
                    NotificationContentModel notification_content_model = gson.fromJson(object.toString(), NotificationContentModel.class);
                    if (notification_content_model != null && notification_content_model.getData() != null && notification_content_model.getCode() == 200) {
                        // Navigation uses the page carried by the notification; the response
                        // itself is passed on only as the raw string in
                        // notification_content_detail_data.
                        Main main = jsonnotification.getMain();

                        if (main != null) {
                            Intent intent = new Intent(mContext, DayJourneyActivityV2.class);
                            intent.putParcelableArrayListExtra("", (ArrayList<? extends Parcelable>) main.getPortlets());
                            intent.putExtra("selected_layout_name", pageLayout);
                            intent.putExtra("content_title", main.getPageDisplayName());
                            intent.putExtra("publish_time", System.currentTimeMillis());
                            // Integer.valueOf throws NumberFormatException for a non-numeric store
                            // or page id; the catch below absorbs it and no activity starts.
                            intent.putExtra("store_id", Integer.valueOf(storeId));
                            intent.putExtra("page_id", Integer.valueOf(pageId));
                            intent.putExtra("isLibraryPage", 0);
                            intent.putExtra("notification_content_detail_data", object.toString());
                            startActivity(intent);
                            mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            // Failures and progress updates are ignored, so a failed request leaves the user on
            // the store page with no message.
            @Override
            public void onFailed(Object object) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

}
