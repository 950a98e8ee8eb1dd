/*
 * Shows a full-screen popup offering to turn on the device's biometric or screen-lock check, and
 * reports the user's choice to a static IDialogHandler. Activate dismisses the popup and starts a
 * BiometricPrompt on the host activity, whose callbacks later report through onUpdate(true) or
 * onDialogDismiss. Skip clears the show_activate and is_skip_click preferences and calls
 * onUpdate(true), while close calls onDialogDismiss(true). The popup's appearance, each button and
 * each authentication success or failure are also sent to analytics under
 * SCR_JournalAuthentication. The isDestroy and isCloseReported flags decide what onDestroyView
 * adds when the view goes away.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.databinding.DialogSetPasswordBinding;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.concurrent.Executor;

public class DialogShowSecurityPopup extends DialogFragment {

    private Button btnActivate;
    private View dialog;
    /**
     * Static like the handler, so the values from the latest getInstance call are shared by every
     * instance. onAttach replaces this context with the one the fragment attaches to, which
     * startBiometricAuthentication casts to FragmentActivity.
     */
    private static Context mContext;
    private static IDialogHandler iDialogHandler;
    /**
     * The executor, prompt and prompt info are rebuilt on every press of Activate.
     */
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private AppStringsModel stringsModel;
    /**
     * Set by Activate and Skip. When it is set, onDestroyView reports onUpdate(false) instead of a
     * dismissal.
     */
    private boolean isDestroy=false;
    /**
     * Set by the close button once it has reported, so the teardown caused by its dismiss does not
     * call onDialogDismiss(true) again.
     */
    private boolean isCloseReported=false;
    private ImageButton ibtClose;
    private Button btSkip;

    /**
     * Stores the context and handler in the static fields and returns an instance with no
     * arguments.
     */
    public static DialogShowSecurityPopup getInstance(Context context, IDialogHandler iDialogHandler) {
        DialogShowSecurityPopup instance = new DialogShowSecurityPopup();
        mContext = context;
        DialogShowSecurityPopup.iDialogHandler = iDialogHandler;
        return instance;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogSetPasswordBinding passwordBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_set_password, container, false);
        dialog = passwordBinding.getRoot();
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        passwordBinding.setStringModel(stringsModel);
        btnActivate = dialog.findViewById(R.id.btnActivate);
        btSkip = dialog.findViewById(R.id.btSkip);
        ibtClose = dialog.findViewById(R.id.ibtClose);

        // Setup for button
        ibtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marked before reporting, because the dismiss below leads to onDestroyView. In
                // the analytics fields, the "" + prefix turns a null preference into the text
                // null.
                isCloseReported = true;
                iDialogHandler.onDialogDismiss(true);
                try {
                    JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                    jetModel.setParam4("SCR_JournalAuthentication");
                    jetModel.setParam5("Auth Cancel");
                    jetModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetModel.setMoenageTrackEvent("On authentication Cancel");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });
        btnActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDestroy is set first so the teardown reports onUpdate(false). The prompt
                // belongs to the host activity, so it stays on screen after this popup closes, and
                // its callbacks still reach the static handler.
                setIsDestroy(true);
                triggerBiometricAuthentication(DialogShowSecurityPopup.this);
                try {
                    JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                    jetModel.setParam4("SCR_JournalAuthentication");
                    jetModel.setParam5("Acitvate");
                    jetModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetModel.setMoenageTrackEvent("On Activate Button Clicked");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });
        btSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onUpdate(true) sits inside the try after the analytics calls, so it is not
                // reached if one of them throws. The dismiss below then also produces
                // onUpdate(false) through onDestroyView.
                setIsDestroy(true);
                ReturningClass.setBooleanPref(getMContext(), "show_activate", false);
                ReturningClass.setBooleanPref(getMContext(), "is_skip_click", false);
                try {
                    JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                    jetModel.setParam4("SCR_JournalAuthentication");
                    jetModel.setParam5("Skip");
                    jetModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                    jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetModel.setMoenageTrackEvent("On Skip Button Clicked");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
                    iDialogHandler.onUpdate(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });

        // Logged each time the view is created, so a recreated popup is counted again.
        try {
            JetAnalyticsModel jetModel = new JetAnalyticsModel("View Visit");
            jetModel.setParam4("SCR_JournalAuthentication");
            jetModel.setParam5("View");
            jetModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            jetModel.setMoenageTrackEvent("On Popup Shown");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    private void setIsDestroy(boolean isDestroy) {
        this.isDestroy = isDestroy;
    }

    /**
     * Static helper that starts the prompt on the given popup instance.
     */
    private static void triggerBiometricAuthentication(DialogShowSecurityPopup dialogPasswordFragment) {
        dialogPasswordFragment.startBiometricAuthentication();
    }

    @Override
    public void onDestroyView() {
        // There are three outcomes. After Activate or Skip, it reports onUpdate(false). After
        // close, it adds nothing. After any other teardown, such as back, it reports
        // onDialogDismiss(true).
        super.onDestroyView();
        if(!isDestroy){
            if (!isCloseReported) iDialogHandler.onDialogDismiss(true);

        }else{
            iDialogHandler.onUpdate(false);
        }
    }

    @Override
    public void onStart() {
        // Full-screen transparent window that ignores outside touches. Back still dismisses it,
        // and onDestroyView reports that.
        super.onStart();

        Dialog dialog = getDialog();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void startBiometricAuthentication() {

        // Any exception while building or showing the prompt is caught and printed, and then no
        // authentication callback follows. This includes a ClassCastException when mContext is not
        // a FragmentActivity.
        try {
            // The main executor runs the callbacks on the UI thread, where Toast and the handler's
            // UI work are allowed. The application context is the caller's: the Facebook SDK that
            // was asked for it is never initialised in this app.
            executor = ContextCompat.getMainExecutor(mContext.getApplicationContext());
            biometricPrompt = new BiometricPrompt((FragmentActivity) mContext, executor, new BiometricPrompt.AuthenticationCallback() {
                @Override
                 public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);

                    // A missing enrolment or a missing screen lock gives onDialogDismiss(false).
                    // Every other error, including the user cancelling the prompt, gives
                    // onDialogDismiss(true).
                    boolean shouldClose = (errorCode != BiometricPrompt.ERROR_NO_BIOMETRICS
                            && errorCode != BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL);
                    iDialogHandler.onDialogDismiss(shouldClose);

                }

                @Override
                public void onAuthenticationFailed() {
                    // This fires for a rejected attempt while the prompt stays open, so it only
                    // logs and shows a toast. The handler hears nothing until success or an error.
                    super.onAuthenticationFailed();
                    try {
                        JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                        jetModel.setParam4("SCR_JournalAuthentication");
                        jetModel.setParam5("Auth Fail");
                        jetModel.setParam11(ReturningClass.getStringPref(getMContext(), "userCode")+"");
                        jetModel.setParam12(ReturningClass.getStringPref(getMContext(), "topic")+"");
                        JetAnalyticsUtility.setAnalyticsParams(getMContext(), jetModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(mContext.getApplicationContext(), "Authentication failed", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    try {
                        JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                        jetModel.setParam4("SCR_JournalAuthentication");
                        jetModel.setParam5("Auth Success");
                        jetModel.setMoenageTrackEvent("On authentication Success");
                        jetModel.setParam11(ReturningClass.getStringPref(getMContext(), "userCode")+"");
                        jetModel.setParam12(ReturningClass.getStringPref(getMContext(), "topic")+"");
                        JetAnalyticsUtility.setAnalyticsParams(getMContext(), jetModel, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(mContext.getApplicationContext(), "Authentication succeeded!", Toast.LENGTH_SHORT).show();
                    // Skip writes false to is_skip_click, but success writes true, so the two
                    // outcomes leave different preference values.
                    ReturningClass.setBooleanPref(getMContext(), "show_activate", false);
                    ReturningClass.setBooleanPref(getMContext(), "is_skip_click", true);
                    iDialogHandler.onUpdate(true);
                }

            });


            // Because DEVICE_CREDENTIAL is allowed, no negative button text is set; build would
            // throw if one were. The user can answer with a weak biometric or with the device PIN,
            // pattern or password.
            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Biometric login for ThinkRight.me")
                    .setSubtitle("Log in using your biometric credential")
                    .setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL |
                            BiometricManager.Authenticators.BIOMETRIC_WEAK)
                    .build();

            biometricPrompt.authenticate(promptInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessor for the shared context, used by Skip and the prompt callbacks.
     */
    public static Context getMContext() {
        return mContext;
    }


}
