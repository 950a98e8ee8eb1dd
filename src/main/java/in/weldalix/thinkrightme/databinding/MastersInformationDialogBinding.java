/*
 * Holds typed references to the six named child views of an information dialog: a close button, a
 * thumbnail image, its container, a card and two text views. inflate builds the tree from the
 * layout resource and delegates to bind. bind looks up each child by ID in order and stops at the
 * first one not found with a NullPointerException naming that ID, so an instance has every field
 * set.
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

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class MastersInformationDialogBinding implements ViewBinding {
  /**
   * Cast in bind from the supplied root, which must therefore be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout llImageLayout;

  /**
   * A CardView found by ID under the root, unlike layouts whose root is itself the card.
   */
  @NonNull
  public final CardView relThemeMain;

  @NonNull
  public final TextViewRegular tvMasterDesc;

  @NonNull
  public final TextViewMedium tvMasterTitle;

  private MastersInformationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtClose, @NonNull ImageView imgThumb,
      @NonNull LinearLayout llImageLayout, @NonNull CardView relThemeMain,
      @NonNull TextViewRegular tvMasterDesc, @NonNull TextViewMedium tvMasterTitle) {
    this.rootView = rootView;
    this.ibtClose = ibtClose;
    this.imgThumb = imgThumb;
    this.llImageLayout = llImageLayout;
    this.relThemeMain = relThemeMain;
    this.tvMasterDesc = tvMasterDesc;
    this.tvMasterTitle = tvMasterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MastersInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MastersInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.masters_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MastersInformationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // After a break, id holds the failing ID: with img_thumb absent, ibtClose was found, id is
    // R.id.img_thumb and the four later lookups are skipped.
    missingId: {
      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.llImageLayout;
      LinearLayout llImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llImageLayout == null) {
        break missingId;
      }

      id = R.id.rel_theme_main;
      CardView relThemeMain = ViewBindings.findChildViewById(rootView, id);
      if (relThemeMain == null) {
        break missingId;
      }

      id = R.id.tvMasterDesc;
      TextViewRegular tvMasterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterDesc == null) {
        break missingId;
      }

      id = R.id.tvMasterTitle;
      TextViewMedium tvMasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterTitle == null) {
        break missingId;
      }

      // The root cast follows all six lookups, so missing children are reported ahead of a wrong
      // root type.
      return new MastersInformationDialogBinding((RelativeLayout) rootView, ibtClose, imgThumb,
          llImageLayout, relThemeMain, tvMasterDesc, tvMasterTitle);
    }
    // The numeric ID becomes its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
