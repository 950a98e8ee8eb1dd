/*
 * Gives typed access to the views of the dialog_confirmation_button layout: a confirm button, a
 * cancel text, a mascot image, a popup text and a BubbleLayout. inflate builds the layout and
 * passes the root to bind. bind finds each child by id in order and throws, naming the id, at the
 * first one missing. Two fields differ from their lookups: the bubble view is found by the id
 * layout but stored in layout_2, and rlNoReminders is the root itself.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogConfirmationButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btConfirm;

    @NonNull
    public final ImageView ivMascot;

    /**
     * Holds the view whose id is R.id.layout; bind passes it to the constructor under this name.
     */
    @NonNull
    public final BubbleLayout layout_2;

    /**
     * Never causes the missing-view exception, because bind assigns it without a lookup.
     */
    @NonNull
    public final RelativeLayout rlNoReminders;

    @NonNull
    public final TextViewBold tvCancel;

    @NonNull
    public final TextViewRegular tvPopupText;

    private DialogConfirmationButtonBinding(@NonNull RelativeLayout rootView, @NonNull Button btConfirm,
            @NonNull ImageView ivMascot, @NonNull BubbleLayout layout_2, @NonNull RelativeLayout rlNoReminders,
            @NonNull TextViewBold tvCancel, @NonNull TextViewRegular tvPopupText) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.ivMascot = ivMascot;
        this.layout_2 = layout_2;
        this.rlNoReminders = rlNoReminders;
        this.tvCancel = tvCancel;
        this.tvPopupText = tvPopupText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmationButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmationButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root for bind. When
        // attachToParent is true, addView attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_confirmation_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmationButtonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the absent view.
        missingId: {
            id = R.id.btConfirm;
            Button btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.ivMascot;
            ImageView ivMascot = ViewBindings.findChildViewById(rootView, id);
            if (ivMascot == null) {
                break missingId;
            }

            id = R.id.layout;
            BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
            if (bubbleLayout == null) {
                break missingId;
            }

            RelativeLayout rlNoReminders = (RelativeLayout) rootView;

            id = R.id.tvCancel;
            TextViewBold tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvPopupText;
            TextViewRegular tvPopupText = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The casts here and above require the
            // root to be a RelativeLayout.
            return new DialogConfirmationButtonBinding((RelativeLayout) rootView, btConfirm, ivMascot, bubbleLayout,
                    rlNoReminders, tvCancel, tvPopupText);
        }
        // For example, if only tvCancel is missing, the three lookups before it pass, id holds
        // R.id.tvCancel, and its package:type/name string ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
