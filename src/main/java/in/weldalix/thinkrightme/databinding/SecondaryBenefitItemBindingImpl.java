/*
 * Implements the benefit-item binding by tracking changes to url in a dirty-flag word. setUrl and
 * invalidateAll set bits and call requestRebind, which schedules executeBindings. executeBindings
 * takes and clears the flags under the object's lock, then passes url to
 * BindingAdapterUtilsKt.loadImage for the thumbnail if either bit was set. The root CardView is
 * kept private, and only the thumbnail is exposed.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt;

public class SecondaryBenefitItemBindingImpl extends SecondaryBenefitItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView mboundView0;

    public SecondaryBenefitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the array mapBindings fills: slot 0 is the root CardView and slot 1 is
        // the thumbnail. Both static tables are null, so no included layouts or extra id lookups
        // are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SecondaryBenefitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The tags used to place views into the array are cleared once mapping is done; setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.thubmImage.setTag(null);
        setRootTag(root);
        // This marks the binding dirty, so the first pass loads the image even if setUrl is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flag word instead of adding to it. Because
                // executeBindings tests both bits together, dropping a pending 0x1 here loses
                // nothing.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the generated id of the "url" variable
        if (15 == variableId) {
            setUrl((String) variable);
        }
        else {
            // Any other id returns false so the caller knows this binding has no such variable. A
            // non-String value for url throws ClassCastException on the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields and this never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = mUrl;
        // The 0x3 mask covers both bits. After only setUrl, the flags are 0x1 and 0x1 & 0x3 = 1,
        // so loadImage runs. After a pass with nothing dirty, the flags are 0 and nothing happens.
        // url is read after the lock is released, so a setUrl during this pass sets its bit again
        // and is handled on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterUtilsKt.loadImage(this.thubmImage, url);
        }
    }
    // bit 0 (0x1L): url changed; bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
