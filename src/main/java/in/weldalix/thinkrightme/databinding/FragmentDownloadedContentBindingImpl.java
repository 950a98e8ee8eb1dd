/*
 * Binds the downloaded-content screen's layout to an AppStringsModel so that seven section
 * headings show text taken from the model's data. mapBindings fills a 23-slot array from the
 * inflated root. Slots 0 to 7 hold the views the layout tags for binding, and slots 8 to 22 come
 * from the id table in the static block. setStringModel and invalidateAll mark bits in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits, reads the strings off
 * the model's data, and pushes them into the text views.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class FragmentDownloadedContentBindingImpl extends FragmentDownloadedContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; numbering starts at 8 because
        // slots 0 to 7 are taken by the tagged views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContentList, 8);
        sViewsWithIds.put(R.id.rlJourneys, 9);
        sViewsWithIds.put(R.id.llJourney, 10);
        sViewsWithIds.put(R.id.rlMeditation, 11);
        sViewsWithIds.put(R.id.llMeditations, 12);
        sViewsWithIds.put(R.id.rlCourse, 13);
        sViewsWithIds.put(R.id.llCourse, 14);
        sViewsWithIds.put(R.id.rlYoga, 15);
        sViewsWithIds.put(R.id.llYoga, 16);
        sViewsWithIds.put(R.id.rlMusic, 17);
        sViewsWithIds.put(R.id.llMusic, 18);
        sViewsWithIds.put(R.id.rlBkShivani, 19);
        sViewsWithIds.put(R.id.llBkShivani, 20);
        sViewsWithIds.put(R.id.rlMyAffirm, 21);
        sViewsWithIds.put(R.id.llMyAffirm, 22);
    }
    /**
     * Heading views that are bound but not exposed by the parent class; in executeBindings they
     * receive downloadSection3, downloadsSection5, downloadSection4, downloadsSection6 and
     * downloadsSection7, in that order.
     */
    @NonNull
    private final TextViewBold mboundView3;
    @NonNull
    private final TextViewBold mboundView4;
    @NonNull
    private final TextViewBold mboundView5;
    @NonNull
    private final TextViewBold mboundView6;
    @NonNull
    private final TextViewBold mboundView7;

    public FragmentDownloadedContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the total slot count, one past the highest index, 22, used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadedContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked; slot 0 is the root
        // layout, exposed as llListContent.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[15]
            , (TextViewBold) bindings[1]
            , (TextViewBold) bindings[2]
            );
        // Clearing the tags removes the binding markers once the views have been mapped.
        this.llListContent.setTag(null);
        this.mboundView3 = (TextViewBold) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextViewBold) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewBold) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextViewBold) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextViewBold) bindings[7];
        this.mboundView7.setTag(null);
        this.tvJourneyName.setTag(null);
        this.tvProfileListName.setTag(null);
        setRootTag(root);
        // Forces a first pass so the headings are written even if no model is ever set; with no
        // model they receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, replacing whatever value was there; the 0x3
                // mask in executeBindings still matches, so every heading is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a flag set on another
        // thread is seen here.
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
        // 12 is the id for stringModel, the same id passed to notifyPropertyChanged; any other id
        // returns false.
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
        // The reference is stored before the flag is set, so the rebind that follows reads the new
        // model.
        this.mStringModel = StringModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; OR-ing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this layout observes no fields and so nothing can trigger a rebind
        // from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during the pass
        // sets a fresh bit and gets another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringModelDataDownloadsSection7 = null;
        AppStringsModel stringModel = mStringModel;
        AppStringsModel.Data stringModelData = null;
        String stringModelDataDownloadSection4 = null;
        String stringModelDataDownloadSection2 = null;
        String stringModelDataDownloadSection3 = null;
        String stringModelDataDownloadSection1 = null;
        String stringModelDataDownloadsSection5 = null;
        String stringModelDataDownloadsSection6 = null;

        // The 0x3 mask covers both the model flag and the invalidate flag. For example, after only
        // setStringModel, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or null data leaves every string null, and the views below are then
                // cleared rather than skipped.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.downloadsSection7
                    stringModelDataDownloadsSection7 = stringModelData.getDownloadsSection7();
                    // read stringModel.data.downloadSection4
                    stringModelDataDownloadSection4 = stringModelData.getDownloadSection4();
                    // read stringModel.data.downloadSection2
                    stringModelDataDownloadSection2 = stringModelData.getDownloadSection2();
                    // read stringModel.data.downloadSection3
                    stringModelDataDownloadSection3 = stringModelData.getDownloadSection3();
                    // read stringModel.data.downloadSection1
                    stringModelDataDownloadSection1 = stringModelData.getDownloadSection1();
                    // read stringModel.data.downloadsSection5
                    stringModelDataDownloadsSection5 = stringModelData.getDownloadsSection5();
                    // read stringModel.data.downloadsSection6
                    stringModelDataDownloadsSection6 = stringModelData.getDownloadsSection6();
                }
        }
        // Uses the same mask as the read step, so reading and writing always happen together; the
        // journey-name and profile-list-name views get downloadSection1 and downloadSection2.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stringModelDataDownloadSection3);
            TextViewBindingAdapter.setText(this.mboundView4, stringModelDataDownloadsSection5);
            TextViewBindingAdapter.setText(this.mboundView5, stringModelDataDownloadSection4);
            TextViewBindingAdapter.setText(this.mboundView6, stringModelDataDownloadsSection6);
            TextViewBindingAdapter.setText(this.mboundView7, stringModelDataDownloadsSection7);
            TextViewBindingAdapter.setText(this.tvJourneyName, stringModelDataDownloadSection1);
            TextViewBindingAdapter.setText(this.tvProfileListName, stringModelDataDownloadSection2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
