/*
 * Declares the data-binding holder for the activity_my_questions_list layout. It exposes thirteen
 * views (toolbar parts, two RecyclerViews, edit and done controls, text headers and two plain View
 * fields) plus a bindable AppStringsModel. Every inflate and bind overload passes this layout id
 * to ViewDataBinding, using DataBindingUtil's default component unless one is given. Subclasses
 * implement setStringModel, and that is where the model's strings are wired to the text views.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityMyQuestionsListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final Button btDone;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlCreateQus;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final RecyclerView rvUserQueList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMedium tvEdit;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  @NonNull
  public final TextViewBold tvYourQuestion;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Written only by subclasses through setStringModel. A binding pass reads its data section to
   * fill the title, header and button texts.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The thirteen views are
   * stored in the order given, so callers must pass them in exactly this parameter order.
   */
  public ActivityMyQuestionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, Button btDone, ImageButton ibtNavigationBack,
      ImageView ivAdd, RelativeLayout rlCreateQus, RecyclerView rvQuestionList,
      RecyclerView rvUserQueList, Toolbar toolbar, TextViewMedium tvEdit,
      TextViewBold tvToolbarTitle, TextViewBold tvYourQuestion, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btDone = btDone;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ivAdd = ivAdd;
    this.rlCreateQus = rlCreateQus;
    this.rvQuestionList = rvQuestionList;
    this.rvUserQueList = rvUserQueList;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvYourQuestion = tvYourQuestion;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Setting the model is how the page's texts reach the views; the subclass marks the binding
   * dirty and schedules the rebind.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityMyQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil gives null when no default component has been set, and that null flows
    // through to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, optionally attaches it, and returns the
    // binding, cast to this type by the type argument.
    return ViewDataBinding.<ActivityMyQuestionsListBinding>inflateInternal(inflater, R.layout.activity_my_questions_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyQuestionsListBinding>inflateInternal(inflater, R.layout.activity_my_questions_list, null, false, component);
  }

  public static ActivityMyQuestionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQuestionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_my_questions_list; a binding of any other type makes this
    // cast throw.
    return (ActivityMyQuestionsListBinding)bind(component, view, R.layout.activity_my_questions_list);
  }
}
