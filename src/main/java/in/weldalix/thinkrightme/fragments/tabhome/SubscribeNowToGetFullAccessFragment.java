/*
 * Shows a tappable banner titled from the "main_page" argument that leads to the premium
 * subscription screen. On tap, premium status is checked at that moment; a non-premium user has
 * the "store_id" argument saved as the selected in-app-purchase store and the subscription screen
 * is opened with flow_path 3 and hide_flow_path true. For premium users the tap does nothing.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.PageLayoutSelectModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.subscription.PremiumSubscriptionActivity;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.CustomPreferences;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class SubscribeNowToGetFullAccessFragment extends Fragment {

    Context mContext;
    private Main main;
    RelativeLayout llMain;
    PageLayoutSelectModel pageLayoutSelectModel;
    private int storeId;
    BeanAppConfig beanAppConfig;

    /**
     * The bundle should hold "store_id" and a "main_page" Parcelable; main is dereferenced without
     * a null check.
     */
    public static SubscribeNowToGetFullAccessFragment getInstance(Bundle bndl) {
        SubscribeNowToGetFullAccessFragment fragment = new SubscribeNowToGetFullAccessFragment();
        fragment.setArguments(bndl);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_subscribe_now_to_get_full_access, container, false);
        mContext = getActivity();
        // Bundle.getInt yields 0 when "store_id" is absent, and that 0 would then be saved as the
        // selected store.
        storeId = getArguments().getInt("store_id");
        main = getArguments().getParcelable("main_page");
        // Parsed from the "app_config" preference.
        beanAppConfig = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
        pageLayoutSelectModel = new PageLayoutSelectModel();

        llMain = v.findViewById(R.id.llMain);
        TextView txt_title = v.findViewById(R.id.txt_title);
        txt_title.setText(main.getPageDisplayName());

        llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeanAppConfig beanAppConfig = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
                // Checked on each tap rather than once at creation, so a user who became premium
                // after the view was built is not sent to the subscription screen.
                if (!CommonUtility.isPremiumUser(mContext)) {
                    // Stored before the subscription screen starts, so the chosen store is already
                    // in preferences when that screen opens.
                    CustomPreferences.setSelectedStoreIap(mContext, storeId);
                    Intent intent = new Intent(mContext, PremiumSubscriptionActivity.class);
                    intent.putExtra("flow_path", 3);
                    intent.putExtra("hide_flow_path", true);
                    mContext.startActivity(intent);
                }
            }
        });

        return v;
    }
}
