/*
 * Typed holder for the new_yoga_of_week layout: inflate creates the view tree and passes it to
 * bind. bind looks up twelve children, among them a Lottie animation, two cards, a
 * ConstraintLayout Guideline, a background image and four text views, and returns them with the
 * root. The root RelativeLayout is held twice, privately as rootView for getRoot and publicly as
 * parentView, both the same object. A layout missing any of the twelve ids makes bind throw
 * instead of returning a partly filled holder.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class NewYogaOfWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView cardM;

  /**
   * Guideline is a ConstraintLayout layout helper, yet it must still exist under the root like the
   * visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Not looked up: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ConstraintLayout rlytMorningZen;

  @NonNull
  public final TextViewBold txtContentTitle;

  @NonNull
  public final TextViewRegular txtMasterName;

  @NonNull
  public final TextViewBold txtPlayIcon;

  @NonNull
  public final TextViewMedium txtTitle;

  private NewYogaOfWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull CardView cardImage,
      @NonNull CardView cardM, @NonNull Guideline guideline, @NonNull ImageView imgBackground,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout parentView,
      @NonNull RelativeLayout rlMain, @NonNull ConstraintLayout rlytMorningZen,
      @NonNull TextViewBold txtContentTitle, @NonNull TextViewRegular txtMasterName,
      @NonNull TextViewBold txtPlayIcon, @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.cardImage = cardImage;
    this.cardM = cardM;
    this.guideline = guideline;
    this.imgBackground = imgBackground;
    this.linearLayout2 = linearLayout2;
    this.parentView = parentView;
    this.rlMain = rlMain;
    this.rlytMorningZen = rlytMorningZen;
    this.txtContentTitle = txtContentTitle;
    this.txtMasterName = txtMasterName;
    this.txtPlayIcon = txtPlayIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewYogaOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewYogaOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters during inflation. The view is attached afterwards by
    // addView when attachToParent is true, which fails with a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.new_yoga_of_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewYogaOfWeekBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching; a null result breaks out of the block with id
    // still naming that view, and the code after the block turns it into the exception message.
    // Checks run in field order, so with both card_m and txt_title missing the message names
    // card_m.
    missingId: {
      id = R.id.animation_view_progress;
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_m;
      CardView cardM = ViewBindings.findChildViewById(rootView, id);
      if (cardM == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_Background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Taken by cast between the lookups because the child search does not match the root itself.
      // If the root is not a RelativeLayout this throws ClassCastException, though only once the
      // six earlier lookups have passed.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlyt_morning_zen;
      ConstraintLayout rlytMorningZen = ViewBindings.findChildViewById(rootView, id);
      if (rlytMorningZen == null) {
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

      id = R.id.txt_play_icon;
      TextViewBold txtPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object passed as parentView.
      return new NewYogaOfWeekBinding((RelativeLayout) rootView, animationViewProgress, cardImage,
          cardM, guideline, imgBackground, linearLayout2, parentView, rlMain, rlytMorningZen,
          txtContentTitle, txtMasterName, txtPlayIcon, txtTitle);
    }
    // getResourceName gives the full resource name, so the message identifies the view by its
    // layout id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
