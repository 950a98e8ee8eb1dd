/*
 * Concrete binding for the kids section list layout. A static table maps each child id to a slot
 * in the array that mapBindings fills, and the constructor passes those slots to the parent's
 * fields. mDirtyFlags records whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it. executeBindings writes to no view, and
 * setStringModel only stores its argument.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

import me.relex.circleindicator.CircleIndicator3;

public class ActivityKidsSectionListBindingImpl extends ActivityKidsSectionListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 8 hold the eight children with ids; slot 0 holds the root, which is why
    // mapBindings is asked for 9 slots below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_lyt, 1);
    sViewsWithIds.put(R.id.blurView, 2);
    sViewsWithIds.put(R.id.ibtBack, 3);
    sViewsWithIds.put(R.id.tvToolbarTitle, 4);
    sViewsWithIds.put(R.id.viewPagerTwo, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.tabLayout, 7);
    sViewsWithIds.put(R.id.fragmentViewPager, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, so every bit reads dirty until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1;

  public ActivityKidsSectionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityKidsSectionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (BlurView) bindings[2], (ViewPager) bindings[8]
        , (FrameLayout) bindings[1], (ImageButton) bindings[3], (CircleIndicator3) bindings[6]
        , (TabLayout) bindings[7], (TextViewBold) bindings[4], (ViewPager2) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's own tag is cleared, and setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written under the same lock here, in hasPendingBindings and in
    // executeBindings.
    synchronized(this) {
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
    // Only variable id 12 is accepted; any other id leaves the binding unchanged and returns
    // false, so the caller learns that it was not set.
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
    // Stores the model without touching mDirtyFlags or calling requestRebind, so setting it
    // schedules no rebind.
    this.mStringModel = StringModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field: with a local field count of 0, there are no observed fields
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind; after it, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
