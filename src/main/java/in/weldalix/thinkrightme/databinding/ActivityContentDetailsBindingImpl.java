/*
 * Builds the content-details binding by filling the base class's view fields, and keeps four text
 * views in step with the strings of an AppStringsModel. The constructor maps the layout into a
 * 38-slot array, hands the slots to the superclass and keeps the root and three text views in
 * private fields. It ends with invalidateAll. setStringModel and invalidateAll only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, and when either is set it copies the model's duration, warm-up, silence and start-button
 * strings into the views.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.mediarouter.app.MediaRouteButton;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogress.DonutProgress;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class ActivityContentDetailsBindingImpl extends ActivityContentDetailsBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 4 are not listed, and
        // the constructor reads them as the root and the four views whose text is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivParentView, 5);
        sViewsWithIds.put(R.id.blurView, 6);
        sViewsWithIds.put(R.id.rlView, 7);
        sViewsWithIds.put(R.id.cardContent, 8);
        sViewsWithIds.put(R.id.ivContentImage, 9);
        sViewsWithIds.put(R.id.tvContentTitle, 10);
        sViewsWithIds.put(R.id.tvSingerName, 11);
        sViewsWithIds.put(R.id.tvContentDesc, 12);
        sViewsWithIds.put(R.id.llBottomLayout, 13);
        sViewsWithIds.put(R.id.ivTimer, 14);
        sViewsWithIds.put(R.id.tvDuration, 15);
        sViewsWithIds.put(R.id.viewWarmTime, 16);
        sViewsWithIds.put(R.id.rlWarmUpTime, 17);
        sViewsWithIds.put(R.id.ivInterface, 18);
        sViewsWithIds.put(R.id.tvWarmUpTime, 19);
        sViewsWithIds.put(R.id.ivDown, 20);
        sViewsWithIds.put(R.id.viewSilenceTime, 21);
        sViewsWithIds.put(R.id.rlSilenceTime, 22);
        sViewsWithIds.put(R.id.ivSilence, 23);
        sViewsWithIds.put(R.id.tvSilenceTime, 24);
        sViewsWithIds.put(R.id.ivDown2, 25);
        sViewsWithIds.put(R.id.rlButtonControl, 26);
        sViewsWithIds.put(R.id.ibtFavourite, 27);
        sViewsWithIds.put(R.id.rlStartMeditation, 28);
        sViewsWithIds.put(R.id.animation_view_progress, 29);
        sViewsWithIds.put(R.id.ivContentLock, 30);
        sViewsWithIds.put(R.id.ibtShare, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.ibtNavigationBack, 33);
        sViewsWithIds.put(R.id.tvToolbarTitle, 34);
        sViewsWithIds.put(R.id.lytDownload, 35);
        sViewsWithIds.put(R.id.ibtDownload, 36);
        sViewsWithIds.put(R.id.cast, 37);
    }
    /**
     * The root and three text views that only receive bound text, so they get private fields and
     * no public one.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextViewMedium mboundView1;
    @NonNull
    private final TextViewMedium mboundView2;
    @NonNull
    private final TextViewMedium mboundView3;

    public ActivityContentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count: slots 5 to 37 come from the 33 id entries above, plus slots 0 to
        // 4, giving indices 0 through 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityContentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then casts each slot to the type the base constructor expects,
        // e.g. slot 29, from R.id.animation_view_progress, becomes animationViewProgress and slot
        // 4 becomes tvStart.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[29]
            , (BlurView) bindings[6]
            , (CardView) bindings[8]
            , (MediaRouteButton) bindings[37]
            , (DonutProgress) bindings[36]
            , (ImageView) bindings[27]
            , (ImageButton) bindings[33]
            , (ImageView) bindings[31]
            , (ImageView) bindings[9]
            , (ImageView) bindings[30]
            , (ImageView) bindings[20]
            , (ImageView) bindings[25]
            , (ImageView) bindings[18]
            , (ImageView) bindings[5]
            , (ImageView) bindings[23]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[17]
            , (Toolbar) bindings[32]
            , (TextViewRegular) bindings[12]
            , (TextViewMedium) bindings[10]
            , (TextViewRegular) bindings[15]
            , (TextViewRegular) bindings[24]
            , (TextViewMedium) bindings[11]
            , (TextViewBold) bindings[4]
            , (TextViewMedium) bindings[34]
            , (TextViewRegular) bindings[19]
            , (View) bindings[21]
            , (View) bindings[16]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag each bound view was located by, so only the binding fields refer to these
        // views from here on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewMedium) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewMedium) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewMedium) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStart.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // Forces a first pass even before setStringModel is called, so the four texts are written
        // from a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just bit 0x2; executeBindings tests
                // mask 0x3, so this bit alone makes every text be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a rebind has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 12; any other id changes nothing and reports false.
        boolean variableSet = true;
        // 12 is the generated id of the stringModel variable
        if (12 == variableId) {
            // The cast throws ClassCastException if variable is not an AppStringsModel, while null
            // passes through as a cleared model.
            setStringModel((AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable AppStringsModel StringModel) {
        // The field is written before the lock and only the dirty bit is guarded; executeBindings
        // reads the field after taking the bits, so it sees this model or a later one.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 12, the same id setVariable accepts.
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings rather than running it here, so several sets
        // before the next pass end up as one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setStringModel arriving during this
        // pass sets a fresh bit and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppStringsModel stringModel = mStringModel;
        String javaLangStringStringModelDataSilenceMeditation = null;
        String stringModelDataWarmTime = null;
        String stringModelDataDurationText = null;
        String stringModelDataStartButtonTitle = null;
        AppStringsModel.Data stringModelData = null;

        // 0x3 covers both the model bit and the invalidateAll bit, so after construction
        // dirtyFlags 0x2 still enters here even with stringModel null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model or a null getData() leaves all four strings null, which empties the
            // views' text rather than throwing.
            if (stringModel != null) {
                // read stringModel.data
                stringModelData = stringModel.getData();
            }


            if (stringModelData != null) {
                // read stringModel.data.warmTime
                stringModelDataWarmTime = stringModelData.getWarmTime();
                // read stringModel.data.durationText
                stringModelDataDurationText = stringModelData.getDurationText();
                // read stringModel.data.startButtonTitle
                stringModelDataStartButtonTitle = stringModelData.getStartButtonTitle();
                // read stringModel.data.silenceMeditation
                javaLangStringStringModelDataSilenceMeditation = stringModelData.getSilenceMeditation();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 gets the duration text, mboundView2 the warm-up text, mboundView3 the
            // silence text and tvStart the start-button title; TextViewBindingAdapter leaves a
            // view alone when its text is already equal.
            TextViewBindingAdapter.setText(this.mboundView1, stringModelDataDurationText);
            TextViewBindingAdapter.setText(this.mboundView2, stringModelDataWarmTime);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringStringModelDataSilenceMeditation);
            TextViewBindingAdapter.setText(this.tvStart, stringModelDataStartButtonTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
