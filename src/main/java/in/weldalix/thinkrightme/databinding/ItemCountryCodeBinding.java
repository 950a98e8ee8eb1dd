/*
 * Binds the views of the item_country_code layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind finds each required child by id and either returns a binding
 * holding them all or throws an exception naming the first id it could not find. The root doubles
 * as relCountryCode, so it must be a RelativeLayout, and no field changes after construction.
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

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemCountryCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Inflating the layout constructs this SimpleDraweeView, which requires Fresco to have been
     * initialized beforehand.
     */
    @NonNull
    public final SimpleDraweeView imgFlag;

    /**
     * Same object that getRoot returns, since bind takes it by casting the root rather than by a
     * child lookup.
     */
    @NonNull
    public final RelativeLayout relCountryCode;

    @NonNull
    public final TextViewRegular tvCountryCode;

    @NonNull
    public final TextViewRegular tvCountryName;

    @NonNull
    public final TextViewRegular tvPlus;

    private ItemCountryCodeBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView imgFlag,
            @NonNull RelativeLayout relCountryCode, @NonNull TextViewRegular tvCountryCode,
            @NonNull TextViewRegular tvCountryName, @NonNull TextViewRegular tvPlus) {
        this.rootView = rootView;
        this.imgFlag = imgFlag;
        this.relCountryCode = relCountryCode;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryName = tvCountryName;
        this.tvPlus = tvPlus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the inflater can build the root's layout params from
        // it without attaching it. addView below then attaches the root once; that call runs only
        // when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_country_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryCodeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.img_flag;
            SimpleDraweeView imgFlag = ViewBindings.findChildViewById(rootView, id);
            if (imgFlag == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root itself is taken by
            // casting. A root that is not a RelativeLayout throws ClassCastException here, after
            // the flag lookup.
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

            id = R.id.tvPlus;
            TextViewRegular tvPlus = ViewBindings.findChildViewById(rootView, id);
            if (tvPlus == null) {
                break missingId;
            }

            return new ItemCountryCodeBinding((RelativeLayout) rootView, imgFlag, relCountryCode,
                    tvCountryCode, tvCountryName, tvPlus);
        }
        // Lookups stop at the first absent view, so with both tvCountryName and tvPlus missing
        // only tvCountryName is named, in the package:id/name form getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
