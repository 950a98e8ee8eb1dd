/*
 * Declares the data binding for the category list layout: a title, a RecyclerView and a horizontal
 * scroll view that holds a container with two row layouts. It also carries one bindable variable,
 * an AppStringsModel. The subclass supplies the views through the constructor and implements
 * setStringModel. The static inflate and bind overloads all go through the component-taking
 * variants, which hand R.layout.category_list to ViewDataBinding so the library returns the
 * concrete implementation.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class CategoryListBinding extends ViewDataBinding {
  /**
   * Backing field for the stringModel variable; it stays null until setStringModel or setVariable
   * stores a value.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final TextViewBold txtBaseTitle;

  /**
   * Parameter order matters: container, scroll view, first row, second row, list, title. The
   * subclass maps its bindings array slots to exactly this order.
   */
  public CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, HorizontalScrollView horizontalScrollView, LinearLayout rowOne,
      LinearLayout rowTwo, RecyclerView rvCategoryList, TextViewBold txtBaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.horizontalScrollView = horizontalScrollView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rvCategoryList = rvCategoryList;
    this.txtBaseTitle = txtBaseTitle;
  }

  /**
   * Left abstract so the concrete binding decides what storing a new model does.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which can be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here or in the next overload, which lets the library build the
    // binding class registered for this layout.
    return ViewDataBinding.<CategoryListBinding>inflateInternal(inflater, R.layout.category_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root receives no parent layout parameters.
    return ViewDataBinding.<CategoryListBinding>inflateInternal(inflater, R.layout.category_list, null, false, component);
  }

  public static CategoryListBinding bind(@NonNull View view) {
    // Use this when the view tree already exists; it binds the default component without inflating
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.category_list to a subclass of this type.
    return (CategoryListBinding)bind(component, view, R.layout.category_list);
  }
}
