/*
 * Binds the emotion video dialog layout under a LinearLayout root, exposing a Lottie animation
 * view, a skip button, a horizontal list, a layout and two text views. Each inflate overload
 * produces the view tree and passes its root to bind. bind resolves six ids one after another and
 * breaks out of its labelled block at the first null, so id names the absent view in the thrown
 * message. Only when all six resolve does it call the private constructor.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CustomViews.HorizontalListView;

public final class DialogEmotioninVideoviewBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LottieAnimationView animationViewProgress;

   @NonNull
   public final Button btnSkip;

   @NonNull
   public final HorizontalListView listviewEmotions;

   @NonNull
   public final LinearLayout llMascotLayout;

   @NonNull
   public final TextViewMedium tvCongratulations;

   @NonNull
   public final TextViewRegular tvDialogDesc;

   private DialogEmotioninVideoviewBinding(@NonNull LinearLayout rootView,
       @NonNull LottieAnimationView animationViewProgress, @NonNull Button btnSkip,
       @NonNull HorizontalListView listviewEmotions, @NonNull LinearLayout llMascotLayout,
       @NonNull TextViewMedium tvCongratulations, @NonNull TextViewRegular tvDialogDesc) {
      this.rootView = rootView;
      this.animationViewProgress = animationViewProgress;
      this.btnSkip = btnSkip;
      this.listviewEmotions = listviewEmotions;
      this.llMascotLayout = llMascotLayout;
      this.tvCongratulations = tvCongratulations;
      this.tvDialogDesc = tvDialogDesc;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogEmotioninVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is passed, so the returned root has no container and is not attached anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogEmotioninVideoviewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater's return value the new root; with true it would return
      // parent, and bind would search the wrong tree.
      View root = inflater.inflate(R.layout.dialog_emotionin_videoview, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogEmotioninVideoviewBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id, which is then reported.
      int id;
      missingId: {
        id = R.id.animation_view_progress;
        // The generic lookup casts to the declared type at assignment, so a view of another class
        // under this id throws ClassCastException rather than breaking out.
        LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
        if (animationViewProgress == null) {
          break missingId;
        }

        id = R.id.btnSkip;
        Button btnSkip = ViewBindings.findChildViewById(rootView, id);
        if (btnSkip == null) {
          break missingId;
        }

        id = R.id.listview_emotions;
        HorizontalListView listviewEmotions = ViewBindings.findChildViewById(rootView, id);
        if (listviewEmotions == null) {
          break missingId;
        }

        id = R.id.llMascotLayout;
        LinearLayout llMascotLayout = ViewBindings.findChildViewById(rootView, id);
        if (llMascotLayout == null) {
          break missingId;
        }

        id = R.id.tvCongratulations;
        TextViewMedium tvCongratulations = ViewBindings.findChildViewById(rootView, id);
        if (tvCongratulations == null) {
          break missingId;
        }

        id = R.id.tvDialogDesc;
        TextViewRegular tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDialogDesc == null) {
          break missingId;
        }

        // The root cast assumes the layout's top element is a LinearLayout.
        return new DialogEmotioninVideoviewBinding((LinearLayout) rootView, animationViewProgress,
            btnSkip, listviewEmotions, llMascotLayout, tvCongratulations, tvDialogDesc);
      }
      // For example, if animation_view_progress and btnSkip exist but listview_emotions does not,
      // id still holds listview_emotions and that name is reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
