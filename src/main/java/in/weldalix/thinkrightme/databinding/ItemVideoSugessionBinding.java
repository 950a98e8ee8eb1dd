/*
 * Binds the item_video_sugession layout to typed references for its favourite button, play image,
 * thumbnail, card and four text views. inflate creates the view tree, and bind looks up each of
 * the eight children by id in a fixed order. The first missing id aborts the lookups and is
 * reported in a NullPointerException. The root RelativeLayout is kept privately and returned by
 * getRoot().
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class ItemVideoSugessionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibtFavourite;

    /**
     * Declared as ImageView rather than ImageButton, so the lookup's generic result is assigned as
     * an ImageView.
     */
    @NonNull
    public final ImageView ibtPlay;

    @NonNull
    public final SimpleDraweeView imgThumb;

    @NonNull
    public final CardView libraryItemCard;

    @NonNull
    public final TextViewBold tvContentTitle;

    @NonNull
    public final TextViewBold tvNewTag;

    @NonNull
    public final TextViewRegular tvSingerName;

    @NonNull
    public final TextViewRegular tvTime;

    private ItemVideoSugessionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton ibtFavourite, @NonNull ImageView ibtPlay,
            @NonNull SimpleDraweeView imgThumb, @NonNull CardView libraryItemCard,
            @NonNull TextViewBold tvContentTitle, @NonNull TextViewBold tvNewTag,
            @NonNull TextViewRegular tvSingerName, @NonNull TextViewRegular tvTime) {
        this.rootView = rootView;
        this.ibtFavourite = ibtFavourite;
        this.ibtPlay = ibtPlay;
        this.imgThumb = imgThumb;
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
    public static ItemVideoSugessionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoSugessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so root is always the inflated layout,
        // whichever flag is passed.
        View root = inflater.inflate(R.layout.item_video_sugession, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoSugessionBinding bind(@NonNull View rootView) {
        // After a failed lookup this still holds the id being searched, and the exception below
        // reports it.
        int id;
        // Every lookup that succeeds falls through to the next; a null result breaks to the error
        // path, so a binding is built only when all eight views exist.
        missingId: {
            id = R.id.ibtFavourite;
            ImageButton ibtFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ibtFavourite == null) {
                break missingId;
            }

            id = R.id.ibtPlay;
            ImageView ibtPlay = ViewBindings.findChildViewById(rootView, id);
            if (ibtPlay == null) {
                break missingId;
            }

            id = R.id.img_thumb;
            SimpleDraweeView imgThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgThumb == null) {
                break missingId;
            }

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
            TextViewRegular tvSingerName = ViewBindings.findChildViewById(rootView, id);
            if (tvSingerName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextViewRegular tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws; unlike the yoga item, no
            // child field refers to the root.
            return new ItemVideoSugessionBinding((RelativeLayout) rootView, ibtFavourite, ibtPlay,
                    imgThumb, libraryItemCard, tvContentTitle, tvNewTag, tvSingerName, tvTime);
        }
        // Converts the id into a readable resource name, so a missing img_thumb is reported by
        // name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
