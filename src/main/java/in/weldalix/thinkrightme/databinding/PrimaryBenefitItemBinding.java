/*
 * Declares the data binding for the primary benefit item layout: one ImageView plus a bindable
 * String url whose setter a subclass supplies. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the primary_benefit_item layout and return the
 * concrete binding. Overloads that omit a component pass DataBindingUtil's default component.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public abstract class PrimaryBenefitItemBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final ImageView thubmImage;

    // Variables
    @Bindable
		protected String mUrl;

	public PrimaryBenefitItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView thubmImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.thubmImage = thubmImage;
    }

    /**
     * Implemented in PrimaryBenefitItemBindingImpl, where it stores the url, raises a dirty bit
     * and requests a rebind so the image reloads.
     */
    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
    return mUrl;
    }

    @NonNull
    public static PrimaryBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrimaryBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attach set to false inflates the layout standalone; the caller places
        // the root.
        return ViewDataBinding.<PrimaryBenefitItemBinding>inflateInternal(inflater
            , R.layout.primary_benefit_item, null, false, bindingComponent);
    }

    @NonNull
    public static PrimaryBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrimaryBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated root is added to viewGroup.
        return ViewDataBinding.<PrimaryBenefitItemBinding>inflateInternal(inflater
            , R.layout.primary_benefit_item, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PrimaryBenefitItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrimaryBenefitItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up the binding for the primary_benefit_item layout on view and casts it to this
        // type.
        return (PrimaryBenefitItemBinding)bind(bindingComponent, view, R.layout.primary_benefit_item);
    }
}
