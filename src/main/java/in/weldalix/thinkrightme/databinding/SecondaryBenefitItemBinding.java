/*
 * Declares the data-binding contract for the benefit item layout: a thumbnail ImageView and a
 * nullable url variable. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.secondary_benefit_item. They return the concrete subclass the data binding library maps
 * to that layout. Overloads without a component use DataBindingUtil.getDefaultComponent. Callers
 * then call setUrl, and the subclass loads the image on its next binding pass.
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

public abstract class SecondaryBenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thubmImage;

  @Bindable
  protected String mUrl;

  public SecondaryBenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thubmImage) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static SecondaryBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondaryBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; attachToRoot has the same
    // meaning as in LayoutInflater.
    return ViewDataBinding.<SecondaryBenefitItemBinding>inflateInternal(inflater, R.layout.secondary_benefit_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecondaryBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<SecondaryBenefitItemBinding>inflateInternal(inflater, R.layout.secondary_benefit_item, null, false, component);
  }

  public static SecondaryBenefitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondaryBenefitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, rather than inflating a new one.
    return (SecondaryBenefitItemBinding) ViewDataBinding.<SecondaryBenefitItemBinding>bind(component, view, R.layout.secondary_benefit_item);
  }
}
