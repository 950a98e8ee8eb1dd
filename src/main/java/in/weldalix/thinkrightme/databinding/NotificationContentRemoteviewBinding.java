/*
 * Binds the notification_content_remoteview layout, a LinearLayout root holding an ImageView and
 * two TextViews, into one holder with a field per child. The inflate overloads build the tree and
 * pass it to bind. bind checks the three IDs in a fixed order and either returns a holder whose
 * fields are all non-null or throws a NullPointerException naming the first missing view.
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

public final class NotificationContentRemoteviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvNotificationBottomText;

  @NonNull
  public final TextView tvNotificationMsg;

  /**
   * The constructor is private so the only way to get an instance is through bind, which has
   * already checked that every argument is non-null.
   */
  private NotificationContentRemoteviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogo, @NonNull TextView tvNotificationBottomText,
      @NonNull TextView tvNotificationMsg) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvNotificationBottomText = tvNotificationBottomText;
    this.tvNotificationMsg = tvNotificationMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationContentRemoteviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached. The caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationContentRemoteviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater pick layout params but is not attached to here. The addView
    // step below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_content_remoteview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationContentRemoteviewBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // img_logo is tried first, then tv_notification_bottom_text, then tv_notification_msg. If
      // more than one is missing, the exception reports the earliest in that order.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_notification_bottom_text;
      TextView tvNotificationBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBottomText == null) {
        break missingId;
      }

      id = R.id.tv_notification_msg;
      TextView tvNotificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to work. All three children have been found
      // by this point.
      return new NotificationContentRemoteviewBinding((LinearLayout) rootView, imgLogo,
          tvNotificationBottomText, tvNotificationMsg);
    }
    // getResourceName gives the readable package:type/name of the ID that failed, which is the
    // only detail the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
