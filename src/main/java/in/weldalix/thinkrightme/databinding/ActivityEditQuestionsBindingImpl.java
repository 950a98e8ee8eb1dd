/*
 * Copies three localized strings from an AppStringsModel into text views of the edit-questions
 * layout. The constructor sorts the inflated views into an 11-slot array, hands the id-bearing
 * ones to the superclass, and calls invalidateAll so that one binding pass runs. setStringModel,
 * also reached through setVariable with id 12, stores the model, sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the dirty flags and writes the strings. The only
 * state shared between callers is mDirtyFlags, which every method reads or writes while
 * synchronized on this.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class ActivityEditQuestionsBindingImpl extends ActivityEditQuestionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions go to fixed slots 4 to 10 of the bindings
        // array; slots 0 to 3 hold the root and the bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ibtNavigationBack, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.rlCreateQus, 7);
        sViewsWithIds.put(R.id.ivAdd, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.rvUserQueList, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView2;

    public ActivityEditQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array length needed for slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already found these views, so their tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.tvToolbarTitle.setTag(null);
        this.tvYourQuestion.setTag(null);
        setRootTag(root);
        // This guarantees a first binding pass even if no model is ever set; in that case all
        // three texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces every bit with 0x2 rather than OR-ing it in. Because
                // executeBindings tests the mask 0x3, bit 0x1 or bit 0x2 alone makes it rewrite
                // all three texts.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is recognised; any other id returns false and changes nothing. An id-12 value
        // that is not an AppStringsModel throws ClassCastException at the cast.
        if (12 == variableId) {
            setStringModel((AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then sets all three texts to null. The field is assigned
     * outside the lock; only the dirty bit is set inside it.
     */
    public void setStringModel(@Nullable AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model never trigger a rebind;
        // only setStringModel or invalidateAll does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter call made while the rest of
        // this method runs therefore sets a new bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataJournalAddQuestion = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelDataEditQuestions = null;
        java.lang.String stringModelDataUserQuestions = null;

        // For example, flags are 0x2 after construction and 0x1 or 0x3 after setStringModel; each
        // gives a non-zero result with 0x3. A null model or null data leaves all three strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.journalAddQuestion
                    stringModelDataJournalAddQuestion = stringModelData.getJournalAddQuestion();
                    // read stringModel.data.editQuestions
                    stringModelDataEditQuestions = stringModelData.getEditQuestions();
                    // read stringModel.data.userQuestions
                    stringModelDataUserQuestions = stringModelData.getUserQuestions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // journalAddQuestion goes to the view in slot 2, editQuestions to tvToolbarTitle, and
            // userQuestions to tvYourQuestion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringModelDataJournalAddQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, stringModelDataEditQuestions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourQuestion, stringModelDataUserQuestions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
