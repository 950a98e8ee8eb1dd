/*
 * Declares the data-binding class for the activity_one_time_offer layout, whose two included
 * layouts are exposed as nested bindings. The non-deprecated inflate and bind methods supply
 * DataBindingUtil's default component to the deprecated overloads. Those overloads leave inflation
 * and binding to ViewDataBinding, keyed by R.layout.activity_one_time_offer.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public abstract class ActivityOneTimeOfferBinding extends ViewDataBinding {
  /**
   * Each included layout is held as its own binding object, so its views are reached through this
   * field rather than directly on this class.
   */
  @NonNull
  public final LayoutOnetimeOfferLoadingBinding oneTimeLoadingLayout;

  @NonNull
  public final LayoutOneTimeOfferBinding oneTimeOfferLayout;

  /**
   * Both nested bindings are created by the concrete subclass before reaching this constructor;
   * this class only stores them.
   */
  public ActivityOneTimeOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutOnetimeOfferLoadingBinding oneTimeLoadingLayout,
      LayoutOneTimeOfferBinding oneTimeOfferLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneTimeLoadingLayout = oneTimeLoadingLayout;
    this.oneTimeOfferLayout = oneTimeOfferLayout;
  }

  @NonNull
  public static ActivityOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to root, when requested, is handled by inflateInternal rather than by this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOneTimeOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ActivityOneTimeOfferBinding>inflateInternal(inflater, R.layout.activity_one_time_offer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOneTimeOfferBinding>inflateInternal(inflater, R.layout.activity_one_time_offer, null, false, component);
  }

  @Deprecated
  public static ActivityOneTimeOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding class from the layout ID, and the result is cast to this
    // abstract type.
    return (ActivityOneTimeOfferBinding)bind(component, view, R.layout.activity_one_time_offer);
  }
}
