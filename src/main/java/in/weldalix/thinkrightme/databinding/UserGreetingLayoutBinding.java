/*
 * Binds the user_greeting_layout view tree, rooted in a RelativeLayout, to twenty-two typed child
 * fields. These span image views, cards, nested layouts, a Lottie animation view, a ViewPager2 and
 * a CircleIndicator3. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which checks every child before calling
 * the private constructor. The result holds references to the whole view section and no other
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

import me.relex.circleindicator.CircleIndicator3;

/**
 * All fields are final and set once in the constructor, so they never change after bind returns.
 * Binding again yields a new instance rather than updating this one.
 */
public final class UserGreetingLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout so callers get the concrete
   * layout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewContinue;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgArrowContinue;

  @NonNull
  public final ImageView imgGreeting;

  @NonNull
  public final ImageView imgGreetingDate;

  @NonNull
  public final ImageView imgLottieBackground;

  @NonNull
  public final ImageView imgLotus;

  @NonNull
  public final ImageView imgMoreRedirection;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final RelativeLayout lytContinue;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RelativeLayout rlytPager;

  @NonNull
  public final TextViewBold titleText;

  @NonNull
  public final ImageView toggleArrow;

  @NonNull
  public final TextViewBold txtContinue;

  @NonNull
  public final TextViewBold txtGreeting;

  @NonNull
  public final TextViewRegular txtSubTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private UserGreetingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrevious, @NonNull CardView cardView,
      @NonNull CardView cardViewContinue, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imgArrowContinue, @NonNull ImageView imgGreeting,
      @NonNull ImageView imgGreetingDate, @NonNull ImageView imgLottieBackground,
      @NonNull ImageView imgLotus, @NonNull ImageView imgMoreRedirection,
      @NonNull CircleIndicator3 indicator, @NonNull RelativeLayout lytContinue,
      @NonNull LinearLayout mainContainer, @NonNull RelativeLayout rlytPager,
      @NonNull TextViewBold titleText, @NonNull ImageView toggleArrow,
      @NonNull TextViewBold txtContinue, @NonNull TextViewBold txtGreeting,
      @NonNull TextViewRegular txtSubTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.cardView = cardView;
    this.cardViewContinue = cardViewContinue;
    this.headerLayout = headerLayout;
    this.imgArrowContinue = imgArrowContinue;
    this.imgGreeting = imgGreeting;
    this.imgGreetingDate = imgGreetingDate;
    this.imgLottieBackground = imgLottieBackground;
    this.imgLotus = imgLotus;
    this.imgMoreRedirection = imgMoreRedirection;
    this.indicator = indicator;
    this.lytContinue = lytContinue;
    this.mainContainer = mainContainer;
    this.rlytPager = rlytPager;
    this.titleText = titleText;
    this.toggleArrow = toggleArrow;
    this.txtContinue = txtContinue;
    this.txtGreeting = txtGreeting;
    this.txtSubTitle = txtSubTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root view bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static UserGreetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGreetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and a non-null parent only supplies layout params.
    // The later addView attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_greeting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGreetingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break. Only a
    // run that finds all twenty-two views reaches the return.
    missingId: {
      // id is set before each lookup, so on a break it holds the ID that just failed. Lookups run
      // in a fixed order and the first absent child is the one reported. For example, if
      // btnPrevious is missing, cardView and every later child are never searched.
      id = R.id.animation_view_progress;
      // The found view is cast to the variable's declared type. A view with this ID but a
      // different class therefore throws ClassCastException here instead of the missing-ID error.
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewContinue;
      CardView cardViewContinue = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContinue == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow_continue;
      ImageView imgArrowContinue = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowContinue == null) {
        break missingId;
      }

      id = R.id.img_greeting;
      ImageView imgGreeting = ViewBindings.findChildViewById(rootView, id);
      if (imgGreeting == null) {
        break missingId;
      }

      id = R.id.img_greeting_date;
      ImageView imgGreetingDate = ViewBindings.findChildViewById(rootView, id);
      if (imgGreetingDate == null) {
        break missingId;
      }

      id = R.id.imgLottieBackground;
      ImageView imgLottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgLottieBackground == null) {
        break missingId;
      }

      id = R.id.imgLotus;
      ImageView imgLotus = ViewBindings.findChildViewById(rootView, id);
      if (imgLotus == null) {
        break missingId;
      }

      id = R.id.img_moreRedirection;
      ImageView imgMoreRedirection = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreRedirection == null) {
        break missingId;
      }

      // The indicator is found like any other child. bind makes no link between it and viewPager,
      // so any connection between them must be set up by the caller.
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lytContinue;
      RelativeLayout lytContinue = ViewBindings.findChildViewById(rootView, id);
      if (lytContinue == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rlytPager;
      RelativeLayout rlytPager = ViewBindings.findChildViewById(rootView, id);
      if (rlytPager == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextViewBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toggleArrow;
      ImageView toggleArrow = ViewBindings.findChildViewById(rootView, id);
      if (toggleArrow == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      TextViewBold txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtGreeting;
      TextViewBold txtGreeting = ViewBindings.findChildViewById(rootView, id);
      if (txtGreeting == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextViewRegular txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even when every child was found.
      return new UserGreetingLayoutBinding((RelativeLayout) rootView, animationViewProgress, btnNext,
          btnPrevious, cardView, cardViewContinue, headerLayout, imgArrowContinue, imgGreeting,
          imgGreetingDate, imgLottieBackground, imgLotus, imgMoreRedirection, indicator,
          lytContinue, mainContainer, rlytPager, titleText, toggleArrow, txtContinue, txtGreeting,
          txtSubTitle, viewPager);
    }
    // getResourceName turns the int ID into a name of the form package:id/name. The
    // NullPointerException carries that name, so the message points straight at the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
