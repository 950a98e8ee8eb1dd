/*
 * Implements the testimonial binding for a layout whose root is a LinearLayout containing the
 * ImageView. mapBindings collects the views into a fixed array order. setUrl stores the value,
 * sets a dirty bit and requests a rebind. executeBindings later copies and clears the bits under
 * the lock, then loads the image through BindingAdapterUtilsKt.loadImage when the url bit or the
 * invalidate-all bit is set. After construction, every read and write of mDirtyFlags is made under
 * the instance lock, because the setter and the binding pass share it.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TestimonialViewItemBindingImpl extends TestimonialViewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TestimonialViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array read below: index 0 is the root LinearLayout and
        // index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TestimonialViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on both views once they are mapped, then tags the root so the binding
        // can be found from it.
        this.mboundView0.setTag(null);
        this.thubmImage.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass loads the image even if setUrl is never
        // called, in which case url is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate-all bit 0x2, which passes
                // the 0x3 mask in executeBindings.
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
        // 15 is the same property id that setUrl passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false; a non-String value throws ClassCastException at the
        // cast.
        if (15 == variableId) {
            setUrl((String) variable);
        }
        else {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setUrl arriving during this
            // pass sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // Worked values: after only setUrl the flags are 0x1, and after the constructor they are
        // 0x2; either ANDed with 0x3 is non-zero, so loadImage runs. With flags 0, nothing is
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt.loadImage(this.thubmImage, url);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
