/*
 * Wraps the guided_list_item layout: a ConstraintLayout root holding three ImageViews, three
 * RelativeLayouts, and TextViewRegular, TextViewMedium and TextViewBold children. The inflate
 * overloads create the tree and forward it to bind. bind resolves eleven children in a fixed order
 * and builds the binding only when each was found; otherwise it names the first absent ID in a
 * NullPointerException. Callers then read and update the children through the public final fields.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class GuidedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEditAns;

  @NonNull
  public final ImageView imgFeeling;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final RelativeLayout lytFeeling;

  @NonNull
  public final RelativeLayout lytQuest;

  @NonNull
  public final RelativeLayout lytTag;

  @NonNull
  public final TextViewRegular tvAns;

  @NonNull
  public final TextViewRegular tvAnsTime;

  @NonNull
  public final TextViewMedium tvFeeling;

  @NonNull
  public final TextViewBold tvQues;

  @NonNull
  public final TextViewMedium tvTag;

  /**
   * Takes the root and the eleven children in the same order bind finds them, storing each in a
   * final field that is never reassigned.
   */
  private GuidedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEditAns, @NonNull ImageView imgFeeling, @NonNull ImageView imgTag,
      @NonNull RelativeLayout lytFeeling, @NonNull RelativeLayout lytQuest,
      @NonNull RelativeLayout lytTag, @NonNull TextViewRegular tvAns,
      @NonNull TextViewRegular tvAnsTime, @NonNull TextViewMedium tvFeeling,
      @NonNull TextViewBold tvQues, @NonNull TextViewMedium tvTag) {
    this.rootView = rootView;
    this.imgEditAns = imgEditAns;
    this.imgFeeling = imgFeeling;
    this.imgTag = imgTag;
    this.lytFeeling = lytFeeling;
    this.lytQuest = lytQuest;
    this.lytTag = lytTag;
    this.tvAns = tvAns;
    this.tvAnsTime = tvAnsTime;
    this.tvFeeling = tvFeeling;
    this.tvQues = tvQues;
    this.tvTag = tvTag;
  }

  /**
   * Returns the root that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but is told not to attach, so root is the
    // layout's own top view. Attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.guided_list_item, parent, false);
    // A true attachToParent with a null parent fails at addView; the one-argument inflate avoids
    // this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedListItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Worked case: if tv_ans is missing, the six lookups from img_edit_ans to lytTag succeed, then
    // id becomes R.id.tv_ans and that lookup returns null. The break leaves the remaining four
    // unsearched, so only tv_ans is reported.
    missingId: {
      id = R.id.img_edit_ans;
      ImageView imgEditAns = ViewBindings.findChildViewById(rootView, id);
      if (imgEditAns == null) {
        break missingId;
      }

      id = R.id.img_Feeling;
      ImageView imgFeeling = ViewBindings.findChildViewById(rootView, id);
      if (imgFeeling == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.lytFeeling;
      RelativeLayout lytFeeling = ViewBindings.findChildViewById(rootView, id);
      if (lytFeeling == null) {
        break missingId;
      }

      id = R.id.lytQuest;
      RelativeLayout lytQuest = ViewBindings.findChildViewById(rootView, id);
      if (lytQuest == null) {
        break missingId;
      }

      id = R.id.lytTag;
      RelativeLayout lytTag = ViewBindings.findChildViewById(rootView, id);
      if (lytTag == null) {
        break missingId;
      }

      id = R.id.tv_ans;
      TextViewRegular tvAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAns == null) {
        break missingId;
      }

      id = R.id.tv_ans_time;
      TextViewRegular tvAnsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsTime == null) {
        break missingId;
      }

      id = R.id.tv_Feeling;
      TextViewMedium tvFeeling = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeling == null) {
        break missingId;
      }

      id = R.id.tv_ques;
      TextViewBold tvQues = ViewBindings.findChildViewById(rootView, id);
      if (tvQues == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextViewMedium tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found views. The cast to ConstraintLayout throws
      // ClassCastException if the root passed to bind is of another type.
      return new GuidedListItemBinding((ConstraintLayout) rootView, imgEditAns, imgFeeling, imgTag,
          lytFeeling, lytQuest, lytTag, tvAns, tvAnsTime, tvFeeling, tvQues, tvTag);
    }
    // id holds the value assigned just before the failed lookup, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
