/*
 * Binds the item_notifications layout, whose seven required descendants include a SwipeLayout, a
 * ReadMoreTextView, an ImageView and several text and layout views. inflate creates the tree and
 * passes its root to bind. bind resolves each descendant by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The instance holds only these view
 * references, so each one belongs to exactly one inflated tree, and the root must be a
 * RelativeLayout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;
import in.weldalix.thinkrightme.utils.CustomViews.ReadMoreTextView;
import in.weldalix.thinkrightme.utils.CustomViews.SwipeLayout;

public final class ItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationThumb;

  @NonNull
  public final LinearLayout swipeDelete;

  @NonNull
  public final SwipeLayout swipeLay;

  @NonNull
  public final TextViewRegular textNotificationDate;

  @NonNull
  public final ReadMoreTextView textNotificationDetail;

  @NonNull
  public final TextViewSemiBold textNotificationTitle;

  @NonNull
  public final RelativeLayout viewForeground;

  private ItemNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationThumb, @NonNull LinearLayout swipeDelete,
      @NonNull SwipeLayout swipeLay, @NonNull TextViewRegular textNotificationDate,
      @NonNull ReadMoreTextView textNotificationDetail,
      @NonNull TextViewSemiBold textNotificationTitle,
      @NonNull RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.notificationThumb = notificationThumb;
    this.swipeDelete = swipeDelete;
    this.swipeLay = swipeLay;
    this.textNotificationDate = textNotificationDate;
    this.textNotificationDetail = textNotificationDetail;
    this.textNotificationTitle = textNotificationTitle;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, the top of this tree.
    return rootView;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if given, is used only to create fitting
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // After any break, id still holds the value set just before the failed lookup, which the code
    // after the block reports.
    missingId: {
      id = R.id.notification_thumb;
      ImageView notificationThumb = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumb == null) {
        break missingId;
      }

      id = R.id.swipe_delete;
      LinearLayout swipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (swipeDelete == null) {
        break missingId;
      }

      id = R.id.swipe_lay;
      // The lookup result is cast to SwipeLayout on assignment, so a view with this id but another
      // class throws ClassCastException rather than being treated as missing.
      SwipeLayout swipeLay = ViewBindings.findChildViewById(rootView, id);
      if (swipeLay == null) {
        break missingId;
      }

      id = R.id.text_notification_date;
      TextViewRegular textNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationDate == null) {
        break missingId;
      }

      id = R.id.text_notification_detail;
      ReadMoreTextView textNotificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationDetail == null) {
        break missingId;
      }

      id = R.id.text_notification_title;
      TextViewSemiBold textNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationTitle == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      // viewForeground is found by id like the others, so it must be a descendant of the root, not
      // the root itself.
      RelativeLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; the root cast throws ClassCastException for a
      // non-RelativeLayout root.
      return new ItemNotificationsBinding((RelativeLayout) rootView, notificationThumb, swipeDelete,
          swipeLay, textNotificationDate, textNotificationDetail, textNotificationTitle,
          viewForeground);
    }
    // getResourceName maps the int id to package:type/entry so the message names the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
