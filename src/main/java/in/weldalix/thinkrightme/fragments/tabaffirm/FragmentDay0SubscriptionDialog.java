/*
 * Shows an end-of-subscription screen and passes the user's choice back through an
 * iMobileDialogListner registered with setListner. The subscribe button reports 0 and the journey
 * text reports 1, so the listener has to tell the two codes apart. A voucher button appears only
 * when the stored app config has voucherActive equal to 1. Tapping it opens VoucherReportActivity
 * directly and logs an analytics interaction, without going through the listener.
 */
package in.weldalix.thinkrightme.fragments.tabaffirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmore.VoucherReportActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class FragmentDay0SubscriptionDialog extends Fragment {

    /**
     * Must be set before the user taps; if a click arrives with no listener set, the call throws
     * inside the try and is silently ignored.
     */
    iMobileDialogListner listner;
    int storeId;
    TextView tb_sub_message;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_subcription_end_home, container, false);
        context = getActivity();
        storeId = getArguments().getInt("store_id");
        // Gson returns null when the "app_config" preference is absent, so the voucher check below
        // then throws and is caught, leaving the button as the layout defines it.
        BeanAppConfig pageConfigg = new Gson().fromJson(ReturningClass.getStringPref(getActivity(), "app_config"),
                BeanAppConfig.class);
        TextView tvJourney = view.findViewById(R.id.tv_day0_journey);
        Button btnSubscribe = view.findViewById(R.id.btn_subscribe_now);
        Button btnBuyVoucher = view.findViewById(R.id.btn_buy_voucher);
        btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    listner.onComplete(0);
                } catch (Exception e) {

                }
            }
        });
        tvJourney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    listner.onComplete(1);
                } catch (Exception e) {

                }
            }
        });
        try {
            // Only the value 1 changes the button, and this code never hides it, so any other
            // value keeps the layout's own visibility.
            if (pageConfigg.getData().getVoucherActive() == 1) {
                btnBuyVoucher.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        btnBuyVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VoucherReportActivity.class);
                // Event code 2 marks entry from this screen; MoreStoreLayout opens the same
                // activity with 1 and passes a page along.
                intent.putExtra("voucher_page_event", 2);
                startActivity(intent);

                JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                jetAnalyticsModel.setParam1("VoucherDetails");
                jetAnalyticsModel.setParam5("view");
                JetAnalyticsUtility.setAnalyticsParams(context, jetAnalyticsModel, false);
            }
        });

        return view;
    }

    public iMobileDialogListner getListner() {
        return listner;
    }

    public void setListner(iMobileDialogListner listner) {
        this.listner = listner;
    }

}
