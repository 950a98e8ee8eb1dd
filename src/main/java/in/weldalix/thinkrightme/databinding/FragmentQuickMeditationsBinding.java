/*
 * Binds the fragment_quick_meditations layout, whose root is a NestedScrollViewHome. It holds a
 * Lottie progress animation, the quick-meditations RecyclerView and two TextViewMedium texts.
 * inflate creates the tree from the layout and delegates to bind, which resolves each child by ID
 * and builds the binding through the private constructor. Fields are final and assigned once, so a
 * binding always refers to the one inflated tree returned by getRoot.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class FragmentQuickMeditationsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollViewHome rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final RecyclerView rvQuickMeditations;

  @NonNull
  public final TextViewMedium tvViewAll;

  @NonNull
  public final TextViewMedium txtTitle;

  private FragmentQuickMeditationsBinding(@NonNull NestedScrollViewHome rootView,
      @NonNull LottieAnimationView animationViewProgress,
      @NonNull RecyclerView rvQuickMeditations, @NonNull TextViewMedium tvViewAll,
      @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.rvQuickMeditations = rvQuickMeditations;
    this.tvViewAll = tvViewAll;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollViewHome getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickMeditationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the returned root has no container layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickMeditationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from parent
    // without being added; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_quick_meditations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickMeditationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.animation_view_progress;
      // Lookups stop at the first null, so if the animation view and the list were both missing,
      // only animation_view_progress would be named in the exception.
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.rvQuickMeditations;
      RecyclerView rvQuickMeditations = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMeditations == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextViewMedium tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollViewHome for this cast to succeed.
      return new FragmentQuickMeditationsBinding((NestedScrollViewHome) rootView,
          animationViewProgress, rvQuickMeditations, tvViewAll, txtTitle);
    }
    // id still holds the ID of the failed lookup, because each step assigns id before searching,
    // so the reported name always matches the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
