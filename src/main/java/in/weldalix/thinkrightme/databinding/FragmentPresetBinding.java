/*
 * Declares the data-binding form of the fragment_preset layout: final references to six views plus
 * one bindable AppStringsModel variable. The static inflate and bind methods delegate to
 * ViewDataBinding, which inflates or maps the layout and returns the concrete subclass. Variants
 * without a component argument pass DataBindingUtil's default component. Subclasses must implement
 * setStringModel; getStringModel reads the shared protected field that the subclass writes.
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

import com.daasuu.bl.BubbleLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class FragmentPresetBinding extends ViewDataBinding {
  @NonNull
  public final Button btTimer;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlAddPreset;

  @NonNull
  public final RecyclerView rvPresetList;

  @NonNull
  public final TextViewRegular tvPopupText;

  /**
   * Written by the subclass's setStringModel and read back by getStringModel; null until a model
   * is set.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  public FragmentPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTimer, BubbleLayout bubbleLayout, ImageView image, RelativeLayout rlAddPreset,
      RecyclerView rvPresetList, TextViewRegular tvPopupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTimer = btTimer;
    this.bubbleLayout = bubbleLayout;
    this.image = image;
    this.rlAddPreset = rlAddPreset;
    this.rvPresetList = rvPresetList;
    this.tvPopupText = tvPopupText;
  }

  /**
   * Abstract so that the concrete subclass decides how setting the model affects pending bindings.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  /**
   * Goes through the deprecated component overload, supplying the default component, with no
   * parent and no attachment.
   */
  @NonNull
  public static FragmentPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_preset and builds the matching binding subclass
    // for it.
    return ViewDataBinding.<FragmentPresetBinding>inflateInternal(inflater, R.layout.fragment_preset, null, false, component);
  }

  @NonNull
  public static FragmentPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above but with a parent and attach flag, so layout params resolve against the given
    // root.
    return ViewDataBinding.<FragmentPresetBinding>inflateInternal(inflater, R.layout.fragment_preset, root, attachToRoot, component);
  }

  public static FragmentPresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPresetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id; the view must come from
    // fragment_preset or the cast will not hold.
    return (FragmentPresetBinding)bind(component, view, R.layout.fragment_preset);
  }
}
