/*
 * Shows a vertical list of video items for one home-tab page and opens the player when an item is
 * tapped. onCreateView reads the store id and page object from the fragment arguments and the user
 * and super-store ids from preferences. It then wires the views, requests page 1 of the page's
 * portlet details, logs a "Start" page-visit event and builds the welcome title from the stored
 * profile. getPortletDetails hands a code-200 response to ExperiencesAdapter and sends every other
 * outcome to updateNoData. onDestroyView logs the matching "Exit" event with the same store id and
 * screen name.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CenterLayoutManager;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeThemeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class FragmentExperiences extends Fragment {

    private Main main;
    private String layoutName;
    private Context mContext;

    private int storeId;
    private int superStoreId;
    private int pageId;
    private String userCode;

    private Gson gson;
    private ExperiencesAdapter mFeedsAdapter;
    private LottieAnimationView mProgressBar;
    private BeanAppConfig beanAppConfig;
    private TextView tvDescription, tvTitle, tv_err_msg;
    private RecyclerView rvContentDetails;
    private RelativeLayout rel_list, rel_err;
    private FrameLayout frameLayout;
    private String errmsg;

    /**
     * Starts as the bare prefix and gets the page activity name appended in onCreateView; it is
     * sent as param4 of every analytics event and passed to the adapter.
     */
    private String THIS_SCREEN_NAME = "SCR_";

    public FragmentExperiences(){
        //no-args constructor
    }

    /**
     * The layoutName argument is stored under "selected_layout_name", but onCreateView takes the
     * layout name from the Main object instead.
     */
    public static FragmentExperiences getInstance(int storeId,Main mainObj, String layoutName){
        FragmentExperiences frag_subscription = new FragmentExperiences();
        Bundle args = new Bundle();
        args.putInt("store_id", storeId);
        args.putParcelable("main_page",  mainObj);
        args.putString("selected_layout_name",  layoutName);
        frag_subscription.setArguments(args);
        return frag_subscription;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_experiences, container, false);
        gson = new Gson();
        mContext=getActivity();
        // Requires arguments built by getInstance; without them getArguments() is null and view
        // creation throws.
        storeId = getArguments().getInt("store_id");

        main = getArguments().getParcelable("main_page");
        // For a page activity name of "X", the screen name becomes "SCR_X".
        layoutName = main.getPageActivityName();
        pageId = main.getPageId();
        // These two preference values, with storeId and pageId, make up the identity fields of the
        // portlet request body.
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");

        THIS_SCREEN_NAME = "SCR_" + layoutName;

        tvDescription = view.findViewById(R.id.tvDescription);
        mProgressBar = view.findViewById(R.id.animation_view_progress);
        tvTitle = view.findViewById(R.id.tvTitle);
        rvContentDetails = view.findViewById(R.id.rvContentDetails);
        CenterLayoutManager relatedDataLayoutManager = new CenterLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvContentDetails.setLayoutManager(relatedDataLayoutManager);

        beanAppConfig = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
        // Must run before getPortletDetails, because the failure paths there read errmsg and the
        // error views it assigns.
        initnoData(view);

        // Only the first page is requested; nothing shown here asks for later pages.
        getPortletDetails(1);

        // Analytics errors are caught so they cannot stop view creation.
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam3(String.valueOf(storeId));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Start");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Takes the first space-separated word of the profile name, so a two-word name keeps
            // only the first word. A name containing "xxxxx" in any letter case is replaced by an
            // empty string. The greeting is the time-of-day message followed by the name and "!".
            // Any missing profile part throws, the exception is printed, and the title keeps its
            // layout text.
            UserProfileModelSocial userProfile = gson.fromJson(ReturningClass.getStringPref(getActivity(), "userprofile"), UserProfileModelSocial.class);
            String name = userProfile.getData().getUserProfile().getName().split(" ")[0];
            name = name.toLowerCase().contains("xxxxx") ? "" : name;
            String welcome = TimeThemeUtility.getMessage(mContext) + name + "!";
            tvTitle.setText(String.format(getString(R.string.welcome_to_experiences), welcome));
        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    /**
     * Logs the "Exit" counterpart of the "Start" event from onCreateView, using the same param3
     * and param4, so both events can be matched.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Page Visit");
            jetAnalyticsModel.setParam3(String.valueOf(storeId));
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("Exit");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the spinner and builds the request body from the user, store and page ids, the first
     * portlet's id, the page number and the stored locale JSON. If building the body throws, the
     * error panel is shown and no request is sent. An empty portlet list or an unparsable
     * "local_json" preference both take that path.
     */
    private void getPortletDetails(int page){

        mProgressBar.setVisibility(View.VISIBLE);

        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("userCode",userCode);
            jsonObject.put("superStoreId",superStoreId);
            jsonObject.put("storeId",storeId);
            jsonObject.put("pageId",pageId);
            jsonObject.put("portletId",main.getPortlets().get(0).getPortletId());
            jsonObject.put("page",page);

            JSONObject joLocal = new JSONObject();
            joLocal =  new JSONObject(ReturningClass.getStringPref(mContext, "local_json"));

            jsonObject.put("locale", joLocal);
        }catch (Exception e){
            e.printStackTrace();
            updateNoData(true, errmsg);
            return;
        }

        // The numeric 1 and "jsonobj" arguments are passed through to RequestParams unchanged.
        RequestParams requestParams=new RequestParams("https://app.example/"+ ApiConst.PAGE_PORTLETS_DETAILS,jsonObject, 1, "jsonobj");
        RequestData data=new RequestData();

        data.getData(requestParams, new IServiceResponse() {
            @Override
            public void onProgress(float progress) {

            }

            // Network failure hides the spinner and shows the error panel with the no-data
            // message.
            @Override
            public void onFailed(Object error) {
                mProgressBar.setVisibility(View.GONE);
                updateNoData(true, errmsg);
            }

            // A body with code 200 installs a new adapter over the whole response. Any other code
            // calls updateNoData(false, …), which shows the list panel rather than the error
            // panel. A parse exception shows the error panel instead, and an exception while
            // creating the adapter is only printed. On every path the spinner is hidden at the
            // end.
            @Override
            public void onSuccess(Object object) {

                try {
                    PortletsDetailsModel portletsDetailsModel = gson.fromJson(object.toString(), PortletsDetailsModel.class);

                    if (portletsDetailsModel.getCode() == 200){

                        try {
                            mFeedsAdapter = new ExperiencesAdapter(mContext, portletsDetailsModel, THIS_SCREEN_NAME);
                            rvContentDetails.setAdapter(mFeedsAdapter);
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }else {
                        updateNoData(false, errmsg);
                    }

                }catch (Exception e){
                    updateNoData(true, errmsg);
                }

                mProgressBar.setVisibility(View.GONE);

            }
        });
    }
    private void initnoData(View v) {
        errmsg = getString(R.string.no_data_available);
        rel_list = v.findViewById(R.id.rel_list);
        rel_err = v.findViewById(R.id.rel_err);
        tv_err_msg = v.findViewById(R.id.tv_err_msg);
        frameLayout = v.findViewById(R.id.frameLayout);
    }



    /**
     * isError true shows rel_err and hides rel_list, and false does the reverse. The message text
     * is set in both cases. Exceptions are logged rather than thrown, for example when the views
     * have not been looked up yet.
     */
    private void updateNoData(boolean isError, String error) {
        try {
            mProgressBar.setVisibility(View.GONE);
            tv_err_msg.setText(error);
            if (isError) {
                rel_err.setVisibility(View.VISIBLE);
                rel_list.setVisibility(View.GONE);
            } else {
                rel_err.setVisibility(View.GONE);
                rel_list.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Log.printStackTrace(ex);
        }
    }

    /**
     * Declared as a non-static inner class so its click handlers can call the fragment's
     * startActivity and getActivity. Row positions index directly into the response's content data
     * list.
     */
    public class ExperiencesAdapter extends RecyclerView.Adapter< RecyclerView.ViewHolder > {

        private Context mContext;
        private PortletsDetailsModel portletsDetails;
        private LayoutInflater layoutInflater;
        private String THIS_SCREEN_NAME;


        public ExperiencesAdapter(Context context, PortletsDetailsModel portletsDetailsModel, String THIS_SCREEN_NAME) {
            mContext = context;
            portletsDetails = portletsDetailsModel;
            this.THIS_SCREEN_NAME = THIS_SCREEN_NAME;
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = layoutInflater.inflate(R.layout.item_experiences, parent, false);
            return new FeedViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int index) {
            FeedViewHolder holder = (FeedViewHolder) viewHolder;

           ContentDataPortletDetails details = portletsDetails.getData().getContentData().get(index);
            holder.getTitleView().setText(details.getContentTitle());
            // Uses the first thumbnail URL, so each item needs at least one. An empty string skips
            // loading and leaves the image view as inflated.
            String thumbUrl = details.getEntities().getVideo().getThumbImage().get(0);

            if(!thumbUrl.isEmpty()) {
                CommonUtility.LoadImage(mContext, thumbUrl, holder.getPlaceHolderImage(), R.drawable.placeholder, true);
            }


            // A tap first logs an "Interaction"/"View" event carrying the content id and store id.
            // Analytics errors are caught so they do not block playback. The tap then opens
            // ExoVideoActivity with the content object and the HLS URL of the first media entry.
            holder.getMediaContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                        jetAnalyticsModel.setParam1("Topic_Action");
                        jetAnalyticsModel.setParam2(details.getId());
                        jetAnalyticsModel.setParam3(String.valueOf(details.getStoreId()));
                        jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                        jetAnalyticsModel.setParam5("View");
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(mContext, ExoVideoActivity.class);
                    intent.putExtra("content_data", details);
                    intent.putExtra("url", details.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls());
                    startActivity(intent);
                    // Called right after startActivity so that the fade animations replace the
                    // default transition into the player.
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });


            // Re-reads the app config on each tap and shares plain text made of the share text, a
            // space and the trimmed share URL, through a system chooser.
            holder.getShareButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BeanAppConfig bean = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
                    String shareSub = bean.getData().getAppShareText() + " " + bean.getData().getAppShareUrl().trim();
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareSub);
                    mContext.startActivity(Intent.createChooser(sharingIntent, "Share using.."));
                }
            });

        }

        @Override
        public int getItemCount() {
            // The count follows the content data list, so an empty list shows no rows.
            int itemCount = portletsDetails.getData().getContentData().size();
            return itemCount;
        }

        /**
         * Looks up each row's views once at creation so that binding only needs the getters.
         */
        public class FeedViewHolder extends RecyclerView.ViewHolder {

            private ImageView mPlaceHolder, ic_play_image;
            private TextView tv_title;
            private ImageButton ibtShare;
            private RelativeLayout media_container;

            public FeedViewHolder(View itemView) {
                super(itemView);
                mPlaceHolder = itemView.findViewById(R.id.feed_imageView);
                ic_play_image = itemView.findViewById(R.id.ic_play_image);

                tv_title = itemView.findViewById(R.id.tv_title);
                ibtShare = itemView.findViewById(R.id.imgShare);
                media_container = itemView.findViewById(R.id.media_container);
            }

            public ImageButton getShareButton(){return ibtShare;}

            public ImageView getPlaceHolderImage() {
                return mPlaceHolder;
            }

            public RelativeLayout getMediaContainer(){
                return media_container;
            }

            public TextView getTitleView() {return tv_title;}
        }

    }
}
