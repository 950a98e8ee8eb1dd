/*
 * Declares the typed view references for the activity_articles_details layout on top of
 * ViewDataBinding and leaves the rebinding work to a concrete subclass. Callers obtain instances
 * only through the static inflate and bind methods. These hand the layout id to the
 * ViewDataBinding helpers and cast what comes back to this type. Overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

abstract public class ActivityArticlesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibtFavourite;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageView ibtShare;

  @NonNull
  public final ImageView ivPlayImage;

  @NonNull
  public final SimpleDraweeView ivPortletImage;

  @NonNull
  public final RecyclerView newsarticleRecycler;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewRegular tvDate;

  @NonNull
  public final TextViewRegular tvTag;

  @NonNull
  public final TextViewBold tvTitle;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  @NonNull
  public final View view;

  /**
   * The first three arguments go straight to ViewDataBinding, and the views are each assigned
   * once. Subclasses pass the views by position, so they must arrive in this declared order.
   */
  public ActivityArticlesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ibtFavourite, ImageButton ibtNavigationBack,
      ImageView ibtShare, ImageView ivPlayImage, SimpleDraweeView ivPortletImage,
      RecyclerView newsarticleRecycler, RelativeLayout rlParentView, TextViewRegular tvDate,
      TextViewRegular tvTag, TextViewBold tvTitle, TextViewBold tvToolbarTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtFavourite = ibtFavourite;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ibtShare = ibtShare;
    this.ivPlayImage = ivPlayImage;
    this.ivPortletImage = ivPortletImage;
    this.newsarticleRecycler = newsarticleRecycler;
    this.rlParentView = rlParentView;
    this.tvDate = tvDate;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
  }

  @NonNull
  public static ActivityArticlesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes no parent and false for attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticlesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticlesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding returned for R.layout.activity_articles_details being a
    // subclass of this type.
    return (ActivityArticlesDetailsBinding)inflateInternal(inflater, R.layout.activity_articles_details, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityArticlesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityArticlesDetailsBinding)inflateInternal(inflater, R.layout.activity_articles_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view tree of this layout that is already inflated instead of inflating a new one,
   * using the default component.
   */
  public static ActivityArticlesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticlesDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The helper's argument order differs from this method's own: the component comes first, then
    // the view, then the layout id that selects the binding class.
    return (ActivityArticlesDetailsBinding)bind(bindingComponent, view, R.layout.activity_articles_details);
  }
}
