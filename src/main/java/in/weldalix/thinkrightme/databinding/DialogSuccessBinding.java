/*
 * Binds the dialog_success layout, a mascot image, a bubble-shaped container and a popup text, to
 * typed fields. inflate inflates the layout detached, adds it to the parent on request, and then
 * calls bind. bind finds the three children by id and fails with a NullPointerException naming the
 * first id it cannot find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMascot;

  /**
   * Holds the BubbleLayout found under R.id.layout; the field name differs from the id.
   */
  @NonNull
  public final BubbleLayout layout_2;

  @NonNull
  public final RelativeLayout rlNoReminders;

  @NonNull
  public final TextViewRegular tvPopupText;

  private DialogSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMascot,
      @NonNull BubbleLayout layout_2, @NonNull RelativeLayout rlNoReminders,
      @NonNull TextViewRegular tvPopupText) {
    this.rootView = rootView;
    this.ivMascot = ivMascot;
    this.layout_2 = layout_2;
    this.rlNoReminders = rlNoReminders;
    this.tvPopupText = tvPopupText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind gets the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMascot;
      ImageView ivMascot = ViewBindings.findChildViewById(rootView, id);
      if (ivMascot == null) {
        break missingId;
      }

      // This lookup fills the layout_2 field, even though the local variable is named layout.
      id = R.id.layout;
      BubbleLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // rlNoReminders is the root itself rather than a looked-up child, so it can never be
      // missing; both rootView and rlNoReminders refer to the same object.
      RelativeLayout rlNoReminders = (RelativeLayout) rootView;

      id = R.id.tvPopupText;
      TextViewRegular tvPopupText = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // before the instance is built.
      return new DialogSuccessBinding((RelativeLayout) rootView, ivMascot, layout, rlNoReminders,
          tvPopupText);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
