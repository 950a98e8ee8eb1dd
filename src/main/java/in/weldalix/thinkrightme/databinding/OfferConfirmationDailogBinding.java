/*
 * Inflates or wraps the offer confirmation dialog layout and exposes its root RelativeLayout and
 * five child views (a button, a close image and three styled text views) as final fields. Both
 * inflate overloads funnel into bind. bind looks up each required child by ID in a fixed order and
 * builds the holder only when every lookup succeeds. Otherwise the labeled block is exited and a
 * NullPointerException naming the first missing resource is thrown.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class OfferConfirmationDailogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnProccedOffer;

    @NonNull
    public final ImageView imgConfirmationClose;

    @NonNull
    public final TextViewRegular tvConfirmarionSubTitle;

    @NonNull
    public final TextViewBold tvConfirmarionTitle;

    @NonNull
    public final TextViewMedium tvDontWant;

    private OfferConfirmationDailogBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnProccedOffer, @NonNull ImageView imgConfirmationClose,
            @NonNull TextViewRegular tvConfirmarionSubTitle,
            @NonNull TextViewBold tvConfirmarionTitle, @NonNull TextViewMedium tvDontWant) {
        this.rootView = rootView;
        this.btnProccedOffer = btnProccedOffer;
        this.imgConfirmationClose = imgConfirmationClose;
        this.tvConfirmarionSubTitle = tvConfirmarionSubTitle;
        this.tvConfirmarionTitle = tvConfirmarionTitle;
        this.tvDontWant = tvDontWant;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferConfirmationDailogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the inflated tree stands alone and the caller
        // must add it somewhere, for example as a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfferConfirmationDailogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here so that inflate returns the layout's own root rather
        // than the parent; bind needs that root, and adding it to the parent is done explicitly
        // just below.
        View root = inflater.inflate(R.layout.offer_confirmation_dailog, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, because the view is added to it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferConfirmationDailogBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break the error message names exactly
        // the view that was not found.
        int id;
        // Each break leaves this labeled block and skips the return, falling through to the throw
        // below. A missing first view (btn_procced_offer) therefore stops the lookup before any
        // other ID is tried.
        missingId: {
            id = R.id.btn_procced_offer;
            Button btnProccedOffer = ViewBindings.findChildViewById(rootView, id);
            if (btnProccedOffer == null) {
                break missingId;
            }

            id = R.id.img_confirmation_close;
            ImageView imgConfirmationClose = ViewBindings.findChildViewById(rootView, id);
            if (imgConfirmationClose == null) {
                break missingId;
            }

            id = R.id.tv_confirmarion_sub_title;
            TextViewRegular tvConfirmarionSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmarionSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_confirmarion_title;
            TextViewBold tvConfirmarionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmarionTitle == null) {
                break missingId;
            }

            id = R.id.tv_dont_want;
            TextViewMedium tvDontWant = ViewBindings.findChildViewById(rootView, id);
            if (tvDontWant == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a view that is not a
            // RelativeLayout, even when all five children are present.
            return new OfferConfirmationDailogBinding((RelativeLayout) rootView, btnProccedOffer,
                    imgConfirmationClose, tvConfirmarionSubTitle, tvConfirmarionTitle, tvDontWant);
        }
        // getResourceName turns the numeric ID into its "package:type/entry" form, so the
        // exception text identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
