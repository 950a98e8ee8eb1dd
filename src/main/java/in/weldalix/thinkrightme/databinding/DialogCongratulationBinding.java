/*
 * Gives typed access to the dialog_congratulation layout's Lottie animation view, subscribe button
 * and two text views. inflate builds the layout and passes its root to bind. bind finds the four
 * children by id in a fixed order and returns a binding holding them, or throws naming the first
 * id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogCongratulationBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the root given to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationViewProgress;

    @NonNull
    public final Button btnSubscribeNow;

    @NonNull
    public final TextViewBold tcc;

    @NonNull
    public final TextViewRegular tvValidity;

    private DialogCongratulationBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationViewProgress, @NonNull Button btnSubscribeNow,
            @NonNull TextViewBold tcc, @NonNull TextViewRegular tvValidity) {
        this.rootView = rootView;
        this.animationViewProgress = animationViewProgress;
        this.btnSubscribeNow = btnSubscribeNow;
        this.tcc = tcc;
        this.tvValidity = tvValidity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false argument keeps the inflater from attaching, so it returns this layout's root
        // rather than parent. addView does the attaching when requested, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_congratulation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCongratulationBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block means a lookup returned null, with id still set to that
        // lookup's id.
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

            id = R.id.tcc;
            TextViewBold tcc = ViewBindings.findChildViewById(rootView, id);
            if (tcc == null) {
                break missingId;
            }

            id = R.id.tv_validity;
            TextViewRegular tvValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvValidity == null) {
                break missingId;
            }

            // All four lookups passed, so every constructor argument is non-null, matching the
            // @NonNull fields.
            return new DialogCongratulationBinding((RelativeLayout) rootView, animationViewProgress, btnSubscribeNow,
                    tcc, tvValidity);
        }
        // If only tv_validity is absent, the first three lookups pass, id holds R.id.tv_validity,
        // and the unchecked exception's message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
