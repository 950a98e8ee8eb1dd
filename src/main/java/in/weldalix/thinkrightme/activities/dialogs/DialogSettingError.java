/*
 * Shows a full-screen dialog telling the user that authentication failed and offering to open the
 * device settings, with every visible text read from the app strings JSON saved in preferences.
 * The listener hears one outcome per dialog: 0 when Go to Settings is pressed, and 1 when the
 * close button is pressed, the strings are missing, or the dialog is torn down some other way. The
 * isDestroy flag keeps that report single: each path that reports sets it before dismissing, and
 * onDestroyView only reports while it is still false.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class DialogSettingError extends DialogFragment {

    /**
     * Used to read preferences. The two-argument constructor sets it, and onCreateView falls back
     * to the fragment's own context when the no-argument constructor was used.
     */
    private Context mContext;
    private View dialog;
    private AppStringsModel stringsModel;
    /**
     * Becomes true once a path has already reported to the listener, so the teardown in
     * onDestroyView does not report a second time.
     */
    private boolean isDestroy=false;
    /**
     * Receives 0 or 1 through onComplete. It stays null when the no-argument constructor is used,
     * which is why every call is guarded.
     */
    iMobileDialogListner listner;
    private ImageButton ibtClose;

    /**
     * Lets the system recreate the fragment, but leaves both the listener and the context unset.
     */
    public DialogSettingError() {
    }

    public DialogSettingError(Context mContext, iMobileDialogListner listner){

        this.listner=listner;
        this.mContext=mContext;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog = inflater.inflate(R.layout.dialog_security_settings, container, false);
        if (mContext == null) mContext = getContext();
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // Without the app strings there is nothing to show, so the dialog closes as its close
        // button does.
        if (stringsModel == null || stringsModel.getData() == null) {
            setIsDestroy(true);
            if (listner != null) listner.onComplete(1);
            dismissAllowingStateLoss();
            return dialog;
        }

        TextView subTitle = dialog.findViewById(R.id.tvSubTitle);
        subTitle.setText(stringsModel.getData().getAuthenticationFailed());

        TextView msg = dialog.findViewById(R.id.tvDecs);
        msg.setText(stringsModel.getData().getAuthenticationFailedMsg());

        TextView desc = dialog.findViewById(R.id.tvDecs2);
        desc.setText(stringsModel.getData().getAuthenticationDsc());

        ibtClose = dialog.findViewById(R.id.ibtClose);
        Button btnActivate = dialog.findViewById(R.id.btn_process);
        btnActivate.setText(stringsModel.getData().getGoToSettings());

        btnActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDestroy is set before dismiss so the teardown does not also report 1. The
                // settings screen is started from the host activity with request code 0, so any
                // result arrives in that activity's onActivityResult.
                setIsDestroy(true);
                dismiss();
                getActivity().startActivityForResult(new
                        Intent(android.provider.Settings.ACTION_SETTINGS), 0);
                if (listner != null) listner.onComplete(0);
            }
        });
        btnActivate.setAllCaps(false);
        // Setup for button
        ibtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIsDestroy(true);
                if (listner != null) listner.onComplete(1);
                dismissAllowingStateLoss();
            }
        });
        return dialog;
    }

    /**
     * Only the button handlers and the missing-strings path call this, and they only ever set it
     * to true.
     */
    private void setIsDestroy(boolean isDestroy) {
        this.isDestroy = isDestroy;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If neither button caused the teardown (back, system), the
        // close handler runs, so the listener receives 1.
        if(!isDestroy){
            // performClick runs the close handler, which sets isDestroy, reports 1 and then calls
            // dismissAllowingStateLoss while the view is already being torn down.
            ibtClose.performClick();

        }
    }

    @Override
    public void onStart() {
        // Fills the screen with a transparent window so only the layout's own shapes show, and
        // ignores outside touches. Back still closes the dialog and ends in the onDestroyView
        // path.
        super.onStart();

        Dialog dialog = getDialog();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}
