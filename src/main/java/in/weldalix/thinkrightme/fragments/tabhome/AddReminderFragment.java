/*
 * Shows a screen that prompts the user to set a reminder and opens the reminder screen when the
 * button is tapped. onCreateView reads the "store_id" and "main_page" arguments, fills the title,
 * message and optional icon from that Main page, and sets the button label from the "app_strings"
 * preference JSON. The click listener reaches fragment state through the static accessors
 * getScreenName and getHostContext. getArguments() and main are used without a null check, so the
 * arguments must be set, as getInstance does, before the view is created.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class AddReminderFragment extends Fragment {
    /**
     * Sent as param4 of the interaction analytics event, where it identifies this screen.
     */
    private String THIS_SCREEN_NAME = "SCR_Reminders";
    private Main main;
    private int storeId;
    private int pageId;
    private Context mContext;
    private ImageView img_boddhi, img_Background;
    private TextView txt_title, txtSetReminder, txt_message;
    private int superStoreId;
    private String userCode;
    private String errmsg;
    private String layoutName;
    private RelativeLayout rel_err, rel_list, rlStartMeditation;
    private TextView tv_err_msg;
    private com.airbnb.lottie.LottieAnimationView mProgressBar;
    private PortletsDetailsModel portletsDetails;
    private com.google.gson.Gson gson;

    public AddReminderFragment() {
    }

    /**
     * The bundle must carry "main_page" as a Main parcelable, and "store_id" if a store id other
     * than 0 is needed, because onCreateView reads these keys from it.
     */
    public static AddReminderFragment getInstance(Bundle bundle) {
        AddReminderFragment addReminderFragment = new AddReminderFragment();
        addReminderFragment.setArguments(bundle);
        return addReminderFragment;
    }

    public static String getScreenName(AddReminderFragment addReminderFragment) {
        return addReminderFragment.THIS_SCREEN_NAME;
    }

    /**
     * Returns the activity captured in onCreateView, so it is null if called before the view has
     * been created.
     */
    public static Context getHostContext(AddReminderFragment addReminderFragment) {
        return addReminderFragment.mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_add_reminder, container, false);
        mContext = getActivity();
        gson = new Gson();
        // Bundle.getInt yields 0 when "store_id" is absent.
        storeId = getArguments().getInt("store_id");
        main = getArguments().getParcelable("main_page");
        layoutName = main.getPageActivityName();
        pageId = main.getPageId();
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        userCode = ReturningClass.getStringPref(mContext, "userCode");

        txt_title = view.findViewById(R.id.txt_title);
        txt_message = view.findViewById(R.id.txt_message);
        img_boddhi = view.findViewById(R.id.img_boddhi);
        txtSetReminder = view.findViewById(R.id.txtSetReminder);
        txt_title.setText(main.getPageDisplayName());
        txt_message.setText(main.getTabDetails().getContentDesc());
        // Gson returns null for a null input string, so the next line needs the "app_strings"
        // preference to be stored and to contain a data object.
        AppStringsModel appStringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        txtSetReminder.setText(appStringsModel.getData().getSetReminder());
        // Without an icon URL, the ImageView keeps whatever the layout defines.
        if (main.getTabDetails().getPageIcon() != null) {
            CommonUtility.LoadImage(mContext, main.getTabDetails().getPageIcon(), img_boddhi, R.drawable.placeholder, false);
        }

        txtSetReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reminder activity is started before the analytics block, so a failure while
                // logging cannot stop the navigation.
                Intent it = new Intent(getHostContext(AddReminderFragment.this), MeditationReminderActivity.class);
                it.putExtra("portlet_type", "");
                it.putExtra("is_from_bonus_journey", true);
                startActivity(it);
                try {
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(getScreenName(AddReminderFragment.this));
                    jetAnalyticsModel.setParam5("View");
                    // String concatenation turns a missing preference (null) into the literal text
                    // "null" rather than throwing.
                    jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(getHostContext(AddReminderFragment.this), "userCode"));
                    jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(getHostContext(AddReminderFragment.this), "topic"));
                    JetAnalyticsUtility.setAnalyticsParams(getHostContext(AddReminderFragment.this), jetAnalyticsModel, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return view;
    }

}
