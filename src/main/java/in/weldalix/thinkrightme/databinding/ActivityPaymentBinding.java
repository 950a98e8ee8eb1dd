/*
 * View binding for a layout that exposes only its ConstraintLayout root; both inflate overloads
 * end in bind, which wraps that root.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.weldalix.thinkrightme.R;

public final class ActivityPaymentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // An explicit check makes a null root fail with a message naming the argument; a root that is
    // not a ConstraintLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityPaymentBinding((ConstraintLayout) rootView);
  }
}
