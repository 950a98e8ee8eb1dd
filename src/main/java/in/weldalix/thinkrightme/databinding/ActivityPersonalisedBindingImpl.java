/*
 * Binds the personalised screen's layout: it finds the views of the inflated layout, hands them to
 * the parent binding, and copies five strings from an AppStringsModel into five title text views.
 * setStringModel sets bit 0x1 of mDirtyFlags and requests a rebind, while invalidateAll sets bit
 * 0x4. executeBindings later reads and clears these bits under the instance lock, and touches the
 * text views only when bit 0x1 or 0x4 was set. The activity variable is stored but read by no
 * binding expression, so setting it schedules no work.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityPersonalisedBindingImpl extends ActivityPersonalisedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 5 are not
        // listed because those views (the root and the five bound text views) are found by their
        // tags instead. The two sets of indices must therefore not overlap, and all must stay
        // below the 26 slots requested in the constructor.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ivPref, 7);
        sViewsWithIds.put(R.id.txtProfileTitle, 8);
        sViewsWithIds.put(R.id.img_profile, 9);
        sViewsWithIds.put(R.id.card_notification_banner, 10);
        sViewsWithIds.put(R.id.img_notification_banner, 11);
        sViewsWithIds.put(R.id.rlyAffirm, 12);
        sViewsWithIds.put(R.id.card_personalise_affirm, 13);
        sViewsWithIds.put(R.id.img_personalise_affirm, 14);
        sViewsWithIds.put(R.id.rlyMyAffirm, 15);
        sViewsWithIds.put(R.id.ivAffirmImage, 16);
        sViewsWithIds.put(R.id.ivEditImage, 17);
        sViewsWithIds.put(R.id.ivShareImage, 18);
        sViewsWithIds.put(R.id.tvContentTitle, 19);
        sViewsWithIds.put(R.id.ivPlay, 20);
        sViewsWithIds.put(R.id.rvMyDailyJourney, 21);
        sViewsWithIds.put(R.id.rvSuggestionList, 22);
        sViewsWithIds.put(R.id.rvStatList, 23);
        sViewsWithIds.put(R.id.card_notification_banner2, 24);
        sViewsWithIds.put(R.id.img_notification_banner2, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalisedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a 26-slot array, indexed by
        // sViewsWithIds and by the tag numbers of the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalisedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each view to the parent binding by its slot index, in the parent constructor's
        // parameter order; a wrong index hands over the wrong view or fails the cast. The 0 is the
        // count of observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (in.weldalix.thinkrightme.utils.CenterTitleToolbar) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[19]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so later tag lookups on them
        // see null.
        this.mboundView0.setTag(null);
        this.txtDailyJourneyTitle.setTag(null);
        this.txtJourneyTitle.setTag(null);
        this.txtMoreInfo.setTag(null);
        this.txtStatTitle.setTag(null);
        this.txtSuggestionTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the text views get their strings even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than or-ing, because bit 0x4 alone stands for everything:
                // executeBindings masks with 0x5, and 0x4 & 0x5 = 4 is non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The field starts with all bits set and the
            // constructor's invalidateAll narrows it to 0x4, so this returns true from creation
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 12 and 1 leave the binding unchanged and return false, so the caller can
        // tell the variable is not part of this layout. A value of the wrong type for a known id
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        // 12: stringModel, 1: activity
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else if (1 == variableId) {
            setActivity((in.weldalix.thinkrightme.premiumFeature.PersonalisedActivity) variable);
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
            // Bit 0x1 records that the string model changed; or-ing keeps any other pending bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 12, the same id setVariable uses for the string model,
        // before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable in.weldalix.thinkrightme.premiumFeature.PersonalisedActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the bits and clears them inside the lock. A setter that runs during this
            // pass then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelMoreInfo = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelDataMyPageJourneyTitle = null;
        java.lang.String stringModelDataMyPageAffirmTitle = null;
        java.lang.String stringModelDataMyStats = null;
        java.lang.String stringModelDataMyPageSuggestedTitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;

        // 0x5 joins the string-model bit 0x1 and the invalidate-all bit 0x4. For example, after
        // setStringModel the flags are 0x1, and 0x1 & 0x5 = 1, so the strings are read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model or null data leaves all five strings null, and the setText calls
                // below then clear the text views rather than keep stale titles.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    stringModelDataMyPageJourneyTitle = stringModelData.getMyPageJourneyTitle();
                    stringModelDataMyPageAffirmTitle = stringModelData.getMyPageAffirmTitle();
                    stringModelMoreInfo = stringModelData.getMoreInfo();
                    stringModelDataMyStats = stringModelData.getMyStats();
                    stringModelDataMyPageSuggestedTitle = stringModelData.getMyPageSuggestedTitle();
                }
        }
        // Uses the same mask as above, so the views are updated exactly when the strings were
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDailyJourneyTitle, stringModelDataMyPageJourneyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtJourneyTitle, stringModelDataMyPageAffirmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMoreInfo, stringModelMoreInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatTitle, stringModelDataMyStats);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSuggestionTitle, stringModelDataMyPageSuggestedTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
