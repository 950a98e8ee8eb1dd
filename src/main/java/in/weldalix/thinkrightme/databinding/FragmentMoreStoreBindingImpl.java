/*
 * Binds two nullable strings onto a store screen layout. setModel and setCompanyText store a
 * value, raise one bit in mDirtyFlags and request a rebind; executeBindings then copies only the
 * flagged values into tvAppVersion and txtCompanyName. Bit 0x1 is the model, 0x2 the company text,
 * and 0x4 a full refresh set by invalidateAll. Every read or write of mDirtyFlags happens under
 * the instance lock.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.weldalix.thinkrightme.R;

public class FragmentMoreStoreBindingImpl extends FragmentMoreStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 3 to 6 of the seven-slot bindings array. Slots 0 to 2, the root
        // and the two bound text views, are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_fragments_container, 3);
        sViewsWithIds.put(R.id.lytCompanyLogo, 4);
        sViewsWithIds.put(R.id.companyLogo, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // mDirtyFlags is a binary set, which records what part of the variable is requested for every binding in this class. 1 means data changed, so need to execute binding.
    //         each bit of a long represent an independent data field in this class.
    private long mDirtyFlags = -1L;

    public FragmentMoreStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMoreStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAppVersion.setTag(null);
        this.txtCompanyName.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings writes both text
        // views even if neither setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because 0x4
                // already selects both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding untouched and returns false. A non-String value for id
        // 11 or 3 throws ClassCastException.
        if (11 == variableId) {
            setModel((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCompanyText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
        synchronized(this) {
            // After setModel alone, executeBindings sees 0x1. Since 0x1 & 0x5 is nonzero,
            // tvAppVersion updates; since 0x1 & 0x6 is zero, txtCompanyName is left as is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setCompanyText(@Nullable java.lang.String CompanyText) {
        this.mCompanyText = CompanyText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setter running after this point
            // raises its bit for a later pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;
        java.lang.String companyText = mCompanyText;
        // 0x5 joins the model bit with the full-refresh bit; 0x6 below does the same for the
        // company text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvAppVersion, model);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtCompanyName, companyText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): companyText
        flag 2 (0x4L): null
    flag mapping end*/
}
