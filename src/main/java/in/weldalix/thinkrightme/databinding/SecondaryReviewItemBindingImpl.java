/*
 * Implements the review-item binding by tracking changes to url in a dirty-flag word. setUrl and
 * invalidateAll set bits and call requestRebind, which schedules executeBindings. executeBindings
 * takes and clears the flags under the object's lock, then passes url to
 * BindingAdapterUtilsKt.loadImage if either bit was set. Unlike the benefit item, the CardView in
 * slot 0 is exposed as lytAndroidReview rather than kept private.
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

public class SecondaryReviewItemBindingImpl extends SecondaryReviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SecondaryReviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the array mapBindings fills: slot 0 becomes lytAndroidReview and slot 1
        // the thumbnail. Both static tables are null, so nothing else is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SecondaryReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            );
        // The placement tags are cleared once the views are mapped; setRootTag then ties the root
        // view to this binding.
        this.lytAndroidReview.setTag(null);
        this.thubmImage.setTag(null);
        setRootTag(root);
        // This marks the binding dirty, so the first pass loads the image even if setUrl is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1, which is harmless because executeBindings
                // tests both bits together.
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
            // Any other id returns false so the caller knows this variable is unsupported. A
            // non-String url throws ClassCastException on the cast above.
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
        // The local field count is 0, so there are no observed fields to react to.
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
        // so loadImage runs. Once a pass clears the flags to 0, a repeated pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterUtilsKt.loadImage(this.thubmImage, url);
        }
    }
    // bit 0 (0x1L): url changed; bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
