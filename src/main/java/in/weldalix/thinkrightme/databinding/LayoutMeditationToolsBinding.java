/*
 * Wraps the inflated meditation-tool card layout and gives typed, non-null references to its
 * image, title, inner layout and start label. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, then hand the root to bind, so every instance
 * goes through the same lookup. bind either finds every required child or throws, so a binding
 * object never holds a null view.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class LayoutMeditationToolsBinding implements ViewBinding {
  /**
   * Same object as cardParentView, because bind uses the root itself for that field instead of
   * searching for it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardParentView;

  @NonNull
  public final ImageView ivToolImage;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewBold startNow;

  @NonNull
  public final TextViewMedium tvToolTitle;

  private LayoutMeditationToolsBinding(@NonNull CardView rootView,
      @NonNull CardView cardParentView, @NonNull ImageView ivToolImage,
      @NonNull RelativeLayout rlParentView, @NonNull TextViewBold startNow,
      @NonNull TextViewMedium tvToolTitle) {
    this.rootView = rootView;
    this.cardParentView = cardParentView;
    this.ivToolImage = ivToolImage;
    this.rlParentView = rlParentView;
    this.startNow = startNow;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeditationToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the card gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeditationToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while keeping the
    // returned view the card itself. Attaching then happens separately below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_meditation_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeditationToolsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id being sought into id before the lookup, so the first missing child
    // breaks out with id naming that view. For example, if start_now is absent, the message names
    // R.id.start_now and tvToolTitle is never checked.
    missingId: {
      // The root is the card, so it is cast rather than searched for; a root that is not a
      // CardView fails here with ClassCastException.
      CardView cardParentView = (CardView) rootView;
      id = R.id.ivToolImage;
      ImageView ivToolImage = ViewBindings.findChildViewById(rootView, id);
      if (ivToolImage == null) {
        break missingId;
      }

      id = R.id.rlParentView;
      RelativeLayout rlParentView = ViewBindings.findChildViewById(rootView, id);
      if (rlParentView == null) {
        break missingId;
      }

      id = R.id.start_now;
      TextViewBold startNow = ViewBindings.findChildViewById(rootView, id);
      if (startNow == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextViewMedium tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      return new LayoutMeditationToolsBinding((CardView) rootView, cardParentView, ivToolImage,
          rlParentView, startNow, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
