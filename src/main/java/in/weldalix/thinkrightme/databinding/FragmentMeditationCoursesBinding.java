/*
 * Declares the data-binding type for the fragment_meditation_courses layout, exposing six of its
 * views as final fields. The class is abstract, and its constructor only passes the binding
 * component, root and local field count to ViewDataBinding before storing the views. Every static
 * factory ends in a ViewDataBinding method with a layout id and a component. The two-argument
 * inflate and the one-argument bind supply DataBindingUtil's default component, and the overloads
 * that take a component explicitly are deprecated.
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

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public abstract class FragmentMeditationCoursesBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewLight tvContentText;

  @NonNull
  public final TextViewMedium tvTitle;

  @NonNull
  public final TextViewMedium tvViewAll;

  public FragmentMeditationCoursesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView progressBar, RecyclerView recyclerViewContent,
      RelativeLayout rlParentView, TextViewLight tvContentText, TextViewMedium tvTitle,
      TextViewMedium tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerViewContent = recyclerViewContent;
    this.rlParentView = rlParentView;
    this.tvContentText = tvContentText;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static FragmentMeditationCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeditationCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this overload never attaches the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meditation_courses, null, false, component);
  }

  @NonNull
  public static FragmentMeditationCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeditationCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument fixes the generic return type of inflateInternal to this class.
    return ViewDataBinding.<FragmentMeditationCoursesBinding>inflateInternal(inflater, R.layout.fragment_meditation_courses, parent, attachToParent, component);
  }

  public static FragmentMeditationCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeditationCoursesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id, and the cast narrows
    // the result to this type.
    return (FragmentMeditationCoursesBinding)bind(component, view, R.layout.fragment_meditation_courses);
  }
}
