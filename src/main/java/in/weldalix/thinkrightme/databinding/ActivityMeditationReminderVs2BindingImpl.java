/*
 * Binds the meditation reminder screen's text views to strings held in an AppStringsModel. The
 * constructor resolves the layout into an array of views, hands the id-mapped ones to the base
 * class, keeps the remaining tagged ones in private fields, and then marks everything dirty.
 * setStringModel, or setVariable with id 12, stores the model and sets a dirty bit. The next
 * executeBindings pass clears the flags and copies five strings from the model's Data into five
 * text views. The dirty flags are read and written under the object's own lock.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class ActivityMeditationReminderVs2BindingImpl extends ActivityMeditationReminderVs2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvReminders, 6);
        sViewsWithIds.put(R.id.rlAddReminder, 7);
        sViewsWithIds.put(R.id.rlNoReminders, 8);
        sViewsWithIds.put(R.id.ivMascot, 9);
        sViewsWithIds.put(R.id.rlStartMeditation, 10);
        sViewsWithIds.put(R.id.animation_view_progress, 11);
        sViewsWithIds.put(R.id.llToolbar, 12);
        sViewsWithIds.put(R.id.ibtNavigationBack, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextViewMedium mboundView1;
    @NonNull
    private final TextViewRegular mboundView3;
    @NonNull
    private final TextViewBold mboundView4;

    public ActivityMeditationReminderVs2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13, the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMeditationReminderVs2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // The views that follow are cast from their slots, so each slot number must match the
        // position its view takes in the base constructor.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[11]
            , (ImageButton) bindings[13]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[6]
            , (TextViewRegular) bindings[2]
            , (TextViewBold) bindings[5]
            );
        // Clearing the tag on each tagged view removes the binding marker the layout stored there,
        // after mapBindings has used it to place the view in its slot.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewMedium) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextViewBold) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPopupText.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first pass, so the five text views are
        // written even if setStringModel is never called; with no model they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 alone is enough, because both checks in
                // executeBindings test the mask 0x3 and every view is rebound either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 12 leaves the binding unchanged and returns false, telling the caller
        // the variable was not applied.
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
        // Only the flag update is synchronized. executeBindings copies the model into a local once
        // per pass.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 12 and then schedules a rebind, so the text changes on
        // the next pass rather than immediately.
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
        // Flags are copied and reset together under the lock. A setStringModel that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // stringModel
        AppStringsModel stringModel = mStringModel;
        // stringModel.data
        AppStringsModel.Data stringModelData = null;
        // stringModel.data.addReminder
        java.lang.String stringModelDataAddReminder = null;
        // stringModel.data.setReminder
        java.lang.String stringModelDataSetReminder = null;
        // stringModel.data.reminderTitle
        java.lang.String stringModelDataReminderTitle = null;
        // stringModel.data.askForReminder
        java.lang.String stringModelDataAskForReminder = null;
        // stringModel.data.meditationBenefits
        java.lang.String stringModelDataMeditationBenefits = null;

        // Each read is null-guarded. With no model, or with a model whose getData returns null,
        // all five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (stringModel != null) {
                // read stringModel.data
                stringModelData = stringModel.getData();
            }
            if (stringModelData != null) {
                // read stringModel.data.addReminder
                stringModelDataAddReminder = stringModelData.getAddReminder();
                // read stringModel.data.setReminder
                stringModelDataSetReminder = stringModelData.getSetReminder();
                // read stringModel.data.reminderTitle
                stringModelDataReminderTitle = stringModelData.getReminderTitle();
                // read stringModel.data.askForReminder
                stringModelDataAskForReminder = stringModelData.getAskForReminder();
                // read stringModel.data.meditationBenefits
                stringModelDataMeditationBenefits = stringModelData.getMeditationBenefits();
            }


        }
        // Uses the same mask as above, so any dirty bit updates all five views together. For
        // example, after setStringModel the flags are 0x1; 0x1 & 0x3 is non-zero, so every view is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringModelDataAddReminder);
            TextViewBindingAdapter.setText(this.mboundView3, stringModelDataAskForReminder);
            TextViewBindingAdapter.setText(this.mboundView4, stringModelDataSetReminder);
            TextViewBindingAdapter.setText(this.tvPopupText, stringModelDataMeditationBenefits);
            TextViewBindingAdapter.setText(this.tvToolbarTitle, stringModelDataReminderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
