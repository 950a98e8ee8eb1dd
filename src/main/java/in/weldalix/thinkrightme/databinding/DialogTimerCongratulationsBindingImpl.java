/*
 * Implements the congratulations dialog binding, copying strings from the bound AppStringsModel's
 * data into seven text views. The constructor collects the layout's views into an 18-slot array;
 * tagged views fill slots 0–7 and views known only by id fill slots 8–17. It passes those views to
 * the base class and then marks the binding fully dirty. setStringModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later consumes those bits, reading each
 * string with null checks and setting the text on every target view.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class DialogTimerCongratulationsBindingImpl extends DialogTimerCongratulationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no included-layout table is built.
        sIncludes = null;
        // Maps view ids to slots 8–17 for views that are referenced by id but not bound to any
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0–7 are taken by views carrying binding tags, so id-only views start at 8.
        sViewsWithIds.put(R.id.animation_view_progress, 8);
        sViewsWithIds.put(R.id.tvCongratsSubtitle, 9);
        sViewsWithIds.put(R.id.llUserScore, 10);
        sViewsWithIds.put(R.id.tvActiveUser, 11);
        sViewsWithIds.put(R.id.tvSessionTitle, 12);
        sViewsWithIds.put(R.id.tvTimerSession, 13);
        sViewsWithIds.put(R.id.tvSessionSubTitle, 14);
        sViewsWithIds.put(R.id.tvTimerTime, 15);
        sViewsWithIds.put(R.id.rlViewInsights, 16);
        sViewsWithIds.put(R.id.tvView, 17);
    }
    /**
     * The mboundView fields hold bound views that have no id, reachable only through their slot: 0
     * is the root, and 1, 4 and 6 receive text.
     */
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome mboundView0;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewBold mboundView1;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView4;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView6;

    public DialogTimerCongratulationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count, indexes 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogTimerCongratulationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[11]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[9]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[14]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[12]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[7]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[13]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[15]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[17]
            );
        // Clears the binding tags the layout placed on the bound views, so those tags are not
        // visible as ordinary view tags.
        this.btStart.setTag(null);
        this.mboundView0 = (in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[6];
        this.mboundView6.setTag(null);
        this.tvExit.setTag(null);
        this.tvStatTitle.setTag(null);
        this.tvTimeTag1.setTag(null);
        // Stores this binding on the root view so that the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes all seven texts even if no
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with the full-rebind bit alone;
                // 0x2 still satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means setStringModel or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding id of StringModel
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; e.g. flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the StringModel property (id 12) changed.
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // changes can be applied in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change arriving during this
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelCongratulationsText = null;
        java.lang.String stringModelTotalTime = null;
        java.lang.String stringModelStartAgainButtonTitle = null;
        java.lang.String stringModelExitButtonTitle = null;
        java.lang.String stringModelTogetherPeoperMeditate = null;
        java.lang.String stringModelMediStatusToday = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelTimeFormat = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // 0x3 covers both bits; e.g. 0x1 after setStringModel and 0x2 after invalidateAll each
        // pass this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model or null data every string stays null, so each target view
                // receives null text.
                if (stringModel != null) {
                    // read StringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read StringModel.data.congratulationsText
                    stringModelCongratulationsText = stringModelData.getCongratulationsText();
                    // read StringModel.data.totalTime
                    stringModelTotalTime = stringModelData.getTotalTime();
                    // read StringModel.data.startAgainButtonTitle
                    stringModelStartAgainButtonTitle = stringModelData.getStartAgainButtonTitle();
                    // read StringModel.data.exitButtonTitle
                    stringModelExitButtonTitle = stringModelData.getExitButtonTitle();
                    // read StringModel.data.togetherPeoperMeditate
                    stringModelTogetherPeoperMeditate = stringModelData.getTogetherPeoperMeditate();
                    // read StringModel.data.mediStatusToday
                    stringModelMediStatusToday = stringModelData.getMediStatusToday();
                    // read StringModel.data.timeFormat
                    stringModelTimeFormat = stringModelData.getTimeFormat();
                }
        }
        // Same mask as above; the values are computed in one block and then applied to the views
        // in this one.
        if ((dirtyFlags & 0x3L) != 0) {

            // Maps the model to the views: button to startAgainButtonTitle, header to
            // congratulationsText, slot 4 to togetherPeoperMeditate, slot 6 to totalTime, exit
            // label, stats title to mediStatusToday, and time tag to timeFormat.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btStart, stringModelStartAgainButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringModelCongratulationsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringModelTogetherPeoperMeditate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringModelTotalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExit, stringModelExitButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatTitle, stringModelMediStatusToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeTag1, stringModelTimeFormat);
        }
    }
    // bit 0x1 marks StringModel as changed, bit 0x2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
