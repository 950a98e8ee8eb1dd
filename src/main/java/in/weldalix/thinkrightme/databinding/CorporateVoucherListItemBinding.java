/*
 * Declares the binding contract for one corporate_voucher_list_item row and holds references to
 * nine of its views, among them text views for the voucher ID, date, balance and status name. Its
 * two bindable variables are a PassbookHistoryItem from CorporateVoucherBalanceModel and an
 * AppStringsModel. Their setters are abstract, so the concrete subclass decides how a change is
 * flagged and rebound; the getters return the stored fields. The static inflate and bind overloads
 * resolve through ViewDataBinding with the row's layout ID, and fill in DataBindingUtil's default
 * component where none is given.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.corporate.CorporateVoucherBalanceModel;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class CorporateVoucherListItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout linVoucherCount;

    @NonNull
    public final LinearLayout lytStatus;

    @NonNull
    public final TextViewBold tareShare;

    @NonNull
    public final TextViewBold tvVoucherBalance;

    @NonNull
    public final TextViewRegular tvVoucherDate;

    @NonNull
    public final TextViewRegular tvVoucherId;

    @NonNull
    public final TextViewBold tvVoucherRedeem;

    @NonNull
    public final TextViewMedium tvVoucherStatusName;

    @NonNull
    public final LinearLayout voucherStatus;

    /**
     * The history entry this row binds; it is set through the abstract setter and read back
     * unchanged by getCorporateVoucherBalanceModel.
     */
    @Bindable
    protected CorporateVoucherBalanceModel.PassbookHistoryItem mCorporateVoucherBalanceModel;

    /**
     * Display strings for the row, read back unchanged by getStringModel.
     */
    @Bindable
    protected AppStringsModel mStringModel;

    /**
     * Takes the nine views in the same order as the fields, so a subclass must pass views of the
     * matching types from the inflated layout. _localFieldCount is forwarded to ViewDataBinding
     * for tracking observable fields.
     */
    public CorporateVoucherListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout linVoucherCount, LinearLayout lytStatus, TextViewBold tareShare,
            TextViewBold tvVoucherBalance, TextViewRegular tvVoucherDate,
            TextViewRegular tvVoucherId, TextViewBold tvVoucherRedeem,
            TextViewMedium tvVoucherStatusName, LinearLayout voucherStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linVoucherCount = linVoucherCount;
        this.lytStatus = lytStatus;
        this.tareShare = tareShare;
        this.tvVoucherBalance = tvVoucherBalance;
        this.tvVoucherDate = tvVoucherDate;
        this.tvVoucherId = tvVoucherId;
        this.tvVoucherRedeem = tvVoucherRedeem;
        this.tvVoucherStatusName = tvVoucherStatusName;
        this.voucherStatus = voucherStatus;
    }

    /**
     * Abstract: the subclass stores the entry and decides whether to schedule a rebind.
     */
    public abstract void setCorporateVoucherBalanceModel(
        @Nullable CorporateVoucherBalanceModel.PassbookHistoryItem corporateVoucherBalanceModel);

    @Nullable
    public CorporateVoucherBalanceModel.PassbookHistoryItem getCorporateVoucherBalanceModel() {
        return mCorporateVoucherBalanceModel;
    }

    public abstract void setStringModel(@Nullable AppStringsModel stringModel);

    @Nullable
    public AppStringsModel getStringModel() {
        return mStringModel;
    }

    @NonNull
    public static CorporateVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CorporateVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; in both cases the binding
        // for the layout's root is returned.
        return ViewDataBinding.<CorporateVoucherListItemBinding>inflateInternal(inflater, R.layout.corporate_voucher_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static CorporateVoucherListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CorporateVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach, so the row is inflated on its own and no container resolves
        // its layout parameters.
        return ViewDataBinding.<CorporateVoucherListItemBinding>inflateInternal(inflater, R.layout.corporate_voucher_list_item, null, false, component);
    }

    public static CorporateVoucherListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CorporateVoucherListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a corporate_voucher_list_item layout for this cast to hold.
        return (CorporateVoucherListItemBinding)bind(component, view, R.layout.corporate_voucher_list_item);
    }
}
