/*
 * Shows a full-screen login success dialog that closes itself after 2.2 seconds. The dialog is
 * returned so callers can dismiss it sooner, and null is returned when setup throws.
 */
package in.weldalix.thinkrightme.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Window;

import in.weldalix.thinkrightme.R;

public class LoginSuccessDialog {

    public static Dialog ShowDialog(final Activity mContext) {
        try {
            final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_sucess_login);

            // A no-argument Handler binds to the calling thread's Looper, so the caller needs one,
            // normally the UI thread. The isShowing check makes the delayed close harmless if the
            // user has already dismissed the dialog.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            }, 2200);

            dialog.show();
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
