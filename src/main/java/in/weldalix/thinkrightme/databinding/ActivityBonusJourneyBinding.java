/*
 * Holds typed references to the views of the bonus journey screen, whose root is a RelativeLayout.
 * The views include a Lottie progress animation, an error panel with its message, a RecyclerView
 * of content, and a toolbar with its title. The static inflate methods build the view tree and
 * pass its root to bind. bind looks up eleven children by id in a fixed order and calls the
 * private constructor only when all are present. Otherwise it throws with the name of the first
 * missing id, so a half-filled binding never exists.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * A view binding class for the layout R.layout.activity_bonus_journey.
 */
@SuppressWarnings("unused")
public final class ActivityBonusJourneyBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Same view object that bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView animationViewProgress;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ibtFavourite;

  @androidx.annotation.NonNull
  public final android.widget.ImageButton ibtNavigationBack;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView12;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout relErr;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContentDetails;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @androidx.annotation.NonNull
  public final in.weldalix.thinkrightme.customeUIViews.TextViewLight tvDescription;

  @androidx.annotation.NonNull
  public final in.weldalix.thinkrightme.customeUIViews.TextViewRegular tvErrMsg;

  @androidx.annotation.NonNull
  public final in.weldalix.thinkrightme.customeUIViews.TextViewMedium tvTitle;

  @androidx.annotation.NonNull
  public final in.weldalix.thinkrightme.customeUIViews.TextViewMedium tvToolbarTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each public field is
   * non-null for the binding's lifetime.
   */
  private ActivityBonusJourneyBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView animationViewProgress,
      @androidx.annotation.NonNull android.widget.ImageView ibtFavourite,
      @androidx.annotation.NonNull android.widget.ImageButton ibtNavigationBack,
      @androidx.annotation.NonNull android.widget.ImageView imageView12,
      @androidx.annotation.NonNull android.widget.RelativeLayout relErr,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvContentDetails,
      @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar,
      @androidx.annotation.NonNull in.weldalix.thinkrightme.customeUIViews.TextViewLight tvDescription,
      @androidx.annotation.NonNull in.weldalix.thinkrightme.customeUIViews.TextViewRegular tvErrMsg,
      @androidx.annotation.NonNull in.weldalix.thinkrightme.customeUIViews.TextViewMedium tvTitle,
      @androidx.annotation.NonNull in.weldalix.thinkrightme.customeUIViews.TextViewMedium tvToolbarTitle) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.ibtFavourite = ibtFavourite;
    this.ibtNavigationBack = ibtNavigationBack;
    this.imageView12 = imageView12;
    this.relErr = relErr;
    this.rvContentDetails = rvContentDetails;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvErrMsg = tvErrMsg;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityBonusJourneyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityBonusJourneyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root rather than the parent,
    // while a non-null parent still supplies layout params; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_bonus_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityBonusJourneyBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks to the error path after it, so the constructor runs
    // only when all eleven lookups succeed.
    missingId: {
      id = R.id.animation_view_progress;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id, which triggers the break.
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.ibtFavourite;
      ImageView ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      // The id and field keep the name imageView12 as given in the layout.
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.rel_err;
      RelativeLayout relErr = ViewBindings.findChildViewById(rootView, id);
      if (relErr == null) {
        break missingId;
      }

      id = R.id.rvContentDetails;
      RecyclerView rvContentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvContentDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewLight tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_err_msg;
      TextViewRegular tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewMedium tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBonusJourneyBinding((RelativeLayout) rootView, animationViewProgress,
          ibtFavourite, ibtNavigationBack, imageView12, relErr, rvContentDetails, toolbar,
          tvDescription, tvErrMsg, tvTitle, tvToolbarTitle);
    }
    // Turns the numeric id into its full resource name for the message. Only the first missing
    // view in lookup order is reported: if both rel_err and tv_err_msg are absent, the message
    // names rel_err, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
