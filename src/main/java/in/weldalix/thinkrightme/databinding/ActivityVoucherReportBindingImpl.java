/*
 * Fills the voucher report texts from an AppStringsModel. The constructor resolves seventeen views
 * with mapBindings, clears the binding tags on the eight expression-bound ones, and calls
 * invalidateAll to schedule a first executeBindings pass. setStringModel sets bit 0x1 and requests
 * a rebind. executeBindings takes and clears the dirty flags under a lock, then copies seven
 * strings from the model's data into the bound text views. Both flag bits fall under the same mask
 * 0x3, so any change refreshes all seven texts together.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityVoucherReportBindingImpl extends ActivityVoucherReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions get slots 8 to 16. Slots 0 to 7 hold the root and the
        // seven views with bound text, which mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.rvKnowMore, 9);
        sViewsWithIds.put(R.id.img_info_btn, 10);
        sViewsWithIds.put(R.id.tv_voucher_count, 11);
        sViewsWithIds.put(R.id.tv_your_voucher, 12);
        sViewsWithIds.put(R.id.voucher_passbook_recycler_view, 13);
        sViewsWithIds.put(R.id.img_no_data, 14);
        sViewsWithIds.put(R.id.webviewInfo, 15);
        sViewsWithIds.put(R.id.textView3, 16);
    }
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView1;

    public ActivityVoucherReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 to 7 for bound views and 8 to 16 for the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[16]
            , (in.weldalix.thinkrightme.utils.CenterTitleToolbar) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[11]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.webkit.WebView) bindings[15]
            );
        // Once the views are resolved, the binding tags on all eight bound views, the private one
        // included, are cleared so no layout markers stay on them.
        this.btnBuy.setTag(null);
        this.btnCorporatePassbook.setTag(null);
        this.mboundView1 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[7];
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textView2.setTag(null);
        this.tvKnowmore.setTag(null);
        this.tvVoucherDesc.setTag(null);
        this.tvVoucherTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the texts are written on the first pass even
        // before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the same id setStringModel reports through notifyPropertyChanged; other ids
        // return false.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            // executeBindings reads and clears the flags under the same lock, so this bit is
            // either taken by a pass already in progress or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 12, then schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so bits set while this pass runs stay set for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataCorporateHistoryTitle = null;
        java.lang.String stringModelDataGiftTitle = null;
        java.lang.String stringModelDataVoucherBalance = null;
        java.lang.String stringModelDataVoucherDesc = null;
        java.lang.String stringModelDataBuyBtnTitle = null;
        java.lang.String stringModelDataHelpVoucher = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelDataKnowMore = null;

        // 0x3 covers both the model bit and the invalidate bit. Example: right after construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block runs. With no model set,
        // stringModelData stays null and all seven strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                // A model with null data leaves every string null, so the views get null text
                // instead of keeping earlier values.
                if (stringModelData != null) {
                    // read stringModel.data.voucherDesc
                    stringModelDataVoucherDesc = stringModelData.getVoucherDesc();
                    // read stringModel.data.buyBtnTitle
                    stringModelDataBuyBtnTitle = stringModelData.getBuyBtnTitle();
                    // read stringModel.data.giftTitle
                    stringModelDataGiftTitle = stringModelData.getGiftTitle();
                    // read stringModel.data.knowMore
                    stringModelDataKnowMore = stringModelData.getKnowMore();
                    // read stringModel.data.helpVoucher
                    stringModelDataHelpVoucher = stringModelData.getHelpVoucher();
                    // read stringModel.data.voucherBalance
                    stringModelDataVoucherBalance = stringModelData.getVoucherBalance();
                    // read stringModel.data.corporateHistoryTitle
                    stringModelDataCorporateHistoryTitle = stringModelData.getCorporateHistoryTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Names don't line up one to one: tvVoucherTitle gets giftTitle, textView2 gets
            // voucherBalance and the id-less mboundView1 gets helpVoucher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuy, stringModelDataBuyBtnTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCorporatePassbook, stringModelDataCorporateHistoryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringModelDataHelpVoucher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, stringModelDataVoucherBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKnowmore, stringModelDataKnowMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDesc, stringModelDataVoucherDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherTitle, stringModelDataGiftTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
