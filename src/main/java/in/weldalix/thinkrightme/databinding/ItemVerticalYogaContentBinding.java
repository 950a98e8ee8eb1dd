/*
 * Binds the item_vertical_yoga_content layout to typed references for its buttons, thumbnail,
 * card, layouts and text views. inflate creates the view tree and passes its root to bind, which
 * looks up each required child by id in a fixed order and builds the binding. The first id that is
 * not found stops the lookups and becomes a NullPointerException that names that id. The root is a
 * RelativeLayout and is exposed both by getRoot() and as rlParentView. No field changes after
 * construction.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemVerticalYogaContentBinding implements ViewBinding {
    /**
     * Same object as rlParentView; both come from casting the bound root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibtFavourite;

    @NonNull
    public final ImageButton ibtPlay;

    @NonNull
    public final SimpleDraweeView imgThumbContent;

    @NonNull
    public final CardView libraryItemCard;

    @NonNull
    public final RelativeLayout lytViewMore;

    @NonNull
    public final RelativeLayout rlParentView;

    @NonNull
    public final TextViewBold tvContentTitle;

    @NonNull
    public final TextViewBold tvNewTag;

    @NonNull
    public final TextViewBold tvSingerName;

    @NonNull
    public final TextViewRegular tvTime;

    @NonNull
    public final TextViewRegular txtView;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ItemVerticalYogaContentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton ibtFavourite, @NonNull ImageButton ibtPlay,
            @NonNull SimpleDraweeView imgThumbContent, @NonNull CardView libraryItemCard,
            @NonNull RelativeLayout lytViewMore, @NonNull RelativeLayout rlParentView,
            @NonNull TextViewBold tvContentTitle, @NonNull TextViewBold tvNewTag,
            @NonNull TextViewBold tvSingerName, @NonNull TextViewRegular tvTime,
            @NonNull TextViewRegular txtView) {
        this.rootView = rootView;
        this.ibtFavourite = ibtFavourite;
        this.ibtPlay = ibtPlay;
        this.imgThumbContent = imgThumbContent;
        this.libraryItemCard = libraryItemCard;
        this.lytViewMore = lytViewMore;
        this.rlParentView = rlParentView;
        this.tvContentTitle = tvContentTitle;
        this.tvNewTag = tvNewTag;
        this.tvSingerName = tvSingerName;
        this.tvTime = tvTime;
        this.txtView = txtView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVerticalYogaContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVerticalYogaContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and addView below does the attaching, so root is
        // always the inflated view and never the parent.
        View root = inflater.inflate(R.layout.item_vertical_yoga_content, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVerticalYogaContentBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Breaking out of this labeled block is the only path to the exception below; when every
        // lookup succeeds, the method returns from inside the block.
        missingId: {
            id = R.id.ibtFavourite;
            ImageButton ibtFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ibtFavourite == null) {
                break missingId;
            }

            id = R.id.ibtPlay;
            ImageButton ibtPlay = ViewBindings.findChildViewById(rootView, id);
            if (ibtPlay == null) {
                break missingId;
            }

            id = R.id.img_thumb_content;
            SimpleDraweeView imgThumbContent = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbContent == null) {
                break missingId;
            }

            id = R.id.libraryItemCard;
            CardView libraryItemCard = ViewBindings.findChildViewById(rootView, id);
            if (libraryItemCard == null) {
                break missingId;
            }

            id = R.id.lyt_viewMore;
            RelativeLayout lytViewMore = ViewBindings.findChildViewById(rootView, id);
            if (lytViewMore == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById searches the
            // root's children and not the root itself; a root that is not a RelativeLayout throws
            // ClassCastException.
            RelativeLayout rlParentView = (RelativeLayout) rootView;

            id = R.id.tvContentTitle;
            TextViewBold tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tvNewTag;
            TextViewBold tvNewTag = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTag == null) {
                break missingId;
            }

            id = R.id.tvSingerName;
            TextViewBold tvSingerName = ViewBindings.findChildViewById(rootView, id);
            if (tvSingerName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextViewRegular tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.txt_View;
            TextViewRegular txtView = ViewBindings.findChildViewById(rootView, id);
            if (txtView == null) {
                break missingId;
            }

            // The argument order must match the private constructor's parameters.
            return new ItemVerticalYogaContentBinding((RelativeLayout) rootView, ibtFavourite, ibtPlay,
                    imgThumbContent, libraryItemCard, lytViewMore, rlParentView, tvContentTitle,
                    tvNewTag, tvSingerName, tvTime, txtView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. If
        // tvTime is absent, the eight lookups before it have passed and id is R.id.tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
