/*
 * Declares the data-binding contract for the review item layout: a CardView, a thumbnail ImageView
 * and a nullable url variable. inflate and bind go through ViewDataBinding with
 * R.layout.secondary_review_item, filling in the default component when none is given. They return
 * the concrete subclass mapped to that layout. Setting url on it leads to an image load on the
 * next binding pass.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public abstract class SecondaryReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView lytAndroidReview;

  @NonNull
  public final ImageView thubmImage;

  @Bindable
  protected String mUrl;

  public SecondaryReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView lytAndroidReview, ImageView thubmImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytAndroidReview = lytAndroidReview;
    this.thubmImage = thubmImage;
  }

  /**
   * Implementations must store the value, mark it dirty and schedule a rebind; getUrl only reads
   * the stored field.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static SecondaryReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondaryReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent before delegating;
    // the two that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondaryReviewItemBinding>inflateInternal(inflater, R.layout.secondary_review_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecondaryReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<SecondaryReviewItemBinding>inflateInternal(inflater, R.layout.secondary_review_item, null, false, component);
  }

  public static SecondaryReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondaryReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, rather than inflating a new one.
    return (SecondaryReviewItemBinding) ViewDataBinding.<SecondaryReviewItemBinding>bind(component, view, R.layout.secondary_review_item);
  }
}
