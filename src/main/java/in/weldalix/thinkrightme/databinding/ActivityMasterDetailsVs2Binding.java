/*
 * Declares the view handles and the stringModel variable for the master details layout, which has
 * an app bar with a collapsing toolbar, tabs, three recycler lists and several text views. A
 * concrete subclass passes each view to the constructor and implements setStringModel. The static
 * inflate and bind methods route through ViewDataBinding, using the default component from
 * DataBindingUtil when none is given, and return the binding tied to the
 * activity_master_details_vs2 layout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

/**
 * Abstract because the bind logic, and how a new string model reaches the views, lives in the
 * subclass.
 */
public abstract class ActivityMasterDetailsVs2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView imgUpDownArrow;

  @NonNull
  public final LinearLayout llMeditationCourses;

  @NonNull
  public final LinearLayout lytTab;

  @NonNull
  public final TabLayout masterTabs;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final RelativeLayout rlytMetitationTab;

  @NonNull
  public final RelativeLayout rlytYogaTab;

  @NonNull
  public final RecyclerView rvCoursesList;

  @NonNull
  public final RecyclerView rvPortletList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextViewBold tvMeditationBy;

  @NonNull
  public final TextViewRegular tvMeditationTabName;

  @NonNull
  public final TextViewMedium tvToolbarTitle;

  @NonNull
  public final TextViewRegular tvYogaTabName;

  @NonNull
  public final TextViewMedium txtAboutMaster;

  @NonNull
  public final TextViewBold txtCoursesTitle;

  @NonNull
  public final TextViewRegular txtMasterDetaails;

  /**
   * Written by the subclass setter and read back through getStringModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Only stores the views it is given. _localFieldCount is passed to the superclass as the number
   * of observable fields the subclass tracks.
   */
  public ActivityMasterDetailsVs2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageButton ibtNavigationBack, ImageView imgThumb,
      ImageView imgUpDownArrow, LinearLayout llMeditationCourses, LinearLayout lytTab,
      TabLayout masterTabs, RecyclerView recyclerViewContent, RelativeLayout rlytMetitationTab,
      RelativeLayout rlytYogaTab, RecyclerView rvCoursesList, RecyclerView rvPortletList,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextViewBold tvMeditationBy,
      TextViewRegular tvMeditationTabName, TextViewMedium tvToolbarTitle,
      TextViewRegular tvYogaTabName, TextViewMedium txtAboutMaster, TextViewBold txtCoursesTitle,
      TextViewRegular txtMasterDetaails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ibtNavigationBack = ibtNavigationBack;
    this.imgThumb = imgThumb;
    this.imgUpDownArrow = imgUpDownArrow;
    this.llMeditationCourses = llMeditationCourses;
    this.lytTab = lytTab;
    this.masterTabs = masterTabs;
    this.recyclerViewContent = recyclerViewContent;
    this.rlytMetitationTab = rlytMetitationTab;
    this.rlytYogaTab = rlytYogaTab;
    this.rvCoursesList = rvCoursesList;
    this.rvPortletList = rvPortletList;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvMeditationBy = tvMeditationBy;
    this.tvMeditationTabName = tvMeditationTabName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvYogaTabName = tvYogaTabName;
    this.txtAboutMaster = txtAboutMaster;
    this.txtCoursesTitle = txtCoursesTitle;
    this.txtMasterDetaails = txtMasterDetaails;
  }

  /**
   * Each concrete binding must store the model and schedule a rebind, so the text views show the
   * new strings.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  /**
   * Returns the last model stored, or null before any has been set.
   */
  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityMasterDetailsVs2Binding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default component and creates the tree without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMasterDetailsVs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterDetailsVs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns its binding; the cast to this type holds only for
    // views built from activity_master_details_vs2.
    return ViewDataBinding.<ActivityMasterDetailsVs2Binding>inflateInternal(inflater, R.layout.activity_master_details_vs2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMasterDetailsVs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached to anything.
    return ViewDataBinding.<ActivityMasterDetailsVs2Binding>inflateInternal(inflater, R.layout.activity_master_details_vs2, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static ActivityMasterDetailsVs2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterDetailsVs2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast without a check, so the view must come from activity_master_details_vs2.
    return (ActivityMasterDetailsVs2Binding)bind(component, view, R.layout.activity_master_details_vs2);
  }
}
