/*
 * Shows one titled row per ContentPortletData, and each row holds its own nested horizontal
 * RecyclerView. Binding a row sends a request for page 1 of that portlet's details to one of two
 * endpoints, chosen by portlet type. When the response arrives, the nested list gets a
 * KidsContentListAdapter on the "kids_view" screen and a PortletContentListAdpter otherwise. Item
 * clicks open a player and log an analytics event. The "View all" link opens ContentListActivity
 * for the portlet and logs another event. The app strings are parsed once from preferences and
 * shared with the nested adapters.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabmasters.ContentListActivity;
import in.weldalix.thinkrightme.adapter.kids_adapter.KidsContentListAdapter;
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

import java.util.List;

import org.json.JSONObject;

public class PortletListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = PortletListAdapter.class.getSimpleName();
    private Activity mContext;
    private Main mainPage;
    /**
     * One row per element. The response handler compares holders against this list by reference,
     * so the list's elements decide whether a late response still matches its row.
     */
    private List<ContentPortletData> portletDataList;
    private int storeId;
    /**
     * These hold the most recently bound holder and position, and each bind overwrites them. The
     * click listener and the request use the values passed in at that bind instead.
     */
    private PortletViewHolder viewHolder;
    private int position;
    private Gson gson;
    private String thisScreenName;

    /**
     * Parsed once from the app_strings preference and handed to every nested adapter this class
     * creates.
     */
    private final AppStringsModel stringsModel;


    public PortletListAdapter(Activity mContext, Main mainPage, List<ContentPortletData> portletDataList, int storeId, String thisScreenName) {
        this.mContext = mContext;
        this.mainPage = mainPage;
        this.portletDataList = portletDataList;
        this.storeId = storeId;
        gson = new Gson();
        this.thisScreenName = thisScreenName;

        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

    }

    @Override
    public int getItemCount() {
        return portletDataList.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Every bind, including a rebind while scrolling, starts a fresh details request for this
        // row's portlet. The nested list changes only when that request succeeds.
        viewHolder = (PortletViewHolder) holder;
        this.position = position;
        try {
            getAllPortletsDetails(1, portletDataList.get(position), viewHolder);
            viewHolder.tv_title.setText(portletDataList.get(position).getPortletTitle() + "  ");

            // On the kids screen the "View all" link is hidden; every other screen name shows it.
            if (thisScreenName.equalsIgnoreCase("kids_view")) {
                viewHolder.tv_view_all.setVisibility(View.GONE);
            } else {
                viewHolder.tv_view_all.setVisibility(View.VISIBLE);

            }

            viewHolder.tv_view_all.setText(stringsModel.getData().getViewAll());

           viewHolder.tv_view_all.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   Log.e(TAG, "ViewAll_onClick_called");
                   // The portlet, store id, main page and its page id go to ContentListActivity as
                   // intent extras. The portlet is taken from the position captured at bind time.
                   Intent intent = new Intent(mContext, ContentListActivity.class);
                   intent.putExtra("selected_portletdetail", (Parcelable) portletDataList.get(position));
                   intent.putExtra("store_id", storeId);
                   intent.putExtra("main_page", mainPage);
                   intent.putExtra("page_id",mainPage.getPageId());
                   mContext.startActivity(intent);

                   // Analytics runs in its own try block after the activity has started, so a
                   // failure here is only printed and does not affect navigation.
                   try {
                       JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                       jetAnalyticsModel.setParam4(thisScreenName);
                       jetAnalyticsModel.setParam5("View");
                       jetAnalyticsModel.setParam6(mainPage.getPageDisplayName());
                       jetAnalyticsModel.setParam7("" + portletDataList.get(position).getPortletTitle());
                       jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                       jetAnalyticsModel.setMoenageTrackEvent("On_Click_Of_Portlet");
                       Log.e(TAG, "_jetAnalyticsModel" + new Gson().toJson(jetAnalyticsModel));
                       JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                   } catch (Exception ex) {
                       ex.printStackTrace();
                   }

               }
           });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portlet_content_list, parent, false);
        return new PortletViewHolder(view);
    }

    /**
     * Builds the JSON request body for one portlet, picks the endpoint and sends the request
     * asynchronously. The success callback fills the given holder's nested list, but only if the
     * holder still shows the same portlet.
     */
    private void getAllPortletsDetails(int page, ContentPortletData portlet, PortletViewHolder viewHolder) {

        // The body combines saved preferences (user code, superstore id and locale JSON) with this
        // adapter's store id, the page id, the portlet id and the requested page.
        String userCode = ReturningClass.getStringPref(mContext, "userCode");
        int superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        JSONObject mainObject = new JSONObject();

        try {
            mainObject.put("userCode", userCode);
            mainObject.put("superStoreId", superStoreId);
            mainObject.put("storeId", storeId);
            mainObject.put("pageId", mainPage.getPageId());
            mainObject.put("portletId", portlet.getPortletId());
            mainObject.put("page", page);
            JSONObject jsonObject = new JSONObject();
            // The locale object is parsed from the local_json preference. If that parse or any put
            // fails, the exception is logged and the method returns without sending a request.
            jsonObject = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            mainObject.put("locale", jsonObject);
            Log.e(TAG + "Request:", new Gson().toJson(mainObject));
        } catch (Exception e) {
            Log.printStackTrace(e);
            return;
        }
        StringBuilder builder = new StringBuilder();

        // external portlets are served by the meditation endpoint
        String portletType = portlet.getPortletType();
        // Any portlet type other than exactly "external", including other letter cases, uses the
        // page portlet details endpoint. A null type throws here and is caught in
        // onBindViewHolder, so no request is sent.
        if (portletType.equals("external")) {
            builder.append("https://api.example/");
            builder.append(ApiConst.ALL_PORTLET_DATA_MEDITATION);

        } else {
            builder.append("https://api.example/");
            builder.append(ApiConst.PAGE_PORTLETS_DETAILS);
        }

        RequestParams params = new RequestParams(builder.toString(), mainObject, 1, "jsonobj");

        new RequestData().getData(params, new IServiceResponse() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // Only a non-null model with code 200 and non-null data updates the row. Any
                    // other outcome leaves the row unchanged; parsing errors are only logged.
                    PortletsDetailsModel portletsDetails = gson.fromJson(response.toString(), PortletsDetailsModel.class);
                    if (portletsDetails != null) {
                        if (portletsDetails.getCode() == 200) {
                            if (portletsDetails.getData() != null) {
                                // The response can arrive after the holder has been recycled for
                                // another row. If the holder is detached, or now shows a different
                                // portlet by reference, the result is dropped so content never
                                // lands in the wrong row.
                                int boundPosition = viewHolder.getAdapterPosition();
                                if (boundPosition == RecyclerView.NO_POSITION || portletDataList.get(boundPosition) != portlet) {
                                    return;
                                }
                                // The screen name picks the nested adapter: the kids list for
                                // "kids_view", and PortletContentListAdpter otherwise.
                                if (thisScreenName.equals("kids_view")) {
                                    callKidsAdapter(viewHolder, mContext, portletsDetails, portlet, mainPage.getPageDisplayName(), stringsModel);
                                } else {
                                    // A new nested adapter is built for each response, and its
                                    // click callback indexes the content list of this same
                                    // response.
                                    PortletContentListAdpter portletContentListAdpter = new PortletContentListAdpter(mContext, portletsDetails, portlet, mainPage.getPageDisplayName(), stringsModel, new AdapterInterface() {
                                        @Override
                                        public void onItemClicked(int position) {
                                            // Music playback is stopped first, then the player
                                            // opens with the clicked item and the main page.
                                            CommonUtility.MusicPlayerStop(mContext);
                                            AppBasedUtility.openPlayer(mContext, mainPage, portletsDetails.getData().getContentData().get(position), "", false, false, "", false, false, false, false);
                                            try {
                                                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                                jetAnalyticsModel.setParam2("" + portletsDetails.getData().getContentData().get(position).getId());
                                                jetAnalyticsModel.setParam3(String.valueOf(storeId));
                                                jetAnalyticsModel.setParam4(thisScreenName);
                                                jetAnalyticsModel.setParam5("Content");
                                                // Param6 is the first singer when the singer list is
                                                // non-null, and the page display name otherwise.
                                                if (portletsDetails.getData().getContentData().get(position).getMetadata().getSinger() != null)
                                                    jetAnalyticsModel.setParam6("" + portletsDetails.getData().getContentData().get(position).getMetadata().getSinger().get(0));
                                                else
                                                    jetAnalyticsModel.setParam6(mainPage.getPageDisplayName());

                                                jetAnalyticsModel.setParam7("" + portletsDetails.getData().getContentData().get(position).getPortletTitle());
                                                jetAnalyticsModel.setParam8("" + portletsDetails.getData().getContentData().get(position).getContentTitle());
                                                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                                jetAnalyticsModel.setMoenageTrackEvent("On_Individual_Content_Click");
                                                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    });
                                    // Setting the adapter replaces whatever nested list the
                                    // recycled holder showed before.
                                    viewHolder.recyclerView_content.setAdapter(portletContentListAdpter);

                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.printStackTrace(e);
                }
            }

            @Override
            public void onFailed(Object error) {
                // On failure, the only action is to hide the progress indicator when the host is a
                // MainLandingActivity. The row keeps its previous nested list.
                if (mContext instanceof MainLandingActivity) {
                    ((MainLandingActivity) mContext).hideProgress();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Attaches a KidsContentListAdapter to the row's nested list. Its click callback chooses the
     * player by content type and logs analytics under a fixed kids screen name.
     */
    private void callKidsAdapter(PortletViewHolder viewHolder, Activity mContext, PortletsDetailsModel portletsDetails, ContentPortletData portlet, String displayName, AppStringsModel stringsModel) {
        KidsContentListAdapter portletContentListAdpter = new KidsContentListAdapter(mContext, portletsDetails, false, new AdapterInterface() {
            @Override
            public void onItemClicked(int position) {
                // News and video items stop music and open the video player. Any other content
                // type opens the standard player without stopping music first.
                if (portletsDetails.getData().getContentData().get(position).getContentType().equals("news") || portletsDetails.getData().getContentData().get(position).getContentType().equals("video")) {
                    CommonUtility.MusicPlayerStop(mContext);
                    AppBasedUtility.openVideoPlayer(mContext, portletsDetails.getData().getContentData().get(position));
                } else {
                    AppBasedUtility.openPlayer(mContext, mainPage, portletsDetails.getData().getContentData().get(position), "", false, false, "", false, false, false, false);
                }
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam2("" + portletsDetails.getData().getContentData().get(position).getId());
                    // Unlike the default path, this logs the item's own store id and the fixed
                    // screen name "SCR_Kids_Home" rather than the adapter's values.
                    jetAnalyticsModel.setParam3("" + portletsDetails.getData().getContentData().get(position).getStoreId());
                    jetAnalyticsModel.setParam4("SCR_Kids_Home");
                    jetAnalyticsModel.setParam5("Content");
                    jetAnalyticsModel.setParam6("" + mainPage.getPageDisplayName());

                    jetAnalyticsModel.setParam7("" + portletsDetails.getData().getContentData().get(position).getPortletTitle());
                    jetAnalyticsModel.setParam8("" + portletsDetails.getData().getContentData().get(position).getContentTitle());
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetAnalyticsModel.setMoenageTrackEvent("On_Individual_Content_Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        viewHolder.recyclerView_content.setAdapter(portletContentListAdpter);
    }

    /**
     * Caches the title, the "View all" link and the nested RecyclerView of one
     * item_portlet_content_list row.
     */
    public class PortletViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView_content;
        private TextView tv_title;
        private TextView tv_view_all;


        public PortletViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerView_content = itemView.findViewById(R.id.recyclerView_content);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_view_all = itemView.findViewById(R.id.tv_view_all);
        }
    }


}
