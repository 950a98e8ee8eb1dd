/*
 * Declares the ID'd views of the activity_search_journal layout together with a bindable
 * AppStringsModel meant to feed them text. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, using DataBindingUtil's default component when
 * none is given. bind looks up the binding for an already inflated view with the same layout ID
 * and casts it. setStringModel has no body in this class, while getStringModel only returns
 * mStringModel.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivitySearchJournalBinding extends ViewDataBinding {
  @NonNull
  public final AvenirEditText autocompleteEditTextView;

  @NonNull
  public final ImageButton ibtClear;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final LinearLayout llTagsLayout;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final ListView rvAutoSearachList;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextViewRegular tvNoRecentSearch;

  @NonNull
  public final TextViewBold tvNoResult;

  /**
   * Null until a value is assigned; getStringModel returns it unchanged.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * The views are stored in parameter order. The binding component, the root and the local field
   * count go straight to ViewDataBinding.
   */
  public ActivitySearchJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvenirEditText autocompleteEditTextView, ImageButton ibtClear, ImageButton ibtNavigationBack,
      LinearLayout llTagsLayout, LinearLayout llmain, ListView rvAutoSearachList,
      RecyclerView rvSearchList, ImageButton search, TagFlowLayout tagFlowLayout,
      TextViewRegular tvNoRecentSearch, TextViewBold tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteEditTextView = autocompleteEditTextView;
    this.ibtClear = ibtClear;
    this.ibtNavigationBack = ibtNavigationBack;
    this.llTagsLayout = llTagsLayout;
    this.llmain = llmain;
    this.rvAutoSearachList = rvAutoSearachList;
    this.rvSearchList = rvSearchList;
    this.search = search;
    this.tagFlowLayout = tagFlowLayout;
    this.tvNoRecentSearch = tvNoRecentSearch;
    this.tvNoResult = tvNoResult;
  }

  public abstract void setStringModel(@Nullable AppStringsModel StringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivitySearchJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns its binding; when attachToRoot is
    // true, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_journal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no root and no attaching, for callers that pass their own
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_journal, null, false, component);
  }

  public static ActivitySearchJournalBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_search_journal, since that layout ID is passed
    // alongside it.
    return (ActivitySearchJournalBinding)bind(component, view, R.layout.activity_search_journal);
  }
}
