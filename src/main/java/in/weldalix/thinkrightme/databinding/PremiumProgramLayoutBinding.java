/*
 * Declares the data-binding class for the premium_program_layout layout, exposing its root
 * RelativeLayout, a RecyclerView and two text views. The class declares no bindable variables, so
 * it only gives typed access to these four views. The inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads route to
 * ViewDataBinding.bind with the same id. When no component is given, the overloads use
 * DataBindingUtil.getDefaultComponent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

/**
 * Abstract; the instance returned by inflate or bind is the concrete binding that the data-binding
 * library creates for this layout.
 */
public abstract class PremiumProgramLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final RecyclerView rvPremiumProgram;

  @NonNull
  public final TextViewMedium tvTitle;

  @NonNull
  public final TextViewLight txtSubTitle;

  /**
   * The four views are supplied already found, and this constructor only stores them after the
   * parent class has been set up.
   */
  public PremiumProgramLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlParentView, RecyclerView rvPremiumProgram, TextViewMedium tvTitle,
      TextViewLight txtSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParentView = rlParentView;
    this.rvPremiumProgram = rvPremiumProgram;
    this.tvTitle = tvTitle;
    this.txtSubTitle = txtSubTitle;
  }

  @NonNull
  public static PremiumProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate to the deprecated ones, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumProgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<PremiumProgramLayoutBinding>inflateInternal(inflater, R.layout.premium_program_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PremiumProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<PremiumProgramLayoutBinding>inflateInternal(inflater, R.layout.premium_program_layout, null, false, component);
  }

  public static PremiumProgramLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumProgramLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for premium_program_layout being a
    // PremiumProgramLayoutBinding.
    return (PremiumProgramLayoutBinding)bind(component, view, R.layout.premium_program_layout);
  }
}
