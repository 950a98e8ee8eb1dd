/*
 * Concrete binding for item_mini_break_list, built like the list-all binding: a table from view id
 * to slot index, a twelve-slot array from mapBindings, and the root kept in slot 0. It adds the
 * miniBreakListItem variable: setVariable routes a matching id to setMiniBreakListItem, which
 * stores the item. executeBindings applies nothing to the views and only clears mDirtyFlags.
 * invalidateAll sets that field and hasPendingBindings reads it, both under a lock on this.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ItemMiniBreakListBindingImpl extends ItemMiniBreakListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes start at 1 because slot 0 holds the root.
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

    public ItemMiniBreakListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root slot plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMiniBreakListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Arguments go in the parent constructor's order, so tvContentTitle
        // takes slot 7 and tvPortletTitle takes slot 6.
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
        // Clears the root's inflation tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending until executeBindings resets it to 0.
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
        // 10 is the generated id of the miniBreakListItem variable
        if (10 == variableId) {
            // A value of another type under this id throws ClassCastException at the cast; null
            // passes the cast and is stored.
            setMiniBreakListItem((in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails) variable);
        }
        else {
            // Any other id reports false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMiniBreakListItem(@Nullable in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails MiniBreakListItem) {
        // Stores the item for getMiniBreakListItem; it neither sets a dirty flag nor requests a
        // rebind.
        this.mMiniBreakListItem = MiniBreakListItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is no change to handle and the
        // method reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
