// Stand-in for the maker's dialog.maker.LogoDialog, which no registry serves.
// Only the member the app calls.
package dialog.maker;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

public class LogoDialog {

    private LogoDialog() {
    }

    /** Shows a plain dialog with the app's icon; a tap outside closes it. */
    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            ApplicationInfo info = activity.getApplicationInfo();
            ImageView icon = new ImageView(activity);
            icon.setImageDrawable(activity.getPackageManager().getApplicationIcon(info));
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            icon.setPadding(padding, padding, padding, padding);
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(icon);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } catch (RuntimeException ignored) {
            // A window that cannot be shown (e.g. during teardown) is not an error for the caller.
        }
    }
}
