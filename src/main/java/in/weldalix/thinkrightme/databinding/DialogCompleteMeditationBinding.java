/*
 * Gives typed access to every required view of the dialog_complete_meditation layout. Either
 * inflate overload inflates the layout and passes its root to bind, or a caller passes an already
 * inflated root to bind directly. bind searches for each child by id in a fixed order and
 * constructs the instance only when all of them are present. The first absent id ends the search
 * with an exception that names it. The private constructor sets every final field once, so a
 * binding never changes after bind returns.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogCompleteMeditationBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the given root to RelativeLayout, so a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextViewBold btnExit;

    @NonNull
    public final Button btnSetReminder;

    @NonNull
    public final BubbleLayout bubbleLayout;

    @NonNull
    public final RelativeLayout cardMEditationTime;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final ImageView ivMascot;

    @NonNull
    public final ImageView ivTimer;

    /**
     * The same object as rootView, because bind takes it from the root rather than from a child
     * lookup.
     */
    @NonNull
    public final RelativeLayout layoutRelativeParentMobile;

    @NonNull
    public final RelativeLayout rlNoReminders;

    @NonNull
    public final TextViewRegular tvPopupText;

    @NonNull
    public final TextViewMedium tvReminderTime;

    @NonNull
    public final TextViewRegular tvSubTitle;

    @NonNull
    public final TextViewRegular tvTypeTitle;

    private DialogCompleteMeditationBinding(@NonNull RelativeLayout rootView, @NonNull TextViewBold btnExit,
            @NonNull Button btnSetReminder, @NonNull BubbleLayout bubbleLayout,
            @NonNull RelativeLayout cardMEditationTime, @NonNull ImageView ivDown, @NonNull ImageView ivMascot,
            @NonNull ImageView ivTimer, @NonNull RelativeLayout layoutRelativeParentMobile,
            @NonNull RelativeLayout rlNoReminders, @NonNull TextViewRegular tvPopupText,
            @NonNull TextViewMedium tvReminderTime, @NonNull TextViewRegular tvSubTitle,
            @NonNull TextViewRegular tvTypeTitle) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.btnSetReminder = btnSetReminder;
        this.bubbleLayout = bubbleLayout;
        this.cardMEditationTime = cardMEditationTime;
        this.ivDown = ivDown;
        this.ivMascot = ivMascot;
        this.ivTimer = ivTimer;
        this.layoutRelativeParentMobile = layoutRelativeParentMobile;
        this.rlNoReminders = rlNoReminders;
        this.tvPopupText = tvPopupText;
        this.tvReminderTime = tvReminderTime;
        this.tvSubTitle = tvSubTitle;
        this.tvTypeTitle = tvTypeTitle;
    }

    /**
     * Returns the view to set as a dialog's content; it is the root given to bind, not a copy.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCompleteMeditationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container and is attached
        // nowhere, so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCompleteMeditationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that parent only supplies layout params and inflate returns
        // the layout's own root, which bind needs. Attaching is done by addView below, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_complete_meditation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCompleteMeditationBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break out of this labeled block leaves id naming the
        // view that was not found.
        missingId: {
            id = R.id.btnExit;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id.
            TextViewBold btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btnSetReminder;
            Button btnSetReminder = ViewBindings.findChildViewById(rootView, id);
            if (btnSetReminder == null) {
                break missingId;
            }

            id = R.id.bubbleLayout;
            BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
            if (bubbleLayout == null) {
                break missingId;
            }

            id = R.id.cardMEditationTime;
            RelativeLayout cardMEditationTime = ViewBindings.findChildViewById(rootView, id);
            if (cardMEditationTime == null) {
                break missingId;
            }

            id = R.id.ivDown;
            ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.ivMascot;
            ImageView ivMascot = ViewBindings.findChildViewById(rootView, id);
            if (ivMascot == null) {
                break missingId;
            }

            id = R.id.ivTimer;
            ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
            if (ivTimer == null) {
                break missingId;
            }

            RelativeLayout layoutRelativeParentMobile = (RelativeLayout) rootView;

            id = R.id.rlNoReminders;
            RelativeLayout rlNoReminders = ViewBindings.findChildViewById(rootView, id);
            if (rlNoReminders == null) {
                break missingId;
            }

            id = R.id.tvPopupText;
            TextViewRegular tvPopupText = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupText == null) {
                break missingId;
            }

            id = R.id.tvReminderTime;
            TextViewMedium tvReminderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReminderTime == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextViewRegular tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTypeTitle;
            TextViewRegular tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed.
            return new DialogCompleteMeditationBinding((RelativeLayout) rootView, btnExit, btnSetReminder, bubbleLayout,
                    cardMEditationTime, ivDown, ivMascot, ivTimer, layoutRelativeParentMobile, rlNoReminders,
                    tvPopupText, tvReminderTime, tvSubTitle, tvTypeTitle);
        }
        // getResourceName turns the int id into its package:type/name form. For example, if only
        // tvReminderTime were absent, the nine lookups before it pass, id holds
        // R.id.tvReminderTime, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need no catch, and a missing view shows up at
        // bind time instead of as a later null access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
