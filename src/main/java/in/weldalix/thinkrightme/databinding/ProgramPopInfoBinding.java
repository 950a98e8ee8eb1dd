/*
 * Holds direct references to the fifteen child views of the program_pop_info layout, whose root is
 * a ConstraintLayout. Callers either inflate the layout through an inflate overload or pass an
 * already inflated tree to bind, and both routes end in bind. bind looks up each child by id and
 * calls the private constructor only when every lookup succeeds. The constructor just stores the
 * references, so once an instance exists every field is non-null for its whole life.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ProgramPopInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is the tree's root, not one of the
   * looked-up children, and getRoot hands back this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEndDate;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgStartDate;

  @NonNull
  public final TextViewBold tvDesc;

  @NonNull
  public final TextViewBold tvEndDate;

  @NonNull
  public final TextViewBold tvNewTitle;

  @NonNull
  public final TextViewBold tvPrice;

  @NonNull
  public final TextViewMedium tvProgramEndTitle;

  @NonNull
  public final TextViewMedium tvProgramPriceTitle;

  @NonNull
  public final TextViewMedium tvProgramStartTitle;

  @NonNull
  public final TextViewBold tvStartDate;

  @NonNull
  public final View viewEndDate;

  @NonNull
  public final View viewPrice;

  @NonNull
  public final View viewStartDate;

  private ProgramPopInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgEndDate, @NonNull ImageView imgPrice, @NonNull ImageView imgStartDate,
      @NonNull TextViewBold tvDesc, @NonNull TextViewBold tvEndDate,
      @NonNull TextViewBold tvNewTitle, @NonNull TextViewBold tvPrice,
      @NonNull TextViewMedium tvProgramEndTitle, @NonNull TextViewMedium tvProgramPriceTitle,
      @NonNull TextViewMedium tvProgramStartTitle, @NonNull TextViewBold tvStartDate,
      @NonNull View viewEndDate, @NonNull View viewPrice, @NonNull View viewStartDate) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgEndDate = imgEndDate;
    this.imgPrice = imgPrice;
    this.imgStartDate = imgStartDate;
    this.tvDesc = tvDesc;
    this.tvEndDate = tvEndDate;
    this.tvNewTitle = tvNewTitle;
    this.tvPrice = tvPrice;
    this.tvProgramEndTitle = tvProgramEndTitle;
    this.tvProgramPriceTitle = tvProgramPriceTitle;
    this.tvProgramStartTitle = tvProgramStartTitle;
    this.tvStartDate = tvStartDate;
    this.viewEndDate = viewEndDate;
    this.viewPrice = viewPrice;
    this.viewStartDate = viewStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout_ attributes are
   * not resolved against anything and the view is not attached.
   */
  @NonNull
  public static ProgramPopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramPopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so that the returned view is the layout's own root,
    // which bind needs, and not the parent. The parent is still used to build layout params.
    // Attaching is done by hand below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.program_pop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching and searches only below root, so the lookups give the same
    // result whether or not the tree was attached.
    return bind(root);
  }

  @NonNull
  public static ProgramPopInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the constructor call. id
    // keeps the value of the lookup that failed. For example, if img_close and img_end_date are
    // found but img_price is not, id equals R.id.img_price when control leaves the block.
    missingId: {
      id = R.id.img_close;
      // The search covers the views below rootView, not rootView itself. A view found with this id
      // but of another class fails with a ClassCastException at this assignment rather than giving
      // null.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_end_date;
      ImageView imgEndDate = ViewBindings.findChildViewById(rootView, id);
      if (imgEndDate == null) {
        break missingId;
      }

      id = R.id.img_price;
      ImageView imgPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgPrice == null) {
        break missingId;
      }

      id = R.id.img_start_date;
      ImageView imgStartDate = ViewBindings.findChildViewById(rootView, id);
      if (imgStartDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextViewBold tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextViewBold tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextViewBold tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextViewBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_program_end_title;
      TextViewMedium tvProgramEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_program_price_title;
      TextViewMedium tvProgramPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_program_start_title;
      TextViewMedium tvProgramStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextViewBold tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.viewEndDate;
      View viewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (viewEndDate == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.viewStartDate;
      View viewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (viewStartDate == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the root passed in to be
      // a ConstraintLayout, and any other root class throws ClassCastException here.
      return new ProgramPopInfoBinding((ConstraintLayout) rootView, imgClose, imgEndDate, imgPrice,
          imgStartDate, tvDesc, tvEndDate, tvNewTitle, tvPrice, tvProgramEndTitle,
          tvProgramPriceTitle, tvProgramStartTitle, tvStartDate, viewEndDate, viewPrice,
          viewStartDate);
    }
    // Turns the failing id into its "package:type/entry" name, such as
    // "in.weldalix.thinkrightme:id/img_close", so the message names the missing view. A missing
    // view always ends in this exception, never in a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
