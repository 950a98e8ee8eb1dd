/*
 * Binds the affirmation congratulations dialog layout: a Lottie animation view, a next button, a
 * close image button and two RelativeLayout containers under a ConstraintLayout root. inflate
 * inflates the layout and delegates to bind, which finds the five views in a fixed order and
 * returns a binding only when every one exists. Otherwise it throws NullPointerException naming
 * the first id it could not find, so a caller never gets a binding with a null field.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;

public final class AffirmationCongratsDailogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private AffirmationCongratsDailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull Button btnNext,
      @NonNull ImageButton ibtClose, @NonNull RelativeLayout llMain,
      @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.btnNext = btnNext;
    this.ibtClose = ibtClose;
    this.llMain = llMain;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffirmationCongratsDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffirmationCongratsDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation. Passing true for attachToParent with a null
    // parent throws NullPointerException at addView, and a view that is attached and then fails
    // bind stays attached.
    View root = inflater.inflate(R.layout.affirmation_congrats_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffirmationCongratsDailogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both btnNext and llMain are missing, only
      // btnNext appears in the message.
      id = R.id.animation_view_progress;
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five children are found, so a wrong root
      // type surfaces as ClassCastException instead of the missing-view error.
      return new AffirmationCongratsDailogBinding((ConstraintLayout) rootView, animationViewProgress,
          btnNext, ibtClose, llMain, relativeLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
