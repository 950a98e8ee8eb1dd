/*
 * Binds the item_content_fav layout, a RelativeLayout row with a card, a thumbnail, two image
 * buttons and four text views, to typed fields. inflate builds the row and passes it to bind. bind
 * resolves the eight children in order and either constructs the binding or throws a
 * NullPointerException naming the first ID it could not find. layoutParentItem and getRoot return
 * the same root object.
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

public final class ItemContentFavBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibtFavourite;

    @NonNull
    public final ImageButton ibtPlay;

    @NonNull
    public final SimpleDraweeView imgThumb;

    /**
     * This is an alias of rootView, not a separate child, so callers can use either one to reach
     * the row.
     */
    @NonNull
    public final RelativeLayout layoutParentItem;

    @NonNull
    public final CardView libraryItemCard;

    @NonNull
    public final TextViewBold tvContentTitle;

    @NonNull
    public final TextViewBold tvNewTag;

    @NonNull
    public final TextViewBold tvSingerName;

    @NonNull
    public final TextViewRegular tvTime;

    /**
     * Only bind calls this constructor, after every argument has passed its null check.
     */
    private ItemContentFavBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton ibtFavourite, @NonNull ImageButton ibtPlay,
            @NonNull SimpleDraweeView imgThumb, @NonNull RelativeLayout layoutParentItem,
            @NonNull CardView libraryItemCard, @NonNull TextViewBold tvContentTitle,
            @NonNull TextViewBold tvNewTag, @NonNull TextViewBold tvSingerName,
            @NonNull TextViewRegular tvTime) {
        this.rootView = rootView;
        this.ibtFavourite = ibtFavourite;
        this.ibtPlay = ibtPlay;
        this.imgThumb = imgThumb;
        this.layoutParentItem = layoutParentItem;
        this.libraryItemCard = libraryItemCard;
        this.tvContentTitle = tvContentTitle;
        this.tvNewTag = tvNewTag;
        this.tvSingerName = tvSingerName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentFavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentFavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the row rather than the parent.
        // Attaching then happens only on request, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_content_fav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentFavBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // IDs are checked in declaration order, so when several are absent the message names the
        // earliest. A layout missing both img_thumb and tvTime reports img_thumb.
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

            id = R.id.img_thumb;
            SimpleDraweeView imgThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgThumb == null) {
                break missingId;
            }

            // This is assigned between lookups but needs no null check, because it is rootView
            // itself. The cast throws ClassCastException if the root is another layout type.
            RelativeLayout layoutParentItem = (RelativeLayout) rootView;

            id = R.id.libraryItemCard;
            CardView libraryItemCard = ViewBindings.findChildViewById(rootView, id);
            if (libraryItemCard == null) {
                break missingId;
            }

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

            return new ItemContentFavBinding((RelativeLayout) rootView, ibtFavourite, ibtPlay,
                    imgThumb, layoutParentItem, libraryItemCard, tvContentTitle, tvNewTag,
                    tvSingerName, tvTime);
        }
        // This is reached only through a break, with id holding the failed lookup. getResourceName
        // gives that ID its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
