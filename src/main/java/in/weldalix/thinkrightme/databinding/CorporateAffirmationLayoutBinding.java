/*
 * Declares the binding contract for corporate_affirmation_layout: an image view and its
 * RelativeLayout container, plus two bindable variables, a content item and a view model. The
 * setters are abstract, so the concrete subclass records each change and schedules a rebind; the
 * getters here just return the stored fields. The static inflate and bind methods pass the layout
 * ID to ViewDataBinding's inflateInternal or bind. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.viewModel.CorporateViewModel;

public abstract class CorporateAffirmationLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCorporateAffirm;

    @NonNull
    public final RelativeLayout rlytCorporate;

    /**
     * Set through the subclass's setContentData, which also flags it for rebinding; getContentData
     * returns it as stored.
     */
    @Bindable
    protected ContentDataPortletDetails mContentData;

    @Bindable
    protected CorporateViewModel mCorporateViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track.
     * The two views are already located in the inflated layout.
     */
    public CorporateAffirmationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCorporateAffirm, RelativeLayout rlytCorporate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCorporateAffirm = ivCorporateAffirm;
        this.rlytCorporate = rlytCorporate;
    }

    public abstract void setContentData(@Nullable ContentDataPortletDetails contentData);

    @Nullable
    public ContentDataPortletDetails getContentData() {
        return mContentData;
    }

    public abstract void setCorporateViewModel(@Nullable CorporateViewModel corporateViewModel);

    @Nullable
    public CorporateViewModel getCorporateViewModel() {
        return mCorporateViewModel;
    }

    @NonNull
    public static CorporateAffirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CorporateAffirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this type; with
        // attachToRoot true the view is also added to root.
        return ViewDataBinding.<CorporateAffirmationLayoutBinding>inflateInternal(inflater, R.layout.corporate_affirmation_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CorporateAffirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CorporateAffirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CorporateAffirmationLayoutBinding>inflateInternal(inflater, R.layout.corporate_affirmation_layout, null, false, component);
    }

    public static CorporateAffirmationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CorporateAffirmationLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a corporate_affirmation_layout for this cast to hold.
        return (CorporateAffirmationLayoutBinding)bind(component, view, R.layout.corporate_affirmation_layout);
    }
}
