/*
 * Shows one trending strip built from the first portlet of the page passed in the arguments.
 * onCreateView reads store and page ids, title and page model, then requests page 1 of that
 * portlet's details, sending the user code, super store id from preferences and a locale object. A
 * response with code 200 and data fills the RecyclerView with a PortletContentListAdpter. Clicking
 * an item stops music, opens the player for that content and logs analytics. Tapping the parent
 * view opens the full ContentListActivity for the same portlet. The parsed response is kept in
 * portletsDetailsModel, which the item click handler reads later for its analytics fields.
 */
package in.weldalix.thinkrightme.fragments.meditation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmasters.ContentListActivity;
import in.weldalix.thinkrightme.adapter.meditation.PortletContentListAdpter;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class TrendingMeditationLayout extends Fragment {

    private FragmentActivity mContext;
    private RelativeLayout rlParentView;
    /**
     * storeId and pageId come from the arguments; superStoreId comes from the superstore_id
     * preference.
     */
    private int storeId,pageId,superStoreId;
    private String title,layoutType;
    private AppStringsModel stringsModel;
    private LottieAnimationView progressBar;
    private PortletsDetailsModel portletsDetailsModel;
    private Gson gson;
    private Main main;
    private RecyclerView recyclerView_content;
    /**
     * Starts at 1 and is the only page number ever requested here.
     */
    int pageno=1;
    TextView tv_viewAll,tv_title;

    /**
     * Uses the caller's bundle as-is; onCreateView reads store_id, page_id, content_title,
     * selected_layout_name and main_page from it.
     */
    public static TrendingMeditationLayout getInstance(Bundle mBundle) {
        TrendingMeditationLayout fragment =  new TrendingMeditationLayout();
        fragment.setArguments(mBundle);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_techniques_goals_meditation_layout, container, false);
        mContext = getActivity();
        gson = new Gson();
        tv_title = v.findViewById(R.id.tv_title);
        rlParentView = v.findViewById(R.id.rlParentView);
        recyclerView_content = v.findViewById(R.id.recyclerView_content);
        progressBar = v.findViewById(R.id.progressBar);
        // The progress indicator is hidden once the request completes, whether it succeeds or fails.
        progressBar.setVisibility(View.VISIBLE);
        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        title = getArguments().getString("content_title");
        layoutType = getArguments().getString("selected_layout_name");
        // Read from shared preferences rather than arguments, so it reflects the app-wide value at
        // view creation.
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        main = getArguments().getParcelable("main_page");
        // Parses the cached app_strings JSON into the strings model handed to the adapter.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        // Two trailing spaces are appended; a missing title shows as "null  " because of string
        // concatenation.
        tv_title.setText(title+"  ");

        // main_page must have at least one portlet, since only index 0 is used here and in the
        // click handler.
        getAllPortletsDetails(pageno,main.getPortlets().get(0));
        rlParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent  openPortletList = new Intent(mContext, ContentListActivity.class);
                // The full list opens for the same first portlet, with the page id and page model
                // this fragment received.
                openPortletList.putExtra("selected_portletdetail", main.getPortlets().get(0));
                openPortletList.putExtra("store_id", storeId);
                openPortletList.putExtra("page_id", main.getPageId());
                openPortletList.putExtra("main_page", main);
                startActivity(openPortletList);
                try {
                    JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                    // Logged under the meditation home screen name, with the page display name and
                    // the first portlet's title.
                    jetModel.setParam4("SCR_Meditation_Home");
                    jetModel.setParam5("View");
                    jetModel.setParam6("" + main.getPageDisplayName());
                    jetModel.setParam7(""+main.getPortlets().get(0).getPortletTitle());
                    jetModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel,false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return v;
    }

    /**
     * Builds the request body from preferences and fields. If any put or the local_json parse
     * throws, it returns without sending, so the progress indicator stays visible.
     */
    private void getAllPortletsDetails(int pageNo, final ContentPortletData portletData) {
        String usercode = ReturningClass.getStringPref(mContext, "userCode");

        JSONObject object = new JSONObject();
        try {
            object.put("userCode", usercode);
            object.put("superStoreId", superStoreId);
            object.put("storeId", storeId);
            object.put("pageId", pageId);
            object.put("portletId", portletData.getPortletId());
            object.put("page", pageNo);

            JSONObject jsonObject = new JSONObject();
            jsonObject = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            // The locale is sent as a nested JSON object parsed from the local_json preference.
            object.put("locale", jsonObject);
        } catch (Exception e) {
            Log.printStackTrace(e);
            return;
        }
        // The endpoint is a fixed base plus ApiConst.PAGE_PORTLETS_DETAILS, with the JSON object
        // as body.
        RequestParams requestParams = new RequestParams("https://app.example/" + ApiConst.PAGE_PORTLETS_DETAILS, object, 1, "jsonobj");
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // The callback reaches the fragment's fields through the static accessors
                    // below. Any parse or UI failure is logged and the indicator is hidden.
                    final PortletsDetailsModel portletsDetails = getGson(TrendingMeditationLayout.this).fromJson(response.toString(), PortletsDetailsModel.class);
                    setPortletsDetailsModel(TrendingMeditationLayout.this, portletsDetails);

                    // Only code 200 with non-null data builds the list; any other code just hides
                    // the indicator below.
                    if (getPortletsDetailsModel(TrendingMeditationLayout.this) != null && getPortletsDetailsModel(TrendingMeditationLayout.this).getCode() == 200) {
                        if (getPortletsDetailsModel(TrendingMeditationLayout.this).getData() != null) {
                            // The adapter receives the parsed details, the requested portlet, the
                            // page display name and the strings model.
                            PortletContentListAdpter contentListAdpter = new PortletContentListAdpter(getHostActivity(TrendingMeditationLayout.this), portletsDetails, portletData,
                                    getMain(TrendingMeditationLayout.this).getPageDisplayName(), getStringsModel(TrendingMeditationLayout.this), new AdapterInterface() {
                                @Override
                                public void onItemClicked(int position) {
                                    // Stops current playback through CommonUtility before opening
                                    // the player for the clicked content.
                                    CommonUtility.MusicPlayerStop(getHostActivity(TrendingMeditationLayout.this));
                                    // The click position indexes the response's content list to
                                    // choose what the player opens.
                                    AppBasedUtility.openPlayer(getHostActivity(TrendingMeditationLayout.this), getMain(TrendingMeditationLayout.this),
                                            portletsDetails.getData().getContentData().get(position), "", false,
                                            false, "", false, false, false,
                                            false);
                                    try {
                                        JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                                        // Reads the stored response field, and param6 takes the
                                        // first singer. A throw here, such as an empty singer
                                        // list, only skips analytics; the player is already open.
                                        jetModel.setParam2(""+ portletsDetailsModel.getData().getContentData().get(position).getId());
                                        jetModel.setParam3(""+ getStoreId(TrendingMeditationLayout.this));
                                        jetModel.setParam4("SCR_Meditation_Home");
                                        jetModel.setParam5("Content");
                                        jetModel.setParam6(""+ portletsDetailsModel.getData().getContentData().get(position).getMetadata().getSinger().get(0));
                                        jetModel.setParam7(""+ getMain(TrendingMeditationLayout.this).getPortlets().get(0).getPortletTitle());
                                        jetModel.setParam8(""+ portletsDetailsModel.getData().getContentData().get(position).getContentTitle());
                                        jetModel.setParam11(""+ ReturningClass.getStringPref(getHostActivity(TrendingMeditationLayout.this), "userCode"));
                                        jetModel.setMoenageTrackEvent("On Individual Content Click");
                                        JetAnalyticsUtility.setAnalyticsParams(getHostActivity(TrendingMeditationLayout.this), jetModel,false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            getRecyclerViewContent(TrendingMeditationLayout.this).setAdapter(contentListAdpter);
                        }
                    }
                    // Hidden on every path that reaches here, including a non-200 code or null
                    // data.
                    getProgressBar(TrendingMeditationLayout.this).setVisibility(View.GONE);

                } catch (Exception e) {
                    Log.printStackTrace(e);
                    getProgressBar(TrendingMeditationLayout.this).setVisibility(View.GONE);
                }
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFailed(Object error) {
                // A failed request only hides the indicator; the list stays empty and no retry is
                // made.
                getProgressBar(TrendingMeditationLayout.this).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns the activity captured in onCreateView, used by the callback for the adapter, player
     * and preferences.
     */
    public static FragmentActivity getHostActivity(TrendingMeditationLayout fragment){
        return fragment.mContext;
    }

    public static Main getMain(TrendingMeditationLayout fragment){
        return fragment.main;
    }
    
    public static RecyclerView getRecyclerViewContent(TrendingMeditationLayout fragment){
        return fragment.recyclerView_content;
    }

    public static int getStoreId(TrendingMeditationLayout fragment){
        return fragment.storeId;
    }

    public static Gson getGson(TrendingMeditationLayout fragment){
        return fragment.gson;
    }

    public static AppStringsModel getStringsModel(TrendingMeditationLayout fragment){
        return fragment.stringsModel;
    }

    public static LottieAnimationView getProgressBar(TrendingMeditationLayout fragment){
        return fragment.progressBar;
    }

    public static PortletsDetailsModel getPortletsDetailsModel(TrendingMeditationLayout fragment){
        return fragment.portletsDetailsModel;
    }

    /**
     * Stores the latest parsed response so the item click handler can read it after the callback
     * returns.
     */
    public static void setPortletsDetailsModel(TrendingMeditationLayout fragment, PortletsDetailsModel portletsDetailsModel){
        fragment.portletsDetailsModel = portletsDetailsModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
