/*
 * Holds the subscription-detail screen, a RelativeLayout root with six required child views.
 * inflate builds the view without attaching it, adds it to the parent if asked, then passes it to
 * bind. bind looks up each id in a fixed order. The first lookup that returns null leaves the
 * labelled block, and the method throws a NullPointerException naming that resource, so no partly
 * filled instance is ever built.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivitySubscriptionDetailBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardM;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final WebView linSubscribeServices;

    @NonNull
    public final RelativeLayout relSubscibeMain;

    @NonNull
    public final RecyclerView rvSubscriptionDetails;

    @NonNull
    public final CenterTitleToolbar toolbar;

    private ActivitySubscriptionDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardM,
            @NonNull ImageView imgBackground, @NonNull WebView linSubscribeServices,
            @NonNull RelativeLayout relSubscibeMain, @NonNull RecyclerView rvSubscriptionDetails,
            @NonNull CenterTitleToolbar toolbar) {
        this.rootView = rootView;
        this.cardM = cardM;
        this.imgBackground = imgBackground;
        this.linSubscribeServices = linSubscribeServices;
        this.relSubscibeMain = relSubscibeMain;
        this.rvSubscriptionDetails = rvSubscriptionDetails;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind cast from the view it was given.
        return rootView;
    }

    @NonNull
    public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view yet; the add happens on the next line only when asked.
        View root = inflater.inflate(R.layout.activity_subscription_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscriptionDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out leaves id set to the
        // view that was not found.
        missingId: {
            id = R.id.card_m;
            CardView cardM = ViewBindings.findChildViewById(rootView, id);
            if (cardM == null) {
                break missingId;
            }

            id = R.id.img_Background;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.lin_subscribe_services;
            WebView linSubscribeServices = ViewBindings.findChildViewById(rootView, id);
            if (linSubscribeServices == null) {
                break missingId;
            }

            id = R.id.rel_subscibe_main;
            RelativeLayout relSubscibeMain = ViewBindings.findChildViewById(rootView, id);
            if (relSubscibeMain == null) {
                break missingId;
            }

            id = R.id.rvSubscriptionDetails;
            RecyclerView rvSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvSubscriptionDetails == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, because it is cast here without a check.
            return new ActivitySubscriptionDetailBinding((RelativeLayout) rootView, cardM, imgBackground,
                    linSubscribeServices, relSubscibeMain, rvSubscriptionDetails, toolbar);
        }
        // For example, if toolbar is the only missing view, id still holds R.id.toolbar here and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
