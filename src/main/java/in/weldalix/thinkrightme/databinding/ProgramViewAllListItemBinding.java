/*
 * Holds typed references to the nine child views of the program_view_all_list_item layout, whose
 * root is a ConstraintLayout, two of which are Fresco SimpleDraweeViews. inflate creates the tree
 * and passes it to bind, while bind alone can wrap a tree inflated elsewhere. bind looks each view
 * up by id in a fixed order and constructs the binding only when all nine are present, so every
 * field is non-null once an instance exists.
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

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ProgramViewAllListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final SimpleDraweeView imgMaster;

  @NonNull
  public final SimpleDraweeView ivPremiumProgram;

  @NonNull
  public final RelativeLayout lytProgram;

  @NonNull
  public final RelativeLayout lytTitleDesc;

  @NonNull
  public final TextViewBold tvMasterName;

  @NonNull
  public final TextViewRegular tvMasterTitle;

  @NonNull
  public final TextViewRegular txtProgramDescription;

  @NonNull
  public final TextViewBold txtProgramTitle;

  private ProgramViewAllListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLock, @NonNull SimpleDraweeView imgMaster,
      @NonNull SimpleDraweeView ivPremiumProgram, @NonNull RelativeLayout lytProgram,
      @NonNull RelativeLayout lytTitleDesc, @NonNull TextViewBold tvMasterName,
      @NonNull TextViewRegular tvMasterTitle, @NonNull TextViewRegular txtProgramDescription,
      @NonNull TextViewBold txtProgramTitle) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.imgMaster = imgMaster;
    this.ivPremiumProgram = ivPremiumProgram;
    this.lytProgram = lytProgram;
    this.lytTitleDesc = lytTitleDesc;
    this.tvMasterName = tvMasterName;
    this.tvMasterTitle = tvMasterTitle;
    this.txtProgramDescription = txtProgramDescription;
    this.txtProgramTitle = txtProgramTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramViewAllListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and its XML layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramViewAllListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds by hand. A caller that passes a parent and false
    // gets layout params from that parent without attaching. attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.program_view_all_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramViewAllListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, from imgLock to txtProgramTitle. If two views are missing, the
    // one earlier in this order is the one reported.
    missingId: {
      id = R.id.imgLock;
      // Matches views below rootView only. A view with this id but of another class throws
      // ClassCastException here instead of breaking out.
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_master;
      SimpleDraweeView imgMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgMaster == null) {
        break missingId;
      }

      id = R.id.ivPremiumProgram;
      SimpleDraweeView ivPremiumProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumProgram == null) {
        break missingId;
      }

      id = R.id.lytProgram;
      RelativeLayout lytProgram = ViewBindings.findChildViewById(rootView, id);
      if (lytProgram == null) {
        break missingId;
      }

      id = R.id.lyt_title_desc;
      RelativeLayout lytTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (lytTitleDesc == null) {
        break missingId;
      }

      id = R.id.tvMasterName;
      TextViewBold tvMasterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterName == null) {
        break missingId;
      }

      id = R.id.tvMasterTitle;
      TextViewRegular tvMasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterTitle == null) {
        break missingId;
      }

      id = R.id.txt_program_description;
      TextViewRegular txtProgramDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramDescription == null) {
        break missingId;
      }

      id = R.id.txt_program_title;
      TextViewBold txtProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all nine lookups succeed.
      return new ProgramViewAllListItemBinding((ConstraintLayout) rootView, imgLock, imgMaster,
          ivPremiumProgram, lytProgram, lytTitleDesc, tvMasterName, tvMasterTitle,
          txtProgramDescription, txtProgramTitle);
    }
    // Reached only by a break, so id holds the id of the first absent view. The exception is
    // thrown rather than a value returned, so a caller never holds a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
