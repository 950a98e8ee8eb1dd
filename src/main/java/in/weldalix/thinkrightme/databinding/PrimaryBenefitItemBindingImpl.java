/*
 * Concrete binding for the primary benefit item: it keeps the CardView root and the thumbnail
 * ImageView and loads the stored url into the image. setUrl, or setVariable with id 15, stores the
 * url, raises flag bit 0 and requests a rebind; invalidateAll raises bit 1. executeBindings
 * snapshots and clears the flags under the lock, then calls loadImage if either bit was set.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrimaryBenefitItemBindingImpl extends PrimaryBenefitItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id here; both slots of the bindings array are filled without
        // this table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PrimaryBenefitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the CardView root and slot 1 the thumbnail image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PrimaryBenefitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.thubmImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full bind even if a url has never been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id for url; any other id stores nothing and returns false.
        if (15 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as the invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 15 changed before the rebind is scheduled.
        notifyPropertyChanged(15);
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
            // Copying and then zeroing the flags inside the lock means a setUrl that arrives
            // during a bind raises bit 0 again, so its change causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        // The mask 0x3 covers both bits. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 is nonzero, so loadImage runs even with a null url.
        if ((dirtyFlags & 0x3L) != 0) {
                in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt.loadImage(this.thubmImage, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
