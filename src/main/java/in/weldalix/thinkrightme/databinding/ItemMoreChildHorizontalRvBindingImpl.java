/*
 * Binds a Main item into a card that shows an icon and a name. Setting the model or the listener
 * records a dirty bit and requests a rebind. executeBindings later copies the model's page icon
 * and display name into the views. A click on the root card goes through a callback object back
 * into this class, which forwards it to the current listener. The bits in mDirtyFlags are the
 * state shared by the setters and executeBindings, and every access to them is synchronized on
 * this.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ItemMoreChildHorizontalRvBindingImpl extends ItemMoreChildHorizontalRvBinding implements in.weldalix.thinkrightme.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no included layouts and no extra id-only views, so
        // mapBindings maps just the tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Created in the constructor with source id 1. It calls _internalCallbackOnClick on this
     * binding, which ignores the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMoreChildHorizontalRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views. As the private constructor casts them, index 0 is the
        // root CardView, 1 the image view and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMoreChildHorizontalRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new in.weldalix.thinkrightme.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first binding pass sets the text, the image and the click
        // listener even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones starting value. Bit 0x4 alone
                // makes a full pass, since it passes both the 0x5 test and the 0x4 test.
                mDirtyFlags = 0x4L;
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
        // Id 8 goes to setItemModel and id 9 to setListener, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not in this layout.
        if (8 == variableId) {
            setItemModel((in.weldalix.thinkrightme.models.beans.Main) variable);
        }
        else if (9 == variableId) {
            setListener((in.weldalix.thinkrightme.moresection.adapter.MoreChildRvItemAdapter.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable in.weldalix.thinkrightme.models.beans.Main ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x1 triggers the text and image branch in executeBindings but not the
            // click-listener branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable in.weldalix.thinkrightme.moresection.adapter.MoreChildRvItemAdapter.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The listener is read when a click
            // happens, so replacing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever requests
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that a setter sets meanwhile for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabDetailsPageIconItemModelTvs = null;
        in.weldalix.thinkrightme.models.TabDetails itemModelTabDetails = null;
        in.weldalix.thinkrightme.models.beans.Main itemModel = mItemModel;
        boolean itemModelPageDisplayNameNotNull = false;
        java.lang.String displayNameText = null;
        java.lang.String itemModelPageDisplayName = null;

        // Runs when the model changed (0x1) or all was invalidated (0x4). For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so this branch runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the icon and the display name null. The image loader then
                // receives null, and the text falls back to the resource string.
                if (itemModel != null) {
                    // read itemModel.tabDetails
                    itemModelTabDetails = itemModel.getTabDetails();
                    // read itemModel.pageDisplayName
                    itemModelPageDisplayName = itemModel.getPageDisplayName();
                }

                if (itemModelTabDetails != null) {
                    // read itemModel.tabDetails.pageIcon
                    tabDetailsPageIconItemModelTvs = itemModelTabDetails.getPageIcon();
                }

                // read (itemModelPageDisplayName) != (null)
                itemModelPageDisplayNameNotNull = (itemModelPageDisplayName) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemModelPageDisplayNameNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // fall back to R.string.name when the model has no display name
                displayNameText = ((itemModelPageDisplayNameNotNull) ? (itemModelPageDisplayName) : ((tv.getResources().getString(R.string.name))));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Icon loading is delegated to Main.loadImage with the icon string, which may be null.
            in.weldalix.thinkrightme.models.beans.Main.loadImage(this.iv, tabDetailsPageIconItemModelTvs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, displayNameText);
        }
        // Only a full invalidation attaches the click callback. Later model-only passes (0x1)
        // leave the listener already set on the card.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model and listener are read at click time, so the latest values are used. With no
        // listener the click is dropped. Otherwise the text view, not the clicked card, is passed
        // along with a model that may be null.
        in.weldalix.thinkrightme.models.beans.Main itemModel = mItemModel;
        in.weldalix.thinkrightme.moresection.adapter.MoreChildRvItemAdapter.ItemClickListener listener = mListener;

            if (listener != null) {
                listener.onItemClick(tv, itemModel);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
