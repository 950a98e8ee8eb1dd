/*
 * Binds the normal_list_item layout, a ConstraintLayout root holding twelve named children: one
 * LinedEditText, three ImageViews, three RelativeLayouts and five text views in regular, medium
 * and bold styles. All inflation paths end in bind. bind looks up the children one after another
 * in the order the fields are declared and stops at the first one that is missing. The result is a
 * holder whose every field is non-null, so code using it can set text and images without null
 * checks.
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
import in.weldalix.thinkrightme.utils.CustomViews.LinedEditText;

public final class NormalListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * normal_journal_fragment uses the same edit_dairy_normal ID. Each binding searches only under
   * its own root, so neither picks up the other's view.
   */
  @NonNull
  public final LinedEditText editDairyNormal;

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
   * The twelve children are passed by position, and several share a type: three ImageViews, three
   * RelativeLayouts, two TextViewRegular and two TextViewMedium. Swapping two arguments of the
   * same type would still compile but would bind the wrong view to a field, so the argument order
   * must match the field order.
   */
  private NormalListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinedEditText editDairyNormal, @NonNull ImageView imgEditAns,
      @NonNull ImageView imgFeeling, @NonNull ImageView imgTag, @NonNull RelativeLayout lytFeeling,
      @NonNull RelativeLayout lytQuest, @NonNull RelativeLayout lytTag,
      @NonNull TextViewRegular tvAns, @NonNull TextViewRegular tvAnsTime,
      @NonNull TextViewMedium tvFeeling, @NonNull TextViewBold tvQues,
      @NonNull TextViewMedium tvTag) {
    this.rootView = rootView;
    this.editDairyNormal = editDairyNormal;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.normal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalListItemBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if img_tag and tv_tag
      // are both absent, the block breaks at img_tag, the fourth lookup, and the message names
      // only that ID.
      id = R.id.edit_dairy_normal;
      LinedEditText editDairyNormal = ViewBindings.findChildViewById(rootView, id);
      if (editDairyNormal == null) {
        break missingId;
      }

      id = R.id.img_edit_ans;
      ImageView imgEditAns = ViewBindings.findChildViewById(rootView, id);
      if (imgEditAns == null) {
        break missingId;
      }

      // img_Feeling and tv_Feeling keep a capital F while the other IDs here are all lower case.
      // The R constants have to match that spelling exactly.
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

      // This line is reached only when all twelve lookups returned non-null, and it succeeds only
      // if the root itself is a ConstraintLayout.
      return new NormalListItemBinding((ConstraintLayout) rootView, editDairyNormal, imgEditAns,
          imgFeeling, imgTag, lytFeeling, lytQuest, lytTag, tvAns, tvAnsTime, tvFeeling, tvQues,
          tvTag);
    }
    // id holds the constant of the lookup that broke out, so the message reports that view and not
    // the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
