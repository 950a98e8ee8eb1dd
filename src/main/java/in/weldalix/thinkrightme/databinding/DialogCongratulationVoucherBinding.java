/*
 * Gives typed access to the eight required views of the dialog_congratulation_voucher layout: a
 * Lottie animation, a subscribe button, two images, a top RelativeLayout and three text views.
 * inflate builds the layout and passes its root to bind. bind looks up each child by id in field
 * order and constructs the binding only when all eight are present. The first absent one ends the
 * search with an exception naming its id. Fields are final and set once, so the binding never
 * changes after bind returns.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogCongratulationVoucherBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root it receives to RelativeLayout, so a root of another
     * type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationViewProgress;

    @NonNull
    public final Button btnSubscribeNow;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imgInfoBtn;

    @NonNull
    public final RelativeLayout relTop;

    @NonNull
    public final TextViewRegular tvDescription;

    @NonNull
    public final TextView tvKnowmore;

    @NonNull
    public final TextViewMedium tvTitle;

    private DialogCongratulationVoucherBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationViewProgress, @NonNull Button btnSubscribeNow,
            @NonNull ImageView imageView11, @NonNull ImageView imgInfoBtn, @NonNull RelativeLayout relTop,
            @NonNull TextViewRegular tvDescription, @NonNull TextView tvKnowmore, @NonNull TextViewMedium tvTitle) {
        this.rootView = rootView;
        this.animationViewProgress = animationViewProgress;
        this.btnSubscribeNow = btnSubscribeNow;
        this.imageView11 = imageView11;
        this.imgInfoBtn = imgInfoBtn;
        this.relTop = relTop;
        this.tvDescription = tvDescription;
        this.tvKnowmore = tvKnowmore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCongratulationVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no container layout params and stays unattached
        // until the caller adds getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCongratulationVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is this layout's root, which bind requires.
        // Attachment happens through addView, so passing attachToParent as true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_congratulation_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCongratulationVoucherBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves this block with id naming the view that was
        // not found.
        missingId: {
            id = R.id.animation_view_progress;
            LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (animationViewProgress == null) {
                break missingId;
            }

            id = R.id.btn_subscribe_now;
            Button btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribeNow == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.img_info_btn;
            ImageView imgInfoBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgInfoBtn == null) {
                break missingId;
            }

            id = R.id.rel_top;
            RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
            if (relTop == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextViewRegular tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_knowmore;
            TextView tvKnowmore = ViewBindings.findChildViewById(rootView, id);
            if (tvKnowmore == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached after all eight lookups return non-null views.
            return new DialogCongratulationVoucherBinding((RelativeLayout) rootView, animationViewProgress,
                    btnSubscribeNow, imageView11, imgInfoBtn, relTop, tvDescription, tvKnowmore, tvTitle);
        }
        // The int id becomes its package:type/name string. For example, if only img_info_btn is
        // absent, the first three lookups pass, id holds R.id.img_info_btn, and the message names
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so no caller must catch it, and the layout mismatch shows up
        // at bind time rather than as a later null access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
