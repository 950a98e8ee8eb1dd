/*
 * Concrete binding for activity_my_questions_list that copies strings from an AppStringsModel into
 * six text views. The constructor maps the root and fifteen views into a sixteen-slot array, casts
 * them into fields and calls invalidateAll. setStringModel sets bit 0x1, announces property 12 and
 * requests a rebind. executeBindings takes and clears the flags under a lock, reads the six
 * strings from the model's data and writes them. All methods share the mDirtyFlags word, guarded
 * by this object's monitor.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ActivityMyQuestionsListBindingImpl extends ActivityMyQuestionsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 7 to 15 are looked up by id. Slots 1 to 6 hold the six text-bearing views,
        // which the constructor also takes from the array and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ibtNavigationBack, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.rlCreateQus, 10);
        sViewsWithIds.put(R.id.ivAdd, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.rvUserQueList, 13);
        sViewsWithIds.put(R.id.rvQuestionList, 14);
        sViewsWithIds.put(R.id.bottom, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The two text views with no public field are kept here only so executeBindings can set their
     * text: slot 3 shows journalAddQuestion and slot 5 shows defaultQuestions.
     */
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView3;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewBold mboundView5;

    public ActivityMyQuestionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root in slot 0 plus slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyQuestionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example, bottom comes
        // first from slot 15, and btDone comes second from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Once the views are mapped, their tags are cleared on the root and on every text view
        // this binding writes to.
        this.btDone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[5];
        this.mboundView5.setTag(null);
        this.tvEdit.setTag(null);
        this.tvToolbarTitle.setTag(null);
        this.tvYourQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the field's all-ones starting value. That bit alone
                // still passes the 0x3 test in executeBindings, so every text is written on the
                // first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the same property id that setStringModel announces. A non-AppStringsModel value
        // throws ClassCastException, and any other id returns false.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            // The bit is OR-ed so a pending invalidate bit survives. After construction, flags of
            // 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 12 changed before the views are refreshed.
        notifyPropertyChanged(12);
        // Only schedules a pass; the texts change when executeBindings runs, not during this call.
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
            // Copying and clearing under one lock means a bit set after the copy is kept for the
            // next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelJournalAddQuestion = null;
        java.lang.String stringModelDefaultQuestions = null;
        java.lang.String stringModelJournalMasterQuestionList = null;
        java.lang.String stringModelEditButtonTitle = null;
        // Reading the field once keeps the whole pass on one model, even if setStringModel runs
        // meanwhile.
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDoneButtonTitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelUserQuestions = null;

        // With only bits 0x1 and 0x2 defined, any non-zero flag value passes this mask. For
        // example, 0x2 & 0x3 = 2 and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves stringModelData null, so all six strings stay null.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }

                // A null data section also leaves every string null, and the writes below still
                // run with those nulls.
                if (stringModelData != null) {
                    // read stringModel.data.journalAddQuestion
                    stringModelJournalAddQuestion = stringModelData.getJournalAddQuestion();
                    // read stringModel.data.defaultQuestions
                    stringModelDefaultQuestions = stringModelData.getDefaultQuestions();
                    // read stringModel.data.journalMasterQuestionList
                    stringModelJournalMasterQuestionList = stringModelData.getJournalMasterQuestionList();
                    // read stringModel.data.editButtonTitle
                    stringModelEditButtonTitle = stringModelData.getEditButtonTitle();
                    // read stringModel.data.doneButtonTitle
                    stringModelDoneButtonTitle = stringModelData.getDoneButtonTitle();
                    // read stringModel.data.userQuestions
                    stringModelUserQuestions = stringModelData.getUserQuestions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes happen even when the strings are null, so a cleared model passes null to all
            // six views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btDone, stringModelDoneButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringModelJournalAddQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringModelDefaultQuestions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, stringModelEditButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, stringModelJournalMasterQuestionList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourQuestion, stringModelUserQuestions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
