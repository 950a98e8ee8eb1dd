/*
 * Declares the data-binding class for the dailog_tag_selection layout, with typed references to a
 * close image, a scroll view, a tag flow layout and a bold title. It also holds one bindable
 * AppStringsModel variable. DailogTagSelectionBindingImpl implements the abstract setStringsData,
 * storing the model in mStringsData and later copying a string from it into the title. Every
 * inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with this
 * layout's id, using the default binding component unless one is passed.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class DailogTagSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextViewBold tvDialogTitle;

  /**
   * Written by setStringsData in the subclass and read back by getStringsData; it stays null until
   * a model is set.
   */
  @Bindable
  protected AppStringsModel mStringsData;

  /**
   * Public so the subclass can pass in the child views it mapped; _localFieldCount is the number
   * of observable fields the binding tracks, and the subclass passes 0.
   */
  public DailogTagSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ScrollView scrollview, TagFlowLayout tagFlowLayout,
      TextViewBold tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.scrollview = scrollview;
    this.tagFlowLayout = tagFlowLayout;
    this.tvDialogTitle = tvDialogTitle;
  }

  public abstract void setStringsData(@Nullable AppStringsModel stringsData);

  @Nullable
  public AppStringsModel getStringsData() {
    return mStringsData;
  }

  @NonNull
  public static DailogTagSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever component DataBindingUtil currently
    // holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailogTagSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogTagSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogTagSelectionBinding>inflateInternal(inflater, R.layout.dailog_tag_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DailogTagSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailogTagSelectionBinding>inflateInternal(inflater, R.layout.dailog_tag_selection, null, false, component);
  }

  public static DailogTagSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogTagSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing a binding for dailog_tag_selection, so
    // view must come from that layout.
    return (DailogTagSelectionBinding)bind(component, view, R.layout.dailog_tag_selection);
  }
}
