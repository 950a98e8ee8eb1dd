/*
 * Holds typed references to the views of the activity_corporate_plan layout and to the two
 * variables that layout binds: a string model and the corporate plan activity. Callers get an
 * instance through inflate or bind, which resolve the layout through ViewDataBinding and return
 * the concrete subclass. The setters are abstract, so the subclass decides how a new value marks
 * views for rebinding. The getters only read the protected fields that the subclass writes.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.corporate.CorporatePlanActivity;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public abstract class ActivityCorporatePlanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceedPay;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editFullName;

  @NonNull
  public final TextInputEditText edtOrganisationName;

  @NonNull
  public final SimpleDraweeView imgCorporate;

  @NonNull
  public final ImageView ivCorporateHistory;

  @NonNull
  public final RecyclerView rvCorporatePlan;

  @NonNull
  public final TextViewBold textViewVerifed;

  @NonNull
  public final TextViewBold textViewVerify;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewRegular txtBuyNowSubTitle;

  @NonNull
  public final TextViewBold txtBuyNowTitle;

  @NonNull
  public final TextInputLayout txtEmailAddress;

  @NonNull
  public final TextInputLayout txtEmailAddress1;

  @NonNull
  public final TextViewRegular txtEmailAddressTitle;

  @NonNull
  public final TextInputLayout txtName;

  @NonNull
  public final TextViewRegular txtNameTitle;

  @NonNull
  public final TextInputLayout txtOrganisationName;

  @NonNull
  public final TextViewRegular txtOrganisationTitle;

  @NonNull
  public final TextViewRegular txtSubTitle;

  @NonNull
  public final TextViewBold txtTitle;

  @NonNull
  public final View viewDevider;

  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Holds the activity that receives the verify-email click; the subclass reads it at click time,
   * not while binding views.
   */
  @Bindable
  protected CorporatePlanActivity mActivity;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array. Many
   * parameters share a type, such as the TextViewRegular titles, so swapping two of them would
   * still compile but would put text on the wrong view.
   */
  public ActivityCorporatePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceedPay, TextInputEditText editEmail, TextInputEditText editFullName,
      TextInputEditText edtOrganisationName, SimpleDraweeView imgCorporate,
      ImageView ivCorporateHistory, RecyclerView rvCorporatePlan, TextViewBold textViewVerifed,
      TextViewBold textViewVerify, CenterTitleToolbar toolbar, TextViewRegular txtBuyNowSubTitle,
      TextViewBold txtBuyNowTitle, TextInputLayout txtEmailAddress, TextInputLayout txtEmailAddress1,
      TextViewRegular txtEmailAddressTitle, TextInputLayout txtName, TextViewRegular txtNameTitle,
      TextInputLayout txtOrganisationName, TextViewRegular txtOrganisationTitle,
      TextViewRegular txtSubTitle, TextViewBold txtTitle, View viewDevider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPay = btnProceedPay;
    this.editEmail = editEmail;
    this.editFullName = editFullName;
    this.edtOrganisationName = edtOrganisationName;
    this.imgCorporate = imgCorporate;
    this.ivCorporateHistory = ivCorporateHistory;
    this.rvCorporatePlan = rvCorporatePlan;
    this.textViewVerifed = textViewVerifed;
    this.textViewVerify = textViewVerify;
    this.toolbar = toolbar;
    this.txtBuyNowSubTitle = txtBuyNowSubTitle;
    this.txtBuyNowTitle = txtBuyNowTitle;
    this.txtEmailAddress = txtEmailAddress;
    this.txtEmailAddress1 = txtEmailAddress1;
    this.txtEmailAddressTitle = txtEmailAddressTitle;
    this.txtName = txtName;
    this.txtNameTitle = txtNameTitle;
    this.txtOrganisationName = txtOrganisationName;
    this.txtOrganisationTitle = txtOrganisationTitle;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewDevider = viewDevider;
  }

  /**
   * The subclass stores the model, flags it dirty and schedules a rebind, so the texts refresh on
   * a later pass rather than at once.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  /**
   * Follows the same pattern as setStringModel, but a new activity on its own rewrites no view,
   * because it is only consulted when the verify view is clicked.
   */
  public abstract void setActivity(@Nullable CorporatePlanActivity activity);

  @Nullable
  public CorporatePlanActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCorporatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCorporatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which builds a standalone content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCorporatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCorporatePlanBinding>inflateInternal(inflater, R.layout.activity_corporate_plan, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCorporatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCorporatePlanBinding>inflateInternal(inflater, R.layout.activity_corporate_plan, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from activity_corporate_plan and binds its existing children
   * instead of inflating them again.
   */
  public static ActivityCorporatePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCorporatePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (ActivityCorporatePlanBinding)bind(component, view, R.layout.activity_corporate_plan);
  }
}
