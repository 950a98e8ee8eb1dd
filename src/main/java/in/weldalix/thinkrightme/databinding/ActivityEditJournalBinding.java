/*
 * Gives typed access to the views of the activity_edit_journal layout. It follows the same flow as
 * the other bindings: inflate delegates to bind, bind checks each id in turn, and the private
 * constructor only stores what bind found. One field, relativeLayout2, is not looked up at all. It
 * is the root view itself cast to ConstraintLayout, so relativeLayout2 and getRoot() return the
 * same object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityEditJournalBinding implements ViewBinding {
  /**
   * Root of the layout. It is the same instance as relativeLayout2, so changes made through either
   * reference affect one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardJournalCover;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgEditJournal;

  @NonNull
  public final ImageView imgJournalCover;

  @NonNull
  public final ImageView imgSelectedMonth;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout lytJournal;

  @NonNull
  public final RecyclerView recyclerViewJournalCover;

  /**
   * Filled from rootView in bind rather than by an id lookup, which means the layout's root
   * carries this id.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlCalendarView;

  @NonNull
  public final TextViewBold spinner;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewMedium txtJournalName;

  /**
   * Stores each argument unchanged. Every caller is bind, after its null checks, so no field is
   * null.
   */
  private ActivityEditJournalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull CardView cardJournalCover, @NonNull Guideline guideline,
      @NonNull ImageView imgEditJournal, @NonNull ImageView imgJournalCover,
      @NonNull ImageView imgSelectedMonth, @NonNull ImageView ivArrow,
      @NonNull FrameLayout lytJournal, @NonNull RecyclerView recyclerViewJournalCover,
      @NonNull ConstraintLayout relativeLayout2, @NonNull RelativeLayout rlCalendarView,
      @NonNull TextViewBold spinner, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextViewMedium txtJournalName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardJournalCover = cardJournalCover;
    this.guideline = guideline;
    this.imgEditJournal = imgEditJournal;
    this.imgJournalCover = imgJournalCover;
    this.imgSelectedMonth = imgSelectedMonth;
    this.ivArrow = ivArrow;
    this.lytJournal = lytJournal;
    this.recyclerViewJournalCover = recyclerViewJournalCover;
    this.relativeLayout2 = relativeLayout2;
    this.rlCalendarView = rlCalendarView;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.txtJournalName = txtJournalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_journal, parent, false);
    // Attaching manually keeps the value passed to bind the layout root. A true flag with a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditJournalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the failing resource, which jumps to the exception
    // below. For instance, a missing card_journal_cover leaves id equal to
    // R.id.card_journal_cover, and that name ends up in the message.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_journal_cover;
      CardView cardJournalCover = ViewBindings.findChildViewById(rootView, id);
      if (cardJournalCover == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is also a View, so it is found and null-checked like any other child.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_edit_journal;
      ImageView imgEditJournal = ViewBindings.findChildViewById(rootView, id);
      if (imgEditJournal == null) {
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

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lyt_journal;
      FrameLayout lytJournal = ViewBindings.findChildViewById(rootView, id);
      if (lytJournal == null) {
        break missingId;
      }

      id = R.id.recyclerView_journal_cover;
      RecyclerView recyclerViewJournalCover = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJournalCover == null) {
        break missingId;
      }

      // This cast runs before the lookups that follow it. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, even if a later id such as rlCalendarView is
      // also missing.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = R.id.rlCalendarView;
      RelativeLayout rlCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendarView == null) {
        break missingId;
      }

      id = R.id.spinner;
      TextViewBold spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_journal_name;
      TextViewMedium txtJournalName = ViewBindings.findChildViewById(rootView, id);
      if (txtJournalName == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as relativeLayout2, which makes those two
      // fields refer to one view.
      return new ActivityEditJournalBinding((ConstraintLayout) rootView, btnSave, cardJournalCover,
          guideline, imgEditJournal, imgJournalCover, imgSelectedMonth, ivArrow, lytJournal,
          recyclerViewJournalCover, relativeLayout2, rlCalendarView, spinner, toolbar,
          txtJournalName);
    }
    // Converts the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
