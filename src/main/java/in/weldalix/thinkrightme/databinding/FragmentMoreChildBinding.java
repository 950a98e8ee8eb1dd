/*
 * Typed access to the fragment_more_child layout, whose only exposed view is the rvAction
 * RecyclerView; it declares no bindable variables. The inflate and bind overloads without a
 * component get DataBindingUtil's default component and forward to the ones that take a component.
 * Those pass R.layout.fragment_more_child to ViewDataBinding.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

public abstract class FragmentMoreChildBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned once by the constructor and never reassigned.
     */
    public final androidx.recyclerview.widget.RecyclerView rvAction;

    public FragmentMoreChildBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAction = rvAction;
    }

    @androidx.annotation.NonNull
    public static FragmentMoreChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentMoreChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreChildBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentMoreChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.inflateInternal inflates this layout id with the given component and
        // returns its binding.
        return androidx.databinding.ViewDataBinding.<FragmentMoreChildBinding>inflateInternal(inflater, in.weldalix.thinkrightme.R.layout.fragment_more_child, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentMoreChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMoreChildBinding>inflateInternal(inflater, in.weldalix.thinkrightme.R.layout.fragment_more_child, null, false, component);
    }

    @Deprecated
    public static FragmentMoreChildBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the library maps the view to a FragmentMoreChildBinding for this layout
        // id.
        return (FragmentMoreChildBinding) bind(component, view, in.weldalix.thinkrightme.R.layout.fragment_more_child);
    }
}
