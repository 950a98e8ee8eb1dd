/*
 * Holds the views of the meditation courses layout for the data binding runtime. The public
 * constructor has mapBindings collect six views into an array, placed by the slots in
 * sViewsWithIds, and passes those slots to the superclass. The dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class FragmentMeditationCoursesBindingImpl extends FragmentMeditationCoursesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is taken by the root
     * RelativeLayout, which is passed as bindings[0].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_view_all, 2);
        sViewsWithIds.put(R.id.tv_contentText, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.recyclerView_content, 5);
    }

    public FragmentMeditationCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMeditationCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[2]
            );
        // Clears the tag the root carried for view mapping; setRootTag then ties this binding to
        // the root view.
        this.rlParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
