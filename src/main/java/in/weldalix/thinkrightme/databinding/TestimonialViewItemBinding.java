/*
 * Declares the data-binding base for the testimonial_view_item layout: it holds one url variable
 * and one ImageView reference, and leaves setUrl to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the
 * library's static bind with that id. Both results are returned as this type. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public abstract class TestimonialViewItemBinding extends ViewDataBinding {
  @Bindable
  protected String mUrl;

  @NonNull
  public final ImageView thubmImage;

  public TestimonialViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thubmImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thubmImage = thubmImage;
  }

  /**
   * Abstract so that the implementation both stores the value and schedules a rebind; callers
   * change the url only through this method.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static TestimonialViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestimonialViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the layout id selects which binding the library
    // builds.
    return ViewDataBinding.<TestimonialViewItemBinding>inflateInternal(inflater, R.layout.testimonial_view_item, null, false, component);
  }

  @NonNull
  public static TestimonialViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestimonialViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestimonialViewItemBinding>inflateInternal(inflater, R.layout.testimonial_view_item, root, attachToRoot, component);
  }

  public static TestimonialViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestimonialViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view to its binding using the layout id; the overload above
    // supplies the default component.
    return (TestimonialViewItemBinding)bind(component, view, R.layout.testimonial_view_item);
  }
}
