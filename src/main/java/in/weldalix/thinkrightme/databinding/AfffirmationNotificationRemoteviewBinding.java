/*
 * Binds the three child views of the affirmation notification layout, a logo image and two text
 * views, under a LinearLayout root. inflate creates the layout, attaches it only on request, and
 * calls bind, which resolves img_logo, tv_contentText and tv_notification_msg in that order. The
 * first id that cannot be found ends the search and is reported as a NullPointerException carrying
 * its full resource name.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class AfffirmationNotificationRemoteviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvNotificationMsg;

  private AfffirmationNotificationRemoteviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogo, @NonNull TextView tvContentText,
      @NonNull TextView tvNotificationMsg) {
    // Fields are final and assigned once; bind reaches this constructor only when all three
    // lookups returned a view.
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvContentText = tvContentText;
    this.tvNotificationMsg = tvNotificationMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfffirmationNotificationRemoteviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfffirmationNotificationRemoteviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only informs layout parameters; addView
    // then attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.afffirmation_notification_remoteview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfffirmationNotificationRemoteviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.img_logo;
      // The lookup result is cast to the declared type, so a view of an unrelated class under this
      // id throws ClassCastException instead of the missing-view error.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_contentText;
      TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tv_notification_msg;
      TextView tvNotificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMsg == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with ClassCastException.
      return new AfffirmationNotificationRemoteviewBinding((LinearLayout) rootView, imgLogo,
          tvContentText, tvNotificationMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
