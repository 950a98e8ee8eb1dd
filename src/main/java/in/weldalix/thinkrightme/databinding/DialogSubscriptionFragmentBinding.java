/*
 * Binds the views of the dialog_subscription_fragment layout to typed, final fields so that
 * callers find them without repeated lookups. The inflate overloads inflate the layout, attach it
 * to a parent if asked, and pass the root to bind. bind looks up six required children by id and
 * builds an instance only when every one is found, casting the root to RelativeLayout. A missing
 * child stops construction with a NullPointerException that names its resource.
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

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class DialogSubscriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final Button btnActivateSub;

  @NonNull
  public final Button btnOneDayPass;

  @NonNull
  public final ImageView imgCloseBtn;

  @NonNull
  public final TextViewBold tvUserName;

  @NonNull
  public final TextViewMedium tvsubMessage;

  private DialogSubscriptionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull Button btnActivateSub,
      @NonNull Button btnOneDayPass, @NonNull ImageView imgCloseBtn,
      @NonNull TextViewBold tvUserName, @NonNull TextViewMedium tvsubMessage) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.btnActivateSub = btnActivateSub;
    this.btnOneDayPass = btnOneDayPass;
    this.imgCloseBtn = imgCloseBtn;
    this.tvUserName = tvUserName;
    this.tvsubMessage = tvsubMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and adds the view afterward, so bind receives the
    // layout's own root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.dialog_subscription_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first view not
    // found; e.g. if btnOneDayPass is absent, id holds R.id.btnOneDayPass and the last three
    // lookups never run.
    missingId: {
      id = R.id.animation_view_progress;
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.btnActivateSub;
      Button btnActivateSub = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateSub == null) {
        break missingId;
      }

      id = R.id.btnOneDayPass;
      Button btnOneDayPass = ViewBindings.findChildViewById(rootView, id);
      if (btnOneDayPass == null) {
        break missingId;
      }

      id = R.id.img_close_btn;
      ImageView imgCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBtn == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextViewBold tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvsubMessage;
      TextViewMedium tvsubMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvsubMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogSubscriptionFragmentBinding((RelativeLayout) rootView, animationViewProgress,
          btnActivateSub, btnOneDayPass, imgCloseBtn, tvUserName, tvsubMessage);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
