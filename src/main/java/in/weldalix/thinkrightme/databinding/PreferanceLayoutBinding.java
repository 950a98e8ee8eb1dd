/*
 * Declares the data-binding class for the preferance_layout layout. It exposes eight view fields
 * and one bindable variable, mStringModel, which holds the texts. The class is abstract: the
 * subclass implements setStringModel and fills the views from the model. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. When a caller passes no component, DataBindingUtil.getDefaultComponent is
 * used.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public abstract class PreferanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBegin;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout relativeLayoutTop;

  @NonNull
  public final RelativeLayout rlPrefLayout;

  @NonNull
  public final RecyclerView rvPreferenceList;

  @NonNull
  public final TextViewRegular tvPrefSubTitle;

  @NonNull
  public final TextViewBold tvPrefTitle;

  @NonNull
  public final TextViewRegular tvSelectApply;

  /**
   * Stored by the subclass's setStringModel and read back by getStringModel. It is null until a
   * model is set.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  public PreferanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBegin, ImageView image, RelativeLayout relativeLayoutTop,
      RelativeLayout rlPrefLayout, RecyclerView rvPreferenceList,
      TextViewRegular tvPrefSubTitle, TextViewBold tvPrefTitle, TextViewRegular tvSelectApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBegin = btnBegin;
    this.image = image;
    this.relativeLayoutTop = relativeLayoutTop;
    this.rlPrefLayout = rlPrefLayout;
    this.rvPreferenceList = rvPreferenceList;
    this.tvPrefSubTitle = tvPrefSubTitle;
    this.tvPrefTitle = tvPrefTitle;
    this.tvSelectApply = tvSelectApply;
  }

  /**
   * The implementation stores the model and marks the binding dirty, so the title and subtitle
   * texts are recomputed on the next binding pass.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static PreferanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate to the deprecated component-taking ones, passing the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreferanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates preferance_layout and returns the binding for its root. It attaches
    // to root only when attachToRoot is true.
    return ViewDataBinding.<PreferanceLayoutBinding>inflateInternal(inflater, R.layout.preferance_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreferanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned root has no parent layout parameters.
    return ViewDataBinding.<PreferanceLayoutBinding>inflateInternal(inflater, R.layout.preferance_layout, null, false, component);
  }

  public static PreferanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferanceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind creates for preferance_layout being
    // a PreferanceLayoutBinding.
    return (PreferanceLayoutBinding)bind(component, view, R.layout.preferance_layout);
  }
}
