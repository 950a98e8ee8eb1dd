/*
 * Declares the binding contract for one corporate_plan_list_item row. It holds an image, a bold
 * plan title, a per-voucher price line and a bold total price, plus two bindable variables, a Data
 * plan model and an AppStringsModel. The concrete subclass implements the two setters, and the
 * getters here return the stored fields. The inflate and bind factories pass the layout ID to
 * ViewDataBinding; the overloads without a component use DataBindingUtil's default.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.corporate.Data;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class CorporatePlanListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCorporate;

    @NonNull
    public final TextViewBold txtCorporate;

    @NonNull
    public final TextViewRegular txtPerVoucherPrice;

    @NonNull
    public final TextViewBold txtTotalPrice;

    /**
     * The plan shown by this row; the subclass reads its plan name and SKU price on each rebind.
     */
    @Bindable
    protected Data mCorporateVoucherPlanModel;

    /**
     * Kept for display strings; getStringModel returns it as stored.
     */
    @Bindable
    protected AppStringsModel mStringModel;

    /**
     * Receives the views already found in the inflated layout, in the same order as the fields.
     * The subclass takes them from the array that mapBindings returns.
     */
    public CorporatePlanListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCorporate, TextViewBold txtCorporate, TextViewRegular txtPerVoucherPrice,
            TextViewBold txtTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCorporate = imgCorporate;
        this.txtCorporate = txtCorporate;
        this.txtPerVoucherPrice = txtPerVoucherPrice;
        this.txtTotalPrice = txtTotalPrice;
    }

    public abstract void setCorporateVoucherPlanModel(
        @Nullable Data corporateVoucherPlanModel);

    @Nullable
    public Data getCorporateVoucherPlanModel() {
        return mCorporateVoucherPlanModel;
    }

    public abstract void setStringModel(@Nullable AppStringsModel stringModel);

    @Nullable
    public AppStringsModel getStringModel() {
        return mStringModel;
    }

    @NonNull
    public static CorporatePlanListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CorporatePlanListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout, adding it to root only when attachToRoot is true, and returns
        // the binding cast to this type.
        return ViewDataBinding.<CorporatePlanListItemBinding>inflateInternal(inflater, R.layout.corporate_plan_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static CorporatePlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CorporatePlanListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach, so the row is inflated on its own.
        return ViewDataBinding.<CorporatePlanListItemBinding>inflateInternal(inflater, R.layout.corporate_plan_list_item, null, false, component);
    }

    public static CorporatePlanListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CorporatePlanListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a corporate_plan_list_item layout for this cast to hold.
        return (CorporatePlanListItemBinding)bind(component, view, R.layout.corporate_plan_list_item);
    }
}
