/*
 * Binds the views of the item_courses_list layout to typed fields. Either inflate overload creates
 * the tree and hands its root to bind. bind resolves eight children by id in a fixed order and
 * builds the binding only when all are present; otherwise it throws with the name of the first
 * missing id. The root serves both as getRoot's value and as rlParentView, so the layout must have
 * a RelativeLayout at its top.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemCoursesListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibtLock;

    @NonNull
    public final SimpleDraweeView ivCourses;

    @NonNull
    public final RelativeLayout lytData;

    @NonNull
    public final RelativeLayout lytViewMore;

    /**
     * Refers to the root layout itself, not to a child, so changes made through it and through
     * getRoot reach the same view.
     */
    @NonNull
    public final RelativeLayout rlParentView;

    @NonNull
    public final TextViewRegular tvJourneyOf;

    @NonNull
    public final TextViewBold tvPortletTitle;

    @NonNull
    public final TextViewMedium tvSingerName;

    @NonNull
    public final TextViewBold txtTitle;

    private ItemCoursesListBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibtLock,
            @NonNull SimpleDraweeView ivCourses, @NonNull RelativeLayout lytData,
            @NonNull RelativeLayout lytViewMore, @NonNull RelativeLayout rlParentView,
            @NonNull TextViewRegular tvJourneyOf, @NonNull TextViewBold tvPortletTitle,
            @NonNull TextViewMedium tvSingerName, @NonNull TextViewBold txtTitle) {
        this.rootView = rootView;
        this.ibtLock = ibtLock;
        this.ivCourses = ivCourses;
        this.lytData = lytData;
        this.lytViewMore = lytViewMore;
        this.rlParentView = rlParentView;
        this.tvJourneyOf = tvJourneyOf;
        this.tvPortletTitle = tvPortletTitle;
        this.tvSingerName = tvSingerName;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent-derived layout params; the three-argument
        // form is needed when the row belongs in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoursesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but with false gives the root layout params suited to that
        // parent. Attaching is done separately by addView, which dereferences parent and so needs
        // it non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_courses_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoursesListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.ibtLock;
            // findChildViewById casts its result to the declared type, so a view of another class
            // under this id throws ClassCastException rather than taking the missing-id path.
            ImageButton ibtLock = ViewBindings.findChildViewById(rootView, id);
            if (ibtLock == null) {
                break missingId;
            }

            id = R.id.ivCourses;
            SimpleDraweeView ivCourses = ViewBindings.findChildViewById(rootView, id);
            if (ivCourses == null) {
                break missingId;
            }

            id = R.id.lyt_data;
            RelativeLayout lytData = ViewBindings.findChildViewById(rootView, id);
            if (lytData == null) {
                break missingId;
            }

            id = R.id.lyt_viewMore;
            RelativeLayout lytViewMore = ViewBindings.findChildViewById(rootView, id);
            if (lytViewMore == null) {
                break missingId;
            }

            // Taken from the root by cast because child lookups never return the root. A root that
            // is not a RelativeLayout fails here, once the first four children have been found.
            RelativeLayout rlParentView = (RelativeLayout) rootView;

            id = R.id.tvJourneyOf;
            TextViewRegular tvJourneyOf = ViewBindings.findChildViewById(rootView, id);
            if (tvJourneyOf == null) {
                break missingId;
            }

            id = R.id.tvPortletTitle;
            TextViewBold tvPortletTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPortletTitle == null) {
                break missingId;
            }

            id = R.id.tvSingerName;
            TextViewMedium tvSingerName = ViewBindings.findChildViewById(rootView, id);
            if (tvSingerName == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The first argument and rlParentView are the same cast root object.
            return new ItemCoursesListBinding((RelativeLayout) rootView, ibtLock, ivCourses,
                    lytData, lytViewMore, rlParentView, tvJourneyOf, tvPortletTitle, tvSingerName,
                    txtTitle);
        }
        // Only the first absent id reaches this point: with ivCourses and txtTitle both missing,
        // the message names ivCourses and txtTitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
