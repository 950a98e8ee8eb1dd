/*
 * Wraps the journal walkthrough dialog layout and exposes its next button, close button, dot
 * container, main layout, view pager and the root itself as fields. inflate produces the view
 * tree, and bind resolves each child by ID, stopping at the first missing one. Callers then work
 * with the pager and dots through these fields and use getRoot as the dialog content.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.weldalix.thinkrightme.R;

public final class DialogJournalWalkthroughFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final RelativeLayout llMain;

  /**
   * Refers to the same view as rootView, because bind assigns it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ViewPager viewPager;

  private DialogJournalWalkthroughFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull ImageButton ibtClose, @NonNull LinearLayout layoutDots,
      @NonNull RelativeLayout llMain, @NonNull RelativeLayout relativeLayout2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ibtClose = ibtClose;
    this.layoutDots = layoutDots;
    this.llMain = llMain;
    this.relativeLayout2 = relativeLayout2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJournalWalkthroughFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJournalWalkthroughFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout parameters. Adding the root happens below, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_journal_walkthrough_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJournalWalkthroughFragmentBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the missing child for the
    // error message.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // This entry needs no lookup or null check because it is the root view itself, so it can
      // never be the one reported missing.
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and relativeLayout2 receive the same view, and both casts throw
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogJournalWalkthroughFragmentBinding((RelativeLayout) rootView, btnNext,
          ibtClose, layoutDots, llMain, relativeLayout2, viewPager);
    }
    // Converts the failed ID into its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
