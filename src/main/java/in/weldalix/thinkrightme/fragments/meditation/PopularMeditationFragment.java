/*
 * Shows one page's meditation content as a horizontal list and keeps each item's engagement
 * figures up to date. `newInstance` packs the store id, store title and page into the arguments.
 * `onCreateView` reads them back, together with stored user preferences and app strings, and
 * collects the ids of the selected preferences. It then requests page 1 of recommended contents. A
 * successful, parsed response with code 200 and data becomes a `PopulateMeditationAdaptor` on the
 * `RecyclerView`, and an `EngagementViewModel` observer patches matching items in that same
 * `portletsDetails` object. Clicks on "view all" and on list items send interaction analytics, and
 * item clicks also open the player.
 */
package in.weldalix.thinkrightme.fragments.meditation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.meditation.PopulateMeditationAdaptor;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.onBoarding.PreferenceListModel;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PopularMeditationFragment extends Fragment {

    private Context context;
    private String TAG = PopularMeditationFragment.class.getSimpleName();
    private RecyclerView horizontalContent;
    private TextView tv_title, tv_view_all;
    private LottieAnimationView progressBar;
    private PopulateMeditationAdaptor adapter;
    /**
     * Static, so every instance shares this field and each new view reassigns it to the model
     * scoped to the fragment that created it last.
     */
    public static EngagementViewModel mModel;
    /**
     * Stays null until the first `onSuccess`, so the engagement observer and item clicks only act
     * on data from a parsed response.
     */
    private PortletsDetailsModel portletsDetails;
    private PreferenceListModel preferenceListModel;
    private Main mainPage;
    /**
     * Remains null when no preference data can be read; the selection loop then throws, the catch
     * swallows it, and an empty id list is sent.
     */
    public List<PreferenceListModel.Datum> prefList;
    /**
     * Ids of selected preferences, sent as `parentPreferenceList`; for preferences 3, 5 and 8 with
     * only 5 selected it holds [5].
     */
    private ArrayList<Integer> listData;
    private int storeId;
    private String storeTitle;
    private Gson gson;

    public PopularMeditationFragment() {
        // Required empty public constructor
    }

    /**
     * The argument keys here must match the ones read in `onCreateView`, which assumes all three
     * are present and `mainPage` is non-null.
     */
    public static PopularMeditationFragment newInstance(int storeId, String storeTitle, Main mainPage) {
        PopularMeditationFragment fragment = new PopularMeditationFragment();
        Bundle args = new Bundle();
        args.putInt("store_id", storeId);
        args.putString("store_title", storeTitle);
        args.putParcelable("main_page", mainPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate_called");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView_called");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_popular_meditation, container, false);
        context = getActivity();
        gson = new Gson();
        // Gson returns null for a null JSON string, so a missing "user_pref" leaves the model null
        // and the following `getData` call throws the caught `NullPointerException`.
        preferenceListModel = gson.fromJson(ReturningClass.getStringPref(context, "user_pref"),
                PreferenceListModel.class);
        try {
            prefList = preferenceListModel.getData();
        } catch (NullPointerException e) {
        }
        // `getArguments()` is only non-null when the fragment was built through `newInstance` or
        // given arguments some other way.
        mainPage = getArguments().getParcelable("main_page");
        storeId = getArguments().getInt("store_id");
        storeTitle = getArguments().getString("store_title");
        AppStringsModel appStringsModel = gson.fromJson(ReturningClass.getStringPref(context, "app_strings"), AppStringsModel.class);

        progressBar = view.findViewById(R.id.progressBar);
        horizontalContent = view.findViewById(R.id.horizontalContent);
        tv_title = view.findViewById(R.id.tv_title);
        tv_view_all = view.findViewById(R.id.tv_view_all);

        tv_title.setText(mainPage.getPageDisplayName());
        tv_view_all.setText(appStringsModel.getData().getViewAll());
        // `ViewModelProviders.of(this)` scopes the model to this fragment, so it survives view
        // recreation while the fragment lives.
        mModel = ViewModelProviders.of(this).get(EngagementViewModel.class);
        // Create the observer which updates the UI.
        final Observer<LiveEngagementModel> liveEngagementModelObserver = new Observer<LiveEngagementModel>() {
            @Override
            public void onChanged(@Nullable final LiveEngagementModel updatedEngagement) {
                // Update the engagement of the matching content item
                if (portletsDetails != null && portletsDetails.getCode() == 200
                        && portletsDetails.getData() != null) {
                    for (ContentDataPortletDetails item :
                            portletsDetails.getData().getContentData()) {
                        if (item.getId().equals(updatedEngagement.getId())) {
                            if (updatedEngagement.getEngagement() != null) {
                                item.setEngagement(updatedEngagement.getEngagement());
                                if (null != adapter) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        };

        // Records a "View" interaction carrying the page display name, user code and topic; any
        // exception while building it is only printed.
        tv_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                    model.setParam4("SCR_Meditation_Home");
                    model.setParam5("View");
                    model.setParam6(mainPage.getPageDisplayName());
                    model.setParam11(ReturningClass.getStringPref(context, "userCode"));
                    // The empty-string prefix turns a null preference into the text "null" instead
                    // of passing null.
                    model.setParam12("" + ReturningClass.getStringPref(context, "topic"));
                    model.setMoenageTrackEvent("On click of card");
                    JetAnalyticsUtility.setAnalyticsParams(context, model, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Observe the LiveData, with the fragment's view as the LifecycleOwner.
        mModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), liveEngagementModelObserver);
        try {
            // Created before the loop so that a null `prefList` still leaves an empty list, and
            // the request then sends an empty JSON array.
            listData = new ArrayList<>();
            for (int i = 0; i < prefList.size(); i++) {
                if (prefList.get(i).getIsSelected()) {
                    listData.add((prefList.get(i).getId()));
                }
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        // Always asks for the first page; no further pages are requested anywhere here.
        getAllPortletsDetails(1, listData);
        return view;
    }

    /**
     * Builds the request body from stored values plus this fragment's store and page, then posts
     * it and fills the list from the reply.
     */
    private void getAllPortletsDetails(final int i, ArrayList<Integer> listData) {
        String userCode = ReturningClass.getStringPref(context, "userCode");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", userCode);
            jsonObject.put("superStoreId", ReturningClass.getIntPref(context, "superstore_id"));
            jsonObject.put("storeId", storeId);
            jsonObject.put("pageId", mainPage.getPageId());
            jsonObject.put("parentPreferenceList", new JSONArray(listData));
            jsonObject.put("page", i);
            // Last in the body, so if "local_json" is not valid JSON the `JSONException` only
            // drops `locale` while the earlier fields are kept.
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(context, "local_json")));
        } catch (Exception e) {
            e.printStackTrace();
            Log.printStackTrace(e);
        }

        final RequestData requestData = new RequestData();
        final RequestParams requestParams = new RequestParams("https://api.example/" +
                ApiConst.API_GET_RECOMMANDED_CONTENTS_1_0, jsonObject, 1, "jsonobj");
        Log.e(TAG, "Request: " + new Gson().toJson(jsonObject));
        // Both callbacks touch `progressBar` and `horizontalContent`, which belong to the view
        // created in `onCreateView`.
        requestData.getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(final Object response) {
                Log.e(TAG, "Response: " + new Gson().toJson(response));
                try {
                    // The response is parsed from its `toString()` text, so it must serialise to
                    // the JSON shape of `PortletsDetailsModel`.
                    portletsDetails = gson.fromJson(response.toString(), PortletsDetailsModel.class);
                    if (portletsDetails != null) {
                        if (portletsDetails.getCode() == 200) {
                            if (portletsDetails.getData() != null) {
                                // A new adapter is built for each successful response; `mContPos`
                                // is used as an index into that response's `contentData`.
                                adapter = new PopulateMeditationAdaptor(context, portletsDetails, false, new AdapterInterface() {
                                    @Override
                                    public void onItemClicked(int mContPos) {
                                        // The player opens before the analytics block, so a
                                        // failure while building the event cannot stop playback.
                                        AppBasedUtility.openPlayer(context, mainPage, portletsDetails.getData().getContentData().get(mContPos), "", false, false, "", false, false, false, false);
                                        try {
                                            JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                                            model.setParam2(portletsDetails.getData().getContentData().get(mContPos).getId() + "");
                                            model.setParam3(storeId + "");
                                            model.setParam4("SCR_Meditation_Home");
                                            model.setParam5("Content");
                                            // Takes the first singer; an empty singer list throws
                                            // inside the try, so only the analytics event is lost.
                                            model.setParam6(portletsDetails.getData().getContentData().get(mContPos).getMetadata().getSinger().get(0) + "");
                                            model.setParam7(portletsDetails.getData().getContentData().get(mContPos).getPortletTitle() + "");
                                            model.setParam8(portletsDetails.getData().getContentData().get(mContPos).getContentTitle() + "");
                                            model.setParam11("" + ReturningClass.getStringPref(context, "userCode"));
                                            model.setParam12("" + ReturningClass.getStringPref(context, "topic"));
                                            model.setMoenageTrackEvent("On Individual Content Click");
                                            JetAnalyticsUtility.setAnalyticsParams(context, model, false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                horizontalContent.setAdapter(adapter);
                            }
                        }
                    }
                    // The progress animation is hidden for any parsed response, including non-200
                    // codes. It stays visible if parsing throws.
                    progressBar.setVisibility(View.GONE);
                    progressBar.pauseAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(final Object response) {
                // On failure only the progress animation is hidden; no adapter is set, so the list
                // stays empty.
                progressBar.setVisibility(View.GONE);
                progressBar.pauseAnimation();
            }

            @Override
            public void onProgress(final float progress) {

            }
        });
    }
}
