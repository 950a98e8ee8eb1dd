/*
 * Binds the dialog_master_filter layout, rooted at a LinearLayout, to seventeen typed fields
 * covering its buttons, image buttons, containers and text views. Both inflate overloads funnel
 * into bind. bind resolves sixteen children once, in a fixed order, and either returns a complete
 * instance or throws naming the first missing id. llParentView differs from every other field: it
 * is the root view itself rather than a looked-up child, so it and getRoot return one object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogMasterFilterBinding implements ViewBinding {
  /**
   * Private root; the same object is also exposed publicly as llParentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageButton ibtMeditation;

  @NonNull
  public final ImageButton ibtYoga;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llBackButton;

  /**
   * Set from the root by cast rather than by id lookup, so changing it or getRoot's result affects
   * the same view.
   */
  @NonNull
  public final LinearLayout llParentView;

  @NonNull
  public final LinearLayout llview;

  @NonNull
  public final RelativeLayout rlMeditation;

  @NonNull
  public final RelativeLayout rlYoga;

  @NonNull
  public final TextViewRegular tvMeditation;

  @NonNull
  public final TextViewBold tvMeditationBold;

  @NonNull
  public final TextViewRegular tvSelected;

  @NonNull
  public final TextViewBold tvTitle;

  @NonNull
  public final TextViewRegular tvYoga;

  @NonNull
  public final TextViewBold tvYogaBold;

  /**
   * Typed as plain View, so callers need a cast to use any subclass behaviour of the view with
   * this id.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is bind, after every child has been found.
   */
  private DialogMasterFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull ImageButton ibtMeditation,
      @NonNull ImageButton ibtYoga, @NonNull ImageView imageBack,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llParentView,
      @NonNull LinearLayout llview, @NonNull RelativeLayout rlMeditation,
      @NonNull RelativeLayout rlYoga, @NonNull TextViewRegular tvMeditation,
      @NonNull TextViewBold tvMeditationBold, @NonNull TextViewRegular tvSelected,
      @NonNull TextViewBold tvTitle, @NonNull TextViewRegular tvYoga,
      @NonNull TextViewBold tvYogaBold, @NonNull View view) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.ibtMeditation = ibtMeditation;
    this.ibtYoga = ibtYoga;
    this.imageBack = imageBack;
    this.llBackButton = llBackButton;
    this.llParentView = llParentView;
    this.llview = llview;
    this.rlMeditation = rlMeditation;
    this.rlYoga = rlYoga;
    this.tvMeditation = tvMeditation;
    this.tvMeditationBold = tvMeditationBold;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
    this.tvYoga = tvYoga;
    this.tvYogaBold = tvYogaBold;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, identical to llParentView.
    return rootView;
  }

  @NonNull
  public static DialogMasterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent. The
    // parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_master_filter, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before testing, so at a break id holds the first absent view.
      // btnApply is tried first, and earlier absences hide later ones.
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ibtMeditation;
      ImageButton ibtMeditation = ViewBindings.findChildViewById(rootView, id);
      if (ibtMeditation == null) {
        break missingId;
      }

      id = R.id.ibtYoga;
      ImageButton ibtYoga = ViewBindings.findChildViewById(rootView, id);
      if (ibtYoga == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llBackButton;
      LinearLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no null check. A root that is not a
      // LinearLayout throws ClassCastException here, before llview and the later children are ever
      // checked.
      LinearLayout llParentView = (LinearLayout) rootView;

      id = R.id.llview;
      LinearLayout llview = ViewBindings.findChildViewById(rootView, id);
      if (llview == null) {
        break missingId;
      }

      id = R.id.rlMeditation;
      RelativeLayout rlMeditation = ViewBindings.findChildViewById(rootView, id);
      if (rlMeditation == null) {
        break missingId;
      }

      id = R.id.rlYoga;
      RelativeLayout rlYoga = ViewBindings.findChildViewById(rootView, id);
      if (rlYoga == null) {
        break missingId;
      }

      id = R.id.tvMeditation;
      TextViewRegular tvMeditation = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditation == null) {
        break missingId;
      }

      id = R.id.tvMeditationBold;
      TextViewBold tvMeditationBold = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationBold == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextViewRegular tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYoga;
      TextViewRegular tvYoga = ViewBindings.findChildViewById(rootView, id);
      if (tvYoga == null) {
        break missingId;
      }

      id = R.id.tvYogaBold;
      TextViewBold tvYogaBold = ViewBindings.findChildViewById(rootView, id);
      if (tvYogaBold == null) {
        break missingId;
      }

      id = R.id.view;
      // Assigned as a plain View, so any view type with this id is accepted; a lookup fails only
      // when the id is absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views; the root cast repeats the
      // one made for llParentView.
      return new DialogMasterFilterBinding((LinearLayout) rootView, btnApply, btnReset,
          ibtMeditation, ibtYoga, imageBack, llBackButton, llParentView, llview, rlMeditation,
          rlYoga, tvMeditation, tvMeditationBold, tvSelected, tvTitle, tvYoga, tvYogaBold, view);
    }
    // The resource name, such as "in.weldalix.thinkrightme:id/llview", is appended to the message.
    // The exception type is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent child ends bind here, so no instance with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
