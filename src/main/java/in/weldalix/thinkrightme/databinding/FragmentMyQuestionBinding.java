/*
 * Wraps fragment_my_question, a RelativeLayout screen with a Lottie progress animation, an
 * ExpandableListView, a search button and SearchView, a toolbar, and an error panel with its
 * message text. bind checks nine children by id in field order and builds the binding only if
 * every one is present; otherwise it throws naming the first absent id. inflate only inflates and
 * optionally attaches, leaving the checks to bind. The constructor is private and called only from
 * bind, so every binding either path returns holds all nine views.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class FragmentMyQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final ExpandableListView expListview;

  @NonNull
  public final ImageButton fabAskQuestion;

  @NonNull
  public final ImageView ibtSearch;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RelativeLayout relErr;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewRegular tvErrMsg;

  private FragmentMyQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewProgress,
      @NonNull ExpandableListView expListview, @NonNull ImageButton fabAskQuestion,
      @NonNull ImageView ibtSearch, @NonNull ImageView imageView12,
      @NonNull RelativeLayout relErr, @NonNull SearchView searchView,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextViewRegular tvErrMsg) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.expListview = expListview;
    this.fabAskQuestion = fabAskQuestion;
    this.ibtSearch = ibtSearch;
    this.imageView12 = imageView12;
    this.relErr = relErr;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvErrMsg = tvErrMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; addView below does it. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides which id is reported. A layout lacking both searchView and tvErrMsg
    // fails at searchView, checked seventh, before tvErrMsg, checked last.
    missingId: {
      id = R.id.animation_view_progress;
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.expListview;
      ExpandableListView expListview = ViewBindings.findChildViewById(rootView, id);
      if (expListview == null) {
        break missingId;
      }

      id = R.id.fabAskQuestion;
      ImageButton fabAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fabAskQuestion == null) {
        break missingId;
      }

      id = R.id.ibtSearch;
      ImageView ibtSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibtSearch == null) {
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

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_err_msg;
      TextViewRegular tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A wrong root type with all children
      // present surfaces as ClassCastException rather than the missing-view message.
      return new FragmentMyQuestionBinding((RelativeLayout) rootView, animationViewProgress,
          expListview, fabAskQuestion, ibtSearch, imageView12, relErr, searchView, toolbar,
          tvErrMsg);
    }
    // Reached only through a break, so id is the id of the one lookup that returned null, turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
