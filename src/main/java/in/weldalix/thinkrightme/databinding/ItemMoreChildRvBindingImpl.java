/*
 * Binds a Main item into a card with an icon and a bold name. The setters store a value, set a
 * dirty bit under a lock and request a rebind. executeBindings consumes those bits to refresh the
 * image and text, and attaches the card's click callback on a full invalidation. A card click
 * reaches _internalCallbackOnClick through a callback object and is passed on to whichever
 * listener is current.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ItemMoreChildRvBindingImpl extends ItemMoreChildRvBinding implements in.weldalix.thinkrightme.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no includes and no extra id-only views, so both tables stay null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Built in the constructor with source id 1; it calls back into _internalCallbackOnClick on
     * this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemMoreChildRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root CardView, 1 the image view and 2 the bold
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMoreChildRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new in.weldalix.thinkrightme.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the text falls back to the name string and the click
        // callback is attached before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x4 only, which still satisfies both
                // the 0x5 and the 0x4 tests in executeBindings.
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
        // Routes variable id 8 to the model and 9 to the listener, matching the ids given to
        // notifyPropertyChanged. Unknown ids return false.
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
            // The model bit makes the next pass reread the icon and display name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable in.weldalix.thinkrightme.moresection.adapter.MoreChildRvItemAdapter.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x2 bit drives no view update, because the click handler reads mListener when
            // the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0 and nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen atomically, so a concurrent setter's bit survives for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabDetailsPageIconItemModelTv = null;
        in.weldalix.thinkrightme.models.beans.Main itemModel = mItemModel;
        in.weldalix.thinkrightme.models.TabDetails itemModelTabDetails = null;
        boolean itemModelPageDisplayNameNotNull = false;
        java.lang.String itemModelPageDisplayName = null;
        java.lang.String displayNameText = null;

        // True for 0x1 (model set) or 0x4 (invalidated). For example, flags 0x1 give 0x1 & 0x5 =
        // 0x1, so only the text and image are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no model, the icon stays null and the display name falls back to the string
                // resource.
                if (itemModel != null) {
                    // read itemModel.tabDetails
                    itemModelTabDetails = itemModel.getTabDetails();
                    // read itemModel.pageDisplayName
                    itemModelPageDisplayName = itemModel.getPageDisplayName();
                }

                if (itemModelTabDetails != null) {
                    // read itemModel.tabDetails.pageIcon
                    tabDetailsPageIconItemModelTv = itemModelTabDetails.getPageIcon();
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
            // Main.loadImage receives the icon string, which may be null.
            in.weldalix.thinkrightme.models.beans.Main.loadImage(this.iv, tabDetailsPageIconItemModelTv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, displayNameText);
        }
        // Set only on a full invalidation, which the constructor guarantees once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current model and listener at click time. A null listener means nothing
        // happens, and the listener receives the text view rather than the card.
        in.weldalix.thinkrightme.models.beans.Main itemModel = mItemModel;
        in.weldalix.thinkrightme.moresection.adapter.MoreChildRvItemAdapter.ItemClickListener listener = mListener;

            if (listener != null) {
                listener.onItemClick(tv, itemModel);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
