/*
 * Gives typed access to the views of the dialog_alert_internet layout: a retry button, an alert
 * image and title and subtitle texts under a RelativeLayout root. Inflation goes through inflate,
 * which always ends in bind. bind looks each child up by ID and either constructs the binding or
 * throws a NullPointerException naming the first absent view. The fields are final and set once by
 * the private constructor.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogAlertInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from the ID bnt_retry; the field name is derived from that ID, so renaming the ID in
   * the layout changes both the lookup and the field.
   */
  @NonNull
  public final Button bntRetry;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextViewRegular tvSubtitleAlert;

  @NonNull
  public final TextViewBold tvTitleAlert;

  private DialogAlertInternetBinding(@NonNull RelativeLayout rootView, @NonNull Button bntRetry,
      @NonNull ImageView imgAlert, @NonNull TextViewRegular tvSubtitleAlert,
      @NonNull TextViewBold tvTitleAlert) {
    this.rootView = rootView;
    this.bntRetry = bntRetry;
    this.imgAlert = imgAlert;
    this.tvSubtitleAlert = tvSubtitleAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the inflated root, not the parent, is what bind
    // receives; parent only lends layout parameters here.
    View root = inflater.inflate(R.layout.dialog_alert_internet, parent, false);
    if (attachToParent) {
      // This is the only use of parent beyond layout parameters, so a null parent is accepted as
      // long as attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertInternetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bnt_retry;
      // A view with this ID but not a Button ends in a ClassCastException here, not in the
      // missing-view error below.
      Button bntRetry = ViewBindings.findChildViewById(rootView, id);
      if (bntRetry == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_alert;
      TextViewRegular tvSubtitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleAlert == null) {
        break missingId;
      }

      id = R.id.tv_title_alert;
      TextViewBold tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      return new DialogAlertInternetBinding((RelativeLayout) rootView, bntRetry, imgAlert,
          tvSubtitleAlert, tvTitleAlert);
    }
    // For a missing tv_title_alert the message ends in ":id/tv_title_alert", the resource name of
    // the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
