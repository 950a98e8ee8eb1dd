/*
 * Binds the alarm-list item layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up thirteen child views by ID, adds the
 * root card, and stores them all in final fields. A caller may also call bind directly on a tree
 * it inflated itself. After construction the object holds nothing else: getRoot and the public
 * fields point into one view tree, so a change made through any of them shows in that tree.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemAlarmListBinding implements ViewBinding {
  /**
   * The root of the inflated item; layoutParentItem refers to this same CardView object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardM;

  @NonNull
  public final FrameLayout frameLockReminder;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final CardView layoutParentItem;

  @NonNull
  public final LinearLayout linAlarmMid;

  @NonNull
  public final RelativeLayout relLine;

  @NonNull
  public final RelativeLayout relM;

  @NonNull
  public final Switch switchStatus;

  @NonNull
  public final TextViewLight tvAlarmEdit;

  @NonNull
  public final TextViewMedium tvAlarmName;

  @NonNull
  public final TextViewLight tvAlarmRemove;

  @NonNull
  public final TextViewMedium tvAlarmRepeat;

  @NonNull
  public final TextViewMedium tvAlarmSound;

  @NonNull
  public final TextViewRegular tvAlarmTime;

  @NonNull
  public final TextViewRegular tvAlarmTime2;

  /**
   * Private, so instances come only from bind, which null-checks every looked-up view before
   * calling this.
   */
  private ItemAlarmListBinding(@NonNull CardView rootView, @NonNull CardView cardM,
      @NonNull FrameLayout frameLockReminder, @NonNull CardView layoutParentItem,
      @NonNull LinearLayout linAlarmMid, @NonNull RelativeLayout relLine,
      @NonNull RelativeLayout relM, @NonNull Switch switchStatus,
      @NonNull TextViewLight tvAlarmEdit, @NonNull TextViewMedium tvAlarmName,
      @NonNull TextViewLight tvAlarmRemove, @NonNull TextViewMedium tvAlarmRepeat,
      @NonNull TextViewMedium tvAlarmSound, @NonNull TextViewRegular tvAlarmTime,
      @NonNull TextViewRegular tvAlarmTime2) {
    this.rootView = rootView;
    this.cardM = cardM;
    this.frameLockReminder = frameLockReminder;
    this.layoutParentItem = layoutParentItem;
    this.linAlarmMid = linAlarmMid;
    this.relLine = relLine;
    this.relM = relM;
    this.switchStatus = switchStatus;
    this.tvAlarmEdit = tvAlarmEdit;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmRemove = tvAlarmRemove;
    this.tvAlarmRepeat = tvAlarmRepeat;
    this.tvAlarmSound = tvAlarmSound;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTime2 = tvAlarmTime2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when a parent is available.
   */
  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root even when attachToParent is false.
   * Passing attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than the parent, which
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches item_alarm_list. If the first two lookups pass but the
   * root is not a CardView, the cast throws ClassCastException.
   */
  @NonNull
  public static ItemAlarmListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. The
    // success path returns from inside the block and never reaches the throw below.
    missingId: {
      id = R.id.card_m;
      CardView cardM = ViewBindings.findChildViewById(rootView, id);
      if (cardM == null) {
        break missingId;
      }

      id = R.id.frame_lock_reminder;
      FrameLayout frameLockReminder = ViewBindings.findChildViewById(rootView, id);
      if (frameLockReminder == null) {
        break missingId;
      }

      // The root itself serves as layoutParentItem, so it needs no lookup or null check;
      // findChildViewById searches only below the root.
      CardView layoutParentItem = (CardView) rootView;

      id = R.id.lin_alarm_mid;
      LinearLayout linAlarmMid = ViewBindings.findChildViewById(rootView, id);
      if (linAlarmMid == null) {
        break missingId;
      }

      id = R.id.rel_line;
      RelativeLayout relLine = ViewBindings.findChildViewById(rootView, id);
      if (relLine == null) {
        break missingId;
      }

      id = R.id.rel_m;
      RelativeLayout relM = ViewBindings.findChildViewById(rootView, id);
      if (relM == null) {
        break missingId;
      }

      id = R.id.switch_status;
      Switch switchStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchStatus == null) {
        break missingId;
      }

      id = R.id.tv_alarm_edit;
      TextViewLight tvAlarmEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmEdit == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      TextViewMedium tvAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_remove;
      TextViewLight tvAlarmRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmRemove == null) {
        break missingId;
      }

      id = R.id.tv_alarm_repeat;
      TextViewMedium tvAlarmRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmRepeat == null) {
        break missingId;
      }

      id = R.id.tv_alarm_sound;
      TextViewMedium tvAlarmSound = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSound == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextViewRegular tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time2;
      TextViewRegular tvAlarmTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ItemAlarmListBinding((CardView) rootView, cardM, frameLockReminder,
          layoutParentItem, linAlarmMid, relLine, relM, switchStatus, tvAlarmEdit, tvAlarmName,
          tvAlarmRemove, tvAlarmRepeat, tvAlarmSound, tvAlarmTime, tvAlarmTime2);
    }
    // Example: if card_m and frame_lock_reminder are found but lin_alarm_mid is not, id still
    // holds R.id.lin_alarm_mid, and getResourceName turns it into a name of the form
    // package:id/lin_alarm_mid for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
