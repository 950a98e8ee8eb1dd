/*
 * Shows a non-cancelable free-pass reminder whose titles, button label and days-left line come
 * from the app strings JSON cached in preferences. onCreate captures the host context, which
 * onCreateView then uses for every preference read and write. The days-left text rounds the
 * remaining free-pass hours up to whole days. A one-time start_free_trial_flg chooses the button
 * label on the first showing. The button clears the free_pass_dialog_show preference and is the
 * only control in the dialog that closes it.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class FreePassDialogFragment extends DialogFragment {
    private String TAG = FreePassDialogFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Taken from the host in onCreate, so a fragment that the system rebuilds with the no-arg
     * constructor, or one made by newInstance, reads the prefs too.
     */
    private Context context;
    private Gson gson;
    private BeanAppConfig beanAppConfig;
    private AppStringsModel stringsModel;

    private TextView tv_small_title,tv_title,tv_days_left,btFreeTrial;

    public FreePassDialogFragment() {
        // Required empty public constructor
    }

    /**
     * True only when the strings JSON parsed and has data; each label below checks it before
     * dereferencing.
     */
    private boolean isStringsModelCheck() {
        return stringsModel != null && stringsModel.getData() != null;
    }

    public static FreePassDialogFragment newInstance(String param1, String param2) {
        FreePassDialogFragment fragment = new FreePassDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireContext();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_free_pass_dialog, container, false);

        // this function will make sure that the dialog remains during back press button and click outside the dialog
        getDialog().setCancelable(false);

        tv_days_left = rootView.findViewById(R.id.tv_days_left);
        tv_small_title = rootView.findViewById(R.id.tv_small_title);
        tv_title = rootView.findViewById(R.id.tv_title);
        btFreeTrial = rootView.findViewById(R.id.btFreeTrial);

        Log.e(TAG, "onCreateView_called");

        btFreeTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written before dismiss, so it is stored even though the
                // fragment is torn down right after.
                ReturningClass.setBooleanPref(context, "free_pass_dialog_show",false);
                dismiss();
            }
        });

        gson = new Gson();
        beanAppConfig = gson.fromJson(ReturningClass.getStringPref(context, "app_config"), BeanAppConfig.class);
        stringsModel = (new Gson()).fromJson(ReturningClass.getStringPref(context, "app_strings"), AppStringsModel.class);

        long hoursLeft = ReturningClass.getFreePassHoursLeft(context);

        if (isStringsModelCheck() && stringsModel.getData().freePassPopupTitle != null){
            tv_small_title.setText(stringsModel.getData().freePassPopupTitle);
        }

        if (isStringsModelCheck() && stringsModel.getData().freePassPopupMainTitle != null){
            tv_title.setText(stringsModel.getData().freePassPopupMainTitle);
        }

        // These lines skip the isStringsModelCheck guard, so missing strings throw here, and the
        // catch leaves the layout's default button text.
        try {
            boolean isStart_free_trial_flg = ReturningClass.getBooleanPref(context, "start_free_trial_flg");
            if (isStart_free_trial_flg) {
                btFreeTrial.setText(stringsModel.getData().startFreeTrail);
                // The flag is cleared after its first use, so later showings fall back to the
                // exploreFreeTrail label.
                ReturningClass.setBooleanPref(context, "start_free_trial_flg", false);
            } else {
                btFreeTrial.setText(stringsModel.getData().exploreFreeTrail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rounds hours up to whole days: 50 hours gives 2 with remainder 2, so 3 days, while 48
        // hours gives exactly 2.
        long daysLeft = (hoursLeft / 24);
        int remaining = (int) (hoursLeft % 24);
        if (remaining > 0) {
            daysLeft++;
        }

        // More than 24 hours uses the count text with [INT] replaced, so 25 hours shows 2. Exactly
        // 24 hours or fewer, including zero or a negative value, shows the ends-today text
        // instead.
        if(hoursLeft > 24){
            if (isStringsModelCheck() && stringsModel.getData().freePassDaysLimitText != null){
                tv_days_left.setText(stringsModel.getData().freePassDaysLimitText.replace("[INT]", ""+daysLeft));
            }
        }else{
            if (isStringsModelCheck() && stringsModel.getData().freePassEndsToday != null){
                tv_days_left.setText(stringsModel.getData().freePassEndsToday);
            }
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start so that only the inflated layout is visible, without the default
        // dialog background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transblack_light)));
        dialog.setCancelable(false);
        //Inflate the layout
        dialog.setContentView(R.layout.dialog_progress_overlay);
    }

    /**
     * The context stored here is overwritten in onCreate by requireContext, so the host's context
     * is the one used either way.
     */
    public FreePassDialogFragment(Context context) {
        super();
        this.context = context;
    }


}
