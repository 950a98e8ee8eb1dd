/*
 * Keeps typed references to the five child views of the fragment_larn_how_to_meditate layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, and bind can also be called on
 * a view the caller inflated. bind finds every child by id before the private constructor runs, so
 * once an instance exists each public field is non-null and refers to a view in that one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class FragmentLarnHowToMeditateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDidi;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextViewMedium txtHowToLearn;

  private FragmentLarnHowToMeditateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDidi, @NonNull RelativeLayout llMain,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView playIcon,
      @NonNull TextViewMedium txtHowToLearn) {
    this.rootView = rootView;
    this.imgDidi = imgDidi;
    this.llMain = llMain;
    this.lottieView = lottieView;
    this.playIcon = playIcon;
    this.txtHowToLearn = txtHowToLearn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLarnHowToMeditateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is left detached, and the
    // caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLarnHowToMeditateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the view is
    // added by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_larn_how_to_meditate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLarnHowToMeditateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The labeled block is left at the first null lookup, with id still holding that view's id.
    // Example: if play_icon is absent, img_didi, llMain and lottie_view are found, the break
    // happens with id = R.id.play_icon, and later views are not checked.
    missingId: {
      id = R.id.img_didi;
      ImageView imgDidi = ViewBindings.findChildViewById(rootView, id);
      if (imgDidi == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.txt_how_to_learn;
      TextViewMedium txtHowToLearn = ViewBindings.findChildViewById(rootView, id);
      if (txtHowToLearn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentLarnHowToMeditateBinding((LinearLayout) rootView, imgDidi, llMain,
          lottieView, playIcon, txtHowToLearn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
