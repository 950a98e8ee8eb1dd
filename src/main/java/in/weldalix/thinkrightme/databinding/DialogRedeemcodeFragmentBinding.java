/*
 * Inflates dialog_redeemcode_fragment and holds typed references to its LinearLayout root and
 * fifteen views found below it, among them buttons, an edit field, images, a list, nested layouts
 * and text views. Both inflate overloads hand the inflated root to bind. bind searches for each id
 * in field order and stops at the first one missing. The binding is built only when all fifteen
 * are found, so every public field is non-null for the life of the object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class DialogRedeemcodeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields it is not searched for: bind casts the view it
   * was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btApply;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final AvenirEditText etAddPromoCode;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ListView listviewSubinfo;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llButtonLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llErrorMsg;

  @NonNull
  public final LinearLayout llPromoBackground;

  @NonNull
  public final TextViewLight tvError;

  @NonNull
  public final TextViewSemiBold tvInvalidCoupon;

  @NonNull
  public final TextViewRegular tvPromoSuccess;

  @NonNull
  public final TextViewRegular tvQuestion;

  private DialogRedeemcodeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btApply,
      @NonNull Button btProceed, @NonNull AvenirEditText etAddPromoCode,
      @NonNull ImageButton ibtClose, @NonNull ImageView imageBack,
      @NonNull ListView listviewSubinfo, @NonNull LinearLayout llBackButton,
      @NonNull LinearLayout llButtonLayout, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llErrorMsg, @NonNull LinearLayout llPromoBackground,
      @NonNull TextViewLight tvError, @NonNull TextViewSemiBold tvInvalidCoupon,
      @NonNull TextViewRegular tvPromoSuccess, @NonNull TextViewRegular tvQuestion) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.btProceed = btProceed;
    this.etAddPromoCode = etAddPromoCode;
    this.ibtClose = ibtClose;
    this.imageBack = imageBack;
    this.listviewSubinfo = listviewSubinfo;
    this.llBackButton = llBackButton;
    this.llButtonLayout = llButtonLayout;
    this.llContent = llContent;
    this.llErrorMsg = llErrorMsg;
    this.llPromoBackground = llPromoBackground;
    this.tvError = tvError;
    this.tvInvalidCoupon = tvInvalidCoupon;
    this.tvPromoSuccess = tvPromoSuccess;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemcodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemcodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself, while parent is still passed
    // so its layout params are used. The root is attached afterwards only on request, and with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_redeemcode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemcodeFragmentBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id names the error.
    int id;
    // Each step sets id before searching, so when a lookup returns null and breaks out of the
    // block, id names exactly the view that failed. findChildViewById looks only below rootView,
    // so an id carried by the root itself would not be matched.
    missingId: {
      id = R.id.btApply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.etAddPromoCode;
      AvenirEditText etAddPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etAddPromoCode == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.listview_subinfo;
      ListView listviewSubinfo = ViewBindings.findChildViewById(rootView, id);
      if (listviewSubinfo == null) {
        break missingId;
      }

      id = R.id.llBackButton;
      LinearLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      id = R.id.llButtonLayout;
      LinearLayout llButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llErrorMsg;
      LinearLayout llErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (llErrorMsg == null) {
        break missingId;
      }

      id = R.id.llPromoBackground;
      LinearLayout llPromoBackground = ViewBindings.findChildViewById(rootView, id);
      if (llPromoBackground == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewLight tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvInvalidCoupon;
      TextViewSemiBold tvInvalidCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCoupon == null) {
        break missingId;
      }

      id = R.id.tvPromoSuccess;
      TextViewRegular tvPromoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoSuccess == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewRegular tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed. If the root is not a
      // LinearLayout, this throws ClassCastException instead of the missing-view error.
      return new DialogRedeemcodeFragmentBinding((LinearLayout) rootView, btApply, btProceed,
          etAddPromoCode, ibtClose, imageBack, listviewSubinfo, llBackButton, llButtonLayout,
          llContent, llErrorMsg, llPromoBackground, tvError, tvInvalidCoupon, tvPromoSuccess,
          tvQuestion);
    }
    // Example: if the layout has neither tvError nor tvQuestion, the search stops at tvError. The
    // message then names only tvError in package:id/entry form, and the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
