/*
 * Declares the data-binding contract for the yoga benefits screen: public fields for the toolbar,
 * back button, video area and web view, plus a bindable AppStringsModel. A concrete subclass
 * supplies setStringModel and locates the views. The static inflate and bind methods delegate to
 * ViewDataBinding, which builds the binding for the layout id given. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityBenefitsOfYogaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageView icPlayImage;

  @NonNull
  public final SimpleDraweeView imgContent;

  @NonNull
  public final RelativeLayout lytVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMedium tvToolbarTitle;

  @NonNull
  public final WebView webviewBenefitsOfYoga;

  /**
   * Read by getStringModel; only subclasses assign it, through setStringModel.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments arrive already located by the subclass.
   */
  public ActivityBenefitsOfYogaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibtNavigationBack, ImageView icPlayImage, SimpleDraweeView imgContent,
      RelativeLayout lytVideo, Toolbar toolbar, TextViewMedium tvToolbarTitle,
      WebView webviewBenefitsOfYoga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtNavigationBack = ibtNavigationBack;
    this.icPlayImage = icPlayImage;
    this.imgContent = imgContent;
    this.lytVideo = lytVideo;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webviewBenefitsOfYoga = webviewBenefitsOfYoga;
  }

  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityBenefitsOfYogaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBenefitsOfYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenefitsOfYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules; the layout id decides which binding is built, and
    // the result is typed as this class.
    return ViewDataBinding.<ActivityBenefitsOfYogaBinding>inflateInternal(inflater, R.layout.activity_benefits_of_yoga, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBenefitsOfYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBenefitsOfYogaBinding>inflateInternal(inflater, R.layout.activity_benefits_of_yoga, null, false, component);
  }

  public static ActivityBenefitsOfYogaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBenefitsOfYogaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the result is cast to
    // this type.
    return (ActivityBenefitsOfYogaBinding)bind(component, view, R.layout.activity_benefits_of_yoga);
  }
}
