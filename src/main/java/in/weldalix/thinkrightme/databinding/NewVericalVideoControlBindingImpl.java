/*
 * Concrete binding for the video control layout: its static table maps each view id to a slot, and
 * the constructor has the library walk the view tree into a 19-slot array whose entries become the
 * parent's fields. The layout carries no variables or observed fields, so binding work reduces to
 * keeping mDirtyFlags. Construction marks it dirty and schedules a rebind, and executeBindings
 * clears it.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class NewVericalVideoControlBindingImpl extends NewVericalVideoControlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indexes into the array mapBindings fills. Slot 0 is kept for the
        // root, which is why entries start at 1 and the array size is 19. For example, img_back
        // goes to slot 1 and so becomes imgBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.lyt_play_paus, 2);
        sViewsWithIds.put(R.id.exo_play, 3);
        sViewsWithIds.put(R.id.exo_pause, 4);
        sViewsWithIds.put(R.id.play_pause_anim, 5);
        sViewsWithIds.put(R.id.exo_position, 6);
        sViewsWithIds.put(R.id.exo_duration, 7);
        sViewsWithIds.put(R.id.exo_progress, 8);
        sViewsWithIds.put(R.id.lytDownloadShare, 9);
        sViewsWithIds.put(R.id.img_fav, 10);
        sViewsWithIds.put(R.id.lytShare, 11);
        sViewsWithIds.put(R.id.ibtShare, 12);
        sViewsWithIds.put(R.id.txtShare, 13);
        sViewsWithIds.put(R.id.llDownload, 14);
        sViewsWithIds.put(R.id.donut_progress, 15);
        sViewsWithIds.put(R.id.tvDownloadText, 16);
        sViewsWithIds.put(R.id.llProgress, 17);
        sViewsWithIds.put(R.id.donut_progress1, 18);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs; reads and writes are done under the object's lock.
     */
    private long mDirtyFlags = -1L;
    public NewVericalVideoControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NewVericalVideoControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange returning false
        // for every call.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[15]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[18]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[6]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[8]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[16]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[13]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.controlBackgroung.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used since the layout has no variables; requestRebind then
                // schedules executeBindings.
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
            // With no variables declared, any id is accepted without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so executing only clears the dirty flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
