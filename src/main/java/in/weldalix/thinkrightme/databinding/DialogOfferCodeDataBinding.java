/*
 * Binds the dialog_offer_code_data layout, rooted at a LinearLayout, to eight typed child fields,
 * among them a RecyclerView and two LinearLayouts, llContent and llNoData. Both inflate overloads
 * end in bind. bind resolves each child once in a fixed order and either returns a complete
 * instance or throws a NullPointerException naming the first missing id. Nothing here fills the
 * RecyclerView or chooses between llContent and llNoData; the binding only hands out references.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogOfferCodeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed RelativeLayout here, while DialogMasterFilterBinding binds the same R.id.llBackButton as
   * a LinearLayout, so code shared between the two dialogs cannot assume one type for it.
   */
  @NonNull
  public final RelativeLayout llBackButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Only the view reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvOfferView;

  @NonNull
  public final TextViewMedium tvLibSubTitle;

  /**
   * Bound as TextViewRegular here, while DialogMasterFilterBinding binds R.id.tvTitle as
   * TextViewBold.
   */
  @NonNull
  public final TextViewRegular tvTitle;

  private DialogOfferCodeDataBinding(@NonNull LinearLayout rootView, @NonNull Button btContinue,
      @NonNull ImageView imageBack, @NonNull RelativeLayout llBackButton,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvOfferView, @NonNull TextViewMedium tvLibSubTitle,
      @NonNull TextViewRegular tvTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.imageBack = imageBack;
    this.llBackButton = llBackButton;
    this.llContent = llContent;
    this.llNoData = llNoData;
    this.rvOfferView = rvOfferView;
    this.tvLibSubTitle = tvLibSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferCodeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferCodeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that inflate returns the layout root rather than the parent.
    // The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_offer_code_data, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferCodeDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break carries the first absent child's id.
      // btContinue is tried first and tvTitle last.
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llBackButton;
      RelativeLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvOfferView;
      RecyclerView rvOfferView = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferView == null) {
        break missingId;
      }

      id = R.id.tv_lib_sub_title;
      TextViewMedium tvLibSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLibSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewRegular tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // bind was given a view that is not a LinearLayout.
      return new DialogOfferCodeDataBinding((LinearLayout) rootView, btContinue, imageBack,
          llBackButton, llContent, llNoData, rvOfferView, tvLibSubTitle, tvTitle);
    }
    // The name has the form "package:type/entry", for example
    // "in.weldalix.thinkrightme:id/rvOfferView".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-child case ends here, so no partly bound instance escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
