/*
 * Gives typed access to the dialog_confirmation layout's two buttons and its text view. inflate
 * builds the layout and passes the root to bind. bind looks up btCancel, btDelete and tvDialogText
 * in that order and builds the binding only when all three are found.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogConfirmationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btDelete;

    @NonNull
    public final TextViewRegular tvDialogText;

    private DialogConfirmationBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
            @NonNull Button btDelete, @NonNull TextViewRegular tvDialogText) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btDelete = btDelete;
        this.tvDialogText = tvDialogText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, which bind expects.
        // addView then attaches it when requested, and that call needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block with id set to the lookup that returned null; the only other
        // exit is the return at its end.
        missingId: {
            id = R.id.btCancel;
            Button btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.btDelete;
            Button btDelete = ViewBindings.findChildViewById(rootView, id);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.tvDialogText;
            TextViewRegular tvDialogText = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogText == null) {
                break missingId;
            }

            return new DialogConfirmationBinding((RelativeLayout) rootView, btCancel, btDelete, tvDialogText);
        }
        // If only btDelete is absent, btCancel passes, id holds R.id.btDelete, and the exception
        // message names that resource. Because the exception is unchecked, callers need no catch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
