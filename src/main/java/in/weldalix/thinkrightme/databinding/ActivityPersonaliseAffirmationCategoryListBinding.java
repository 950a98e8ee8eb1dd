/*
 * Declares typed view references and a single bindable string model for the affirmation focus-area
 * list layout, and leaves the setter to a subclass that writes the texts. Every inflate overload
 * ends in inflateInternal with this layout's resource, and the forms without a component fill in
 * DataBindingUtil's default component. bind goes through ViewDataBinding.bind with the same
 * resource and casts the result to this type.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityPersonaliseAffirmationCategoryListBinding extends ViewDataBinding {
  /**
   * Every view field is final and is filled once by the constructor from the slots found in the
   * inflated tree.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBodhi;

  @NonNull
  public final RecyclerView rvFocusAreaList;

  @NonNull
  public final TextViewRegular tvAffirmaionSubTitle;

  @NonNull
  public final TextViewBold tvAffirmaionTitle;

  @NonNull
  public final TextViewRegular tvChangeFocusArea;

  @NonNull
  public final TextViewBold tvFocusArea;

  @NonNull
  public final TextViewBold tvSelectFocusArea;

  @Bindable
  protected AppStringsModel mStringModel;

  public ActivityPersonaliseAffirmationCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ImageView imgBack, ImageView imgBodhi,
      RecyclerView rvFocusAreaList, TextViewRegular tvAffirmaionSubTitle,
      TextViewBold tvAffirmaionTitle, TextViewRegular tvChangeFocusArea, TextViewBold tvFocusArea,
      TextViewBold tvSelectFocusArea) {
    // _localFieldCount is the number of observable fields the concrete subclass will register with
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.imgBodhi = imgBodhi;
    this.rvFocusAreaList = rvFocusAreaList;
    this.tvAffirmaionSubTitle = tvAffirmaionSubTitle;
    this.tvAffirmaionTitle = tvAffirmaionTitle;
    this.tvChangeFocusArea = tvChangeFocusArea;
    this.tvFocusArea = tvFocusArea;
    this.tvSelectFocusArea = tvSelectFocusArea;
  }

  /**
   * The concrete setter stores the model and schedules a rebind, so the texts change only when the
   * pending bindings execute.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityPersonaliseAffirmationCategoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonaliseAffirmationCategoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonaliseAffirmationCategoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout into root and returns the binding built for the
    // inflated view, typed as this class.
    return ViewDataBinding.<ActivityPersonaliseAffirmationCategoryListBinding>inflateInternal(inflater, R.layout.activity_personalise_affirmation_category_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonaliseAffirmationCategoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonaliseAffirmationCategoryListBinding>inflateInternal(inflater, R.layout.activity_personalise_affirmation_category_list, null, false, component);
  }

  public static ActivityPersonaliseAffirmationCategoryListBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonaliseAffirmationCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding to build for the view; the cast relies on the
    // view coming from this layout.
    return (ActivityPersonaliseAffirmationCategoryListBinding)bind(component, view, R.layout.activity_personalise_affirmation_category_list);
  }
}
