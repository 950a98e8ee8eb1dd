/*
 * Concrete binding for the yoga benefits layout. The constructor maps the root and seven id-listed
 * views into an eight-slot array and passes them to the base class in its parameter order. The
 * string model is stored, but no view reads it, so executeBindings only clears the dirty flags.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityBenefitsOfYogaBindingImpl extends ActivityBenefitsOfYogaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills; slot 0 is the root and is not
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_video, 1);
        sViewsWithIds.put(R.id.imgContent, 2);
        sViewsWithIds.put(R.id.ic_play_image, 3);
        sViewsWithIds.put(R.id.webviewBenefitsOfYoga, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ibtNavigationBack, 6);
        sViewsWithIds.put(R.id.tvToolbarTitle, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBenefitsOfYogaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering indexes 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBenefitsOfYogaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base constructor's parameter order: slot 6
        // (ibtNavigationBack) goes first and slot 4 (the web view) goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[7]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests the first binding pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is routed to setStringModel; any other id returns false.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel) {
        // Only stores the model for getStringModel; no dirty bit is set and no rebind is
        // requested.
        this.mStringModel = stringModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the pass; nothing
            // else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
