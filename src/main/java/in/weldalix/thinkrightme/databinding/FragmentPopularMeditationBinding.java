/*
 * Binds the fragment_popular_meditation layout: a horizontal recycler view, a progress animation,
 * a title and a "view all" text under a RelativeLayout root. The inflate methods create the tree
 * unattached, add it to the parent only on request, and pass it to bind. bind looks up all four
 * children by id in order and throws at the first one that is absent. The root is cast only when
 * the binding is constructed, after every lookup has succeeded.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

/**
 * Unlike its sibling bindings, this one has no field aliasing the root; getRoot is the only way to
 * reach it.
 */
public final class FragmentPopularMeditationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView horizontalContent;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextViewMedium tvTitle;

  @NonNull
  public final TextViewMedium tvViewAll;

  private FragmentPopularMeditationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView horizontalContent, @NonNull LottieAnimationView progressBar,
      @NonNull TextViewMedium tvTitle, @NonNull TextViewMedium tvViewAll) {
    this.rootView = rootView;
    this.horizontalContent = horizontalContent;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root for bind; attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_popular_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the four ids in the order of the fields. For example, if tv_title is absent,
   * horizontalContent and progressBar are found first, and the exception names R.id.tv_title.
   */
  @NonNull
  public static FragmentPopularMeditationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.horizontalContent;
      RecyclerView horizontalContent = ViewBindings.findChildViewById(rootView, id);
      if (horizontalContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextViewMedium tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root cast comes only here, so a root of another type throws ClassCastException only
      // after all four views are found.
      return new FragmentPopularMeditationBinding((RelativeLayout) rootView, horizontalContent,
          progressBar, tvTitle, tvViewAll);
    }
    // Gives the resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
