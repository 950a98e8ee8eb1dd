/*
 * Maps the dialog_ask_question_fragment layout, rooted in a RelativeLayout, to typed fields for a
 * question edit field, submit and cancel buttons and a Lottie progress animation. Both inflate
 * overloads inflate the layout without attaching and pass the root to bind. bind finds the four
 * children by ID in a fixed order and throws on the first one it cannot find. The private
 * constructor is reached only from bind, after every lookup has succeeded.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;

public final class DialogAskQuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library; it is bound like any other child, and the
   * binding does not start or stop its animation.
   */
  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSubmitQuestion;

  @NonNull
  public final AvenirEditText etQuestion;

  private DialogAskQuestionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull Button btCancel,
      @NonNull Button btSubmitQuestion, @NonNull AvenirEditText etQuestion) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.btCancel = btCancel;
    this.btSubmitQuestion = btSubmitQuestion;
    this.etQuestion = etQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and must
    // be added to a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the return value the new root; attaching, when asked for, happens by
    // hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ask_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskQuestionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animation_view_progress;
      // The first lookup; if animation_view_progress is absent, id still holds its ID at the break
      // and it is the view named in the error, even if the later views are also missing.
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSubmitQuestion;
      Button btSubmitQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitQuestion == null) {
        break missingId;
      }

      id = R.id.etQuestion;
      AvenirEditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      // All four lookups succeeded at this point, so every argument is non-null; the cast requires
      // the root to be a RelativeLayout.
      return new DialogAskQuestionFragmentBinding((RelativeLayout) rootView, animationViewProgress,
          btCancel, btSubmitQuestion, etQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: in.weldalix.thinkrightme:id/etQuestion".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
