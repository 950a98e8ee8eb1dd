/*
 * Gives typed access to the four required views of the dialog_complete_profile layout: a proceed
 * button, an email input and two text views. inflate builds the layout and hands its root to bind.
 * bind finds each child by id and creates the binding only when all four exist; otherwise it
 * throws with the missing id's name.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class DialogCompleteProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final AvenirEditText editProfileEmail;

    @NonNull
    public final TextViewLight tvDesc;

    @NonNull
    public final TextViewMedium tvTitle;

    private DialogCompleteProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnProceed,
            @NonNull AvenirEditText editProfileEmail, @NonNull TextViewLight tvDesc,
            @NonNull TextViewMedium tvTitle) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.editProfileEmail = editProfileEmail;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets attachToRoot false, so it returns this layout's root rather
        // than parent. Attachment, if asked for, happens through addView and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_complete_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCompleteProfileBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the view that was not found.
        int id;
        missingId: {
            id = R.id.btn_proceed;
            Button btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.edit_profile_email;
            AvenirEditText editProfileEmail = ViewBindings.findChildViewById(rootView, id);
            if (editProfileEmail == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextViewLight tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached when all four lookups pass. The root must be a RelativeLayout, or this cast
            // throws ClassCastException.
            return new DialogCompleteProfileBinding((RelativeLayout) rootView, btnProceed, editProfileEmail, tvDesc,
                    tvTitle);
        }
        // Converts the id to its full resource name. For example, if only tv_desc is absent,
        // btn_proceed and edit_profile_email are found, id holds R.id.tv_desc, and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
