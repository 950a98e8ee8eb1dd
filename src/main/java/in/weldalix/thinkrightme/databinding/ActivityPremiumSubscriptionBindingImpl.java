/*
 * Implements the premium subscription binding by tracking what has changed with a bit mask and
 * copying strings from the model into three text views. The constructor resolves the layout's
 * views into an eleven-slot array, stores them, and marks everything dirty. setStringModel and
 * invalidateAll set bits in mDirtyFlags, and both go through requestRebind. executeBindings later
 * reads and clears the flags under the object's lock, then applies the text when either of the two
 * low bits was set. Access to mDirtyFlags is synchronized on this, because setters and the rebind
 * pass may run at different times.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

/**
 * Binds the title, skip, and video labels to the string model. The other exposed views are
 * resolved but have no expressions applied.
 */
public class ActivityPremiumSubscriptionBindingImpl extends ActivityPremiumSubscriptionBinding  {

    /**
     * Null because the layout contributes no included bindings to the mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 through 10 of the bindings array. Slots 0 to 3 are not listed here,
     * because those views (the root, tvSubscriptionTitle, tvVideo and tvSkip) are located through
     * their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvSubscriptionSubTitle, 5);
        sViewsWithIds.put(R.id.rlytSubVideo, 6);
        sViewsWithIds.put(R.id.img_video, 7);
        sViewsWithIds.put(R.id.subPlanList, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.txt_terms_consent, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPremiumSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for eleven slots, matching the highest index 10 plus one. The resulting
        // array is then fed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot assigned in sViewsWithIds or by layout tag. For example,
     * bindings[7] is img_video and bindings[1] is tvSubscriptionTitle. The 0 passed up means no
     * observable local fields are tracked.
     */
    private ActivityPremiumSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (me.relex.circleindicator.CircleIndicator2) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[8]
            , (in.weldalix.thinkrightme.utils.CenterTitleToolbar) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate tagged views while mapping, so the tags do not remain on
        // the views after binding.
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        this.tvSubscriptionTitle.setTag(null);
        this.tvVideo.setTag(null);
        // Attaches this binding to the root view. That lets the library's bind find an existing
        // binding for the same root later.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first pass, so the labels are filled even
        // if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which replaces any earlier bits. The mask
                // 0x3 in executeBindings still treats this as a change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from a new model or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12 is accepted, and it routes to setStringModel. Any other id returns
        // false so the caller knows nothing was set.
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
        // The field is written outside the lock. Only the flag update below is synchronized.
        this.mStringModel = StringModel;
        synchronized(this) {
            // Sets bit 0. For example, after construction the flags are 0x2, and setting a model
            // makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 12, the same id setVariable maps to this model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields whose changes could
        // dirty it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them in one locked step. A change that arrives during
            // the rest of the pass sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass uses a single snapshot even if
        // setStringModel runs concurrently.
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        // These stay null unless the model and its data are both present.
        java.lang.String stringModelDataNewSubscriptionScreenTitle = null;
        java.lang.String stringModelDataSubVideoText = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelDataSkipButtonTitle = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit. For example, flags of
        // 0x1, 0x2 or 0x3 all pass, and only 0 skips the reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves stringModelData null. The next check then skips every getter
                // call, so no NullPointerException can occur.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }

                // With data present, the three getters supply the title, video and skip texts.
                // Without data, all three remain null.
                if (stringModelData != null) {
                    // read stringModel.data.newSubscriptionScreenTitle
                    stringModelDataNewSubscriptionScreenTitle = stringModelData.getNewSubscriptionScreenTitle();
                    // read stringModel.data.subVideoText
                    stringModelDataSubVideoText = stringModelData.getSubVideoText();
                    // read stringModel.data.skip_Button_Title
                    stringModelDataSkipButtonTitle = stringModelData.getSkip_Button_Title();
                }
        }
        // Uses the same mask as the read step, so texts are applied exactly when they were
        // recomputed. When the model or its data is null, the three views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkip, stringModelDataSkipButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionTitle, stringModelDataNewSubscriptionScreenTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideo, stringModelDataSubVideoText);
        }
    }
    /**
     * Starts with every bit set, so a binding is treated as pending before its constructor body
     * runs invalidateAll, which then replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
