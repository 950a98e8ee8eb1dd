/*
 * Binds the item_journal_page layout to typed fields, so callers reach its cover card, arrows,
 * calendar area, detail panels and text views without looking each one up. Both inflate overloads
 * lead to bind. bind fetches every required child by id from the inflated root and builds the
 * instance only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first absent id. The root FrameLayout is both what getRoot() returns and the lytJournal field,
 * so those two always refer to one view.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Every view field is final and set once by the private constructor, so a binding can only come
 * from inflate or bind and never changes afterwards.
 */
public final class ItemJournalPageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(). It holds the same object as lytJournal.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardJournalCover;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgJournalCover;

  @NonNull
  public final ImageView imgSelectedMonth;

  @NonNull
  public final ImageView ivImage;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field.
   */
  @NonNull
  public final FrameLayout lytJournal;

  @NonNull
  public final RelativeLayout rlCalendarView;

  @NonNull
  public final RelativeLayout rlDetail1;

  @NonNull
  public final RelativeLayout rlDetail2;

  @NonNull
  public final TextViewRegular tvJournalName;

  @NonNull
  public final TextViewMedium tvJournalName2;

  @NonNull
  public final TextViewBold tvTagLine;

  @NonNull
  public final TextViewBold tvYear;

  @NonNull
  public final TextViewBold tvYear2;

  @NonNull
  public final TextViewBold tvYear3;

  @NonNull
  public final TextViewBold txtTapOpen;

  @NonNull
  public final TextViewBold txtTapOpen1;

  @NonNull
  public final TextViewRegular txtTapOpen2;

  /**
   * Receives views that bind has already checked for null. The constructor only stores them and
   * does no checking of its own.
   */
  private ItemJournalPageBinding(@NonNull FrameLayout rootView, @NonNull CardView cardJournalCover,
      @NonNull ImageView imgArrow, @NonNull ImageView imgArrow1,
      @NonNull ImageView imgJournalCover, @NonNull ImageView imgSelectedMonth,
      @NonNull ImageView ivImage, @NonNull FrameLayout lytJournal,
      @NonNull RelativeLayout rlCalendarView, @NonNull RelativeLayout rlDetail1,
      @NonNull RelativeLayout rlDetail2, @NonNull TextViewRegular tvJournalName,
      @NonNull TextViewMedium tvJournalName2, @NonNull TextViewBold tvTagLine,
      @NonNull TextViewBold tvYear, @NonNull TextViewBold tvYear2, @NonNull TextViewBold tvYear3,
      @NonNull TextViewBold txtTapOpen, @NonNull TextViewBold txtTapOpen1,
      @NonNull TextViewRegular txtTapOpen2) {
    this.rootView = rootView;
    this.cardJournalCover = cardJournalCover;
    this.imgArrow = imgArrow;
    this.imgArrow1 = imgArrow1;
    this.imgJournalCover = imgJournalCover;
    this.imgSelectedMonth = imgSelectedMonth;
    this.ivImage = ivImage;
    this.lytJournal = lytJournal;
    this.rlCalendarView = rlCalendarView;
    this.rlDetail1 = rlDetail1;
    this.rlDetail2 = rlDetail2;
    this.tvJournalName = tvJournalName;
    this.tvJournalName2 = tvJournalName2;
    this.tvTagLine = tvTagLine;
    this.tvYear = tvYear;
    this.tvYear2 = tvYear2;
    this.tvYear3 = tvYear3;
    this.txtTapOpen = txtTapOpen;
    this.txtTapOpen1 = txtTapOpen1;
    this.txtTapOpen2 = txtTapOpen2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams for the root from, and the view
   * is left detached.
   */
  @NonNull
  public static ItemJournalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent still lets the inflater build the root's
    // LayoutParams from the parent's type. Attaching is done by hand below so that bind always
    // receives the layout's own root and not the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_journal_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first failure, so only the first absent view is
   * reported. For example, if imgArrow is found but imgArrow1 is not, the block is left with id
   * equal to R.id.imgArrow1. Each result is cast by assignment to its declared type, so a view of
   * another class under a matching id throws ClassCastException.
   */
  @NonNull
  public static ItemJournalPageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with id holding the missing one.
    int id;
    missingId: {
      id = R.id.card_journal_cover;
      CardView cardJournalCover = ViewBindings.findChildViewById(rootView, id);
      if (cardJournalCover == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgArrow1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.img_journal_cover;
      ImageView imgJournalCover = ViewBindings.findChildViewById(rootView, id);
      if (imgJournalCover == null) {
        break missingId;
      }

      id = R.id.img_selected_month;
      ImageView imgSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedMonth == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Cast instead of searched because the layout's root is lytJournal itself. A root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout lytJournal = (FrameLayout) rootView;

      id = R.id.rlCalendarView;
      RelativeLayout rlCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendarView == null) {
        break missingId;
      }

      id = R.id.rlDetail1;
      RelativeLayout rlDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail1 == null) {
        break missingId;
      }

      id = R.id.rlDetail2;
      RelativeLayout rlDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail2 == null) {
        break missingId;
      }

      id = R.id.tvJournalName;
      TextViewRegular tvJournalName = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalName == null) {
        break missingId;
      }

      id = R.id.tvJournalName2;
      TextViewMedium tvJournalName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalName2 == null) {
        break missingId;
      }

      id = R.id.tvTagLine;
      TextViewBold tvTagLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLine == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextViewBold tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYear2;
      TextViewBold tvYear2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear2 == null) {
        break missingId;
      }

      id = R.id.tvYear3;
      TextViewBold tvYear3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear3 == null) {
        break missingId;
      }

      id = R.id.txtTapOpen;
      TextViewBold txtTapOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtTapOpen == null) {
        break missingId;
      }

      id = R.id.txtTapOpen1;
      TextViewBold txtTapOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTapOpen1 == null) {
        break missingId;
      }

      id = R.id.txtTapOpen2;
      TextViewRegular txtTapOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTapOpen2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument passed to the constructor is
      // non-null.
      return new ItemJournalPageBinding((FrameLayout) rootView, cardJournalCover, imgArrow,
          imgArrow1, imgJournalCover, imgSelectedMonth, ivImage, lytJournal, rlCalendarView,
          rlDetail1, rlDetail2, tvJournalName, tvJournalName2, tvTagLine, tvYear, tvYear2, tvYear3,
          txtTapOpen, txtTapOpen1, txtTapOpen2);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path nothing is returned: the absent view is reported only through the thrown
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
