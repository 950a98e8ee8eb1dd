/*
 * Concrete binding for item_mini_break_list_all. The static table maps each view id to a slot
 * index, mapBindings fills a twelve-slot array from the inflated tree, and the constructor hands
 * slots 1 to 11 to the parent's view fields while keeping slot 0, the root, for itself. With no
 * variables, setVariable, onFieldChange and executeBindings do no view work. mDirtyFlags is only
 * set or cleared, under synchronized blocks.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ItemMiniBreakListAllBindingImpl extends ItemMiniBreakListAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so numbering starts at 1 and reaches 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_mini_break, 1);
        sViewsWithIds.put(R.id.rel_mini_break, 2);
        sViewsWithIds.put(R.id.cardImage, 3);
        sViewsWithIds.put(R.id.img_thumb, 4);
        sViewsWithIds.put(R.id.ibtType, 5);
        sViewsWithIds.put(R.id.tvPortletTitle, 6);
        sViewsWithIds.put(R.id.tvContentTitle, 7);
        sViewsWithIds.put(R.id.ibtFavourite, 8);
        sViewsWithIds.put(R.id.ibtShare, 9);
        sViewsWithIds.put(R.id.ic_lock, 10);
        sViewsWithIds.put(R.id.ic_play, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMiniBreakListAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the root slot plus the eleven table entries, so the array reaches index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMiniBreakListAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields. The arguments follow the
        // parent constructor's order, not slot order; for example, cardImage takes slot 3 and
        // cardMiniBreak takes slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[7]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried after inflation; setRootTag then associates this binding
        // with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
