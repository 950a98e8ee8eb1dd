/*
 * Supplies the concrete binding for activity_articles_details. A static table gives each child
 * view id a slot number, mapBindings gathers the views into a slot array, and the private
 * constructor casts each slot into the parent's typed fields. The class declares no variables or
 * expressions, so the dirty-flag methods only record whether a rebind is pending, and
 * executeBindings merely clears that record.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ActivityArticlesDetailsBindingImpl extends ActivityArticlesDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPortletImage, 1);
        sViewsWithIds.put(R.id.ivPlayImage, 2);
        sViewsWithIds.put(R.id.tvTag, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.newsarticle_recycler, 7);
        sViewsWithIds.put(R.id.ibtNavigationBack, 8);
        sViewsWithIds.put(R.id.tvToolbarTitle, 9);
        sViewsWithIds.put(R.id.ibtFavourite, 10);
        sViewsWithIds.put(R.id.ibtShare, 11);
    }

    public ActivityArticlesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityArticlesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no local fields are observed. The casts follow the parent constructor's
        // order rather than slot order; for example, bindings[10] becomes ibtFavourite.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[9]
            , (android.view.View) bindings[4]
            );
        // The root's tag is cleared, and setRootTag then marks the root with this binding so the
        // view can later be mapped back to it.
        this.rlParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but field initializers run right after the super call. The
     * constructor's invalidateAll has therefore replaced this value with 0x1 by the end of
     * construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
