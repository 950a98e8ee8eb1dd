/*
 * Holds typed references to the views of the premium program list item: a RelativeLayout root that
 * contains one SimpleDraweeView. inflate creates the layout and hands it to bind. bind looks up
 * the image by id and throws, naming the id, if it is absent. The root also serves as
 * rlParentView, so both fields point to the same object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;

public final class PremiumProgramListItemBinding implements ViewBinding {

    // Views
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SimpleDraweeView ivPremiumProgram;
    @NonNull
    public final RelativeLayout rlParentView;

    private PremiumProgramListItemBinding(@NonNull RelativeLayout rootView
            , @NonNull SimpleDraweeView ivPremiumProgram
            , @NonNull RelativeLayout rlParentView) {
        this.rootView = rootView;
        this.ivPremiumProgram = ivPremiumProgram;
        this.rlParentView = rlParentView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumProgramListItemBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the item root itself rather than the parent, which is
        // what bind expects; attaching is done by hand below.
        View root = inflater.inflate(R.layout.premium_program_list_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumProgramListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the shared error path,
        // with id still holding the view that was not found.
        missingId: {
            id = R.id.ivPremiumProgram;
            SimpleDraweeView ivPremiumProgram = ViewBindings.findChildViewById(rootView, id);
            if (ivPremiumProgram == null) {
                break missingId;
            }

            // rlParentView is the root cast to RelativeLayout rather than a child lookup, so it
            // cannot be missing; a root of another type throws ClassCastException here.
            RelativeLayout rlParentView = (RelativeLayout) rootView;

            return new PremiumProgramListItemBinding((RelativeLayout) rootView
                                , ivPremiumProgram
                                , rlParentView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
