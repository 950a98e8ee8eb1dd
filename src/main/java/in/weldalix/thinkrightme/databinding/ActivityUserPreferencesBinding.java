/*
 * Declares the typed view fields and the bindable string model for the activity_user_preferences
 * layout, leaving setStringModel to a concrete subclass. The short inflate and bind methods add
 * DataBindingUtil's default component and call the overloads that take a component. Those
 * overloads go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. The binding actually returned is whatever ViewDataBinding builds for that layout. Views are
 * assigned once in the constructor; only the string model changes later.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.daasuu.bl.BubbleLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public abstract class ActivityUserPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBegin;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView ivMascot;

  @NonNull
  public final RelativeLayout relativeLayoutTop;

  @NonNull
  public final RelativeLayout rlDonePopup;

  @NonNull
  public final RelativeLayout rlPrefLayout;

  @NonNull
  public final RecyclerView rvPreferenceList;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewRegular tvPopupText;

  @NonNull
  public final TextViewRegular tvPrefSubTitle;

  @NonNull
  public final TextViewBold tvPrefTitle;

  @NonNull
  public final TextViewRegular tvSelectApply;

  /**
   * Backing value for getStringModel. The subclass's setter writes it, and the subclass reads it
   * when text is rebound. It stays null until a model is set.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * The subclass supplies each view already cast from its mapped slot. The local field count goes
   * to ViewDataBinding unchanged.
   */
  public ActivityUserPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBegin, BubbleLayout bubbleLayout, CardView card, ImageView image,
      LottieAnimationView ivMascot, RelativeLayout relativeLayoutTop, RelativeLayout rlDonePopup,
      RelativeLayout rlPrefLayout, RecyclerView rvPreferenceList, CenterTitleToolbar toolbar,
      TextViewRegular tvPopupText, TextViewRegular tvPrefSubTitle, TextViewBold tvPrefTitle,
      TextViewRegular tvSelectApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBegin = btnBegin;
    this.bubbleLayout = bubbleLayout;
    this.card = card;
    this.image = image;
    this.ivMascot = ivMascot;
    this.relativeLayoutTop = relativeLayoutTop;
    this.rlDonePopup = rlDonePopup;
    this.rlPrefLayout = rlPrefLayout;
    this.rvPreferenceList = rvPreferenceList;
    this.toolbar = toolbar;
    this.tvPopupText = tvPopupText;
    this.tvPrefSubTitle = tvPrefSubTitle;
    this.tvPrefTitle = tvPrefTitle;
    this.tvSelectApply = tvSelectApply;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating text on the spot.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityUserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; otherwise identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, since the component overload passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree, which must come from activity_user_preferences.
   */
  public static ActivityUserPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the matching binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityUserPreferencesBinding>inflateInternal(inflater, R.layout.activity_user_preferences, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPreferencesBinding>inflateInternal(inflater, R.layout.activity_user_preferences, null, false, component);
  }

  @Deprecated
  public static ActivityUserPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityUserPreferencesBinding)bind(component, view, R.layout.activity_user_preferences);
  }
}
