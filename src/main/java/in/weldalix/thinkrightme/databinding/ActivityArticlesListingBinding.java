/*
 * Gives typed access to the views of the activity_articles_listing layout and to one bindable
 * string model. The static inflate and bind methods create instances, and each overload without a
 * component passes DataBindingUtil's default one. The view fields are fixed once in the
 * constructor. The string model is stored here but written only by the subclass's setStringModel,
 * which also schedules the rebind that moves its text into the views.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityArticlesListingBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout frameLyt;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final RecyclerView rvPortlet;

  @NonNull
  public final TextViewBold tvNoResult;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  /**
   * Holds the last model passed to setStringModel; it stays null until one is set, and
   * getStringModel simply returns it.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * The subclass casts each view argument from its bindings array and passes them in exactly this
   * order, so reordering the parameters would give a field the wrong view.
   */
  public ActivityArticlesListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, FrameLayout frameLyt, ImageButton ibtBack, RecyclerView rvContentList,
      RecyclerView rvPortlet, TextViewBold tvNoResult, TextViewBold tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.frameLyt = frameLyt;
    this.ibtBack = ibtBack;
    this.rvContentList = rvContentList;
    this.rvPortlet = rvPortlet;
    this.tvNoResult = tvNoResult;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  /**
   * Inflates the layout using root's layout parameters and adds it to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityArticlesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticlesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticlesListingBinding>inflateInternal(inflater, R.layout.activity_articles_listing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityArticlesListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticlesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticlesListingBinding>inflateInternal(inflater, R.layout.activity_articles_listing, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * activity_articles_listing.
   */
  public static ActivityArticlesListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticlesListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArticlesListingBinding)bind(component, view, R.layout.activity_articles_listing);
  }
}
