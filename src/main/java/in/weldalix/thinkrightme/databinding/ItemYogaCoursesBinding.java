/*
 * Gives typed access to the views of the item_yoga_courses layout so callers need no id lookups of
 * their own. Both inflate methods create the layout and then pass it to bind, and a view that is
 * already inflated can go straight to bind. bind looks up thirteen child views by id, stopping at
 * the first one that is absent. Only when all thirteen are found does it call the private
 * constructor, so every public field of a returned binding is non-null. Any missing id ends in a
 * NullPointerException naming that id.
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

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemYogaCoursesBinding implements ViewBinding {
    /**
     * Top view of the layout, which getRoot returns. bind casts it without a check, so the
     * layout's root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icCompleteIncomplete;

    @NonNull
    public final ImageView icLock;

    @NonNull
    public final ImageView imgPath;

    @NonNull
    public final SimpleDraweeView imgThumb;

    @NonNull
    public final CardView libraryItemCard;

    @NonNull
    public final LinearLayout linSetLine;

    /**
     * Found through findChildViewById, which searches below the root and never matches the root
     * itself, so this is a different RelativeLayout from rootView.
     */
    @NonNull
    public final RelativeLayout relItemYogaCourses;

    @NonNull
    public final TextViewBold tvContentCount;

    @NonNull
    public final TextViewBold tvContentTitle;

    @NonNull
    public final TextViewRegular tvSingerName;

    @NonNull
    public final TextViewRegular tvTime;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Private, so bind is the only way to build an instance, and bind passes only views it has
     * already checked for null.
     */
    private ItemYogaCoursesBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView icCompleteIncomplete, @NonNull ImageView icLock,
            @NonNull ImageView imgPath, @NonNull SimpleDraweeView imgThumb,
            @NonNull CardView libraryItemCard, @NonNull LinearLayout linSetLine,
            @NonNull RelativeLayout relItemYogaCourses, @NonNull TextViewBold tvContentCount,
            @NonNull TextViewBold tvContentTitle, @NonNull TextViewRegular tvSingerName,
            @NonNull TextViewRegular tvTime, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.icCompleteIncomplete = icCompleteIncomplete;
        this.icLock = icLock;
        this.imgPath = imgPath;
        this.imgThumb = imgThumb;
        this.libraryItemCard = libraryItemCard;
        this.linSetLine = linSetLine;
        this.relItemYogaCourses = relItemYogaCourses;
        this.tvContentCount = tvContentCount;
        this.tvContentTitle = tvContentTitle;
        this.tvSingerName = tvSingerName;
        this.tvTime = tvTime;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYogaCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the inflater has no parent to make layout params from, so the
        // returned view carries none until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYogaCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root view and not
        // the parent. bind needs that root to cast it and search under it. A parent that is given
        // still supplies the layout params.
        View root = inflater.inflate(R.layout.item_yoga_courses, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this throws a NullPointerException
            // after inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYogaCoursesBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A break from this labelled block skips the return and lands on the throw below, with id
        // still holding the id that failed.
        missingId: {
            id = R.id.ic_complete_incomplete;
            ImageView icCompleteIncomplete = ViewBindings.findChildViewById(rootView, id);
            if (icCompleteIncomplete == null) {
                break missingId;
            }

            id = R.id.ic_lock;
            ImageView icLock = ViewBindings.findChildViewById(rootView, id);
            if (icLock == null) {
                break missingId;
            }

            id = R.id.img_path;
            ImageView imgPath = ViewBindings.findChildViewById(rootView, id);
            if (imgPath == null) {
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

            id = R.id.lin_set_line;
            LinearLayout linSetLine = ViewBindings.findChildViewById(rootView, id);
            if (linSetLine == null) {
                break missingId;
            }

            id = R.id.rel_item_yoga_courses;
            RelativeLayout relItemYogaCourses = ViewBindings.findChildViewById(rootView, id);
            if (relItemYogaCourses == null) {
                break missingId;
            }

            id = R.id.tvContentCount;
            TextViewBold tvContentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCount == null) {
                break missingId;
            }

            id = R.id.tvContentTitle;
            TextViewBold tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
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

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all children were found.
            return new ItemYogaCoursesBinding((RelativeLayout) rootView, icCompleteIncomplete,
                    icLock, imgPath, imgThumb, libraryItemCard, linSetLine, relItemYogaCourses,
                    tvContentCount, tvContentTitle, tvSingerName, tvTime, view1, view2);
        }
        // Turns the numeric id into its resource name so the message says which view is missing,
        // not just a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
