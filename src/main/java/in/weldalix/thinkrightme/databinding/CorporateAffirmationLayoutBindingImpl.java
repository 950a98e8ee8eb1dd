/*
 * Loads an image URL from the content item into ivCorporateAffirm and forwards clicks on that
 * image to the view model. The mDirtyFlags mask records what changed: 0x1 for the content data,
 * 0x2 for the view model and 0x4 for a full invalidation. Each setter sets its bit and requests a
 * rebind; executeBindings later takes and clears the mask under the object lock and reapplies only
 * the affected parts. The click handler reads both variables at click time, so it sees whatever
 * was last set.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.generated.callback.OnClickListener;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt;
import in.weldalix.thinkrightme.viewModel.CorporateViewModel;

public class CorporateAffirmationLayoutBindingImpl extends CorporateAffirmationLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public CorporateAffirmationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views: slot 0 is the RelativeLayout root and slot 1 the
        // image view, matching the casts passed to super below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CorporateAffirmationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.ivCorporateAffirm.setTag(null);
        this.rlytCorporate.setTag(null);
        setRootTag(root);
        // Callback ID 1 comes back as sourceId in _internalCallbackOnClick. The object is created
        // once and reattached on each full rebind.
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 or 0x2 bits. This loses
                // nothing, because 0x4 falls inside both the 0x5 and 0x4 masks, so the image load
                // and the listener both run.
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
        // IDs 4 and 5 select contentData and corporateViewModel; any other ID returns false so the
        // caller knows nothing was applied. A value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setContentData((ContentDataPortletDetails) variable);
        }
        else if (5 == variableId) {
            setCorporateViewModel((CorporateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentData(@Nullable ContentDataPortletDetails ContentData) {
        this.mContentData = ContentData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4 before scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCorporateViewModel(@Nullable CorporateViewModel CorporateViewModel) {
        this.mCorporateViewModel = CorporateViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, so this rebind updates no view; the
            // click handler reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a setter called during the
            // rebind sets a fresh bit instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentDataPortletDetails contentData = mContentData;
        java.lang.String contentDataContentSupportingMediaImageImage1 = null;
        ContentDataPortletDetails.ContentSupportingMedia contentDataContentSupportingMedia = null;
        ContentDataPortletDetails.ContentSupportingMedia.Image contentDataContentSupportingMediaImage = null;

        // Example: after setContentData alone the mask is 0x1, and 0x1 & 0x5 is nonzero, so the
        // URL is read again. After setCorporateViewModel alone the mask is 0x2, and this block is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each step checks for null, so a missing item, media or image leaves the URL null
                // instead of throwing.
                if (contentData != null) {
                    // read contentData.contentSupportingMedia
                    contentDataContentSupportingMedia = contentData.getContentSupportingMedia();
                }


                if (contentDataContentSupportingMedia != null) {
                    // read contentData.contentSupportingMedia.image
                    contentDataContentSupportingMediaImage = contentDataContentSupportingMedia.getImage();
                }


                if (contentDataContentSupportingMediaImage != null) {
                    // read contentData.contentSupportingMedia.image.image1
                    contentDataContentSupportingMediaImageImage1 = contentDataContentSupportingMediaImage.getImage1();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The URL is passed on even when it is null, so the view is updated whenever the
            // content changes.
            BindingAdapterUtilsKt.loadImage(this.ivCorporateAffirm, contentDataContentSupportingMediaImageImage1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation attaches the listener; the callback object itself never
            // changes.
            this.ivCorporateAffirm.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // contentData
        ContentDataPortletDetails contentData = mContentData;
        // corporateViewModel
        CorporateViewModel corporateViewModel = mCorporateViewModel;
        // corporateViewModel != null
        boolean corporateViewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing; contentData is passed as is, even when
        // null.
        corporateViewModelJavaLangObjectNull = (corporateViewModel) != (null);
        if (corporateViewModelJavaLangObjectNull) {




            corporateViewModel.handleAffirmationClick(callbackArg_0, contentData);
        }
    }
}
