/*
 * Finds the audio player layout's views once and hands them to the base class. mapBindings fills a
 * 28-slot array from the id-to-slot table, with the root in slot 0, and the private constructor
 * casts each slot to its field type. The dirty-flag handling has a single bit, 0x1. invalidateAll
 * sets it and executeBindings clears it, and executeBindings updates no views because there are no
 * variables or expressions.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ActivityAudioPlayerBindingImpl extends ActivityAudioPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 27 are assigned here. Slot 0 is the root and needs no entry, so mapBindings
        // is given an array size of 28.
        sViewsWithIds.put(R.id.img_med_banner, 1);
        sViewsWithIds.put(R.id.ibtClose, 2);
        sViewsWithIds.put(R.id.rlCounterView, 3);
        sViewsWithIds.put(R.id.tvTimeCount, 4);
        sViewsWithIds.put(R.id.tvWarmUptimeStart, 5);
        sViewsWithIds.put(R.id.tvWarmUptext, 6);
        sViewsWithIds.put(R.id.rlPlayerView, 7);
        sViewsWithIds.put(R.id.tvTriviaText, 8);
        sViewsWithIds.put(R.id.tvTriviaTextCenter, 9);
        sViewsWithIds.put(R.id.ibtMinimize, 10);
        sViewsWithIds.put(R.id.llButtonControl, 11);
        sViewsWithIds.put(R.id.tvPortletTitle, 12);
        sViewsWithIds.put(R.id.tvSongName, 13);
        sViewsWithIds.put(R.id.tvSingerName, 14);
        sViewsWithIds.put(R.id.expand_text_view, 15);
        // These two ids come from the ExpandableTextView library's R class rather than the app's.
        sViewsWithIds.put(com.ms.square.android.expandabletextview.R.id.expandable_text, 16);
        sViewsWithIds.put(com.ms.square.android.expandabletextview.R.id.expand_collapse, 17);
        sViewsWithIds.put(R.id.music_seekbar, 18);
        sViewsWithIds.put(R.id.tvTimeStart, 19);
        sViewsWithIds.put(R.id.tvTime, 20);
        sViewsWithIds.put(R.id.rlPlayPause, 21);
        sViewsWithIds.put(R.id.ibtBackward, 22);
        sViewsWithIds.put(R.id.ibtPlayPause, 23);
        sViewsWithIds.put(R.id.play_pause_anim, 24);
        sViewsWithIds.put(R.id.ibtForward, 25);
        sViewsWithIds.put(R.id.audioView, 26);
        sViewsWithIds.put(R.id.llSettingView, 27);
    }

    public ActivityAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot numbers. For
        // instance, the first argument, audioView, is slot 26, and parentView is slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[26]
            , (android.widget.ImageButton) bindings[17]
            , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[15]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[16]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[23]
            , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[12]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[14]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[13]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[20]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[19]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[9]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold) bindings[5]
            );
        this.parentView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind; the resulting executeBindings only
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings has run and zeroed the
     * mask.
     */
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

    /**
     * With no observed fields, a field change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the mask is reset; there are no expressions, so no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
