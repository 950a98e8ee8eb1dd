/*
 * Binds nine child views of the item_daily_journey_parent layout, among them a RecyclerView, a
 * CardView and two plain Views, to public final fields. inflate produces the tree and passes its
 * root to bind. bind resolves each id in order and either constructs the binding or throws for the
 * first id not found. No field aliases the root; the root is reached only through getRoot and must
 * be a RelativeLayout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemDailyJourneyParentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView emptyItemCard;

    @NonNull
    public final FrameLayout frChildlyt;

    @NonNull
    public final ImageView imgPlusMinus;

    @NonNull
    public final RelativeLayout layoutEmptyItem;

    /**
     * bind only locates this RecyclerView; giving it a layout manager and adapter is left to
     * whoever uses the binding.
     */
    @NonNull
    public final RecyclerView rvJourneyContent;

    @NonNull
    public final TextViewMedium tvEmptyTitle;

    @NonNull
    public final TextViewMedium txtJourneyTitle;

    /**
     * Plain View fields accept any view class the layout places under these ids.
     */
    @NonNull
    public final View userJourneyview1;

    @NonNull
    public final View viewUserJourney2;

    private ItemDailyJourneyParentBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView emptyItemCard, @NonNull FrameLayout frChildlyt,
            @NonNull ImageView imgPlusMinus, @NonNull RelativeLayout layoutEmptyItem,
            @NonNull RecyclerView rvJourneyContent, @NonNull TextViewMedium tvEmptyTitle,
            @NonNull TextViewMedium txtJourneyTitle, @NonNull View userJourneyview1,
            @NonNull View viewUserJourney2) {
        this.rootView = rootView;
        this.emptyItemCard = emptyItemCard;
        this.frChildlyt = frChildlyt;
        this.imgPlusMinus = imgPlusMinus;
        this.layoutEmptyItem = layoutEmptyItem;
        this.rvJourneyContent = rvJourneyContent;
        this.tvEmptyTitle = tvEmptyTitle;
        this.txtJourneyTitle = txtJourneyTitle;
        this.userJourneyview1 = userJourneyview1;
        this.viewUserJourney2 = viewUserJourney2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyJourneyParentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is neither attached nor given
        // parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyJourneyParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false yields layout params matched to the parent's type without
        // attaching. Attachment happens only through addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_daily_journey_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyJourneyParentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // Each lookup searches the root's descendants at any depth and returns null when no
            // view carries the id. A view of a different class under the id fails the cast on
            // assignment with ClassCastException.
            id = R.id.emptyItemCard;
            CardView emptyItemCard = ViewBindings.findChildViewById(rootView, id);
            if (emptyItemCard == null) {
                break missingId;
            }

            id = R.id.frChildlyt;
            FrameLayout frChildlyt = ViewBindings.findChildViewById(rootView, id);
            if (frChildlyt == null) {
                break missingId;
            }

            id = R.id.img_plus_minus;
            ImageView imgPlusMinus = ViewBindings.findChildViewById(rootView, id);
            if (imgPlusMinus == null) {
                break missingId;
            }

            id = R.id.layout_empty_item;
            RelativeLayout layoutEmptyItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyItem == null) {
                break missingId;
            }

            id = R.id.rvJourneyContent;
            RecyclerView rvJourneyContent = ViewBindings.findChildViewById(rootView, id);
            if (rvJourneyContent == null) {
                break missingId;
            }

            id = R.id.tvEmptyTitle;
            TextViewMedium tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle == null) {
                break missingId;
            }

            id = R.id.txtJourneyTitle;
            TextViewMedium txtJourneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtJourneyTitle == null) {
                break missingId;
            }

            id = R.id.userJourneyview1;
            View userJourneyview1 = ViewBindings.findChildViewById(rootView, id);
            if (userJourneyview1 == null) {
                break missingId;
            }

            id = R.id.viewUserJourney2;
            View viewUserJourney2 = ViewBindings.findChildViewById(rootView, id);
            if (viewUserJourney2 == null) {
                break missingId;
            }

            // The root cast happens only after all nine children are found, so a root of the wrong
            // class surfaces as ClassCastException here rather than as a missing-id error.
            return new ItemDailyJourneyParentBinding((RelativeLayout) rootView, emptyItemCard,
                    frChildlyt, imgPlusMinus, layoutEmptyItem, rvJourneyContent, tvEmptyTitle,
                    txtJourneyTitle, userJourneyview1, viewUserJourney2);
        }
        // id holds the last id assigned before the break. For example, with rvJourneyContent
        // absent the message names it, and the lookups from tvEmptyTitle onward never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
