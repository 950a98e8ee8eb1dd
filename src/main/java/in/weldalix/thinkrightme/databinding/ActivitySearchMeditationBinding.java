/*
 * Declares the meditation search layout's views and its stringModel variable, along with factory
 * methods that inflate or bind that layout. A subclass looks up each view and passes it to the
 * constructor, and the subclass also implements setStringModel. Every inflate and bind path ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_search_meditation, and uses
 * the default binding component when none is given.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivitySearchMeditationBinding extends ViewDataBinding {
  @NonNull
  public final EditText autocompleteEditTextView;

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
  public final RecyclerView rvSearchCategory;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextViewBold tvNoRecentSearch;

  @NonNull
  public final TextViewBold tvNoResult;

  /**
   * Only setStringModel writes this, and the subclass reads it when it binds. It stays null until
   * a model is set.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The arguments must
   * arrive in this exact order because each one is stored into the field of the same name.
   */
  public ActivitySearchMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText autocompleteEditTextView, ImageButton ibtClear, ImageButton ibtNavigationBack,
      LinearLayout llTagsLayout, LinearLayout llmain, ListView rvAutoSearachList,
      RecyclerView rvSearchCategory, RecyclerView rvSearchList, ImageButton search,
      TagFlowLayout tagFlowLayout, TextViewBold tvNoRecentSearch, TextViewBold tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteEditTextView = autocompleteEditTextView;
    this.ibtClear = ibtClear;
    this.ibtNavigationBack = ibtNavigationBack;
    this.llTagsLayout = llTagsLayout;
    this.llmain = llmain;
    this.rvAutoSearachList = rvAutoSearachList;
    this.rvSearchCategory = rvSearchCategory;
    this.rvSearchList = rvSearchList;
    this.search = search;
    this.tagFlowLayout = tagFlowLayout;
    this.tvNoRecentSearch = tvNoRecentSearch;
    this.tvNoResult = tvNoResult;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the text views update
   * on the next binding pass.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    // Returns null before setStringModel is called or after null is passed to it.
    return mStringModel;
  }

  @NonNull
  public static ActivitySearchMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is given, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root is not attached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. A null component is allowed.
    return ViewDataBinding.<ActivitySearchMeditationBinding>inflateInternal(inflater, R.layout.activity_search_meditation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMeditationBinding>inflateInternal(inflater, R.layout.activity_search_meditation, null, false, component);
  }

  public static ActivitySearchMeditationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_search_meditation layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMeditationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for the given layout id, and this line casts it to this
    // type.
    return (ActivitySearchMeditationBinding)bind(component, view, R.layout.activity_search_meditation);
  }
}
