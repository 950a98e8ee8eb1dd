/*
 * Binds the time_picker_dialog layout: a LinearLayout root holding a TimePicker and two
 * TextViewSemiBold children, textCancel and textSet. inflate creates the view tree and passes it
 * to bind. bind finds all three children by ID before building the object, so a returned binding
 * always has every field set.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class TimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBold textCancel;

  @NonNull
  public final TextViewSemiBold textSet;

  @NonNull
  public final TimePicker timePicker;

  private TimePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBold textCancel, @NonNull TextViewSemiBold textSet,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.textSet = textSet;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, since attachToRoot is false.
    // attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.time_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order cancel, set, picker, and id is updated before each lookup,
    // so the exception names the first one missing. If text_cancel exists but text_set does not,
    // the message carries text_set's resource name.
    missingId: {
      id = R.id.text_cancel;
      TextViewSemiBold textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_set;
      TextViewSemiBold textSet = ViewBindings.findChildViewById(rootView, id);
      if (textSet == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new TimePickerDialogBinding((LinearLayout) rootView, textCancel, textSet, timePicker);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
