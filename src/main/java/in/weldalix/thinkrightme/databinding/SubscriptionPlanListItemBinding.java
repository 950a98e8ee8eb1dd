/*
 * Binds the subscription_plan_list_item layout: a RelativeLayout root whose children include a
 * CardView, linear and relative layouts, a RecyclerView, styled text views and two plain Views.
 * inflate(inflater) delegates to the three-argument inflate with a null parent. That overload
 * inflates the layout unattached, adds it to the parent only when asked, then calls bind. bind
 * resolves fifteen children by id in a fixed order and passes them, with the cast root, to the
 * private constructor. Callers therefore receive either a binding with all sixteen references set
 * or a NullPointerException naming the first id that could not be found, never a partial binding.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class SubscriptionPlanListItemBinding implements ViewBinding {

    /**
     * Held privately and exposed only through getRoot; unlike the public fields it is not searched
     * for, but is the view that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardMain;

    @NonNull
    public final LinearLayout lytTop;

    @NonNull
    public final RelativeLayout rlytPlanPrice;

    @NonNull
    public final RelativeLayout rlytRight;

    /**
     * Only the reference is stored; this class sets no adapter or layout manager on the list, so
     * whoever uses the binding must supply them.
     */
    @NonNull
    public final RecyclerView rvPlanBenefit;

    @NonNull
    public final TextViewMedium tvBuyNow;

    @NonNull
    public final TextViewMedium tvOfferText;

    @NonNull
    public final TextViewBold tvPlanCaption;

    @NonNull
    public final TextViewRegular tvPlanDuration;

    @NonNull
    public final TextViewBold tvPlanPrice;

    @NonNull
    public final TextViewMedium tvPlanSelectedText;

    @NonNull
    public final TextViewRegular tvStrikeOutPrice;

    @NonNull
    public final TextViewBold tvSubTitle;

    /**
     * Typed as plain View, so only View methods are available on these two references without a
     * cast.
     */
    @NonNull
    public final View viewSubUnderLine;

    @NonNull
    public final View viewUnderLine;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private SubscriptionPlanListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardMain,
            @NonNull LinearLayout lytTop,
            @NonNull RelativeLayout rlytPlanPrice,
            @NonNull RelativeLayout rlytRight,
            @NonNull RecyclerView rvPlanBenefit,
            @NonNull TextViewMedium tvBuyNow,
            @NonNull TextViewMedium tvOfferText,
            @NonNull TextViewBold tvPlanCaption,
            @NonNull TextViewRegular tvPlanDuration,
            @NonNull TextViewBold tvPlanPrice,
            @NonNull TextViewMedium tvPlanSelectedText,
            @NonNull TextViewRegular tvStrikeOutPrice,
            @NonNull TextViewBold tvSubTitle,
            @NonNull View viewSubUnderLine,
            @NonNull View viewUnderLine) {
        this.rootView = rootView;
        this.cardMain = cardMain;
        this.lytTop = lytTop;
        this.rlytPlanPrice = rlytPlanPrice;
        this.rlytRight = rlytRight;
        this.rvPlanBenefit = rvPlanBenefit;
        this.tvBuyNow = tvBuyNow;
        this.tvOfferText = tvOfferText;
        this.tvPlanCaption = tvPlanCaption;
        this.tvPlanDuration = tvPlanDuration;
        this.tvPlanPrice = tvPlanPrice;
        this.tvPlanSelectedText = tvPlanSelectedText;
        this.tvStrikeOutPrice = tvStrikeOutPrice;
        this.tvSubTitle = tvSubTitle;
        this.viewSubUnderLine = viewSubUnderLine;
        this.viewUnderLine = viewUnderLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent but is told not to attach, so parent serves only to resolve
        // the root's layout params; attaching happens in the explicit addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.subscription_plan_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionPlanListItemBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Labeled block: a failed lookup breaks out past the return to the exception code, while
        // success returns from inside the block.
        missingId: {
            // id is overwritten before each lookup so that, after a break, it still holds the id
            // that failed.
            id = R.id.cardMain;
            CardView cardMain = ViewBindings.findChildViewById(rootView, id);
            if (cardMain == null) {
                break missingId;
            }

            id = R.id.lytTop;
            LinearLayout lytTop = ViewBindings.findChildViewById(rootView, id);
            if (lytTop == null) {
                break missingId;
            }

            id = R.id.rlytPlanPrice;
            RelativeLayout rlytPlanPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlytPlanPrice == null) {
                break missingId;
            }

            id = R.id.rlytRight;
            RelativeLayout rlytRight = ViewBindings.findChildViewById(rootView, id);
            if (rlytRight == null) {
                break missingId;
            }

            id = R.id.rvPlanBenefit;
            RecyclerView rvPlanBenefit = ViewBindings.findChildViewById(rootView, id);
            if (rvPlanBenefit == null) {
                break missingId;
            }

            id = R.id.tvBuyNow;
            TextViewMedium tvBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNow == null) {
                break missingId;
            }

            id = R.id.tvOfferText;
            TextViewMedium tvOfferText = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferText == null) {
                break missingId;
            }

            id = R.id.tvPlanCaption;
            TextViewBold tvPlanCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanCaption == null) {
                break missingId;
            }

            id = R.id.tvPlanDuration;
            TextViewRegular tvPlanDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanDuration == null) {
                break missingId;
            }

            id = R.id.tvPlanPrice;
            TextViewBold tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanPrice == null) {
                break missingId;
            }

            id = R.id.tvPlanSelectedText;
            TextViewMedium tvPlanSelectedText = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanSelectedText == null) {
                break missingId;
            }

            id = R.id.tvStrikeOutPrice;
            TextViewRegular tvStrikeOutPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStrikeOutPrice == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextViewBold tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // These resource ids use underscores while the field names are camel case; renaming
            // the ids in the layout means changing these lookups as well.
            id = R.id.view_sub_underLine;
            View viewSubUnderLine = ViewBindings.findChildViewById(rootView, id);
            if (viewSubUnderLine == null) {
                break missingId;
            }

            id = R.id.view_underLine;
            View viewUnderLine = ViewBindings.findChildViewById(rootView, id);
            if (viewUnderLine == null) {
                break missingId;
            }

            // The root is cast only after all fifteen lookups succeed, so a root that is not a
            // RelativeLayout fails here with a ClassCastException rather than during a lookup.
            return new SubscriptionPlanListItemBinding((RelativeLayout) rootView, cardMain, lytTop,
                    rlytPlanPrice, rlytRight, rvPlanBenefit, tvBuyNow, tvOfferText, tvPlanCaption,
                    tvPlanDuration, tvPlanPrice, tvPlanSelectedText, tvStrikeOutPrice, tvSubTitle,
                    viewSubUnderLine, viewUnderLine);
        }
        // Reached only after a break. The message carries the resource name, and getResourceName
        // itself throws Resources.NotFoundException if the root's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
