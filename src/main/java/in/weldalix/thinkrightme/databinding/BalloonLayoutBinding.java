/*
 * Binds the balloon tooltip layout, a done button and a tooltip text view inside a RelativeLayout
 * root, with plain view binding. Inflation always goes through bind, which looks up both children
 * by id and fails fast if either is absent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class BalloonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextViewRegular txtTooltip;

  private BalloonLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull TextViewRegular txtTooltip) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.txtTooltip = txtTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the parent only supplies
    // layout parameters unless attachToParent is set.
    View root = inflater.inflate(R.layout.balloon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set, so breaking out of the labelled block leaves the id of the
    // first view that was not found.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.txt_tooltip;
      TextViewRegular txtTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtTooltip == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new BalloonLayoutBinding((RelativeLayout) rootView, btnDone, txtTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btn_done is present but txt_tooltip is absent, the message names the
    // txt_tooltip resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
