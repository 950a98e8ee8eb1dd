/*
 * Gives typed access to the item_youtube_list layout, whose root is a CardView. As in the other
 * view bindings, both inflate methods lead to bind, and bind then checks six child ids in a fixed
 * order. The first child that is absent stops the build and causes a NullPointerException carrying
 * that id's resource name. Unlike the children, cardViewEtunes is not looked up: it is the root
 * itself, so it and getRoot return the same object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;
import in.weldalix.thinkrightme.utils.CustomViews.RoundedImageView;

public final class ItemYoutubeListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, set from the root by bind, not found by an id search.
     */
    @NonNull
    public final CardView cardViewEtunes;

    @NonNull
    public final RoundedImageView imgAlbumThumb;

    @NonNull
    public final ImageView imgThumbCenter2;

    @NonNull
    public final RelativeLayout layoutVideoThumb;

    @NonNull
    public final LinearLayout linAlbumDetails;

    @NonNull
    public final TextViewRegular tvAlbumDisc;

    @NonNull
    public final TextViewSemiBold tvAlbumName;

    private ItemYoutubeListBinding(@NonNull CardView rootView, @NonNull CardView cardViewEtunes,
            @NonNull RoundedImageView imgAlbumThumb, @NonNull ImageView imgThumbCenter2,
            @NonNull RelativeLayout layoutVideoThumb, @NonNull LinearLayout linAlbumDetails,
            @NonNull TextViewRegular tvAlbumDisc, @NonNull TextViewSemiBold tvAlbumName) {
        this.rootView = rootView;
        this.cardViewEtunes = cardViewEtunes;
        this.imgAlbumThumb = imgAlbumThumb;
        this.imgThumbCenter2 = imgThumbCenter2;
        this.layoutVideoThumb = layoutVideoThumb;
        this.linAlbumDetails = linAlbumDetails;
        this.tvAlbumDisc = tvAlbumDisc;
        this.tvAlbumName = tvAlbumName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYoutubeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated view has no layout params until a caller adds it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYoutubeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the CardView root that bind casts.
        // Attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_youtube_list, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYoutubeListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // The cast comes before any id lookup, so a root that is not a CardView fails with
            // ClassCastException before any missing child is reported.
            CardView cardViewEtunes = (CardView) rootView;

            // Each lookup sets id first, so a break leaves id naming the view that was not found.
            id = R.id.img_album_thumb;
            RoundedImageView imgAlbumThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgAlbumThumb == null) {
                break missingId;
            }

            id = R.id.img_thumb_center2;
            ImageView imgThumbCenter2 = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbCenter2 == null) {
                break missingId;
            }

            id = R.id.layout_video_thumb;
            RelativeLayout layoutVideoThumb = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideoThumb == null) {
                break missingId;
            }

            id = R.id.lin_album_details;
            LinearLayout linAlbumDetails = ViewBindings.findChildViewById(rootView, id);
            if (linAlbumDetails == null) {
                break missingId;
            }

            id = R.id.tv_album_disc;
            TextViewRegular tvAlbumDisc = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumDisc == null) {
                break missingId;
            }

            id = R.id.tv_album_name;
            TextViewSemiBold tvAlbumName = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumName == null) {
                break missingId;
            }

            // Two arguments refer to the same CardView: rootView and cardViewEtunes.
            return new ItemYoutubeListBinding((CardView) rootView, cardViewEtunes, imgAlbumThumb,
                    imgThumbCenter2, layoutVideoThumb, linAlbumDetails, tvAlbumDisc, tvAlbumName);
        }
        // The resource name lets the exception message identify the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
