/*
 * Wraps an inflated fragment_journal_store_layout view tree and holds typed references to
 * twenty-three of its views. These include a collapsible calendar, a blur view, a discrete scroll
 * list, a custom nested scroll view and several image buttons. Unlike a layout with includes,
 * every field here is a view found directly by id. The inflate methods create the tree and pass it
 * to bind, which looks up each id in a fixed order and throws on the first one missing. An
 * instance therefore exists only with every field non-null, and the root is reachable only through
 * getRoot.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shrikanthravi.collapsiblecalendarview.widget.CollapsibleCalendar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class FragmentJournalStoreLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout, private and returned by getRoot; it is set from the cast of the
   * view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvenirEditText autocompleteEditTextView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CollapsibleCalendar calendarView;

  @NonNull
  public final CardView cardReminder;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView coverFullScreen;

  @NonNull
  public final ImageButton ibtCalendar;

  @NonNull
  public final ImageButton ibtClear;

  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageButton ibtMore;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final DiscreteScrollView journalList;

  @NonNull
  public final LinearLayout llCalendarView;

  @NonNull
  public final LinearLayout lytTitle;

  @NonNull
  public final ImageView page1;

  @NonNull
  public final RelativeLayout relAnimation;

  @NonNull
  public final NestedScrollViewHome scrollView;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final TextViewMedium tvInfo;

  @NonNull
  public final TextViewMedium tvNewUserTitle;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  @NonNull
  public final TextViewBold tvWeekTitle;

  @NonNull
  public final TextViewMedium txtView;

  /**
   * Private, so bind is the only caller and every argument has been null-checked before it
   * arrives.
   */
  private FragmentJournalStoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AvenirEditText autocompleteEditTextView, @NonNull BlurView blurView,
      @NonNull CollapsibleCalendar calendarView, @NonNull CardView cardReminder,
      @NonNull ImageView cover, @NonNull ImageView coverFullScreen, @NonNull ImageButton ibtCalendar,
      @NonNull ImageButton ibtClear, @NonNull ImageButton ibtFavourite,
      @NonNull ImageButton ibtMore, @NonNull ImageView ivReminder,
      @NonNull DiscreteScrollView journalList, @NonNull LinearLayout llCalendarView,
      @NonNull LinearLayout lytTitle, @NonNull ImageView page1, @NonNull RelativeLayout relAnimation,
      @NonNull NestedScrollViewHome scrollView, @NonNull ImageButton search,
      @NonNull TextViewMedium tvInfo, @NonNull TextViewMedium tvNewUserTitle,
      @NonNull TextViewBold tvToolbarTitle, @NonNull TextViewBold tvWeekTitle,
      @NonNull TextViewMedium txtView) {
    this.rootView = rootView;
    this.autocompleteEditTextView = autocompleteEditTextView;
    this.blurView = blurView;
    this.calendarView = calendarView;
    this.cardReminder = cardReminder;
    this.cover = cover;
    this.coverFullScreen = coverFullScreen;
    this.ibtCalendar = ibtCalendar;
    this.ibtClear = ibtClear;
    this.ibtFavourite = ibtFavourite;
    this.ibtMore = ibtMore;
    this.ivReminder = ivReminder;
    this.journalList = journalList;
    this.llCalendarView = llCalendarView;
    this.lytTitle = lytTitle;
    this.page1 = page1;
    this.relAnimation = relAnimation;
    this.scrollView = scrollView;
    this.search = search;
    this.tvInfo = tvInfo;
    this.tvNewUserTitle = tvNewUserTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWeekTitle = tvWeekTitle;
    this.txtView = txtView;
  }

  /**
   * Returns the root as a RelativeLayout, so callers need no cast to use RelativeLayout features
   * on it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no container layout
   * parameters.
   */
  @NonNull
  public static FragmentJournalStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree and binds it. With attachToParent true, the parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static FragmentJournalStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root; the parent, when given, only
    // provides layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_journal_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required id makes bind throw NullPointerException, so a partly matching layout
    // never yields a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentJournalStoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.autocompleteEditTextView;
      // findChildViewById returns null when no view with this id is under rootView, which is what
      // each following check tests.
      AvenirEditText autocompleteEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteEditTextView == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CollapsibleCalendar calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cardReminder;
      CardView cardReminder = ViewBindings.findChildViewById(rootView, id);
      if (cardReminder == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_full_screen;
      ImageView coverFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (coverFullScreen == null) {
        break missingId;
      }

      id = R.id.ibtCalendar;
      ImageButton ibtCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ibtCalendar == null) {
        break missingId;
      }

      id = R.id.ibtClear;
      ImageButton ibtClear = ViewBindings.findChildViewById(rootView, id);
      if (ibtClear == null) {
        break missingId;
      }

      id = R.id.ibtFavourite;
      ImageButton ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.ibtMore;
      ImageButton ibtMore = ViewBindings.findChildViewById(rootView, id);
      if (ibtMore == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.journalList;
      DiscreteScrollView journalList = ViewBindings.findChildViewById(rootView, id);
      if (journalList == null) {
        break missingId;
      }

      id = R.id.llCalendarView;
      LinearLayout llCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarView == null) {
        break missingId;
      }

      id = R.id.lytTitle;
      LinearLayout lytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytTitle == null) {
        break missingId;
      }

      id = R.id.page1;
      ImageView page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.rel_animation;
      RelativeLayout relAnimation = ViewBindings.findChildViewById(rootView, id);
      if (relAnimation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The lookup is generic, so a view with this id that is not a NestedScrollViewHome throws
      // ClassCastException at this assignment instead of being reported as missing.
      NestedScrollViewHome scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextViewMedium tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNewUserTitle;
      TextViewMedium tvNewUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewBold tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvWeekTitle;
      TextViewBold tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      id = R.id.txt_View;
      // R.id.txt_View is one constant across the module's layouts. The lookup searches only under
      // this rootView, so a view with the same id in another layout does not interfere.
      TextViewMedium txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the RelativeLayout cast of rootView
      // happens here, after the id checks. Arguments must match the constructor's parameter order.
      // Runs of the same type, such as the four ImageButtons ibtCalendar to ibtMore, or
      // tvToolbarTitle and tvWeekTitle, would still compile if swapped.
      return new FragmentJournalStoreLayoutBinding((RelativeLayout) rootView, autocompleteEditTextView,
          blurView, calendarView, cardReminder, cover, coverFullScreen, ibtCalendar, ibtClear,
          ibtFavourite, ibtMore, ivReminder, journalList, llCalendarView, lytTitle, page1,
          relAnimation, scrollView, search, tvInfo, tvNewUserTitle, tvToolbarTitle, tvWeekTitle,
          txtView);
    }
    // Reached only through break, with id set to the first id in the order above that was not
    // found. The message carries the full resource name, e.g.
    // "in.weldalix.thinkrightme:id/blurView" when the blur view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
