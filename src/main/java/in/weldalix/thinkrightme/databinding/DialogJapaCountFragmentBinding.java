/*
 * Binds the japa-count dialog layout into one object that holds typed references to its frame,
 * button, image buttons, parent containers, discrete scroll view and three styled text views.
 * inflate builds the view tree from the dialog layout and passes it to bind. bind resolves each of
 * the ten children by ID in a fixed order and only then calls the private constructor. Callers
 * read the public fields directly and use getRoot as the dialog content. No field changes after
 * construction.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogJapaCountFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button frameParent;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final ImageButton ibtVolume;

  @NonNull
  public final LinearLayout llParentView;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final DiscreteScrollView rvJapaCount;

  @NonNull
  public final TextViewMedium tvJapaMantra;

  @NonNull
  public final TextViewBold tvText;

  @NonNull
  public final TextViewRegular tvWarmUptext;

  private DialogJapaCountFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull Button frameParent,
      @NonNull ImageButton ibtClose, @NonNull ImageButton ibtVolume,
      @NonNull LinearLayout llParentView, @NonNull RelativeLayout rlParentView,
      @NonNull DiscreteScrollView rvJapaCount, @NonNull TextViewMedium tvJapaMantra,
      @NonNull TextViewBold tvText, @NonNull TextViewRegular tvWarmUptext) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.frameParent = frameParent;
    this.ibtClose = ibtClose;
    this.ibtVolume = ibtVolume;
    this.llParentView = llParentView;
    this.rlParentView = rlParentView;
    this.rvJapaCount = rvJapaCount;
    this.tvJapaMantra = tvJapaMantra;
    this.tvText = tvText;
    this.tvWarmUptext = tvWarmUptext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJapaCountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJapaCountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attachment happens in the next step, so bind
    // always receives the inflated root itself. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_japa_count_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJapaCountFragmentBinding bind(@NonNull View rootView) {
    // id is updated before every lookup. After a break out of the labelled block, it still holds
    // the ID that could not be found.
    int id;
    missingId: {
      id = R.id.frameLayout;
      // findChildViewById is generic, so each typed local performs a cast. If the layout declares
      // a different class for an ID, the assignment throws ClassCastException instead of reaching
      // the break.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameParent;
      Button frameParent = ViewBindings.findChildViewById(rootView, id);
      if (frameParent == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.ibtVolume;
      ImageButton ibtVolume = ViewBindings.findChildViewById(rootView, id);
      if (ibtVolume == null) {
        break missingId;
      }

      id = R.id.llParentView;
      LinearLayout llParentView = ViewBindings.findChildViewById(rootView, id);
      if (llParentView == null) {
        break missingId;
      }

      id = R.id.rlParentView;
      RelativeLayout rlParentView = ViewBindings.findChildViewById(rootView, id);
      if (rlParentView == null) {
        break missingId;
      }

      id = R.id.rvJapaCount;
      DiscreteScrollView rvJapaCount = ViewBindings.findChildViewById(rootView, id);
      if (rvJapaCount == null) {
        break missingId;
      }

      id = R.id.tvJapaMantra;
      TextViewMedium tvJapaMantra = ViewBindings.findChildViewById(rootView, id);
      if (tvJapaMantra == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextViewBold tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvWarmUptext;
      TextViewRegular tvWarmUptext = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmUptext == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must itself be a RelativeLayout, or
      // this cast throws.
      return new DialogJapaCountFragmentBinding((RelativeLayout) rootView, frameLayout, frameParent,
          ibtClose, ibtVolume, llParentView, rlParentView, rvJapaCount, tvJapaMantra, tvText,
          tvWarmUptext);
    }
    // Builds a readable message from the resource name of the failed ID. The NullPointerException
    // signals a layout that lacks one of the required views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
