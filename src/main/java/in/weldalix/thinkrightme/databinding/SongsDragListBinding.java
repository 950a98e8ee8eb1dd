/*
 * Holds typed references to the views of the songs_drag_list layout, whose root is a CardView.
 * Either inflate overload inflates the layout unattached, adds it to the parent only on request,
 * and hands the root to bind. bind looks up eight child views by id and builds the instance
 * through the private constructor, so a returned binding has every field set. When a child cannot
 * be found, bind stops with a NullPointerException that names that child's resource instead of
 * returning a partial binding.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CustomViews.RoundedImageView;

/**
 * Every field is final and is assigned once by the constructor, which only bind calls, so the
 * references never change after binding.
 */
public final class SongsDragListBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * This is the same object as the root: bind casts the root view itself rather than searching
     * for a child, so cardView and getRoot() return one CardView.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RoundedImageView imgMedBanner;

    @NonNull
    public final ProgressBar musicProgress;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView songPlaypauseBtn;

    @NonNull
    public final ImageView songRemove;

    @NonNull
    public final TextViewRegular tvSongDuration;

    @NonNull
    public final TextViewRegular txtTitle;

    private SongsDragListBinding(@NonNull CardView rootView,
            @NonNull CardView cardView,
            @NonNull ImageView imageView,
            @NonNull RoundedImageView imgMedBanner,
            @NonNull ProgressBar musicProgress,
            @NonNull RelativeLayout relativeLayout,
            @NonNull ImageView songPlaypauseBtn,
            @NonNull ImageView songRemove,
            @NonNull TextViewRegular tvSongDuration,
            @NonNull TextViewRegular txtTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.imgMedBanner = imgMedBanner;
        this.musicProgress = musicProgress;
        this.relativeLayout = relativeLayout;
        this.songPlaypauseBtn = songPlaypauseBtn;
        this.songRemove = songRemove;
        this.tvSongDuration = tvSongDuration;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SongsDragListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_* attributes are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SongsDragListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so attaching happens only through the explicit
        // addView below; when attachToParent is true, parent must be non-null or that call throws.
        View root = inflater.inflate(R.layout.songs_drag_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SongsDragListBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The root is taken as the card; a root that is not a CardView fails here with a
            // ClassCastException before any child lookup.
            CardView cardView = (CardView) rootView;

            // id is assigned before each search, so after a break it still holds the id of the
            // view that was not found, which the code after the block reports.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.img_med_banner;
            RoundedImageView imgMedBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgMedBanner == null) {
                break missingId;
            }

            id = R.id.music_progress;
            ProgressBar musicProgress = ViewBindings.findChildViewById(rootView, id);
            if (musicProgress == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.song_playpause_btn;
            ImageView songPlaypauseBtn = ViewBindings.findChildViewById(rootView, id);
            if (songPlaypauseBtn == null) {
                break missingId;
            }

            id = R.id.song_remove;
            ImageView songRemove = ViewBindings.findChildViewById(rootView, id);
            if (songRemove == null) {
                break missingId;
            }

            id = R.id.tvSongDuration;
            TextViewRegular tvSongDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvSongDuration == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextViewRegular txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new SongsDragListBinding((CardView) rootView, cardView, imageView, imgMedBanner,
                    musicProgress, relativeLayout, songPlaypauseBtn, songRemove, tvSongDuration,
                    txtTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
