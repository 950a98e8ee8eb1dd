/*
 * Concrete binding for the edit-profile layout. It resolves the views into a 20-slot array, passes
 * them up to ActivityEditProfileBinding, and puts AppStringsModel strings on one button and three
 * input hints. setStringModel stores the model and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears those bits under the object lock, then writes the
 * texts if either bit was set. The constructor clears the marker tags of the tag-located views and
 * then calls invalidateAll, so the first pass is queued before any model arrives.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 19 come from this id table. Slots 0 to 4 (root, email, mobile number, state,
     * inactive save button) hold views found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.editBackground, 6);
        sViewsWithIds.put(R.id.animation_view_progress, 7);
        sViewsWithIds.put(R.id.img_profile_user, 8);
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.edit_profile_fullname, 10);
        sViewsWithIds.put(R.id.edit, 11);
        sViewsWithIds.put(R.id.edit_location, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.spin_profile_gender, 14);
        sViewsWithIds.put(R.id.arrow, 15);
        sViewsWithIds.put(R.id.viewState, 16);
        sViewsWithIds.put(R.id.editUserCode, 17);
        sViewsWithIds.put(R.id.lytBtn, 18);
        // btnEditSave, in slot 19, is bound by id only and gets no model text; the save title goes
        // to btnEditInactiveSave instead.
        sViewsWithIds.put(R.id.btnEditSave, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one past the highest index (19) used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each following argument is cast from its slot in the order
        // ActivityEditProfileBinding's constructor declares; for example, slot 4 becomes
        // btnEditInactiveSave and slot 19 becomes btnEditSave.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[19]
            , (in.weldalix.thinkrightme.customeUIViews.AvenirEditTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[12]
            , (in.weldalix.thinkrightme.customeUIViews.AvenirEditText) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            , (android.view.View) bindings[16]
            );
        // These tag clears read fields the super call just assigned, so they must stay after it.
        this.btnEditInactiveSave.setTag(null);
        this.editProfileEmail.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinState.setTag(null);
        this.tvMobileNumber.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x2 even though no model is set yet; that pass leaves the
        // save text and the hints null.
        invalidateAll();
    }

    /**
     * Overwrites all bits with 0x2, which still passes the 0x3 test in executeBindings.
     */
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

    /**
     * Accepts only variable id 12, the same id notifyPropertyChanged uses for the model; a value
     * that is not an AppStringsModel throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            // OR merges with any pending 0x2 to give 0x3; the next pass clears both bits at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear share the setters' lock, so a change landing mid-pass sets a fresh
        // bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelDataSaveButtonTitle = null;
        java.lang.String stringModelDataLoginPlaceholder = null;
        java.lang.String stringModelDataPlaceholderState = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataPlaceholderEmail = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                // When the model or its Data is null, all four strings stay null, and the views
                // below get null text and hints.
                if (stringModelData != null) {
                    // read stringModel.data.saveButtonTitle
                    stringModelDataSaveButtonTitle = stringModelData.getSaveButtonTitle();
                    // read stringModel.data.loginPlaceholder
                    stringModelDataLoginPlaceholder = stringModelData.getLoginPlaceholder();
                    // read stringModel.data.placeholderState
                    stringModelDataPlaceholderState = stringModelData.getPlaceholderState();
                    // read stringModel.data.placeholderEmail
                    stringModelDataPlaceholderEmail = stringModelData.getPlaceholderEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEditInactiveSave, stringModelDataSaveButtonTitle);
            // Uses plain setHint rather than the binding adapter, so the hint is written on every
            // pass that reaches this point.
            this.editProfileEmail.setHint(stringModelDataPlaceholderEmail);
            this.spinState.setHint(stringModelDataPlaceholderState);
            // The mobile-number view shows the login placeholder string as its hint.
            this.tvMobileNumber.setHint(stringModelDataLoginPlaceholder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
