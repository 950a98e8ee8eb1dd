/*
 * Declares the data binding for the program home section: a RecyclerView, a view-all label, a bold
 * title and a bindable AppStringsModel that supplies text. The static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or bind with program_home_layout and cast the result
 * to this type. The forms that omit a component pass DataBindingUtil's default one. The model
 * setter is abstract, so the subclass decides which views change when the model is set.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ProgramHomeLayoutBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final RecyclerView rvBaseList;

    @NonNull
    public final TextViewMedium tvBaseViewAll;

    @NonNull
    public final TextViewBold txtBaseTitle;

    // Variables
    @Bindable
    protected AppStringsModel mStringModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the subclass resolves the three views
     * before calling this constructor.
     */
    public ProgramHomeLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView rvBaseList
        , TextViewMedium tvBaseViewAll
        , TextViewBold txtBaseTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rvBaseList = rvBaseList;
        this.tvBaseViewAll = tvBaseViewAll;
        this.txtBaseTitle = txtBaseTitle;
    }

    public abstract void setStringModel(@Nullable AppStringsModel StringModel);

    @Nullable
    public AppStringsModel getStringModel() {
    return mStringModel;
    }

    @NonNull
    public static ProgramHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgramHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root where it
        // belongs.
        return ViewDataBinding.<ProgramHomeLayoutBinding>inflateInternal(inflater
            , R.layout.program_home_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ProgramHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgramHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the root is added to viewGroup.
        return ViewDataBinding.<ProgramHomeLayoutBinding>inflateInternal(inflater
            , R.layout.program_home_layout, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProgramHomeLayoutBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgramHomeLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up the binding for program_home_layout on view and casts it to this type.
        return (ProgramHomeLayoutBinding)bind(bindingComponent, view, R.layout.program_home_layout);
    }
}
