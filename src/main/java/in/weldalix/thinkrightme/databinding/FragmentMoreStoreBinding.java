/*
 * Typed access to the six views of the fragment_more_store layout and to two bindable strings,
 * companyText and model. Each string has a protected field read by its getter and an abstract
 * setter left to the implementing class, which is where views would be refreshed. The static
 * inflate and bind overloads without a component get DataBindingUtil's default component and
 * forward to the ones that take a component. Those pass R.layout.fragment_more_store to
 * ViewDataBinding.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

public abstract class FragmentMoreStoreBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor.
     */
    public final android.widget.ImageView companyLogo;
    public final android.widget.LinearLayout llFragmentsContainer;
    public final android.widget.RelativeLayout lytCompanyLogo;
    public final in.weldalix.thinkrightme.customeUIViews.TextViewMedium tvAppVersion;
    public final in.weldalix.thinkrightme.customeUIViews.TextViewBold tvName;
    public final in.weldalix.thinkrightme.customeUIViews.TextViewMedium txtCompanyName;
    /**
     * Null until setCompanyText stores a value; getCompanyText returns it as stored.
     */
    @androidx.annotation.Nullable
    @androidx.databinding.Bindable
    protected java.lang.String mCompanyText;
    /**
     * Null until setModel stores a value; getModel returns it as stored.
     */
    @androidx.annotation.Nullable
    @androidx.databinding.Bindable
    protected java.lang.String mModel;

    /**
     * Views must be passed in field order. tvAppVersion and txtCompanyName are both
     * TextViewMedium, so swapping them would still compile but wire the wrong views.
     */
    public FragmentMoreStoreBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView companyLogo, android.widget.LinearLayout llFragmentsContainer,
            android.widget.RelativeLayout lytCompanyLogo, in.weldalix.thinkrightme.customeUIViews.TextViewMedium tvAppVersion,
            in.weldalix.thinkrightme.customeUIViews.TextViewBold tvName,
            in.weldalix.thinkrightme.customeUIViews.TextViewMedium txtCompanyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyLogo = companyLogo;
        this.llFragmentsContainer = llFragmentsContainer;
        this.lytCompanyLogo = lytCompanyLogo;
        this.tvAppVersion = tvAppVersion;
        this.tvName = tvName;
        this.txtCompanyName = txtCompanyName;
    }

    /**
     * Abstract, so the implementing class controls how the string is stored and when the views are
     * updated.
     */
    public abstract void setCompanyText(@androidx.annotation.Nullable java.lang.String CompanyText);

    @androidx.annotation.Nullable
    public java.lang.String getCompanyText() {
        return mCompanyText;
    }

    public abstract void setModel(@androidx.annotation.Nullable java.lang.String Model);

    @androidx.annotation.Nullable
    public java.lang.String getModel() {
        return mModel;
    }

    @androidx.annotation.NonNull
    public static FragmentMoreStoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentMoreStoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_more_store, using the default binding component.
     */
    public static FragmentMoreStoreBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentMoreStoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMoreStoreBinding>inflateInternal(inflater, in.weldalix.thinkrightme.R.layout.fragment_more_store, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentMoreStoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMoreStoreBinding>inflateInternal(inflater, in.weldalix.thinkrightme.R.layout.fragment_more_store, null, false, component);
    }

    @Deprecated
    public static FragmentMoreStoreBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the library maps the view to a FragmentMoreStoreBinding for this layout
        // id.
        return (FragmentMoreStoreBinding) bind(component, view, in.weldalix.thinkrightme.R.layout.fragment_more_store);
    }
}
