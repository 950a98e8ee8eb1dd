/*
 * Gives typed access to the intro video screen's layout. The inflate methods build the view tree
 * from the layout resource and pass it to bind, which looks up the close button and the video view
 * by id and throws if either is absent. The root and both children are kept in final fields, so a
 * binding holds the exact views that were found when bind ran.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import in.weldalix.thinkrightme.R;

public final class ActivityIntrovideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFabClose;

  @NonNull
  public final EMVideoView vdoDialog;

  private ActivityIntrovideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnFabClose, @NonNull EMVideoView vdoDialog) {
    this.rootView = rootView;
    this.btnFabClose = btnFabClose;
    this.vdoDialog = vdoDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntrovideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntrovideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater create layout params that suit that
    // parent; the attach itself is done by hand below.
    View root = inflater.inflate(R.layout.activity_introvideo, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntrovideoBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found; if the close button is missing, the video view is never searched.
    missingId: {
      id = R.id.btn_fab_close;
      ImageButton btnFabClose = ViewBindings.findChildViewById(rootView, id);
      if (btnFabClose == null) {
        break missingId;
      }

      id = R.id.vdo_dialog;
      EMVideoView vdoDialog = ViewBindings.findChildViewById(rootView, id);
      if (vdoDialog == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityIntrovideoBinding((RelativeLayout) rootView, btnFabClose, vdoDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
