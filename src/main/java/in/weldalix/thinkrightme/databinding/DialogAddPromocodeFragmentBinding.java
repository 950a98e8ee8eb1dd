/*
 * Exposes the required views of the dialog_add_promocode_fragment layout, with a LinearLayout
 * root, as fifteen final public fields. Both inflate overloads produce the view tree and pass it
 * to bind, which can also adopt a tree created elsewhere. bind walks the children in declaration
 * order, records the id it is about to seek before each lookup, and stops at the first absent view
 * with an exception that names it. Only a complete set reaches the private constructor, so no
 * field is ever null on a returned instance.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class DialogAddPromocodeFragmentBinding implements ViewBinding {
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

  /**
   * Declared as a WebView, so the view with the listview_subinfo id must be a WebView or a
   * subclass, otherwise bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final WebView listviewSubinfo;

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

  private DialogAddPromocodeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btApply, @NonNull Button btProceed, @NonNull AvenirEditText etAddPromoCode,
      @NonNull ImageButton ibtClose, @NonNull ImageView imageBack, @NonNull WebView listviewSubinfo,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llButtonLayout,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llErrorMsg,
      @NonNull LinearLayout llPromoBackground, @NonNull TextViewLight tvError,
      @NonNull TextViewSemiBold tvInvalidCoupon, @NonNull TextViewRegular tvPromoSuccess,
      @NonNull TextViewRegular tvQuestion) {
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
  public static DialogAddPromocodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the root comes
    // back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPromocodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater does not add the root itself, and parent, if
    // given, only supplies layout params. The manual add below runs only when attachToParent is
    // true, and it throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_add_promocode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPromocodeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first failure, so views after a missing one are never searched and the
      // error reports only that first gap.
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
      WebView listviewSubinfo = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all fifteen lookups found their views. Casting the root throws
      // ClassCastException when the inflated top view is not a LinearLayout.
      return new DialogAddPromocodeFragmentBinding((LinearLayout) rootView, btApply, btProceed,
          etAddPromoCode, ibtClose, imageBack, listviewSubinfo, llBackButton, llButtonLayout,
          llContent, llErrorMsg, llPromoBackground, tvError, tvInvalidCoupon, tvPromoSuccess,
          tvQuestion);
    }
    // Worked case: the first nine lookups succeed and llErrorMsg is missing, so id still holds the
    // llErrorMsg id and the five later lookups never ran. The message then carries the full
    // resource name of llErrorMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
