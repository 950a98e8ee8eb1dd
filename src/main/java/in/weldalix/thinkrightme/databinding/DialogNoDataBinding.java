/*
 * Binds the dialog_no_data layout to its RelativeLayout root, a Button and a TextViewRegular, both
 * resolved once by bind, which throws if either is absent.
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

public final class DialogNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final TextViewRegular tvDialogText;

  private DialogNoDataBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull TextViewRegular tvDialogText) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.tvDialogText = tvDialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.dialog_no_data, parent, false);
    // A null parent combined with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // btCancel is checked first, so if both children are missing the error names btCancel.
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogText;
      TextViewRegular tvDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new DialogNoDataBinding((RelativeLayout) rootView, btCancel, tvDialogText);
    }
    // Yields e.g. "in.weldalix.thinkrightme:id/tvDialogText" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning, means a DialogNoDataBinding never holds a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
