/*
 * Inflates the dialog_payment_method_fragment layout and wraps it in an object that holds typed
 * references to its RelativeLayout root and five views found by id. Both inflate overloads end in
 * bind. bind looks each id up in a fixed order and either builds the object or throws with the
 * first id it could not find, so a returned binding never has a null field.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogPaymentMethodFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Refers to the same object as rootView. bind fills it by casting the view it was given, not by
   * searching for an id.
   */
  @NonNull
  public final RelativeLayout llParentView;

  @NonNull
  public final RadioButton rbtGooglePay;

  @NonNull
  public final RadioButton rbtOtherPayment;

  @NonNull
  public final TextViewRegular tvCancel;

  @NonNull
  public final TextViewMedium txtPaymentType;

  private DialogPaymentMethodFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull RelativeLayout llParentView,
      @NonNull RadioButton rbtGooglePay, @NonNull RadioButton rbtOtherPayment,
      @NonNull TextViewRegular tvCancel, @NonNull TextViewMedium txtPaymentType) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llParentView = llParentView;
    this.rbtGooglePay = rbtGooglePay;
    this.rbtOtherPayment = rbtOtherPayment;
    this.tvCancel = tvCancel;
    this.txtPaymentType = txtPaymentType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of parent,
    // and bind needs that root. Passing parent still lets its layout params apply. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_payment_method_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodFragmentBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id names the error.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // No id is assigned for this step, so a root of another type fails with ClassCastException
      // rather than the missing-view error. The cast is reached only once btnContinue has been
      // found.
      RelativeLayout llParentView = (RelativeLayout) rootView;

      id = R.id.rbtGooglePay;
      RadioButton rbtGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (rbtGooglePay == null) {
        break missingId;
      }

      id = R.id.rbtOtherPayment;
      RadioButton rbtOtherPayment = ViewBindings.findChildViewById(rootView, id);
      if (rbtOtherPayment == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewRegular tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.txt_payment_type;
      TextViewMedium txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      return new DialogPaymentMethodFragmentBinding((RelativeLayout) rootView, btnContinue,
          llParentView, rbtGooglePay, rbtOtherPayment, tvCancel, txtPaymentType);
    }
    // id still holds the last id tried, which is the one that came back null, and getResourceName
    // renders it as package:id/name text. For example, a layout lacking both rbtGooglePay and
    // tvCancel reports only rbtGooglePay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
