/*
 * Holds the four ID'd child views of the activity_reminder layout, alarmRecyclerView,
 * btnCreateAlarm, btnEditSave and toolbar, under a LinearLayout root. inflate builds the layout
 * unattached, adds it to the parent when asked, and calls bind. bind finds each view by ID and
 * throws a NullPointerException naming the first one missing.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;
import in.weldalix.thinkrightme.utils.CustomViews.MyRecyclerView;

public final class ActivityReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView alarmRecyclerView;

  @NonNull
  public final Button btnCreateAlarm;

  @NonNull
  public final TextViewRegular btnEditSave;

  @NonNull
  public final CenterTitleToolbar toolbar;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private ActivityReminderBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView alarmRecyclerView, @NonNull Button btnCreateAlarm,
      @NonNull TextViewRegular btnEditSave, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.alarmRecyclerView = alarmRecyclerView;
    this.btnCreateAlarm = btnCreateAlarm;
    this.btnEditSave = btnEditSave;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always gets this layout's root. parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order alarm_recycler_view, btn_create_alarm, btnEditSave, toolbar. The
    // first null breaks out with id still holding that view's ID.
    missingId: {
      id = R.id.alarm_recycler_view;
      MyRecyclerView alarmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alarmRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_create_alarm;
      Button btnCreateAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAlarm == null) {
        break missingId;
      }

      id = R.id.btnEditSave;
      TextViewRegular btnEditSave = ViewBindings.findChildViewById(rootView, id);
      if (btnEditSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four views exist; rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityReminderBinding((LinearLayout) rootView, alarmRecyclerView, btnCreateAlarm,
          btnEditSave, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
