/*
 * Implements rebinding for the focus-payment screen, whose only data-driven view is the buy-now
 * text of the premium plan, filled from the string model. Construction maps the layout's views
 * into a 23-slot array using a static table from id to slot, passes the slots to the base class,
 * and then marks everything dirty. setStringModel sets a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of the bits and clears them under this object's lock,
 * then writes buyNowTitle into tvPremBuyNow. mDirtyFlags is shared between these methods and is
 * read or changed only inside synchronized blocks.
 */
package in.weldalix.thinkrightme.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityAltraFocusPaymentBindingImpl extends ActivityAltraFocusPaymentBinding {

  /**
   * No included sub-layouts are bound, so mapBindings receives null for the includes.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed, so
    // mapBindings finds the root ConstraintLayout and tvPremBuyNow by their binding tags rather
    // than by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.img_altra_payment, 3);
    sViewsWithIds.put(R.id.tvProgramTitle, 4);
    sViewsWithIds.put(R.id.tvSubTitle, 5);
    sViewsWithIds.put(R.id.lytPaymentValidity, 6);
    sViewsWithIds.put(R.id.tvPupchaseValidityTitle, 7);
    sViewsWithIds.put(R.id.tvPupchaseValidity, 8);
    sViewsWithIds.put(R.id.lytBasePayment, 9);
    sViewsWithIds.put(R.id.lytContainer, 10);
    sViewsWithIds.put(R.id.tvBasePlanTitle, 11);
    sViewsWithIds.put(R.id.rlytPlanPrice, 12);
    sViewsWithIds.put(R.id.tvPlanPrice, 13);
    sViewsWithIds.put(R.id.tvPlanDuration, 14);
    sViewsWithIds.put(R.id.tvBuyNow, 15);
    sViewsWithIds.put(R.id.tvOr, 16);
    sViewsWithIds.put(R.id.lytPremPayment, 17);
    sViewsWithIds.put(R.id.lytPremContainer, 18);
    sViewsWithIds.put(R.id.tvPremPlanTitle, 19);
    sViewsWithIds.put(R.id.rlytPremPlanPrice, 20);
    sViewsWithIds.put(R.id.tvPremPlanPrice, 21);
    sViewsWithIds.put(R.id.tvPremPlanDuration, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAltraFocusPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // The 23 is the array size needed for slots 0 through 22, the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityAltraFocusPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The local field count is 0 because the binding observes no fields. The slot casts must line
    // up with the base constructor's parameter order, for example slot 1 becomes tvPremBuyNow and
    // slot 3 becomes imgAltraPayment.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[20]
        , (in.weldalix.thinkrightme.utils.CenterTitleToolbar) bindings[2]
        , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[11]
        , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[15]
        , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[16]
        , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[14]
        , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[13]
        , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[1]
        , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[22]
        , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[21]
        , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[19]
        , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[4]
        , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[8]
        , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[7]
        , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags on the root and tvPremBuyNow were used only to find those views. They are cleared
    // once the views sit in fields.
    this.mboundView0.setTag(null);
    this.tvPremBuyNow.setTag(null);
    setRootTag(root);
    // The constructor finishes with a forced full pass, so the buy-now text is set even if no
    // model is ever supplied, in which case it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are replaced with 0x2 rather than OR-ed into them. Because executeBindings
        // tests 0x3, this bit alone still triggers the text update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from the model setter or from invalidateAll, means a rebind is
        // still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Lets generic callers set the model by variable id. Any other id returns false so that the
    // caller can tell it was not accepted.
    boolean variableSet = true;
    // 12 is the id of the stringModel variable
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
        // Bit 0x1 marks the model as changed. It is combined with any bit already set so that a
        // pending full invalidation is not lost.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    // notifyPropertyChanged informs listeners of the getter, and requestRebind schedules
    // executeBindings on the binding's own timing rather than updating the view at once.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable local fields, so no field change ever needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setter that runs during the update sets
    // fresh bits and causes another pass instead of being erased.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String stringModelDataBuyNowTitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // 0x3 covers both the model bit and the full-invalidation bit. After setStringModel alone,
        // 0x1 & 0x3 = 0x1, which is non-zero, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model or null data leaves stringModelDataBuyNowTitle null, which clears
                // the text instead of keeping an old value.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }

                if (stringModelData != null) {
                    // read stringModel.data.buyNowTitle
                    stringModelDataBuyNowTitle = stringModelData.buyNowTitle;
                }
        }
        // Only tvPremBuyNow depends on the model. All the other views are left for callers to fill
        // in.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPremBuyNow, stringModelDataBuyNowTitle);
        }
  }
  /**
   * The starting value of all ones is overwritten by invalidateAll in the constructor, so the
   * first pass runs with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stringModel
      flag 1 (0x2L): null
    flag mapping end*/
}
