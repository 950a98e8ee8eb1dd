/*
 * Full-screen offer confirmation dialog that labels its buttons from the app_strings JSON cached
 * in preferences and reports the user's answer through a callback. Callers use getInstance, which
 * stores the callback and the back-press flag in static fields that every instance reads, so a
 * later call replaces them for all instances. Proceeding calls onSuccess, declining calls onFailed
 * with the stored flag, and closing only dismisses. Closing, declining and each creation of the
 * view log an analytics event.
 */
package in.weldalix.thinkrightme.activities.splashandlogin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class OfferConfirmationDailog extends DialogFragment {

    private Button btn_procced_offer;
    private View dialog;
    private ImageView img_confirmation_close;
    private TextView tv_dont_want, tv_confirmarion_title, tv_confirmarion_sub_title;
    private Context mContext;
    /**
     * Static, so it outlives each dialog and holds the value from the latest getInstance call.
     */
    private static boolean isFromBackPress;
    private static iCallback iCallback;
    private UserProfileModelSocial userProfileModelSocial;
    private AppStringsModel stringsModel;
    /**
     * Screen name sent as param4 with every analytics event logged here.
     */
    private String THIS_SCREEN_NAME = "SCR_Intro_Offer";
    private Button btnEditProfile;

    public OfferConfirmationDailog() {
        super();
    }

    /**
     * This context is lost if the framework recreates the fragment through the no-arg constructor;
     * onCreateView then falls back to getContext.
     */
    public OfferConfirmationDailog(Context context) {
        super();
        mContext = context;
    }

    public static OfferConfirmationDailog getInstance(Context context, boolean isFrmBackkPrs, in.weldalix.thinkrightme.Interfaces.iCallback iCall) {
        iCallback = iCall;
        isFromBackPress = isFrmBackkPrs;
        return new OfferConfirmationDailog(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.offer_confirmation_dailog, container, false);
        if (mContext == null) {
            mContext = getContext();
        }
        // Parsed again on each view creation; the preference must hold JSON whose data supplies
        // the four offer labels set below.
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        btn_procced_offer = view.findViewById(R.id.btn_procced_offer);
        img_confirmation_close = view.findViewById(R.id.img_confirmation_close);
        tv_dont_want = view.findViewById(R.id.tv_dont_want);
        tv_confirmarion_title = view.findViewById(R.id.tv_confirmarion_title);
        tv_confirmarion_sub_title = view.findViewById(R.id.tv_confirmarion_sub_title);

        btn_procced_offer.setText(stringsModel.getData().getOneTimeOfferYesTitle());
        tv_confirmarion_title.setText(stringsModel.getData().getOneTimeOfferWarningTitle());
        tv_confirmarion_sub_title.setText(stringsModel.getData().getOneTimeOfferWarningDesc());
        tv_dont_want.setText(stringsModel.getData().getOneTimeOfferNoTitle());

        img_confirmation_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Analytics failures are caught so the dialog is still dismissed.
                try {
                    JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                    jetModel.setParam4(THIS_SCREEN_NAME);
                    jetModel.setParam5("Close");
                    jetModel.setMoenageTrackEvent("Clicked_On_One_Time_Offer_Close_Button");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Closing calls no callback, so the caller is not told of this choice.
                OfferConfirmationDailog.this.dismiss();
            }
        });

        btn_procced_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The success callback gets an empty string, and no analytics event is logged for
                // this button.
                iCallback.onSuccess("");
                OfferConfirmationDailog.this.dismiss();

            }
        });

        tv_dont_want.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The callback runs before the analytics event and the dismiss, passing on whether
                // the dialog was opened from a back press.
                iCallback.onFailed(isFromBackPress);
                try {
                    JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                    jetModel.setParam4(THIS_SCREEN_NAME);
                    jetModel.setParam5("Skip");
                    jetModel.setMoenageTrackEvent("Clicked_On_I_Don't_Want_One_Time_offer_Button");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                OfferConfirmationDailog.this.dismiss();

            }
        });

        try {
            // Logged each time the view is created, so a recreated dialog reports another popup
            // visit.
            JetAnalyticsModel jetModel = new JetAnalyticsModel("Popup Visit");
            jetModel.setParam4(THIS_SCREEN_NAME);
            jetModel.setParam5("Popup");
            jetModel.setMoenageTrackEvent("On_One_Time_Offer_Dialog");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Stretches the window to full screen with a transparent background so only the layout's
        // own drawing shows, and ignores taps outside it.
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
