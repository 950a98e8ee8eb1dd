/*
 * Declares the typed views and factory methods for the voucher redemption layout,
 * activity_redeem_voucher. The inflate and bind overloads go through the data binding library,
 * which builds the concrete subclass that hands each view to the constructor. The fields are
 * final, so each view reference stays fixed for the life of the binding. A bindable strings model
 * is held for subclasses, which supply its setter.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public abstract class ActivityRedeemVoucherBinding extends ViewDataBinding {

    /**
     * Views from the inflated layout, fixed once assigned. The screen reads and changes them
     * directly through these fields.
     */
    public final Button btnRedeem;
    public final EditText edtVoucherCode;
    public final LinearLayout emailLoginHolderLayout;
    public final RelativeLayout llRedeemVoucher;
    public final CenterTitleToolbar toolbar;
    public final TextViewLight tvLoginEmailTC;
    public final TextViewSemiBold tvMessage;
    public final TextViewBold txtLoginEmailTitle;
    public final TextViewRegular txtVoucherError;

    /**
     * The field is protected so subclass setters can store the model. getStringModel returns null
     * until one is set.
     */
    @Bindable
    protected AppStringsModel mStringModel;

    /**
     * The parameter order must match what the subclass passes from its mapped view slots.
     */
    public ActivityRedeemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button btnRedeem, EditText edtVoucherCode, LinearLayout emailLoginHolderLayout,
                                           RelativeLayout llRedeemVoucher, CenterTitleToolbar toolbar, TextViewLight tvLoginEmailTC,
                                           TextViewSemiBold tvMessage, TextViewBold txtLoginEmailTitle, TextViewRegular txtVoucherError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRedeem = btnRedeem;
        this.edtVoucherCode = edtVoucherCode;
        this.emailLoginHolderLayout = emailLoginHolderLayout;
        this.llRedeemVoucher = llRedeemVoucher;
        this.toolbar = toolbar;
        this.tvLoginEmailTC = tvLoginEmailTC;
        this.tvMessage = tvMessage;
        this.txtLoginEmailTitle = txtLoginEmailTitle;
        this.txtVoucherError = txtVoucherError;
    }


    public abstract void setStringModel(@Nullable AppStringsModel StringModel);

    @Nullable
    public AppStringsModel getStringModel() {
        return mStringModel;
    }

    @NonNull
    public static ActivityRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any custom binding adapters registered through
        // DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the redeem voucher layout and returns its binding. attachToRoot controls
        // whether the new view is added to root.
        return ViewDataBinding.<ActivityRedeemVoucherBinding>inflateInternal(inflater, R.layout.activity_redeem_voucher, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no container layout parameters until it is added to a
        // container.
        return ViewDataBinding.<ActivityRedeemVoucherBinding>inflateInternal(inflater, R.layout.activity_redeem_voucher, null, false, component);
    }
    public static ActivityRedeemVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRedeemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from activity_redeem_voucher instead of inflating a new
        // one.
        return ((ActivityRedeemVoucherBinding)bind(component, view, R.layout.activity_redeem_voucher));
    }
}
