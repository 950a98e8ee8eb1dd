/*
 * Holds typed references to the required views of the daily_meditation_fragment layout, with a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the eight child views in a
 * fixed order. It builds the instance only when every lookup succeeds, and otherwise throws,
 * naming the first id it could not find. Callers read the public fields after construction and use
 * getRoot to place the tree.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DailyMeditationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextViewBold txtContentTitle;

  @NonNull
  public final TextViewRegular txtMasterName;

  @NonNull
  public final TextViewRegular txtMessage;

  @NonNull
  public final TextViewBold txtTitle;

  /**
   * Private, so instances come only from bind, which passes every argument only after its lookup
   * has returned a view.
   */
  private DailyMeditationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull ImageView imgBackground,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlMain,
      @NonNull TextViewBold txtContentTitle, @NonNull TextViewRegular txtMasterName,
      @NonNull TextViewRegular txtMessage, @NonNull TextViewBold txtTitle) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.imgBackground = imgBackground;
    this.llMain = llMain;
    this.rlMain = rlMain;
    this.txtContentTitle = txtContentTitle;
    this.txtMasterName = txtMasterName;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyMeditationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyMeditationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the parent is only a source of layout params. Adding
    // to it happens below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.daily_meditation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyMeditationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById is generic, so a view that has this id but is not a LottieAnimationView
      // fails with ClassCastException at the assignment rather than through the missing-view path.
      id = R.id.animation_view_progress;
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.img_Background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.txt_Content_title;
      TextViewBold txtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentTitle == null) {
        break missingId;
      }

      id = R.id.txt_master_name;
      TextViewRegular txtMasterName = ViewBindings.findChildViewById(rootView, id);
      if (txtMasterName == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextViewRegular txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new DailyMeditationFragmentBinding((LinearLayout) rootView, animationViewProgress,
          imgBackground, llMain, rlMain, txtContentTitle, txtMasterName, txtMessage, txtTitle);
    }
    // If, for example, the first four lookups succeed and txt_Content_title is missing, id still
    // holds that fifth id and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
