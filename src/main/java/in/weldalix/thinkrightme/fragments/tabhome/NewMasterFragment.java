/*
 * Renders a single "new master" card: the master's name, a description and a banner from the main
 * page's tab details, plus localized labels read from the "app_strings" preference. onCreateView
 * reads the arguments and preferences, binds the views, and sets one click listener on the card. A
 * tap opens MasterDetailsActivityVS2 with the main page, the other page and the parsed store id,
 * then logs an "Interaction" analytics event. The static accessors expose the instance fields to
 * that anonymous listener.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmasters.MasterDetailsActivityVS2;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class NewMasterFragment extends Fragment {

    private Context mContext;
    private AppStringsModel stringsModel;
    private Gson gson;
    private int storeId;
    private Main main;
    /**
     * Read from "other_page" and only forwarded to MasterDetailsActivityVS2; if the bundle lacks
     * that key it is null and null is forwarded.
     */
    private Main other;
    private TextView txt_message,tv_err_msg,tv_knowmore,tvNewMaster,tvLive,tvMasterName;
    private ImageView img_Background;

    private String layoutName, THIS_SCREEN_NAME = "SCR_Home";
    private int pageId,superStoreId;
    private String userCode,errmsg;
    private RelativeLayout rel_list,rel_err;
    private PortletsDetailsModel portletsDetails;
    private LottieAnimationView mProgressBar;
    private String TAG = "NewMasterFragment";
    private CardView llMain;


    /**
     * The bundle must carry "store_id" and a Main under "main_page"; "other_page" is optional.
     */
    public static NewMasterFragment getInstance(Bundle bundle) {
        NewMasterFragment fragment = new NewMasterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_new_master, container, false);
        Log.e(TAG,"onCreateView_called");
        mContext = getActivity();

        gson = new Gson();
        stringsModel = gson.fromJson(
                ReturningClass.getStringPref(mContext,"app_strings"),
                AppStringsModel.class);

        storeId = getArguments().getInt("store_id");
        main=(Main)getArguments().getParcelable("main_page");
        other =(Main)getArguments().getParcelable("other_page");
        // main is dereferenced at once, so a bundle without "main_page" throws here.
        layoutName = main.getPageActivityName();
        pageId = main.getPageId();
        superStoreId=ReturningClass.getIntPref(mContext,"superstore_id");
        userCode=ReturningClass.getStringPref(mContext,"userCode");



        txt_message = rootView.findViewById(R.id.txt_message);
        img_Background = rootView.findViewById(R.id.img_Background);
        llMain = rootView.findViewById(R.id.llMain);
        tv_knowmore = rootView.findViewById(R.id.tv_knowmore);
        tvNewMaster = rootView.findViewById(R.id.tvNewMaster);
        tvLive = rootView.findViewById(R.id.tvLive);
        tvMasterName = rootView.findViewById(R.id.tvMasterName);

        // If the strings model or any label is missing, the exception is caught and the three
        // labels keep their layout defaults; the know-more text is wrapped in <u> so Html renders
        // it underlined.
        try{
            tvNewMaster.setText(Html.fromHtml(stringsModel.getData().getNewMaster()));
            tvLive.setText(Html.fromHtml(stringsModel.getData().getLiveNow()));
            tv_knowmore.setText(Html.fromHtml("<u>"+stringsModel.getData().getKnowMore()+"</u>"));
        }catch (Exception e){
            e.printStackTrace();
        }

        tvMasterName.setText(main.getPageDisplayName());
        // getTabDetails() is assumed non-null here, and this line has no try around it.
        txt_message.setText(main.getTabDetails().getContentDesc());

        // The banner is loaded only when a URL exists; otherwise img_Background keeps its layout
        // image, and R.drawable.placeholder is passed to CommonUtility.LoadImage along with the
        // URL.
        if(main.getTabDetails().getBannerImageurl()!=null){
            CommonUtility.LoadImage(mContext,main.getTabDetails().getBannerImageurl(),img_Background,R.drawable.placeholder,false);
        }

        llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getHostContext(NewMasterFragment.this), MasterDetailsActivityVS2.class);
                intent.putExtra("main_page", getMain(NewMasterFragment.this));
                intent.putExtra("other_page", getOther(NewMasterFragment.this));
                // The store id is parsed outside the try below, so the tab details' store id must
                // be numeric for the tap to open the activity.
                intent.putExtra("store_id", Integer.parseInt(getMain(NewMasterFragment.this).getTabDetails().getStoreId()));
                startActivity(intent);
                // Analytics runs after startActivity, so a logging failure is printed and does not
                // affect navigation.
                try{
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(getScreenName(NewMasterFragment.this));
                    jetAnalyticsModel.setParam5("View");
                    jetAnalyticsModel.setParam6(getMain(NewMasterFragment.this).getPageDisplayName());
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getHostContext(NewMasterFragment.this), "userCode") + "");
                    jetAnalyticsModel.setParam12(ReturningClass.getStringPref(getHostContext(NewMasterFragment.this), "topic") + "");
                    jetAnalyticsModel.setMoenageTrackEvent("On click of card");
                    JetAnalyticsUtility.setAnalyticsParams(getHostContext(NewMasterFragment.this), jetAnalyticsModel, false);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });





        return rootView;
    }

    /**
     * These static accessors read the given instance's fields; the card's click listener gets the
     * context, the main page and the other page through them.
     */
    public static String getScreenName(NewMasterFragment newMasterFragment) {
        return newMasterFragment.THIS_SCREEN_NAME;
    }
    public static Main getMain(NewMasterFragment newMasterFragment){
        return newMasterFragment.main;
    }
    public static Context getHostContext(NewMasterFragment newMasterFragment) {
        return newMasterFragment.mContext;
    }
    public static Main getOther(NewMasterFragment newMasterFragment){
        return newMasterFragment.other;
    }

}
