/*
 * Binds the item_country_code_alpha layout, a RelativeLayout holding two text views, to typed
 * fields. inflate passes the new view to bind, which throws a NullPointerException naming
 * whichever of the two text IDs is missing first.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemCountryCodeAlphaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the root itself, so relCountryCode, rootView and getRoot all refer to one object.
     */
    @NonNull
    public final RelativeLayout relCountryCode;

    @NonNull
    public final TextViewRegular tvCountryCode;

    @NonNull
    public final TextViewRegular tvCountryName;

    private ItemCountryCodeAlphaBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout relCountryCode, @NonNull TextViewRegular tvCountryCode,
            @NonNull TextViewRegular tvCountryName) {
        this.rootView = rootView;
        this.relCountryCode = relCountryCode;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryName = tvCountryName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryCodeAlphaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryCodeAlphaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the row, not the parent, is bound. Attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_country_code_alpha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryCodeAlphaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast happens before id is set, so a root of another type throws
            // ClassCastException here. Each break comes after an assignment to id, so id is set
            // whenever the block is left.
            RelativeLayout relCountryCode = (RelativeLayout) rootView;

            id = R.id.tvCountryCode;
            TextViewRegular tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tvCountryName;
            TextViewRegular tvCountryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryName == null) {
                break missingId;
            }

            return new ItemCountryCodeAlphaBinding((RelativeLayout) rootView, relCountryCode,
                    tvCountryCode, tvCountryName);
        }
        // getResourceName turns the failed ID into its package:id/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
