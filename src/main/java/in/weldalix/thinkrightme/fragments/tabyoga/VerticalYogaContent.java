/*
 * Shows a vertical list of one page portlet's contents and keeps each item's engagement in step
 * with updates pushed through an EngagementViewModel. getInstance packs the store id, title and
 * Main page into arguments. onCreateView reads them, registers an engagement observer on the
 * view's lifecycle and requests the portlet details. getAllPortletsDetails is also called from
 * onResume, so on first display two requests are sent. Each successful response replaces
 * portletsDetails and builds a new adapter. The adapter's clicks open either
 * YogaContentListingActivity or the video player, and the observer edits the same item objects the
 * adapter was given.
 */
package in.weldalix.thinkrightme.fragments.tabyoga;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabyoga.YogaContentListingActivity;
import in.weldalix.thinkrightme.adapter.yoga.YogaVerticalContentAdapter;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class VerticalYogaContent extends Fragment {
    private RecyclerView verticalContent;
    private TextView tvTitle;
    private String storeTitle;
    private YogaVerticalContentAdapter adapter;
    private Context mContext;
    private Gson gson;
    private int storeId;
    private Main mainPage;
    private LottieAnimationView progressBar;
    private PortletsDetailsModel portletsDetails;
    /**
     * Sent as param4 of both click analytics events below.
     */
    private String THIS_SCREEN_NAME = "SCR_Yoga_Home";
    /**
     * Static and public, so it is shared by all instances; each onCreateView reassigns it to the
     * ViewModel of the fragment being created.
     */
    public static EngagementViewModel mModel;

    /**
     * The title is stored with putSerializable and read back with getString under the same key,
     * which works because the stored object is a String.
     */
    public static VerticalYogaContent getInstance(int storeId, String storeTitle, Main pageModel) {
        VerticalYogaContent verticalYogaContent = new VerticalYogaContent();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", storeId);
        bundle.putSerializable("store_title", storeTitle);
        bundle.putParcelable("main_page", pageModel);
        verticalYogaContent.setArguments(bundle);
        return verticalYogaContent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yogavertical_content_layout, container, false);
        mContext = getActivity();
        gson = new Gson();
        mainPage = getArguments().getParcelable("main_page");
        storeId = getArguments().getInt("store_id");
        storeTitle = getArguments().getString("store_title");
        progressBar = view.findViewById(R.id.progressBar);
        verticalContent = view.findViewById(R.id.verticalContent);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(mainPage.getPageDisplayName());

        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so it outlives view
        // recreation but not the fragment.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        Observer<LiveEngagementModel> engagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable final LiveEngagementModel updatedEngagement) {
                // Updates that arrive before a successful response is held are dropped, because
                // there are no items to match yet.
                if(portletsDetails != null && portletsDetails.getCode() == 200 && portletsDetails.getData() != null){
                    for(ContentDataPortletDetails model :portletsDetails.getData().getContentData()){
                        // Items are matched by id, and a null engagement is never written; every
                        // item sharing the id is updated and triggers its own
                        // notifyDataSetChanged.
                        if(model.getId().equals(updatedEngagement.getId()) && updatedEngagement.getEngagement()!= null){
                            model.setEngagement(updatedEngagement.getEngagement());
                            if(adapter!=null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        };

        // This fragment's view is the lifecycle owner, so the observer is removed when the view is
        // destroyed.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), engagementModelObserver);

        // Requests the first page as soon as the view exists; the response fills the RecyclerView
        // asynchronously.
        getAllPortletsDetails(1);

        return view;
    }

    /**
     * The request always carries page 1, and only the page's first portlet is queried.
     */
    private void getAllPortletsDetails(int page) {
        String userCode = ReturningClass.getStringPref(mContext, "userCode");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", userCode);
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", mainPage.getPageId());
            // Requires the page to have at least one portlet, since get(0) is called unguarded.
            jsonObject.put("portletId", mainPage.getPortlets().get(0).getPortletId());
            jsonObject.put("page", 1);
            JSONObject lcjson = new JSONObject();
            // A missing or malformed "local_json" value throws here; the catch logs it and the
            // method ends without a request.
            lcjson = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            jsonObject.put("locale", lcjson);
        } catch (Exception ex) {
            Log.printStackTrace(ex);
            return;
        }
        String api = ApiConst.PAGE_PORTLETS_DETAILS;
        // The body is the JSON built above; the URL is the fixed base joined with the
        // PAGE_PORTLETS_DETAILS path.
        RequestParams params = new RequestParams("https://api.wellness.example/" + api, jsonObject, 1, "jsonobj");
        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    // Each success overwrites the held response, so the observer and the click
                    // handler always read the latest list.
                    portletsDetails = gson.fromJson(obj.toString(), PortletsDetailsModel.class);
                    if (portletsDetails != null && portletsDetails.getCode() == 200 && portletsDetails.getData() != null) {
                        // A new adapter is created on every successful response and replaces the
                        // previous one on the RecyclerView.
                        adapter = new YogaVerticalContentAdapter(mContext, portletsDetails.getData().getContentData(), new AdapterInterface() {
                            @Override
                            public void onItemClicked(int position) {
                                // With more than four items, the fifth card opens the full listing
                                if (portletsDetails.getData().getContentData().size() > 4 && position == 4) {
                                    // The listing screen receives the same page and store id this
                                    // fragment was built with.
                                    Intent intent = new Intent(mContext, YogaContentListingActivity.class);
                                    intent.putExtra("main_page", mainPage);
                                    intent.putExtra("store_id", storeId);
                                    startActivity(intent);
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        jetAnalyticsModel.setParam5("View");
                                        jetAnalyticsModel.setParam6(mainPage.getPageDisplayName());
                                        // Logs the portlet title of the fifth item, the card that
                                        // was tapped.
                                        jetAnalyticsModel.setParam7(portletsDetails.getData().getContentData().get(position).getPortletTitle());
                                        jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jetAnalyticsModel.setMoenageTrackEvent("On click of card");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Any other position plays the tapped item; with six items
                                    // position 4 opens the listing, while with exactly four items
                                    // positions 0 to 3 all play.
                                    AppBasedUtility.openVideoPlayer(mContext, portletsDetails.getData().getContentData().get(position));
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                        jetAnalyticsModel.setParam5("Content");
                                        jetAnalyticsModel.setParam2("" + portletsDetails.getData().getContentData().get(position).getId());
                                        jetAnalyticsModel.setParam3("" + portletsDetails.getData().getContentData().get(position).getStoreId());
                                        jetAnalyticsModel.setParam6("" + portletsDetails.getData().getContentData().get(position).getNewsSourceTitle());
                                        jetAnalyticsModel.setParam7("" + portletsDetails.getData().getContentData().get(position).getPortletTitle());
                                        jetAnalyticsModel.setParam8("" + portletsDetails.getData().getContentData().get(position).getContentTitle());
                                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        verticalContent.setAdapter(adapter);
                    }

                    // The spinner is hidden once the request ends, here, in the catch and in
                    // onFailed. Pausing also stops the Lottie animation from running while hidden.
                    progressBar.setVisibility(View.GONE);
                    progressBar.pauseAnimation();
                } catch (Exception e) {
                    // A parse or adapter error still hides and pauses the spinner, so it never
                    // stays on screen.
                    Log.printStackTrace(e);
                    progressBar.setVisibility(View.GONE);
                    progressBar.pauseAnimation();
                }
            }

            @Override
            public void onFailed(Object obj) {
                // On failure the current list, if any, is kept; only the spinner is hidden and
                // paused.
                progressBar.setVisibility(View.GONE);
                progressBar.pauseAnimation();
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getAllPortletsDetails(1);
    }
}
