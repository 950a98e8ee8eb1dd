/*
 * Declares the typed handle for the activity_new_affirmation_list layout: final fields for eight
 * of its views, a nullable string model whose setter a subclass supplies, and static factories
 * that either inflate the layout or attach to a root that is already inflated. Every factory goes
 * through ViewDataBinding, using the default binding component unless one is passed in. The
 * subclass in ActivityNewAffirmationListBindingImpl fills the fields and copies the model's
 * strings into the text views.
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

/**
 * Abstract because setStringModel and the binding logic live in the subclass; callers hold
 * references of this type.
 */
public abstract class ActivityNewAffirmationListBinding extends ViewDataBinding {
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
  public final TextViewBold tvSelectFocusArea;

  /**
   * Bindable, so notifyPropertyChanged on its id reaches observers; it stays null until
   * setStringModel runs, and while it is null every bound text is written as null.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  public ActivityNewAffirmationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ImageView imgBack, ImageView imgBodhi,
      RecyclerView rvFocusAreaList, TextViewRegular tvAffirmaionSubTitle,
      TextViewBold tvAffirmaionTitle, TextViewRegular tvChangeFocusArea,
      TextViewBold tvSelectFocusArea) {
    // The third argument is the count of observable fields the binding listens to; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.imgBodhi = imgBodhi;
    this.rvFocusAreaList = rvFocusAreaList;
    this.tvAffirmaionSubTitle = tvAffirmaionSubTitle;
    this.tvAffirmaionTitle = tvAffirmaionTitle;
    this.tvChangeFocusArea = tvChangeFocusArea;
    this.tvSelectFocusArea = tvSelectFocusArea;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; passing null empties all
   * five bound texts on the next pass.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityNewAffirmationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAffirmationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAffirmationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: ViewDataBinding inflates the layout resource and returns
    // its binding, adding the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNewAffirmationListBinding>inflateInternal(inflater, R.layout.activity_new_affirmation_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewAffirmationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAffirmationListBinding>inflateInternal(inflater, R.layout.activity_new_affirmation_list, null, false, component);
  }

  public static ActivityNewAffirmationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAffirmationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of activity_new_affirmation_list; the cast assumes the binding
    // found for that layout is this type.
    return (ActivityNewAffirmationListBinding)bind(component, view, R.layout.activity_new_affirmation_list);
  }
}
