/*
 * Declares the binding type for the item_more_child_horizontal_rv layout. It exposes the layout's
 * image view and medium-weight text view, and keeps the item model and click listener as bindable
 * properties. Every static inflate and bind entry point resolves to that one layout id. The
 * setters are abstract, so a concrete subclass must push changes into the views; the getters only
 * return the value last stored.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.moresection.adapter.MoreChildRvItemAdapter;

public abstract class ItemMoreChildHorizontalRvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextViewMedium tv;

  /**
   * Written only through the abstract setItemModel; getItemModel returns it as is, null until a
   * model is set.
   */
  @Bindable
  protected Main mItemModel;

  @Bindable
  protected MoreChildRvItemAdapter.ItemClickListener mListener;

  /**
   * iv and tv must be the views already found in the inflated layout; _localFieldCount goes
   * straight to the base class.
   */
  public ItemMoreChildHorizontalRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, TextViewMedium tv) {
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
  public static ItemMoreChildHorizontalRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so it behaves like the deprecated
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreChildHorizontalRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreChildHorizontalRvBinding>inflateInternal(inflater, R.layout.item_more_child_horizontal_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreChildHorizontalRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreChildHorizontalRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached (null root, attachToRoot false), and the
    // caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemMoreChildHorizontalRvBinding>inflateInternal(inflater, R.layout.item_more_child_horizontal_rv, null, false, component);
  }

  public static ItemMoreChildHorizontalRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreChildHorizontalRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the item_more_child_horizontal_rv layout id and casts the result to
    // this type.
    return (ItemMoreChildHorizontalRvBinding)bind(component, view, R.layout.item_more_child_horizontal_rv);
  }
}
