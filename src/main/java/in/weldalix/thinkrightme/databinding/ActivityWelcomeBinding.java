/*
 * Gives typed access to the welcome layout: a start button, an image and two text views inside a
 * RelativeLayout root. inflate inflates activity_welcome and hands the root to bind. bind looks up
 * the four children by id in a fixed order and throws a NullPointerException naming the first one
 * missing. The root itself is exposed twice, through getRoot and as llVerification.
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

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnWelcomeStarted;

    @NonNull
    public final ImageView imgWelcome;

    /**
     * Same object as rootView, because bind assigns the root instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout llVerification;

    @NonNull
    public final TextViewRegular txtWelcomeSubTitle;

    @NonNull
    public final TextViewBold txtWelcomeTitle;

    private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnWelcomeStarted, @NonNull ImageView imgWelcome,
            @NonNull RelativeLayout llVerification, @NonNull TextViewRegular txtWelcomeSubTitle,
            @NonNull TextViewBold txtWelcomeTitle) {
        this.rootView = rootView;
        this.btnWelcomeStarted = btnWelcomeStarted;
        this.imgWelcome = imgWelcome;
        this.llVerification = llVerification;
        this.txtWelcomeSubTitle = txtWelcomeSubTitle;
        this.txtWelcomeTitle = txtWelcomeTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching is done by hand
        // afterwards, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so after a break it names the missing
        // view. Example: if the image is absent, the button check passes, id becomes img_welcome,
        // and that name goes into the message.
        missingId: {
            id = R.id.btn_welcome_started;
            Button btnWelcomeStarted = ViewBindings.findChildViewById(rootView, id);
            if (btnWelcomeStarted == null) {
                break missingId;
            }

            id = R.id.img_welcome;
            ImageView imgWelcome = ViewBindings.findChildViewById(rootView, id);
            if (imgWelcome == null) {
                break missingId;
            }

            // Taken from rootView without a lookup, so it can never be reported missing. The cast
            // fails only if rootView is not a RelativeLayout.
            RelativeLayout llVerification = (RelativeLayout) rootView;

            id = R.id.txtWelcomeSubTitle;
            TextViewRegular txtWelcomeSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtWelcomeSubTitle == null) {
                break missingId;
            }

            id = R.id.txtWelcomeTitle;
            TextViewBold txtWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtWelcomeTitle == null) {
                break missingId;
            }

            return new ActivityWelcomeBinding((RelativeLayout) rootView, btnWelcomeStarted,
                    imgWelcome, llVerification, txtWelcomeSubTitle, txtWelcomeTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
