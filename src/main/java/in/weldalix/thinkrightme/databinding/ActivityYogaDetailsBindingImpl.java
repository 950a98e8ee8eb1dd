/*
 * Binds the yoga details screen's views and fills two of its text views from an AppStringsModel.
 * The public constructor lets mapBindings collect 28 view slots, using sViewsWithIds for views
 * found by id, and hands them to the superclass in a fixed order. setStringModel or setVariable
 * stores the model and marks it dirty. executeBindings later takes and clears the dirty bits under
 * the instance lock, then copies the model's duration text and start-button title into the views.
 * Every read and write of the dirty flags is done inside synchronized(this).
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityYogaDetailsBindingImpl extends ActivityYogaDetailsBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot index in the bindings array that mapBindings fills. Slots
        // 0, 1 and 2 have no entry here, yet the constructor reads them as the root, the duration
        // text view and tvStart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurView, 4);
        sViewsWithIds.put(R.id.rel_theme_main, 5);
        sViewsWithIds.put(R.id.ivContentImage, 6);
        sViewsWithIds.put(R.id.llTitleLayout, 7);
        sViewsWithIds.put(R.id.tvContentTitle, 8);
        sViewsWithIds.put(R.id.tvSingerName, 9);
        sViewsWithIds.put(R.id.tvContentDesc, 10);
        sViewsWithIds.put(R.id.tvShowMore, 11);
        sViewsWithIds.put(R.id.llBottomLayout, 12);
        sViewsWithIds.put(R.id.ivTimer, 13);
        sViewsWithIds.put(R.id.tvDuration, 14);
        sViewsWithIds.put(R.id.rlButtonControl, 15);
        sViewsWithIds.put(R.id.ibtFavourite, 16);
        sViewsWithIds.put(R.id.rlStartMeditation, 17);
        sViewsWithIds.put(R.id.animation_view_progress, 18);
        sViewsWithIds.put(R.id.ivContentLock, 19);
        sViewsWithIds.put(R.id.ibtShare, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.ibtNavigationBack, 22);
        sViewsWithIds.put(R.id.tvToolbarTitle, 23);
        sViewsWithIds.put(R.id.lytDownload, 24);
        sViewsWithIds.put(R.id.donut_progress, 25);
        sViewsWithIds.put(R.id.cast, 26);
        sViewsWithIds.put(R.id.floating_cast_button, 27);
        sViewsWithIds.put(R.id.ivParentView, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 text view that executeBindings fills with the model's duration text.
     */
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView1;

    public ActivityYogaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, since the private constructor reads every index from 0 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityYogaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, which is not slot order (slot 18
        // comes first, slot 2 near the end), so each cast must keep its own index or the wrong
        // view is bound or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (eightbitlab.com.blurview.BlurView) bindings[4]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[26]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[10]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[14]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[11]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[9]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[23]
            );
        // Tags are cleared on the three views this class writes to, then the root tag is set and a
        // full rebind is requested.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[1];
        this.mboundView1.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x2, so the first
        // executeBindings still passes the 0x3 check and writes both texts even if no model was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any pending 0x1 bit, but 0x2 alone already satisfies every check
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x2 full-invalidate bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any other id nothing is stored and false is returned. A value that is neither null
        // nor an AppStringsModel makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 12 is the binding id of the stringModel variable
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        // The field is written before the dirty bit is set under the lock, so a bind pass that
        // later sees the bit under the same lock also sees the new model.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setStringModel call during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel = mStringModel;
        java.lang.String TextViewMedium1DataDurationText = null;
        java.lang.String tvStartAndroidStringStartButtonTitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data StringModelDataJavaLangObjectNullStringModelDataNull = null;

        // Bit 0x1 means the model changed and 0x2 means a full invalidate; either one rereads both
        // strings. Example: a model set right after construction leaves 0x2 | 0x1 = 0x3, which
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model, or a model whose data is null, leaves both strings null, and both
                // views are then given null text.
                if (StringModel != null) {
                    // read StringModel.data
                    StringModelDataJavaLangObjectNullStringModelDataNull = StringModel.getData();
                }


                if (StringModelDataJavaLangObjectNullStringModelDataNull != null) {
                    // read StringModel.data.durationText
                    TextViewMedium1DataDurationText = StringModelDataJavaLangObjectNullStringModelDataNull.getDurationText();
                    // read StringModel.data.startButtonTitle
                    tvStartAndroidStringStartButtonTitle = StringModelDataJavaLangObjectNullStringModelDataNull.getStartButtonTitle();
                }

        }
        // Both views are written together even when only one of the strings changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, TextViewMedium1DataDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, tvStartAndroidStringStartButtonTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
