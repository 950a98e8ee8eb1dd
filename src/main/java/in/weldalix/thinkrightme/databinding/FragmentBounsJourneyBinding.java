/*
 * Binds the fragment_bouns_journey layout, rooted in the custom NestedScrollViewHome, to typed
 * fields: a Lottie progress animation, an image, an error panel and message, a RecyclerView, and
 * title and description texts. inflate creates the tree and passes its root to bind. bind looks up
 * the seven children in a set order and either builds the binding from all of them or throws,
 * naming the first one missing. getRoot hands back the same root view that bind received.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentBounsJourneyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollViewHome rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RelativeLayout relErr;

  @NonNull
  public final RecyclerView rvContentDetails;

  @NonNull
  public final TextViewLight tvDescription;

  @NonNull
  public final TextViewRegular tvErrMsg;

  @NonNull
  public final TextViewMedium tvTitle;

  private FragmentBounsJourneyBinding(@NonNull NestedScrollViewHome rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull ImageView imageView12,
      @NonNull RelativeLayout relErr, @NonNull RecyclerView rvContentDetails,
      @NonNull TextViewLight tvDescription, @NonNull TextViewRegular tvErrMsg,
      @NonNull TextViewMedium tvTitle) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.imageView12 = imageView12;
    this.relErr = relErr;
    this.rvContentDetails = rvContentDetails;
    this.tvDescription = tvDescription;
    this.tvErrMsg = tvErrMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollViewHome getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBounsJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller adds getRoot() to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBounsJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only contributes layout parameters. Attaching
    // happens below, where a null parent with attachToParent true would throw from addView.
    View root = inflater.inflate(R.layout.fragment_bouns_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBounsJourneyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    missingId: {
      // The progress animation is looked up first, so a layout lacking both it and tvTitle reports
      // animation_view_progress.
      id = R.id.animation_view_progress;
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.rel_err;
      RelativeLayout relErr = ViewBindings.findChildViewById(rootView, id);
      if (relErr == null) {
        break missingId;
      }

      id = R.id.rvContentDetails;
      RecyclerView rvContentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvContentDetails == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewLight tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_err_msg;
      TextViewRegular tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null views, which is what
      // lets every field carry NonNull. The root cast requires the layout root to be a
      // NestedScrollViewHome.
      return new FragmentBounsJourneyBinding((NestedScrollViewHome) rootView,
          animationViewProgress, imageView12, relErr, rvContentDetails, tvDescription, tvErrMsg,
          tvTitle);
    }
    // getResourceName turns the saved id into its full resource name for the message. id is set
    // before each lookup, so after a break it always refers to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
