/*
 * Gives typed, non-null access to the required views of the day_wise_journal_fragment layout under
 * a RelativeLayout root. inflate creates the tree and defers to bind, and bind may also receive a
 * tree inflated elsewhere. bind searches the nine children in declaration order and stops at the
 * first one that is absent. Only a complete set is passed to the private constructor, so a partial
 * binding is never returned.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CustomViewPager;

public final class DayWiseJournalFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout JournalTabs;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibtCalender;

  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final FrameLayout topLyt;

  @NonNull
  public final TextViewRegular tvDay;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  @NonNull
  public final TextViewRegular tvYear;

  /**
   * Typed as CustomViewPager, so the view with this id in the layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private DayWiseJournalFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout JournalTabs, @NonNull ImageButton ibBack, @NonNull ImageButton ibtCalender,
      @NonNull ImageButton ibtFavourite, @NonNull FrameLayout topLyt,
      @NonNull TextViewRegular tvDay, @NonNull TextViewBold tvToolbarTitle,
      @NonNull TextViewRegular tvYear, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.JournalTabs = JournalTabs;
    this.ibBack = ibBack;
    this.ibtCalender = ibtCalender;
    this.ibtFavourite = ibtFavourite;
    this.topLyt = topLyt;
    this.tvDay = tvDay;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvYear = tvYear;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayWiseJournalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument call with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayWiseJournalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree itself, and parent, when non-null,
    // only shapes the layout params. The manual addView below throws a NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.day_wise_journal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayWiseJournalFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom, and each assigns id first, so whichever lookup fails leaves its
      // own id for the error message.
      id = R.id.JournalTabs;
      TabLayout JournalTabs = ViewBindings.findChildViewById(rootView, id);
      if (JournalTabs == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibtCalender;
      ImageButton ibtCalender = ViewBindings.findChildViewById(rootView, id);
      if (ibtCalender == null) {
        break missingId;
      }

      id = R.id.ibtFavourite;
      ImageButton ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.top_lyt;
      FrameLayout topLyt = ViewBindings.findChildViewById(rootView, id);
      if (topLyt == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextViewRegular tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewBold tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextViewRegular tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All nine views are present at this point. Casting the root throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new DayWiseJournalFragmentBinding((RelativeLayout) rootView, JournalTabs, ibBack,
          ibtCalender, ibtFavourite, topLyt, tvDay, tvToolbarTitle, tvYear, viewPager);
    }
    // With JournalTabs, ib_back and ibtCalender found but ibtFavourite absent, id holds the
    // ibtFavourite id, and the NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
