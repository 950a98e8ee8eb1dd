/*
 * Implements the favourite_layout binding and copies two strings from the model's data into the
 * "view all" and continue text views. The constructor maps the view tree into eight slots, passes
 * them to the superclass and clears the slot tags. It then calls invalidateAll, which sets dirty
 * flag 0x2 and requests a rebind. setStringModel stores the model, sets flag 0x1, notifies
 * property 12 and requests a rebind. executeBindings later takes the flags and clears them, then
 * writes the texts if either bit was set. mDirtyFlags is shared between these methods and is only
 * touched inside synchronized(this).
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class FavouriteLayoutBindingImpl extends FavouriteLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indices in the bindings array. Slots 0, 1 and 2 are absent; mapBindings
     * fills those from the views' tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlytSubUserFav, 3);
        sViewsWithIds.put(R.id.txt_Base_title, 4);
        sViewsWithIds.put(R.id.rvBaseList, 5);
        sViewsWithIds.put(R.id.rlytUnSubUserFav, 6);
        sViewsWithIds.put(R.id.imgLotus, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FavouriteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FavouriteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBaseViewAll.setTag(null);
        this.txtContinue.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the text views are written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the invalidate bit; 0x2 still
                // passes the 0x3 mask in executeBindings.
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
        // Only id 12 is routed to setStringModel; any other id returns false and changes nothing.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // The flags are read and zeroed under the lock, so a model set during binding marks
            // them dirty again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel = mStringModel;
        java.lang.String StringModelDataViewAll = null;
        java.lang.String stringModelDataFavBannerText = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data modelData = null;

        // Example: right after construction, flags are 0x2, and 0x2 & 0x3 = 2, so the strings are
        // read. A null model leaves both of them null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (StringModel != null) {
                    // read sringModel.data
                    modelData = StringModel.getData();
                }


                // Without data, both strings stay null and are passed as null to the text views
                // below.
                if (modelData != null) {
                    // read sringModel.data.viewAll
                    StringModelDataViewAll = modelData.getViewAll();
                    // read sringModel.data.favBannerText
                    stringModelDataFavBannerText = modelData.favBannerText;
                }
        }
        // The same mask as above, so the texts are written whenever the strings were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaseViewAll, StringModelDataViewAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContinue, stringModelDataFavBannerText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
