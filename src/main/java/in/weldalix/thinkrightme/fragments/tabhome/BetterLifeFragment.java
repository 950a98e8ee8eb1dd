/*
 * Shows a horizontal list of content cards fetched from the page-portlets-details endpoint, with
 * an error panel in place of the list when loading fails. onCreateView reads arguments and
 * preferences, binds the title views, then getPortletDetails(1) posts a JSON request whose success
 * callback parses a PortletsDetailsModel and attaches a new BetterLifeAdapter. Failures and
 * non-200 codes go through refreshNoData to updateNoData, which shows the error panel. The adapter
 * binds one card per content entry, opens DayJourneyActivityV2 on a card tap and DialogShare on
 * the share icon. Inner classes and callbacks read fragment fields through the static accessors at
 * the bottom.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogShare;
import in.weldalix.thinkrightme.activities.tabhome.DayJourneyActivityV2;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CenterLayoutManager;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

public class BetterLifeFragment extends Fragment implements AdapterInterface {
    /**
     * Reported as analytics param4 from the card click handler.
     */
    private String THIS_SCREEN_NAME = "SCR_Bonus_Journey";
    private Main main, other;
    private int storeId;
    private int pageId;
    private Context mContext;
    private TextView txt_title, txt_message;
    private int superStoreId;
    private String userCode;
    /**
     * Stays null until a successful response with code 200 has been received.
     */
    private BetterLifeAdapter betterLifeAdapter;
    private String errmsg;
    private String layoutName;
    private RelativeLayout rel_err, rel_list;
    private TextView tv_err_msg;
    /**
     * Holds the last parsed response, including one whose code is not 200.
     */
    private PortletsDetailsModel portletsDetails;
    private RecyclerView rvBetterLife;
    private Gson gson;

    public BetterLifeFragment() {
    }

    public static BetterLifeFragment getInstance(Bundle bundle) {
        BetterLifeFragment betterLifeFragment = new BetterLifeFragment();
        betterLifeFragment.setArguments(bundle);
        return betterLifeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_better_life, container, false);
        mContext = getActivity();
        gson = new Gson();
        storeId = getArguments().getInt("store_id");
        main = getArguments().getParcelable("main_page");
        other = getArguments().getParcelable("other_page");
        layoutName = main.getPageActivityName();
        pageId = main.getPageId();
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");
        rvBetterLife = view.findViewById(R.id.rvBetterLife);
        txt_title = view.findViewById(R.id.txt_title);
        txt_message = view.findViewById(R.id.txt_message);
        txt_title.setText(main.getTabDetails().getContentTitle());
        txt_message.setText(main.getTabDetails().getContentDesc());
        // Horizontal and not reversed, so cards scroll sideways in data order.
        CenterLayoutManager mLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvBetterLife.setLayoutManager(mLayoutManager);
        // Must run before any response arrives because both failure paths read errmsg and the
        // error views that it assigns.
        initnoData(view);
        // Only the first page is requested, and nothing in this class asks for later pages.
        getPortletDetails(1);
        return view;
    }

    /**
     * Keys are put in order inside one try block, so an exception stops at the failing key and the
     * request is still sent with the keys before it. For example, a "local_json" preference that
     * is not valid JSON leaves out only "locale", while an empty portlet list also drops
     * "portletId", "page" and "locale".
     */
    private void getPortletDetails(int pageNumber) {
        JSONObject param = new JSONObject();
        try {
            param.put("userCode", userCode);
            param.put("superStoreId", superStoreId);
            param.put("storeId", storeId);
            param.put("pageId", pageNumber == pageNumber ? pageId : pageId);
            param.put("portletId", main.getPortlets().get(0).getPortletId());
            param.put("page", pageNumber);
            param.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        RequestParams requestParams = new RequestParams("https://backend.example/" + ApiConst.PAGE_PORTLETS_DETAILS, param, 1, "jsonobj");
        // The response arrives asynchronously, after onCreateView has returned the view.
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onFailed(Object result) {
                // Any transport failure shows the error panel with the generic no-data text set in
                // initnoData.
                refreshNoData(BetterLifeFragment.this, true, errmsg);
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    // The 200 check reads the code field in the response body, not an HTTP status.
                    // A parse failure or a null body throws and is sent to the outer catch, which
                    // also shows the error panel.
                    portletsDetails = gson.fromJson(result.toString(), PortletsDetailsModel.class);
                    if (portletsDetails.getCode() == 200) {
                        // An exception while building or attaching the adapter is only printed, so
                        // neither panel changes in that case.
                        try {
                            betterLifeAdapter = new BetterLifeAdapter(getHostContext(BetterLifeFragment.this),
                                    portletsDetails, BetterLifeFragment.this);
                            getRecyclerView(BetterLifeFragment.this).setAdapter(getFeedAdapter(BetterLifeFragment.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        refreshNoData(BetterLifeFragment.this, true, errmsg);
                    }
                } catch (Exception e) {
                    refreshNoData(BetterLifeFragment.this, true, errmsg);
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    private void initnoData(View view) {
        // Every refreshNoData call in this class passes this message, so the error panel always
        // shows the no-data string.
        errmsg = getString(R.string.no_data_available);
        rel_list = view.findViewById(R.id.rel_list);

        rel_err = view.findViewById(R.id.rel_err);
        tv_err_msg = view.findViewById(R.id.tv_err_msg);
    }

    /**
     * The two panels are toggled as a pair, so exactly one of them is visible after a successful
     * call. Exceptions are logged rather than thrown to the network callback.
     */
    private void updateNoData(boolean errState, String error) {
        try {
            tv_err_msg.setText(error);
            if (errState) {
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

    @Override
    public void onItemClicked(int position) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "msg");
        sendIntent.setType("text/plain");
        mContext.startActivity(Intent.createChooser(sendIntent, "Share using.."));
    }

    /**
     * Declared as an inner class rather than a static one so that it can call the fragment's
     * startActivity and getChildFragmentManager and read its fields. It renders only the model
     * snapshot given to its constructor.
     */
    public class BetterLifeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private PortletsDetailsModel portletsDetails;
        private Context mContext;
        private AdapterInterface adapterInterface;
        private LayoutInflater layoutInflater;
        private final AppStringsModel stringsModel;

        public BetterLifeAdapter(Context context, PortletsDetailsModel portletsDetails, AdapterInterface adapterInterface) {
            this.mContext = context;
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.portletsDetails = portletsDetails;
            this.adapterInterface = adapterInterface;
            // The strings model is parsed once here and reused on every bind instead of being
            // parsed per item.
            stringsModel = getGson(BetterLifeFragment.this).fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        }

        public static Context getAdapterContext(BetterLifeAdapter betterLifeAdapter) {
            return betterLifeAdapter.mContext;
        }

        public static PortletsDetailsModel getPortletsDetails(BetterLifeAdapter betterLifeAdapter) {
            return betterLifeAdapter.portletsDetails;
        }

        @Override
        public int getItemCount() {
            // Needs data and contentData to be non-null. A response with no content entries gives
            // an empty list.
            return portletsDetails.getData().getContentData().size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            // The text and image steps share one try block, so an exception stops the remaining
            // text and image steps for this item, and it is only printed. The listeners are set
            // in a second try block.
            try {
                // Clearing the image first stops a recycled holder from showing the previous
                // item's thumbnail when this item has none.
                FeedViewHolder.getBackgroundImage(feedViewHolder).setImageURI((Uri) null);
                FeedViewHolder.getMeditateNowText(feedViewHolder).setText(stringsModel.getData().getMeditateButtonTitle());
                FeedViewHolder.getContentTitleText(feedViewHolder).setText(portletsDetails.getData().getContentData().get(position).getContentTitle());
                // The category name is preferred for the upper title, and the content title is the
                // fallback. For example, an entry with no category shows its content title in both
                // text views.
                if (portletsDetails.getData().getContentData().get(position).getMetadata().getCategory() != null) {
                    FeedViewHolder.getTitleText(feedViewHolder).setText(portletsDetails.getData().getContentData().get(position).getMetadata().getCategory().getName());
                } else
                    FeedViewHolder.getTitleText(feedViewHolder).setText(portletsDetails.getData().getContentData().get(position).getContentTitle());

                // When entities is present, its article list must have at least one entry.
                // Otherwise get(0) throws and the image step is skipped by the catch below.
                if (portletsDetails.getData().getContentData().get(position).getEntities() != null &&
                        portletsDetails.getData().getContentData().get(position).getEntities().getNewsArticles().get(0).getMediaThumbUrl() != null) {
                    Uri uri = Uri.parse(portletsDetails.getData().getContentData().get(position).getEntities().getNewsArticles().get(0).getMediaThumbUrl());
                    FeedViewHolder.getBackgroundImage(feedViewHolder).setImageURI(uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Listeners are replaced on every bind and capture the position passed to this
                // bind call.
                FeedViewHolder.getCardView(feedViewHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getAdapterContext(BetterLifeAdapter.this), DayJourneyActivityV2.class);
                        intent.putParcelableArrayListExtra("", (ArrayList<? extends Parcelable>) getMainPage(BetterLifeFragment.this).getPortlets());
                        intent.putExtra("selected_layout_name", getLayoutName(BetterLifeFragment.this));// pass layout name here
                        intent.putExtra("content_title", getMainPage(BetterLifeFragment.this).getPageDisplayName());
                        intent.putExtra("main_page", getMainPage(BetterLifeFragment.this));
                        // The L suffix makes the multiplication long, so a value such as
                        // 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
                        intent.putExtra("publish_time", getPortletsDetails(BetterLifeAdapter.this).getData().getContentData().get(position).getPublishTime() * 1000L);
                        intent.putExtra("store_id", getStoreId(BetterLifeFragment.this));
                        intent.putExtra("page_id", getPageId(BetterLifeFragment.this));
                        intent.putExtra("is_from_bonus_journey", true);
                        startActivity(intent);
                        // Analytics runs after the activity has been started, and any exception in
                        // it is only printed.
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam1("Feed_Action");
                            jetAnalyticsModel.setParam3(String.valueOf(getStoreId(BetterLifeFragment.this)));
                            jetAnalyticsModel.setParam4(getScreenName(BetterLifeFragment.this));
                            jetAnalyticsModel.setParam5("View");
                            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(getAdapterContext(BetterLifeAdapter.this), "userCode"));
                            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(getAdapterContext(BetterLifeAdapter.this), "topic"));
                            JetAnalyticsUtility.setAnalyticsParams(getAdapterContext(BetterLifeAdapter.this), jetAnalyticsModel, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                FeedViewHolder.getShareImage(feedViewHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This handler runs later, outside the bind method's try blocks. An empty
                        // article list therefore throws from get(0) at click time, whereas a null
                        // entities object or a null list only skips "image_url".
                        DialogShare dialogShare = DialogShare.getInstance(getAdapterContext(BetterLifeAdapter.this));
                        Bundle bundle = new Bundle();
                        if(getPortletsDetails(BetterLifeAdapter.this).getData().getContentData().get(position).getEntities() != null &&
                                getPortletsDetails(BetterLifeAdapter.this).getData().getContentData().get(position).getEntities().getNewsArticles() != null)
                            bundle.putString("image_url",getPortletsDetails(BetterLifeAdapter.this).getData().getContentData().get(position).
                                    getEntities().getNewsArticles().get(0).getMediaThumbUrl());
                        bundle.putString("content", getPortletsDetails(BetterLifeAdapter.this).getData().getContentData().get(position).getContentTitle());
                        dialogShare.setArguments(bundle);
                        dialogShare.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
                        // Showing through the child fragment manager ties the dialog's lifecycle
                        // to this fragment.
                        dialogShare.show(getChildFragmentManager(), "");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // There is only one row layout, so viewType is ignored.
            View view = layoutInflater.inflate(R.layout.item_better_life, parent, false);
            return new FeedViewHolder(view);

        }

        /**
         * Looks up each child view once per holder so that binds only set values.
         */
        public class FeedViewHolder extends RecyclerView.ViewHolder {
            private TextView txtTitle, txt_Content_title, txt_Meditate_Now;
            private SimpleDraweeView img_Background;
            private CardView card_m;
            private ImageView img_share;


            public FeedViewHolder(View itemView) {
                super(itemView);
                txtTitle = itemView.findViewById(R.id.txtTitle);
                txt_Content_title = itemView.findViewById(R.id.txt_Content_title);
                txt_Meditate_Now = itemView.findViewById(R.id.txt_MeditateNow);
                img_Background = itemView.findViewById(R.id.img_Background);
                img_share = itemView.findViewById(R.id.img_share);
                card_m = itemView.findViewById(R.id.card_m);

            }

            public static CardView getCardView(BetterLifeAdapter.FeedViewHolder feedViewHolder) {
                return feedViewHolder.card_m;
            }

            public static SimpleDraweeView getBackgroundImage(BetterLifeAdapter.FeedViewHolder feedViewHolder) {
                return feedViewHolder.img_Background;
            }

            public static ImageView getShareImage(BetterLifeAdapter.FeedViewHolder feedViewHolder) {
                return feedViewHolder.img_share;
            }

            public static TextView getTitleText(BetterLifeAdapter.FeedViewHolder feedViewHolder) {
                return feedViewHolder.txtTitle;
            }

            public static TextView getContentTitleText(BetterLifeAdapter.FeedViewHolder feedViewHolder) {
                return feedViewHolder.txt_Content_title;
            }

            public static TextView getMeditateNowText(BetterLifeAdapter.FeedViewHolder feedViewHolder) {
                return feedViewHolder.txt_Meditate_Now;
            }

        }
    }

    public static String getScreenName(BetterLifeFragment betterLifeFragment) {
        return betterLifeFragment.THIS_SCREEN_NAME;
    }

    /**
     * Returns null until a response with code 200 has built the adapter.
     */
    public static BetterLifeAdapter getFeedAdapter(BetterLifeFragment betterLifeFragment) {
        return betterLifeFragment.betterLifeAdapter;
    }

    public static String getErrorMessage(BetterLifeFragment betterLifeFragment) {

        return betterLifeFragment.errmsg;
    }

    public static Gson getGson(BetterLifeFragment betterLifeFragment) {

        return betterLifeFragment.gson;
    }

    public static String getLayoutName(BetterLifeFragment betterLifeFragment) {
        return betterLifeFragment.layoutName;
    }

    public static Context getHostContext(BetterLifeFragment betterLifeFragment) {
        return betterLifeFragment.mContext;
    }

    public static Main getMainPage(BetterLifeFragment betterLifeFragment) {
        return betterLifeFragment.main;
    }

    public static int getPageId(BetterLifeFragment betterLifeFragment) {
        return betterLifeFragment.pageId;
    }

    /**
     * Returns the fragment's copy of the response. The adapter reads its own copy through its
     * same-named static method.
     */
    public static PortletsDetailsModel getPortletsDetails(BetterLifeFragment betterLifeFragment) {
        return betterLifeFragment.portletsDetails;
    }

    public static RecyclerView getRecyclerView(BetterLifeFragment betterLifeFragment) {
        return betterLifeFragment.rvBetterLife;
    }

    public static int getStoreId(BetterLifeFragment betterLifeFragment) {
        return betterLifeFragment.storeId;
    }

    public static void setFeedAdapter(BetterLifeFragment betterLifeFragment, BetterLifeAdapter betterLifeAdapter) {
        betterLifeFragment.betterLifeAdapter = betterLifeAdapter;
    }

    public static void setPortletsDetails(BetterLifeFragment betterLifeFragment, PortletsDetailsModel portletsDetailsModel) {
        betterLifeFragment.portletsDetails = portletsDetailsModel;
    }

    /**
     * errState selects the error state and error is the message shown in the error panel.
     */
    public static void refreshNoData(BetterLifeFragment betterLifeFragment, boolean errState, String error) {
        // Lets the anonymous network callback reach the private instance method through the
        // fragment reference.
        betterLifeFragment.updateNoData(errState, error);
    }
}
