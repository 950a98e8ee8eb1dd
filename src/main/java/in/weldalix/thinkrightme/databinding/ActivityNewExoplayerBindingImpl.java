/*
 * Connects the exoplayer screen's inflated layout to typed view references. A static table maps 67
 * view ids to slots 1 through 67, and mapBindings walks the inflated tree into a 68-slot array
 * with the root at slot 0. The private constructor then casts each slot and hands it to the
 * superclass. The layout binds no variables or observables, so the dirty-flag methods only track
 * whether a rebind is pending, and executeBindings updates no views. Construction ends with
 * setRootTag and invalidateAll, so the binding can be found from its root view and the first pass
 * gets scheduled.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ActivityNewExoplayerBindingImpl extends ActivityNewExoplayerBinding {

    /**
     * No included layouts, so mapBindings gets null here and only the id table below decides where
     * child views land.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are resource ids and values are array slots; slot 0 is kept for the root, which is why
     * numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id img_med_banner lands in bindings[1], which the constructor
        // casts to KenBurnsView.
        sViewsWithIds.put(R.id.img_med_banner, 1);
        sViewsWithIds.put(R.id.rlCounterView, 2);
        sViewsWithIds.put(R.id.tvTimeCount, 3);
        sViewsWithIds.put(R.id.tvWarmUptimeStart, 4);
        sViewsWithIds.put(R.id.tvWarmUptext, 5);
        sViewsWithIds.put(R.id.rlPlayerView, 6);
        sViewsWithIds.put(R.id.companyLogo, 7);
        sViewsWithIds.put(R.id.tvTriviaText, 8);
        sViewsWithIds.put(R.id.tvTriviaTextCenter, 9);
        sViewsWithIds.put(R.id.ibtMinimize, 10);
        sViewsWithIds.put(R.id.llButtonControl, 11);
        sViewsWithIds.put(R.id.tvPortletTitle, 12);
        sViewsWithIds.put(R.id.tvSongName, 13);
        sViewsWithIds.put(R.id.tvSingerName, 14);
        sViewsWithIds.put(R.id.expand_text_view, 15);
        // These two ids are resolved through the ExpandableTextView library's R class because they
        // are declared there; they are the inner text view and toggle button of expand_text_view
        // (slot 15), cast to TextViewRegular and ImageButton as slots 16 and 17.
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
        sViewsWithIds.put(R.id.view, 26);
        sViewsWithIds.put(R.id.rlButton, 27);
        sViewsWithIds.put(R.id.llRepeatLayout, 28);
        sViewsWithIds.put(R.id.ibtRepeat, 29);
        sViewsWithIds.put(R.id.llFavLayout, 30);
        sViewsWithIds.put(R.id.ibtFavourite, 31);
        sViewsWithIds.put(R.id.llShareLayout, 32);
        sViewsWithIds.put(R.id.ibtShare, 33);
        sViewsWithIds.put(R.id.llDownload, 34);
        sViewsWithIds.put(R.id.ibtDownload, 35);
        sViewsWithIds.put(R.id.llSetting, 36);
        sViewsWithIds.put(R.id.ibtSetting, 37);
        sViewsWithIds.put(R.id.audioView, 38);
        sViewsWithIds.put(R.id.llSettingView, 39);
        sViewsWithIds.put(R.id.ibtsettingClose, 40);
        sViewsWithIds.put(R.id.rlytWarmUpTime, 41);
        sViewsWithIds.put(R.id.iv_warm_up, 42);
        sViewsWithIds.put(R.id.tvWarmUpTitle, 43);
        sViewsWithIds.put(R.id.tvWarmUpSubTitle, 44);
        sViewsWithIds.put(R.id.tvWarmUp_0_sec, 45);
        sViewsWithIds.put(R.id.tvWarmUp_3_sec, 46);
        sViewsWithIds.put(R.id.tvWarmUp_10_sec, 47);
        sViewsWithIds.put(R.id.tvWarmUp_30_sec, 48);
        sViewsWithIds.put(R.id.tvWarmUp_60_sec, 49);
        sViewsWithIds.put(R.id.rlytSilenceTime, 50);
        sViewsWithIds.put(R.id.iv_Silence, 51);
        sViewsWithIds.put(R.id.tvSilenceTitle, 52);
        sViewsWithIds.put(R.id.tvSilenceSubTitle, 53);
        sViewsWithIds.put(R.id.tvSilence_0_sec, 54);
        sViewsWithIds.put(R.id.tvSilence_3_sec, 55);
        sViewsWithIds.put(R.id.tvSilence_10_sec, 56);
        sViewsWithIds.put(R.id.tvSilence_30_sec, 57);
        sViewsWithIds.put(R.id.tvSilence_60_sec, 58);
        sViewsWithIds.put(R.id.btnWarmUPApply, 59);
        sViewsWithIds.put(R.id.llSuggetion, 60);
        sViewsWithIds.put(R.id.tvSugessionTitle, 61);
        sViewsWithIds.put(R.id.tvSugessionExplor, 62);
        sViewsWithIds.put(R.id.ibtSugessionClose, 63);
        sViewsWithIds.put(R.id.rvSugession, 64);
        sViewsWithIds.put(R.id.ibtClose, 65);
        sViewsWithIds.put(R.id.lytCast, 66);
        // cast at slot 67 is the highest slot, which is why the array length passed to mapBindings
        // is 68.
        sViewsWithIds.put(R.id.cast, 67);
    }

    /**
     * -1L sets every bit, so hasPendingBindings reports true from creation until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry used when the data binding library creates this binding for an inflated or
     * bound view; it fills the array and delegates to the private constructor.
     */
    public ActivityNewExoplayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 68 is the array length: slot 0 for the root plus the 67 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    /**
     * The layout declares no variables, so the id and value are ignored and true is returned for
     * any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so a 64-bit
     * long write is never seen half done.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flag inside the lock, then calls requestRebind after releasing it so the library
     * can schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so no change notification ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag: with no binding expressions in the layout there is nothing to
     * write to the views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Receives the array filled by mapBindings and casts each slot to the view type the superclass
     * expects at that position, so if the view at a mapped id has another type, construction fails
     * here with ClassCastException.
     */
    private ActivityNewExoplayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange never handling one;
        // for example, bindings[38], the view with id audioView, is passed as the PlayerView, and
        // bindings[0] is the root RelativeLayout.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[38]
            , (android.widget.Button) bindings[59]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[67]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[17]
            , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[15]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[16]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[65]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[63]
            , (android.widget.ImageButton) bindings[40]
            , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[1]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[12]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[54]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[56]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[57]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[55]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[58]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[53]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[52]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[14]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[13]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[62]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[61]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[20]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[19]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[9]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[45]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[47]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[48]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[46]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[49]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[44]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[43]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold) bindings[4]
            , (android.view.View) bindings[26]
            );
        // Clears the plain tag on parentView after mapBindings has walked the tree, leaving that
        // tag slot free.
        this.parentView.setTag(null);
        // Stores this binding on the root view so the library can return it when asked for the
        // binding of that view.
        setRootTag(root);
        // Flags start at -1; invalidateAll resets them to 1 and schedules the first
        // executeBindings, which clears them to 0.
        invalidateAll();
    }

}
