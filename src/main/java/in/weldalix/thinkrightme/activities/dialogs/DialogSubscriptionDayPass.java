/*
 * Shows a full-screen, title-less subscription prompt whose button labels and message come from
 * the app strings JSON cached in preferences, and reports the user's choice to a handler.
 * newInstance stores the handler in a static field that every instance shares, and puts the two
 * flags in the arguments bundle that onCreateView reads back. Each of the three taps first sends a
 * numeric code to the handler and then dismisses. onDismiss follows and hands the same handler the
 * dialog itself, so a caller always receives the code before the dismiss callback.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class DialogSubscriptionDayPass extends DialogFragment {
    String TAG = DialogSubscriptionDayPass.class.getSimpleName();
    /**
     * Static, so the most recent newInstance call decides which handler every open or recreated
     * instance of this dialog notifies.
     */
    static IDialogHandler iDialogHandler;
    private Boolean isFreePassActive;
    BeanAppConfig appConfig;
    private AppStringsModel stringsModel;
    private Gson gson;
    FragmentActivity mContext;
    private TextView tvsubMessage, tvUserName;
    private boolean showCloseButton;
    private Button btnActivateSub, btnOneDayPass;
    private ImageView img_close_btn;

    public static DialogSubscriptionDayPass newInstance(Boolean isFreePassActive, Boolean showCloseButton, IDialogHandler iDialogHandler) {
        DialogSubscriptionDayPass f = new DialogSubscriptionDayPass();
        DialogSubscriptionDayPass.iDialogHandler = iDialogHandler;
        Bundle args = new Bundle();
        args.putBoolean("isFreePassActive", isFreePassActive);
        args.putBoolean("showCloseButton", showCloseButton);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_subscription_fragment, container, false);
        // Touching outside does not close the prompt, but the back key still can, because
        // cancelable is left at its default.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        gson = new Gson();
        mContext = getActivity();
        // The flags come from the arguments bundle rather than from fields, so they survive the
        // fragment being rebuilt by the system.
        isFreePassActive = getArguments().getBoolean("isFreePassActive");
        showCloseButton = getArguments().getBoolean("showCloseButton");
        appConfig = gson.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig.class);
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        tvUserName = rootView.findViewById(R.id.tvUserName);
        tvsubMessage = rootView.findViewById(R.id.tvsubMessage);
        btnActivateSub = rootView.findViewById(R.id.btnActivateSub);
        btnOneDayPass = rootView.findViewById(R.id.btnOneDayPass);
        img_close_btn = rootView.findViewById(R.id.img_close_btn);
        if (showCloseButton)
            img_close_btn.setVisibility(View.VISIBLE);
        else
            img_close_btn.setVisibility(View.GONE);
        tvUserName.setText("");


        // The cached app_strings JSON must parse to a model with data, because these three calls
        // dereference it without a check.
        btnActivateSub.setText(stringsModel.getData().getSubscribeNowButton());
        btnOneDayPass.setText(stringsModel.getData().getActivateTrail());
        tvsubMessage.setText(stringsModel.getData().getFreePassMsg());
        btnOneDayPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 is the day-pass button, 2 is subscribe and 3 is the close icon; the
                // handler tells the choices apart only by this number.
                iDialogHandler.onDialogDismiss(1);
                dismiss();
            }
        });

        img_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iDialogHandler.onDialogDismiss(3);
                dismiss();
            }
        });


        btnActivateSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iDialogHandler.onDialogDismiss(2);
                dismiss();
            }
        });
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any exception from the handler, including one from a handler that was never set, is
        // printed and swallowed so it does not escape the dismissal.
        try {
            iDialogHandler.onDialogDismiss(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // After super.onStart has shown the dialog, the window is stretched to full size with a
        // transparent background, so the inflated layout draws the whole screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
