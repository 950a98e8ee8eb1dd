/*
 * Fills three text views on the meditation status screen from an AppStringsModel: the total time,
 * the time format and the insights label. The constructor maps the layout into a 15-slot array,
 * passes the identified views to the base class, keeps one more as mboundView1, and schedules a
 * first pass. Setting the model sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and copies the three strings into their views.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class ActivityMeditationStatusBindingImpl extends ActivityMeditationStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 14 hold views found by id. Slots 0 to 3 are the tagged views, and slot 0 is
        // the root RelativeLayout, passed to the base as rlParentView.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ibtNavigationBack, 5);
        sViewsWithIds.put(R.id.tvToolbarTitle, 6);
        sViewsWithIds.put(R.id.llstatsView, 7);
        sViewsWithIds.put(R.id.tvStatTitle, 8);
        sViewsWithIds.put(R.id.tvSessionTitle, 9);
        sViewsWithIds.put(R.id.tvTimerSession, 10);
        sViewsWithIds.put(R.id.tvSessionSubTitle, 11);
        sViewsWithIds.put(R.id.tvTimerTime, 12);
        sViewsWithIds.put(R.id.rlViewInsights, 13);
        sViewsWithIds.put(R.id.container, 14);
    }
    // views
    @NonNull
    private final TextViewMedium mboundView1;

    public ActivityMeditationStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 matches the highest slot read, 14, which holds the FrameLayout container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMeditationStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here. Slot 2 becomes tvTimeTag1 and slot 3 becomes tvView, the two
        // base-class views this class writes text to besides mboundView1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (ImageButton) bindings[5]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[13]
            , (Toolbar) bindings[4]
            , (TextViewLight) bindings[11]
            , (TextViewMedium) bindings[9]
            , (TextViewBold) bindings[8]
            , (TextViewLight) bindings[2]
            , (TextViewMedium) bindings[10]
            , (TextViewMedium) bindings[12]
            , (TextViewMedium) bindings[6]
            , (TextViewMedium) bindings[3]
            );
        this.mboundView1 = (TextViewMedium) bindings[1];
        this.mboundView1.setTag(null);
        // The root has its tag cleared like the other tagged views because it is one of them, in
        // slot 0.
        this.rlParentView.setTag(null);
        this.tvTimeTag1.setTag(null);
        this.tvView.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 and schedules a pass, so the three views are set before any
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the mapping at the end, 0x2 means a full refresh with no variable attached.
                // executeBindings treats it the same as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first executeBindings, because the flags are never zero
            // before then.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 12 is ignored and reported as not set.
        boolean variableSet = true;
        // 12 is the binding id of the stringModel variable
        if (12 == variableId) {
            setStringModel((AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable AppStringsModel StringModel) {
        // A null model is accepted, and the next pass then gives all three views null text.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // stringModel.data.timeFormat
        java.lang.String stringModelDataTimeFormat = null;
        // stringModel.data.totalTime
        java.lang.String stringModelDataTotalTime = null;
        // stringModel
        AppStringsModel stringModel = mStringModel;
        // stringModel.data
        AppStringsModel.Data stringModelData = null;
        // stringModel.data.statsInsights
        java.lang.String stringModelDataStatsInsights = null;

        // For example, with a model whose getData returns null, the pass still runs and all three
        // views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (stringModel != null) {
                // read stringModel.data
                stringModelData = stringModel.getData();
            }
            if (stringModelData != null) {
                // read stringModel.data.timeFormat
                stringModelDataTimeFormat = stringModelData.getTimeFormat();
                // read stringModel.data.totalTime
                stringModelDataTotalTime = stringModelData.getTotalTime();
                // read stringModel.data.statsInsights
                stringModelDataStatsInsights = stringModelData.getStatsInsights();
            }


        }
        // All three views are written whenever any flag is set; there is no check per field.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringModelDataTotalTime);
            TextViewBindingAdapter.setText(this.tvTimeTag1, stringModelDataTimeFormat);
            TextViewBindingAdapter.setText(this.tvView, stringModelDataStatsInsights);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
