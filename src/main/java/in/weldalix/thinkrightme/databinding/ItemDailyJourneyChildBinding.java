/*
 * Binds the twelve named child views of the item_daily_journey_child layout to public final
 * fields, and keeps the RelativeLayout root privately for getRoot. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child by id in
 * declaration order and constructs the binding only after all twelve are found. The first id with
 * no matching view stops the search and is reported in a NullPointerException, so any binding that
 * exists has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemDailyJourneyChildBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameUserLock;

    @NonNull
    public final ImageView imgPremium;

    @NonNull
    public final ImageView imgUserContentStatus;

    /**
     * A Fresco SimpleDraweeView, so inflating the layout needs Fresco initialized first.
     */
    @NonNull
    public final SimpleDraweeView imgUserContentThumb;

    @NonNull
    public final ImageView imgUserContentType;

    @NonNull
    public final RelativeLayout layoutUserContent;

    @NonNull
    public final CardView libraryUserContentItemCard;

    @NonNull
    public final TextViewRegular tvJourneyCategoryName;

    @NonNull
    public final TextViewMedium tvUserContentPublishTime;

    @NonNull
    public final TextViewMedium tvUserContentTitle;

    @NonNull
    public final TextViewRegular tvUserTime;

    /**
     * Declared as a plain View, so bind accepts whatever view class the layout uses under this id.
     */
    @NonNull
    public final View viewChild;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * presence.
     */
    private ItemDailyJourneyChildBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameUserLock, @NonNull ImageView imgPremium,
            @NonNull ImageView imgUserContentStatus, @NonNull SimpleDraweeView imgUserContentThumb,
            @NonNull ImageView imgUserContentType, @NonNull RelativeLayout layoutUserContent,
            @NonNull CardView libraryUserContentItemCard,
            @NonNull TextViewRegular tvJourneyCategoryName,
            @NonNull TextViewMedium tvUserContentPublishTime,
            @NonNull TextViewMedium tvUserContentTitle, @NonNull TextViewRegular tvUserTime,
            @NonNull View viewChild) {
        this.rootView = rootView;
        this.frameUserLock = frameUserLock;
        this.imgPremium = imgPremium;
        this.imgUserContentStatus = imgUserContentStatus;
        this.imgUserContentThumb = imgUserContentThumb;
        this.imgUserContentType = imgUserContentType;
        this.layoutUserContent = layoutUserContent;
        this.libraryUserContentItemCard = libraryUserContentItemCard;
        this.tvJourneyCategoryName = tvJourneyCategoryName;
        this.tvUserContentPublishTime = tvUserContentPublishTime;
        this.tvUserContentTitle = tvUserContentTitle;
        this.tvUserTime = tvUserTime;
        this.viewChild = viewChild;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyJourneyChildBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is involved, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyJourneyChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to generate fitting layout params, and false keeps
        // it from attaching. The addView call below does the attaching, so the root is added
        // exactly once. attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.item_daily_journey_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyJourneyChildBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // findChildViewById walks the root's children and their descendants, so a view nested
            // at any depth is still found by its id.
            id = R.id.frame_user_lock;
            FrameLayout frameUserLock = ViewBindings.findChildViewById(rootView, id);
            if (frameUserLock == null) {
                break missingId;
            }

            id = R.id.imgPremium;
            ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
            if (imgPremium == null) {
                break missingId;
            }

            id = R.id.imgUserContentStatus;
            ImageView imgUserContentStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgUserContentStatus == null) {
                break missingId;
            }

            id = R.id.img_user_content_thumb;
            SimpleDraweeView imgUserContentThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgUserContentThumb == null) {
                break missingId;
            }

            id = R.id.imgUserContentType;
            ImageView imgUserContentType = ViewBindings.findChildViewById(rootView, id);
            if (imgUserContentType == null) {
                break missingId;
            }

            id = R.id.layout_user_content;
            RelativeLayout layoutUserContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserContent == null) {
                break missingId;
            }

            id = R.id.libraryUserContentItemCard;
            // The returned view is cast to the declared type on assignment. A view of another
            // class under this id throws ClassCastException instead of taking the missing-id path.
            CardView libraryUserContentItemCard = ViewBindings.findChildViewById(rootView, id);
            if (libraryUserContentItemCard == null) {
                break missingId;
            }

            id = R.id.tvJourneyCategoryName;
            TextViewRegular tvJourneyCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvJourneyCategoryName == null) {
                break missingId;
            }

            id = R.id.tvUserContentPublishTime;
            TextViewMedium tvUserContentPublishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUserContentPublishTime == null) {
                break missingId;
            }

            id = R.id.tvUserContentTitle;
            TextViewMedium tvUserContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserContentTitle == null) {
                break missingId;
            }

            id = R.id.tvUserTime;
            TextViewRegular tvUserTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTime == null) {
                break missingId;
            }

            id = R.id.viewChild;
            View viewChild = ViewBindings.findChildViewById(rootView, id);
            if (viewChild == null) {
                break missingId;
            }

            // The root is cast only here, after all twelve lookups, so a root that is not a
            // RelativeLayout fails with ClassCastException only once every child has been found.
            return new ItemDailyJourneyChildBinding((RelativeLayout) rootView, frameUserLock,
                    imgPremium, imgUserContentStatus, imgUserContentThumb, imgUserContentType,
                    layoutUserContent, libraryUserContentItemCard, tvJourneyCategoryName,
                    tvUserContentPublishTime, tvUserContentTitle, tvUserTime, viewChild);
        }
        // Reached only by a break, with id still holding the last value assigned. For example, if
        // imgPremium is absent, id is R.id.imgPremium, the message ends with its entry name, and
        // the ten later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
