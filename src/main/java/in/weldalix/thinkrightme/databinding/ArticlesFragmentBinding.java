/*
 * Declares the typed view holder for the articles fragment layout: a recycler list, a "view all"
 * label and title and description text views, which a concrete subclass hands to the constructor.
 * Callers get an instance either by inflating R.layout.articles_fragment or by binding a view that
 * is already inflated. Every overload ends in one of the two component-taking variants, which pass
 * the layout id to ViewDataBinding so the data binding library builds the concrete binding for
 * that layout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public abstract class ArticlesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextViewMedium tvViewAll;

  @NonNull
  public final TextViewRegular txtDesc;

  @NonNull
  public final TextViewMedium txtTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments must arrive in this
   * order, list first and title last, to land in the matching fields.
   */
  public ArticlesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvArticles, TextViewMedium tvViewAll, TextViewRegular txtDesc,
      TextViewMedium txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvArticles = rvArticles;
    this.tvViewAll = tvViewAll;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root view is only used for layout parameters and the caller
    // must add the returned root itself.
    return ViewDataBinding.<ArticlesFragmentBinding>inflateInternal(inflater, R.layout.articles_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ArticlesFragmentBinding>inflateInternal(inflater, R.layout.articles_fragment, null, false, component);
  }

  public static ArticlesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ArticlesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves the binding class from
    // R.layout.articles_fragment, which matches this type.
    return (ArticlesFragmentBinding)bind(component, view, R.layout.articles_fragment);
  }
}
