/*
 * Binds the item_reminder_list layout, exposing its edit and delete images, a status switch, three
 * alarm text views and the root RelativeLayout. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child by ID and throws if any is absent, so the private
 * constructor only ever receives a complete set. Both layoutParentItem and getRoot return the root
 * view object itself.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemReminderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final RelativeLayout layoutParentItem;

  @NonNull
  public final SwitchCompat switchStatus;

  @NonNull
  public final TextViewMedium tvAlarmName;

  @NonNull
  public final TextViewMedium tvAlarmTime;

  @NonNull
  public final TextViewMedium tvAlarmTime2;

  private ItemReminderListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull RelativeLayout layoutParentItem,
      @NonNull SwitchCompat switchStatus, @NonNull TextViewMedium tvAlarmName,
      @NonNull TextViewMedium tvAlarmTime, @NonNull TextViewMedium tvAlarmTime2) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.layoutParentItem = layoutParentItem;
    this.switchStatus = switchStatus;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTime2 = tvAlarmTime2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A true value is applied by the addView call
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderListBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each lookup, so after a break it holds the ID whose view was not
    // found. The exception below then names that view.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      // No lookup is made here, because this field is the root itself, cast to RelativeLayout. It
      // therefore needs no ID and no null check, and a root of another class fails with
      // ClassCastException.
      RelativeLayout layoutParentItem = (RelativeLayout) rootView;

      id = R.id.switch_status;
      SwitchCompat switchStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchStatus == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      TextViewMedium tvAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextViewMedium tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time2;
      TextViewMedium tvAlarmTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime2 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and layoutParentItem
      // end up referring to the same object.
      return new ItemReminderListBinding((RelativeLayout) rootView, imgDelete, imgEdit,
          layoutParentItem, switchStatus, tvAlarmName, tvAlarmTime, tvAlarmTime2);
    }
    // Reached only through a break. For example, if tv_alarm_name is absent, the message names
    // "in.weldalix.thinkrightme:id/tv_alarm_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
