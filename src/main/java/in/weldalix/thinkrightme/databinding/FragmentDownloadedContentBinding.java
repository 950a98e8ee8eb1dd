/*
 * Declares the abstract data-binding class for fragment_downloaded_content. It holds non-null
 * references to 18 views: 9 LinearLayouts, 7 RelativeLayouts and 2 TextViewBold views, plus a
 * bindable AppStringsModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_downloaded_content, and bind goes through the base bind with the same id.
 * setStringModel is abstract, so the concrete subclass returned by the runtime decides how the
 * model reaches the views. getStringModel returns whatever that setter last stored.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

/**
 * Abstract so the runtime can supply the subclass that implements setStringModel and the binding
 * pass.
 */
public abstract class FragmentDownloadedContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBkShivani;

  @NonNull
  public final LinearLayout llContentList;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llJourney;

  @NonNull
  public final LinearLayout llListContent;

  @NonNull
  public final LinearLayout llMeditations;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llMyAffirm;

  @NonNull
  public final LinearLayout llYoga;

  @NonNull
  public final RelativeLayout rlBkShivani;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlJourneys;

  @NonNull
  public final RelativeLayout rlMeditation;

  @NonNull
  public final RelativeLayout rlMusic;

  @NonNull
  public final RelativeLayout rlMyAffirm;

  @NonNull
  public final RelativeLayout rlYoga;

  @NonNull
  public final TextViewBold tvJourneyName;

  @NonNull
  public final TextViewBold tvProfileListName;

  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Views are assigned positionally, so the subclass must pass them in exactly this order.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public FragmentDownloadedContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBkShivani, LinearLayout llContentList,
      LinearLayout llCourse, LinearLayout llJourney, LinearLayout llListContent,
      LinearLayout llMeditations, LinearLayout llMusic, LinearLayout llMyAffirm,
      LinearLayout llYoga, RelativeLayout rlBkShivani, RelativeLayout rlCourse,
      RelativeLayout rlJourneys, RelativeLayout rlMeditation, RelativeLayout rlMusic,
      RelativeLayout rlMyAffirm, RelativeLayout rlYoga, TextViewBold tvJourneyName,
      TextViewBold tvProfileListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBkShivani = llBkShivani;
    this.llContentList = llContentList;
    this.llCourse = llCourse;
    this.llJourney = llJourney;
    this.llListContent = llListContent;
    this.llMeditations = llMeditations;
    this.llMusic = llMusic;
    this.llMyAffirm = llMyAffirm;
    this.llYoga = llYoga;
    this.rlBkShivani = rlBkShivani;
    this.rlCourse = rlCourse;
    this.rlJourneys = rlJourneys;
    this.rlMeditation = rlMeditation;
    this.rlMusic = rlMusic;
    this.rlMyAffirm = rlMyAffirm;
    this.rlYoga = rlYoga;
    this.tvJourneyName = tvJourneyName;
    this.tvProfileListName = tvProfileListName;
  }

  /**
   * Subclasses are expected to store the model and schedule a rebind.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    // Returns null until a model has been set.
    return mStringModel;
  }

  @NonNull
  public static FragmentDownloadedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree whose XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentDownloadedContentBinding>inflateInternal(inflater, R.layout.fragment_downloaded_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, yet the binding still wraps the layout's
    // own root view.
    return ViewDataBinding.<FragmentDownloadedContentBinding>inflateInternal(inflater, R.layout.fragment_downloaded_content, root, attachToRoot, component);
  }

  public static FragmentDownloadedContentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_downloaded_content.
    return (FragmentDownloadedContentBinding)bind(component, view, R.layout.fragment_downloaded_content);
  }
}
