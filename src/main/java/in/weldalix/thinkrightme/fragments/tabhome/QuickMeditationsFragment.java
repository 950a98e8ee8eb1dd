/*
 * Shows one page's meditation portlets as a horizontal row of cards and opens a portlet content
 * list screen from a card tap or the "view all" link. getInstance stores the caller's Bundle, and
 * onCreateView reads "store_id" and the Main under "main_page" from it; the super store id and
 * user code come from stored preferences. The nested adapter draws one card per portlet of that
 * Main and reports taps back through AdapterInterface to onItemClicked. onItemClicked posts a
 * details request and opens the screen only when the response code is 200. updateNoData is the
 * shared step that hides the progress animation and picks between the error and list panels.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmeditation.PortletContentTabListActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CenterLayoutManager;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

public class QuickMeditationsFragment extends Fragment implements AdapterInterface {

    private String TAG = QuickMeditationsFragment.class.getSimpleName();
    /**
     * Sent as param4 in the analytics events of both the "view all" path and the card path.
     */
    private String THIS_SCREEN_NAME = "SCR_Meditation_Home";
    private RecyclerView rvQuickMeditations;
    private RelativeLayout rel_err, rel_list;
    private QuickMeditationsAdapter quickMeditationsAdapter;
    /**
     * Read from the arguments and sent both in the details request body and as the "store_id"
     * intent extra.
     */
    private int storeId;
    private Context mContext;
    private TextView tv_err_msg, tv_view_all;
    private LottieAnimationView mProgressBar;
    private int superStoreId;
    private String userCode;
    private Main main;
    private int pageId;
    /**
     * Taken from a string resource in onCreateView and shown by updateNoData on every failure
     * path.
     */
    private String errmsg;
    private String layoutName;
    private Gson gson;
    private TextView txt_title;


    /**
     * The Bundle must hold an int "store_id" and a Parcelable Main under "main_page". onCreateView
     * uses main without a null check, so a Bundle without a Main fails there.
     */
    public static QuickMeditationsFragment getInstance(Bundle args) {
        QuickMeditationsFragment fragment = new QuickMeditationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_quick_meditations, container, false);
        // The hosting activity serves as the context for preferences, the adapter, image loading
        // and starting activities.
        mContext = getActivity();
        gson = new Gson();
        Log.e(TAG, "onCreateView()_called");

        mProgressBar = view.findViewById(R.id.animation_view_progress);

        // Bundle.getInt returns 0 when the key is absent, so a missing store id is sent as 0
        // rather than failing.
        storeId = getArguments().getInt("store_id");
        main = getArguments().getParcelable("main_page");
        layoutName = main.getPageActivityName();
        pageId = main.getPageId();
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");

        // The "app_strings" preference holds JSON for AppStringsModel; only its view-all label is
        // used here.
        String strlanguage = ReturningClass.getStringPref(mContext, "app_strings");
        AppStringsModel appStringsModel = new Gson().fromJson(strlanguage, AppStringsModel.class);

        rvQuickMeditations = view.findViewById(R.id.rvQuickMeditations);
        errmsg = getString(R.string.no_data_available);
        rel_list = view.findViewById(R.id.rel_list);
        rel_err = view.findViewById(R.id.rel_err);
        tv_err_msg = view.findViewById(R.id.tv_err_msg);
        txt_title = view.findViewById(R.id.txt_title);
        tv_view_all = view.findViewById(R.id.tv_view_all);
        tv_view_all.setText(appStringsModel.getData().getViewAll());
        CenterLayoutManager randomLayoutManager = new CenterLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvQuickMeditations.setLayoutManager(randomLayoutManager);
        // The fragment passes itself as the AdapterInterface, so every card tap arrives in
        // onItemClicked.
        quickMeditationsAdapter = new QuickMeditationsAdapter(mContext, main, this);
        rvQuickMeditations.setAdapter(quickMeditationsAdapter);
        txt_title.setText(main.getPageDisplayName());


        // "View all" always opens the first portlet with content_position 0 and passes the whole
        // portlet list as "category_list". Unlike a card tap, it makes no network request first.
        // With an empty portlet list, get(0) throws, the outer catch swallows it, and nothing
        // opens.
        tv_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(mContext, PortletContentTabListActivity.class);
                    intent.putExtra("selected_portletdetail", main.getPortlets().get(0));
                    intent.putExtra("store_id", storeId);
                    intent.putExtra("main_page", main);
                    intent.putExtra("page_id", main.getPageId());
                    intent.putExtra("portlet_id", main.getPortlets().get(0).getPortletId());
                    intent.putExtra("content_position", 0);
                    // The cast succeeds only if getPortlets returns an ArrayList; otherwise the
                    // exception comes before startActivity and no screen opens.
                    intent.putParcelableArrayListExtra("category_list", (ArrayList<? extends Parcelable>) main.getPortlets());
                    mContext.startActivity(intent);

                    // Analytics has its own try, so a failure there cannot undo the activity
                    // already started; this event also carries the page display name as param6.
                    try {
                        JetAnalyticsModel jetAnalyticsModel;
                        jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam3("" + storeId);
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("View");
                        jetAnalyticsModel.setParam6(main.getPageDisplayName());
                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                        jetAnalyticsModel.setMoenageTrackEvent("On View All Click for Page");
                        Log.e(TAG + "_jetAnalyticsModel", new Gson().toJson(jetAnalyticsModel));
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        return view;
    }

    @Override
    public void onItemClicked(int position) {
        // Always requests page 1 of the details for the portlet at the tapped position.
        getPortletDetails(1, position);
    }

    /**
     * Always hides the progress animation and sets the message. isError true shows the error panel
     * and hides the list; false does the reverse.
     */
    private void updateNoData(boolean isError, String errmsg) {
        try {
            mProgressBar.setVisibility(View.GONE);
            tv_err_msg.setText(errmsg);
            if (isError) {
                rel_err.setVisibility(View.VISIBLE);
                rel_list.setVisibility(View.GONE);
            } else {
                rel_err.setVisibility(View.GONE);
                rel_list.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

    }


    /**
     * Holds the last parsed details response; only its code is read here.
     */
    private PortletsDetailsModel portletsDetails;

    /**
     * Shows progress, builds the JSON body from the stored ids and the portlet at the given
     * position, then posts it. The outcome is handled in the callbacks: the screen opens on
     * success, and updateNoData handles the other cases.
     */
    private void getPortletDetails(int page, int position) {
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject newObject = new JSONObject();
        try {
            newObject.put("userCode", userCode);
            newObject.put("superStoreId", superStoreId);
            newObject.put("storeId", storeId);
            newObject.put("pageId", pageId);
            // An out-of-range position throws here and is caught below. The request is then still
            // sent, with only the keys added before the failure.
            newObject.put("portletId", main.getPortlets().get(position).getPortletId());
            newObject.put("page", page);
            Log.e(TAG + "Request", new Gson().toJson(newObject));
            // The locale comes from the "local_json" preference. If that value is missing or is
            // not a JSON object, the catch below runs and the request goes out without "locale".
            JSONObject object = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            newObject.put("locale", object);

            Log.e(TAG + "Request", new Gson().toJson(newObject));
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        String url = "https://api.example/" + ApiConst.PAGE_PORTLETS_DETAILS;

        RequestParams params = new RequestParams(url, newObject, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    // A parse failure, or a null response, lands in the outer catch and shows the
                    // error panel through updateNoData(true, ...).
                    portletsDetails = gson.fromJson(response.toString(), PortletsDetailsModel.class);
                    // Only code 200 opens the screen. For example, tapping the second card
                    // (position 1) sends the portletId of portlets.get(1), and on 200 the screen
                    // opens with content_position 1 and that portlet as "selected_portletdetail".
                    if (((PortletsDetailsModel) portletsDetails).getCode() == 200) {
                        try {
                            Intent intent = new Intent(mContext, PortletContentTabListActivity.class);
                            intent.putExtra("selected_portletdetail", main.getPortlets().get(position));
                            intent.putExtra("store_id", storeId);
                            intent.putExtra("main_page", main);
                            intent.putExtra("page_id", main.getPageId());
                            intent.putExtra("portlet_id", main.getPortlets().get(position).getPortletId());
                            intent.putExtra("content_position", position);
                            intent.putParcelableArrayListExtra("category_list", (ArrayList<? extends Parcelable>) main.getPortlets());
                            mContext.startActivity(intent);

                            // As on the "view all" path, analytics is isolated in its own try so
                            // it cannot affect navigation; this event carries no param6.
                            try {
                                JetAnalyticsModel jetAnalyticsModel;
                                jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                jetAnalyticsModel.setParam3("" + storeId);
                                jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                                jetAnalyticsModel.setParam5("View");
                                jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                jetAnalyticsModel.setMoenageTrackEvent("On click of Portlet");
                                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any other code calls updateNoData(false, ...), which hides progress and
                        // keeps the list panel visible while the error panel stays hidden.
                        updateNoData(false, errmsg);
                    }
                } catch (Exception e) {
                    updateNoData(true, errmsg);
                }
                // Progress is hidden again after every branch, including the 200 path, which does
                // not go through updateNoData.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(Object response) {
                mProgressBar.setVisibility(View.GONE);
                // A failed call hides progress and replaces the list with the error panel.
                updateNoData(true, errmsg);
            }
        });
    }

    /**
     * Renders one card per portlet of the Main it was given, and getItemCount follows that list's
     * size. Taps are forwarded by position to the AdapterInterface; the adapter does not handle
     * them itself.
     */
    public class QuickMeditationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final AppStringsModel stringsModel;
        RelativeLayout.LayoutParams parms;
        private Context mContext;
        private Main main;
        private AdapterInterface adapterInterface;
        private LayoutInflater layoutInflater;

        public QuickMeditationsAdapter(Context mContext, Main main, AdapterInterface adapterInterface) {
            this.mContext = mContext;
            this.layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.main = main;
            this.adapterInterface = adapterInterface;
            String strlanguage = ReturningClass.getStringPref(mContext, "app_strings");
            stringsModel = new Gson().fromJson(strlanguage, AppStringsModel.class);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View layoutView = layoutInflater.inflate(R.layout.item_quick_meditations, parent, false);
            FeedViewHolder viewHolder = new FeedViewHolder(layoutView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            FeedViewHolder viewHolder = (FeedViewHolder) holder;


            // The card's data is the portlet at the same index that onItemClicked later uses for
            // the request.
            ContentPortletData contentPortletData = main.getPortlets().get(position);
            viewHolder.llMain.setVisibility(View.VISIBLE);
            // Every card gets a fixed size from the dp150 width and quick_card_height dimensions,
            // replacing the layout params from the inflated layout.
            viewHolder.lyt_quick.setLayoutParams(new RelativeLayout.LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.dp150), mContext.getResources().getDimensionPixelSize(R.dimen.quick_card_height)));
            // The view-more section is hidden on every card, so only llMain receives taps in
            // normal use.
            viewHolder.lyt_viewMore.setVisibility(View.GONE);


            // The background is loaded only when supporting media exists and image1 is non-null,
            // with the placeholder drawable shown while it loads.
            if (contentPortletData.getPortletSupportingMedia() != null) {
                if (contentPortletData.getPortletSupportingMedia().getImage().getImage1() != null) {
                    CommonUtility.LoadImage(mContext, contentPortletData.getPortletSupportingMedia().getImage().getImage1(), viewHolder.img_Background, R.drawable.placeholder, false);
                }
            }

            viewHolder.txt_title.setText(contentPortletData.getPortletTitle());

            // Disable the card for a second after a tap to ignore repeated taps
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.llMain.setEnabled(false);
                    // position is the value captured when this holder was bound, so it indexes the
                    // same portlets list the card was drawn from.
                    adapterInterface.onItemClicked(position);
                    // A no-argument Handler posts to the current thread's looper, here the UI
                    // thread, so the card is re-enabled there after 1000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.llMain.setEnabled(true);
                        }
                    }, 1000);
                }
            });

            // Mirrors the card listener: it reports the same position and disables llMain rather
            // than the view-more layout itself.
            viewHolder.lyt_viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.llMain.setEnabled(false);
                    adapterInterface.onItemClicked(position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.llMain.setEnabled(true);
                        }
                    }, 1000);
                }
            });


        }


        @Override
        public int getItemCount() {
            return main.getPortlets().size();
        }


        /**
         * Looks up each card's views once, when the card is inflated, so binding only sets their
         * contents.
         */
        public class FeedViewHolder extends RecyclerView.ViewHolder {

            private ImageView img_Background;
            private ImageView img_Dummy_Background;
            private TextView txt_title;
            private TextView txt_title_view_more;
            private RelativeLayout llMain;
            private RelativeLayout lyt_quick;
            private RelativeLayout lyt_viewMore;

            public FeedViewHolder(@NonNull View itemView) {
                super(itemView);
                txt_title = itemView.findViewById(R.id.txt_title);
                txt_title_view_more = itemView.findViewById(R.id.txt_title_view_more);
                img_Background = itemView.findViewById(R.id.img_Background);
                img_Dummy_Background = itemView.findViewById(R.id.img_Dummy_Background);
                llMain = itemView.findViewById(R.id.llMain);
                lyt_quick = itemView.findViewById(R.id.lyt_quick);
                lyt_viewMore = itemView.findViewById(R.id.lyt_viewMore);
            }
        }
    }


}
