/*
 * Declares the binding type for the item_more_child_rv layout, which pairs an image view with a
 * bold text view. The item model and click listener are bindable properties written only by a
 * concrete subclass through the abstract setters. All inflate and bind overloads end at the same
 * layout id, and the non-deprecated overloads supply the default binding component.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.moresection.adapter.MoreChildRvItemAdapter;

public abstract class ItemMoreChildRvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextViewBold tv;

  /**
   * Null until setItemModel runs in the subclass; the getter returns it unchanged.
   */
  @Bindable
  protected Main mItemModel;

  @Bindable
  protected MoreChildRvItemAdapter.ItemClickListener mListener;

  /**
   * The caller passes views already located in the inflated layout, and the local field count is
   * handed to the base class as is.
   */
  public ItemMoreChildRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, TextViewBold tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  public abstract void setItemModel(@Nullable Main itemModel);

  @Nullable
  public Main getItemModel() {
    return mItemModel;
  }

  public abstract void setListener(@Nullable MoreChildRvItemAdapter.ItemClickListener listener);

  @Nullable
  public MoreChildRvItemAdapter.ItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMoreChildRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreChildRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreChildRvBinding>inflateInternal(inflater, R.layout.item_more_child_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreChildRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreChildRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached and without layout
    // params from a container.
    return ViewDataBinding.<ItemMoreChildRvBinding>inflateInternal(inflater, R.layout.item_more_child_rv, null, false, component);
  }

  public static ItemMoreChildRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreChildRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using the item_more_child_rv layout id and casts it to
    // this type.
    return (ItemMoreChildRvBinding)bind(component, view, R.layout.item_more_child_rv);
  }
}
