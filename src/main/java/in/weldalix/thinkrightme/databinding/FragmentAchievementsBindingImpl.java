/*
 * Binds the achievements fragment layout to an AppStringsModel. The constructors map the layout's
 * views into a 13-slot array, keep the views that need text or tag handling as fields, and
 * schedule a first full bind. setStringModel or setVariable store the model, set a dirty bit and
 * request a rebind. executeBindings later snapshots and clears the bits under the object lock,
 * reads four strings from the model's data and pushes them into four text views. The dirty bits
 * are the state shared between the setters and executeBindings.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class FragmentAchievementsBindingImpl extends FragmentAchievementsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array that the private constructor
        // indexes. The slot numbers must match the casts there: for example R.id.rvBadges lands in
        // bindings[11], which is passed to the superclass as the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibtShare, 7);
        sViewsWithIds.put(R.id.scroll_root, 8);
        sViewsWithIds.put(R.id.robotoCalendarPicker, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.rvBadges, 11);
        sViewsWithIds.put(R.id.animation_view_progress, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final in.weldalix.thinkrightme.databinding.LayoutBubblePopupForBadgesBinding mboundView6;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewLight mboundView3;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewLight mboundView4;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewBold mboundView5;

    public FragmentAchievementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 13 entries, one for each index from 0 to 12
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected view type, so a mismatch between the layout and these casts
     * fails with ClassCastException. bindings[1] becomes tvTextTitle in the superclass.
     */
    private FragmentAchievementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (com.lorredor.robotocalendar.RobotoCalendarView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag on each bound view removes the layout tag through which mapBindings
        // located it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 6 holds an included layout, which is wrapped in its own binding only when present,
        // so mboundView6 may be null.
        Object mboundView6 = bindings[6];
        this.mboundView6 = (mboundView6 != null) ? in.weldalix.thinkrightme.databinding.LayoutBubblePopupForBadgesBinding.bind((View) mboundView6) : null;
        this.mboundView3 = (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTextTitle.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x2 and requests a rebind, so the text views
        // are written on the first pass even if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; the same work still
                // runs because executeBindings tests both bits with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use and reports true while either bit is
        // set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 12, the same id setStringModel passes to notifyPropertyChanged.
     * Other ids return false and leave state untouched, and an object of the wrong type under id
     * 12 throws ClassCastException at the cast.
     */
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

    /**
     * The model reference is stored outside the lock. Bit 0x1 is then ORed in, so an earlier 0x2
     * is kept. A null model is accepted and later yields null text.
     */
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never cause a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelAchievementAnalysisDesc = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelSurpriseText = null;
        // Reads mStringModel once, so the whole pass uses one model even if a setter replaces it
        // meanwhile.
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelAchievementTillDate = null;
        java.lang.String stringModelBadgesIntroTitleAndroid = null;

        // 0x3 covers both the model bit and the invalidate bit. For example, after setStringModel
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                // If either the model or its data is null, all four strings stay null.
                if (stringModelData != null) {
                    // read stringModel.data.achievementAnalysisDesc
                    stringModelAchievementAnalysisDesc = stringModelData.getAchievementAnalysisDesc();
                    // read stringModel.data.surpriseText
                    stringModelSurpriseText = stringModelData.getSurpriseText();
                    // read stringModel.data.achievementTillDate
                    stringModelAchievementTillDate = stringModelData.getAchievementTillDate();
                    // read stringModel.data.badgesIntroTitleAndroid
                    stringModelBadgesIntroTitleAndroid = stringModelData.getBadgesIntroTitleAndroid();
                }
        }
        // Uses the same mask as the read step, so the text is written whenever the strings were
        // read, including null values that reach setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // The analysis description goes to mboundView3, the badges intro title to mboundView4,
            // the surprise text to mboundView5 and the till-date text to tvTextTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringModelAchievementAnalysisDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringModelBadgesIntroTitleAndroid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringModelSurpriseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextTitle, stringModelAchievementTillDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
