/*
 * Declares the data-binding contract for the program_store_layout screen. It exposes public typed
 * references to its image buttons, pager, indicator, three RecyclerView lists with their titles
 * and view-all labels, plus one bindable AppStringsModel variable. setStringModel is abstract: the
 * concrete binding writes mStringModel and refreshes the text views from it. Every inflate and
 * bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id, and casts the result to this type. Callers therefore code against this class while
 * the library supplies the concrete instance.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ProgramStoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageButton ibtReminder;

  @NonNull
  public final ImageButton ibtSearch;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final LinearLayout lytPager;

  @NonNull
  public final RecyclerView rvAltraFocusProgramList;

  @NonNull
  public final RecyclerView rvBaseList;

  @NonNull
  public final RecyclerView rvPremiumProgramList;

  @NonNull
  public final RelativeLayout toolbarProgramStore;

  @NonNull
  public final TextViewMedium tvAltraFocusViewAll;

  @NonNull
  public final TextViewMedium tvBaseViewAll;

  @NonNull
  public final TextViewMedium tvPremiumViewAll;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  @NonNull
  public final TextViewBold txtAltraFocusTitle;

  @NonNull
  public final TextViewSemiBold txtBaseTitle;

  @NonNull
  public final TextViewBold txtPremiumTitle;

  @NonNull
  public final ViewPager2 viewPagerProgramCrousal;

  /**
   * Holds the last value given to setStringModel. It stays null until then, so getStringModel
   * returns null on a fresh binding.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * The view references arrive already looked up by the subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields the binding listens to, and the concrete binding
   * passes 0.
   */
  public ProgramStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibtFavourite, ImageButton ibtReminder, ImageButton ibtSearch,
      CircleIndicator3 indicator, LinearLayout lytPager, RecyclerView rvAltraFocusProgramList,
      RecyclerView rvBaseList, RecyclerView rvPremiumProgramList, RelativeLayout toolbarProgramStore,
      TextViewMedium tvAltraFocusViewAll, TextViewMedium tvBaseViewAll,
      TextViewMedium tvPremiumViewAll, TextViewBold tvToolbarTitle,
      TextViewBold txtAltraFocusTitle, TextViewSemiBold txtBaseTitle, TextViewBold txtPremiumTitle,
      ViewPager2 viewPagerProgramCrousal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtFavourite = ibtFavourite;
    this.ibtReminder = ibtReminder;
    this.ibtSearch = ibtSearch;
    this.indicator = indicator;
    this.lytPager = lytPager;
    this.rvAltraFocusProgramList = rvAltraFocusProgramList;
    this.rvBaseList = rvBaseList;
    this.rvPremiumProgramList = rvPremiumProgramList;
    this.toolbarProgramStore = toolbarProgramStore;
    this.tvAltraFocusViewAll = tvAltraFocusViewAll;
    this.tvBaseViewAll = tvBaseViewAll;
    this.tvPremiumViewAll = tvPremiumViewAll;
    this.tvToolbarTitle = tvToolbarTitle;
    this.txtAltraFocusTitle = txtAltraFocusTitle;
    this.txtBaseTitle = txtBaseTitle;
    this.txtPremiumTitle = txtPremiumTitle;
    this.viewPagerProgramCrousal = viewPagerProgramCrousal;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind. Passing null
   * leads the next rebind to write null into all six bound text views.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ProgramStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent held by DataBindingUtil, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.program_store_layout into root, attaching it when
    // attachToRoot is true, and creates the binding class the library maps to that layout. The
    // cast holds because that class extends this type.
    return (ProgramStoreLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.program_store_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching, so the root's XML layout params are not resolved
    // against any parent.
    return (ProgramStoreLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.program_store_layout, null, false, component);
  }

  public static ProgramStoreLayoutBinding bind(@NonNull View view) {
    // For a tree already inflated from program_store_layout; the view should be that layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramStoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the concrete binding class for this layout
    // before the cast.
    return (ProgramStoreLayoutBinding)bind(component, view, R.layout.program_store_layout);
  }
}
