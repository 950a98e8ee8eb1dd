/*
 * Holds typed references to the views of the favourite_layout resource, together with a bindable
 * AppStringsModel, for use with the data-binding library. The static inflate and bind methods are
 * entry points. The two non-deprecated inflate overloads and the one-argument bind pass the
 * default DataBindingUtil component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.favourite_layout, and the library builds
 * the binding for that layout id. setStringModel is abstract, so the subclass decides how a new
 * model reaches the views. getStringModel only reads the shared protected field.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class FavouriteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLotus;

  @NonNull
  public final RelativeLayout rlytSubUserFav;

  @NonNull
  public final RelativeLayout rlytUnSubUserFav;

  @NonNull
  public final RecyclerView rvBaseList;

  @NonNull
  public final TextViewMedium tvBaseViewAll;

  @NonNull
  public final TextViewSemiBold txtBaseTitle;

  @NonNull
  public final TextViewRegular txtContinue;

  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Each view arrives already located and cast by the subclass, so these fields are final and
   * never reassigned.
   */
  public FavouriteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLotus, RelativeLayout rlytSubUserFav, RelativeLayout rlytUnSubUserFav,
      RecyclerView rvBaseList, TextViewMedium tvBaseViewAll, TextViewSemiBold txtBaseTitle,
      TextViewRegular txtContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLotus = imgLotus;
    this.rlytSubUserFav = rlytSubUserFav;
    this.rlytUnSubUserFav = rlytUnSubUserFav;
    this.rvBaseList = rvBaseList;
    this.tvBaseViewAll = tvBaseViewAll;
    this.txtBaseTitle = txtBaseTitle;
    this.txtContinue = txtContinue;
  }

  /**
   * The subclass stores the model here and schedules any view updates.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static FavouriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavouriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated favourite_layout for the library to match it to this
   * binding.
   */
  public static FavouriteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to FavouriteLayoutBinding through the type argument, so the layout id and
    // the class must stay paired.
    return ViewDataBinding.<FavouriteLayoutBinding>inflateInternal(inflater, R.layout.favourite_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FavouriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavouriteLayoutBinding>inflateInternal(inflater, R.layout.favourite_layout, null, false, component);
  }

  @Deprecated
  public static FavouriteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating one; the cast relies on the layout id given
    // here.
    return (FavouriteLayoutBinding)bind(component, view, R.layout.favourite_layout);
  }
}
