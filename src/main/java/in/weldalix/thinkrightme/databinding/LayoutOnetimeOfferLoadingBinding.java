/*
 * Declares typed view fields for the offer-loading layout, which has separate loading and ready
 * sections, on top of ViewDataBinding. The subclass fills the fields through the constructor. Each
 * inflate and bind overload ends in ViewDataBinding with the layout_onetime_offer_loading id and a
 * component. The overloads without a component pass DataBindingUtil's default component, so most
 * callers only need the inflater or the view.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public abstract class LayoutOnetimeOfferLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBodhi;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final RelativeLayout relOfferLoading;

  @NonNull
  public final RelativeLayout relOfferReady;

  /**
   * Root layout; the subclass takes it from slot 0 of its binding array.
   */
  @NonNull
  public final RelativeLayout rlyLoading;

  @NonNull
  public final TextViewBold tvReady;

  @NonNull
  public final TextViewRegular tvWaiting;

  /**
   * The order of views is fixed by the subclass's call, so adding a field means changing both this
   * signature and that call in step.
   */
  public LayoutOnetimeOfferLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBodhi, ImageView ivTick, RelativeLayout relOfferLoading,
      RelativeLayout relOfferReady, RelativeLayout rlyLoading, TextViewBold tvReady,
      TextViewRegular tvWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBodhi = imgBodhi;
    this.ivTick = ivTick;
    this.relOfferLoading = relOfferLoading;
    this.relOfferReady = relOfferReady;
    this.rlyLoading = rlyLoading;
    this.tvReady = tvReady;
    this.tvWaiting = tvWaiting;
  }

  @NonNull
  public static LayoutOnetimeOfferLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnetimeOfferLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; root may be null only
    // when not attaching.
    return ViewDataBinding.<LayoutOnetimeOfferLoadingBinding>inflateInternal(inflater, R.layout.layout_onetime_offer_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnetimeOfferLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnetimeOfferLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<LayoutOnetimeOfferLoadingBinding>inflateInternal(inflater, R.layout.layout_onetime_offer_loading, null, false, component);
  }

  public static LayoutOnetimeOfferLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnetimeOfferLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this view and layout id, so the cast narrows it
    // to this type.
    return (LayoutOnetimeOfferLoadingBinding)bind(component, view, R.layout.layout_onetime_offer_loading);
  }
}
