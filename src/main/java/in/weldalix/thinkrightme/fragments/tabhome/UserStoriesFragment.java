/*
 * Shows a horizontal, paged strip of story thumbnails loaded from the page-portlet details
 * endpoint, and opens a video player when one is tapped. onCreateView reads the "main_page" and
 * "store_id" arguments and stored preferences, sets up the list and requests page 1; a scroll
 * listener asks for the page number the server reported as next once the list can scroll no
 * further right. A page-1 response replaces the stored model and builds a new adapter over it,
 * while later pages append to the content list of that same model, so an append only works after
 * page 1 has created the adapter. Request or parse failures hide the list and show the error
 * panel. Taps come back through AdapterInterface to onItemClicked, which starts a player activity
 * and logs an analytics event.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.activities.tabhome.LiveActivityYoutube;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CenterLayoutManager;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class UserStoriesFragment extends Fragment implements AdapterInterface {
    /**
     * Sent as param4 of the content-click analytics event.
     */
    private String THIS_SCREEN_NAME = "SCR_Home";
    private Context mContext;
    private Gson gson;
    private RelativeLayout rel_list, rel_err;
    private TextView tv_err_msg;
    private PortletsDetailsModel portletsDetails;
    private String errmsg;
    /**
     * Last page number the scroll listener requested; it starts at 0 and stops repeated
     * scroll-state changes at the right end from requesting the same page twice.
     */
    private int pageno;
    private LottieAnimationView mProgressBar;
    private RecyclerView rvUserStories;
    private Main main;
    private String userCode;
    private String layoutName;
    private int pageId, superStoreId;
    private int storeId;
    /**
     * Replaced on every page-1 response; later pages only notify this instance of inserted ranges.
     */
    private UserStoriesAdapter userStoriesAdapter;

    /**
     * The bundle must carry a "main_page" Main parcelable, because onCreateView dereferences it
     * without a null check; "store_id" is optional.
     */
    public static UserStoriesFragment getInstance(Bundle bundle) {
        UserStoriesFragment userStoriesFragment = new UserStoriesFragment();
        userStoriesFragment.setArguments(bundle);
        return userStoriesFragment;
    }

    /**
     * Shows the progress animation, builds the JSON body from the stored ids and then asks for the
     * given page; page 1 resets the list and any other page appends to it.
     */
    private void getPortletDetails(int page) {
        mProgressBar.setVisibility(View.VISIBLE);
        JSONObject param = new JSONObject();
        try {
            param.put("userCode", userCode);
            param.put("superStoreId", superStoreId);
            param.put("storeId", storeId);
            param.put("pageId", pageId);
            // Only the first portlet of the page is requested; if the page has no portlets this
            // throws, and the catch leaves "page" and "locale" out of the body.
            param.put("portletId", main.getPortlets().get(0).getPortletId());
            param.put("page", page);
            JSONObject jsonObject = new JSONObject();
            // The locale preference is stored as a JSON string and sent as a nested object; text
            // that is not valid JSON throws and the key is omitted.
            jsonObject = new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));
            param.put("locale", jsonObject);
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        RequestParams params = new RequestParams("https://api.app-server.example/" + ApiConst.PAGE_PORTLETS_DETAILS, param, 1, "jsonobj");
        RequestData requestData = new RequestData();
        requestData.getData(params, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess(Object o) {
                try {
                    // The callback's object is turned back into text and parsed, so a response
                    // that does not fit the model throws into the outer catch.
                    PortletsDetailsModel portletRespone = gson.fromJson(o.toString(), PortletsDetailsModel.class);
                    if (page == 1) {
                        portletsDetails = portletRespone;
                        if (portletsDetails.getCode() == 200) {
                            try {
                                userStoriesAdapter = new UserStoriesAdapter(mContext, portletsDetails, UserStoriesFragment.this);
                                rvUserStories.setAdapter(userStoriesAdapter);
                                // Posting defers the refresh until the RecyclerView has processed
                                // the new adapter.
                                rvUserStories.post(() -> rvUserStories.getAdapter().notifyDataSetChanged());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-200 first page hides the list and shows the error panel
                            // with the message text.
                            updateNoData(true, errmsg);
                        }
                    } else {
                        // posi is the item count before the append, so for example 10 shown items
                        // plus 10 new ones give an insert range starting at 10 with count 10, and
                        // the scroll brings item 10, the first new one, into view.
                        int posi = portletsDetails.getData().getContentData().size();
                        portletsDetails.getData().getContentData().addAll(portletRespone.getData().getContentData());
                        try {
                            // A failure here is ignored and keeps the old next value; since pageno
                            // already equals it, the listener will not request that page again.
                            portletsDetails.getData().setNext(portletRespone.getData().getNext());
                        } catch (Exception e) {
                        }
                        userStoriesAdapter.notifyItemRangeInserted(posi, portletRespone.getData().getContentData().size());
                        rvUserStories.scrollToPosition(posi);
                    }
                } catch (Exception e) {
                    // Any failure on any page, including after earlier pages loaded, replaces the
                    // whole list with the error panel.
                    updateNoData(true, errmsg);
                }
                // Reached on both the success and the caught-error path, so the progress animation
                // never stays visible after a response.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(Object statusmsg) {
                mProgressBar.setVisibility(View.GONE);
                // The error panel is shown for failed requests on later pages as well, hiding
                // items already loaded.
                updateNoData(true, errmsg);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_stories, container, false);
        mContext = getActivity();
        gson = new Gson();
        // A missing "store_id" is sent as 0.
        storeId = getArguments().getInt("store_id", 0);
        main = getArguments().getParcelable("main_page");
        layoutName = main.getPageActivityName();
        pageId = main.getPageId();
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");

        rvUserStories = rootView.findViewById(R.id.rvUserStories);
        TextView txtTile = rootView.findViewById(R.id.txt_title);
        mProgressBar = rootView.findViewById(R.id.animation_view_progress);
        // Horizontal and not reversed, so "right end" in the scroll listener means the last item.
        CenterLayoutManager mLayoutManager = new CenterLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvUserStories.setLayoutManager(mLayoutManager);

        txtTile.setText(main.getPageDisplayName());
        initnoData(rootView);

        // Until this first response arrives portletsDetails is null, so the listener's access
        // throws and is caught instead of loading a page.
        getPortletDetails(1);

        rvUserStories.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollHorizontally(1)) {
                    // reached the right end: load the next page
                    try {
                        // A next value of 0 means the server has no further page.
                        if (portletsDetails.getData().getNext() != 0) {
                            if (pageno != portletsDetails.getData().getNext()) {
                                pageno = portletsDetails.getData().getNext();
                                getPortletDetails(pageno);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return rootView;
    }

    /**
     * Must run before any request can fail, because updateNoData uses errmsg and these views;
     * onCreateView calls it before requesting page 1.
     */
    private void initnoData(View v) {
        errmsg = getString(R.string.no_data_available);
        rel_list = v.findViewById(R.id.rel_list);
        rel_err = v.findViewById(R.id.rel_err);
        tv_err_msg = v.findViewById(R.id.tv_err_msg);
    }

    /**
     * The message is set in both cases; every call in this class passes true.
     */
    private void updateNoData(boolean showNoData, String msg) {
        try {
            mProgressBar.setVisibility(View.GONE);
            tv_err_msg.setText(msg);
            if (showNoData) {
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
        // position is the adapter position captured when the row was bound.
        ContentDataPortletDetails contentData = portletsDetails.getData().getContentData().get(position);
        // A label equal to "Youtube Video", ignoring case, opens LiveActivityYoutube; any other
        // label, including none, opens ExoVideoActivity with the same extras.
        if (contentData.getMetadata().getLabel() != null && contentData.getMetadata().getLabel().equalsIgnoreCase("Youtube Video")) {
            Intent intent = new Intent(mContext, LiveActivityYoutube.class);
            intent.putExtra("content_data", contentData);
            intent.putExtra("main_page", main);
            // News items pass the first article's media URL; every other type passes the HLS
            // stream of the video's first media URL.
            if (contentData.getContentType().toLowerCase().equals("news")) {
                intent.putExtra("url", contentData.getEntities().getNewsArticles().get(0).getMediaUrl());
            } else {
                intent.putExtra("url", contentData.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls());
            }
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, ExoVideoActivity.class);
            intent.putExtra("content_data", contentData);
            intent.putExtra("main_page", main);
            if (contentData.getContentType().toLowerCase().equals("news")) {
                intent.putExtra("url", contentData.getEntities().getNewsArticles().get(0).getMediaUrl());
            } else {
                intent.putExtra("url", contentData.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls());
            }
            startActivity(intent);
        }

        // Logged after the activity starts; any exception while building or sending the event is
        // swallowed so navigation is unaffected.
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Content");
            jetAnalyticsModel.setParam6(main.getPageDisplayName());
            jetAnalyticsModel.setParam7("" + contentData.getPortletTitle());
            jetAnalyticsModel.setParam8("" + contentData.getContentTitle());
            jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetAnalyticsModel.setMoenageTrackEvent("On Individual Content Click");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
        }
    }

    /**
     * Reads items straight from the model it was given, so items appended to that model's content
     * list are counted once the range is notified.
     */
    public class UserStoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater layoutInflater;
        private PortletsDetailsModel portletsDetails;
        private Context mContext;
        private AdapterInterface adapterInterface;

        public UserStoriesAdapter(Context context, PortletsDetailsModel portletsDetails, AdapterInterface adapterInterface) {
            this.mContext = context;
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.portletsDetails = portletsDetails;
            this.adapterInterface = adapterInterface;
        }

        @Override
        public int getItemCount() {
            return portletsDetails.getData().getContentData().size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ContentDataPortletDetails contentDataPortletDetails = portletsDetails.getData().getContentData().get(position);
            // Only the first thumbnail is used, and a null first entry leaves the image untouched.
            if (contentDataPortletDetails.getEntities().getVideo().getThumbImage().get(0) != null) {
                Uri uri = Uri.parse(contentDataPortletDetails.getEntities().getVideo().getThumbImage().get(0));
                viewHolder.imgMain.setImageURI(uri);
            }

            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Forwards the bound position to the fragment's onItemClicked through
                    // AdapterInterface.
                    adapterInterface.onItemClicked(position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = layoutInflater.inflate(R.layout.item_user_stories, viewGroup, false);
            return new ViewHolder(v);
        }

        /**
         * Holds the thumbnail image and the clickable row container of one story item.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private SimpleDraweeView imgMain;
            private RelativeLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                imgMain = itemView.findViewById(R.id.img_Background);
                llMain = itemView.findViewById(R.id.llMain);
            }
        }
    }
}
