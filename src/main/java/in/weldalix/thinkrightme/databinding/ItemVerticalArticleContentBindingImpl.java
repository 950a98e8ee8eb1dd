/*
 * Concrete binding for the article item that locates its views in one pass and binds no variables.
 * The constructor maps views by id into a slot array, hands them to the abstract parent in
 * constructor order, then marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public class ItemVerticalArticleContentBindingImpl extends ItemVerticalArticleContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 belongs to the root
     * card, so the numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 1);
        sViewsWithIds.put(R.id.img_thumb, 2);
        sViewsWithIds.put(R.id.ibtFavourite, 3);
        sViewsWithIds.put(R.id.ibtLock, 4);
        sViewsWithIds.put(R.id.tvContentTitle, 5);
        sViewsWithIds.put(R.id.tvContentDescription, 6);
        sViewsWithIds.put(R.id.tvSingerName, 7);
    }

    /**
     * Starts at -1 so every bit is set before the constructor calls invalidateAll; any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ItemVerticalArticleContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVerticalArticleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match sViewsWithIds; img_thumb was put at 2, for example, so
        // bindings[2] is cast to SimpleDraweeView.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (SimpleDraweeView) bindings[2]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextViewRegular) bindings[6]
            , (TextViewBold) bindings[5]
            , (TextViewRegular) bindings[7]
            );
        // Clears the root card's tag before setRootTag sets the root's tag.
        this.libraryItemCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
