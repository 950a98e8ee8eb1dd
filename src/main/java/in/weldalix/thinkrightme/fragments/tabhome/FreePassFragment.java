/*
 * Shows a free-pass banner whose image and coupon code depend on how many hours of the pass
 * remain. Tapping the banner opens the subscription flow. onCreateView reads the app strings and
 * app config JSON from preferences, picks the day-1, day-2 or day-3 banner and coupon from the
 * remaining hours, and loads the banner URL into a Fresco SimpleDraweeView. The click handler
 * reaches the host context through the static getHostContext accessor.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmore.subscription.DialogOfferCode;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class FreePassFragment extends Fragment {

    private Context context;
    private RelativeLayout rlParentView;

    public FreePassFragment(Context mContext){
        this.context = mContext;
    }

    private TextView tvHoursLeftTime;
    private TextView tvHoursLeft;
    private TextView tvFreePass;
    SimpleDraweeView ivFreePassBackground;




    private Main main;
    private String layoutName;
    private Context mContext;
    private long hrsRemaining;
    private String couponCode;
    private AppStringsModel stringsModel;

    private static final String THIS_SCREEN_NAME = "SCR_Home";

    private int storeId;
    private int superStoreId;
    private int pageId;
    private DialogOfferCode dialogAddEmotions = null;
     /**
      * The no-argument constructor is the one getInstance uses, and the one the framework needs
      * when it recreates the fragment.
      */
     public FreePassFragment(){

    }

    public static FreePassFragment getInstance(Bundle args) {
         FreePassFragment fragment = new FreePassFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.free_pass_fragment, container, false);
        Gson gson = new Gson();
        mContext = getActivity();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        tvHoursLeftTime = view.findViewById(R.id.tvHoursLeftTime);
        tvHoursLeft = view.findViewById(R.id.tvHoursLeft);
        tvFreePass = view.findViewById(R.id.tvFreePass);
        ivFreePassBackground = view.findViewById(R.id.ivFreePassBackground);
        rlParentView = view.findViewById(R.id.rlParentView);

        // The remaining hours choose one of three bands, with strict comparisons at 48 and 24. For
        // example, 60 hours selects day 1, 30 hours selects day 2, and exactly 24, zero or a
        // negative value all fall through to day 3. The banner image and the coupon code always
        // come from the same band.
        hrsRemaining = ReturningClass.getFreePassHoursLeft(mContext);
        String freePassCmsImage = "";
        BeanAppConfig beanAppConfig = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);

        if (hrsRemaining > 48){
            freePassCmsImage = stringsModel.getData().getFreePassBannerDay1();
            couponCode = beanAppConfig.getData().getFreePassUserOffer().getDay1();
        }else if (hrsRemaining > 24){
            freePassCmsImage = stringsModel.getData().getFreePassBannerDay2();
            couponCode = beanAppConfig.getData().getFreePassUserOffer().getDay2();
        }
        else {
            freePassCmsImage = stringsModel.getData().getFreePassBannerDay3();
            couponCode = beanAppConfig.getData().getFreePassUserOffer().getDay3();
        }

        // A null or empty banner URL leaves the drawee showing whatever the layout defines.
        if (freePassCmsImage != null && !freePassCmsImage.isEmpty()) {
            Uri imageUri = Uri.parse(freePassCmsImage);
            ivFreePassBackground.setImageURI(imageUri);
        }

        ivFreePassBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes an empty string as the second argument to openSubscription.
                CommonUtility.openSubscription(getHostContext(FreePassFragment.this),"");
            }
        });

        return view;
    }

    /**
     * Returns the activity captured in onCreateView, so it is null if called before the view is
     * created.
     */
    public static Context getHostContext(FreePassFragment freePassFragment){
         return freePassFragment.mContext;
    }

}
