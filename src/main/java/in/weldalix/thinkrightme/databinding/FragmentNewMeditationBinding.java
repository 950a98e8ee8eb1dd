/*
 * Holds direct references to the views of the fragment_new_meditation layout, so callers don't
 * repeat findViewById lookups. The inflate methods build the tree unattached, add it to the parent
 * only if asked, and pass it to bind. bind looks up each required child by id in a fixed order and
 * throws on the first one that is absent. The root must be a RelativeLayout: it is returned by
 * getRoot and also exposed as parentView. Every field is final and set once in the private
 * constructor, so a binding always reflects the single tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentNewMeditationBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot; it is the same object as
   * parentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView cardM;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Not looked up by id but taken from the root itself, so this view can never be the missing one.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ConstraintLayout rlytMorningZen;

  @NonNull
  public final TextViewBold txtContentTitle;

  @NonNull
  public final TextViewRegular txtMasterName;

  @NonNull
  public final TextViewBold txtPlayIcon;

  @NonNull
  public final TextViewMedium txtTitle;

  /**
   * Private: only bind creates instances, and only after every lookup has returned non-null, so no
   * public field is ever null.
   */
  private FragmentNewMeditationBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull CardView cardImage,
      @NonNull CardView cardM, @NonNull Guideline guideline, @NonNull ImageView imgBackground,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout parentView,
      @NonNull RelativeLayout rlMain, @NonNull ConstraintLayout rlytMorningZen,
      @NonNull TextViewBold txtContentTitle, @NonNull TextViewRegular txtMasterName,
      @NonNull TextViewBold txtPlayIcon, @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.cardImage = cardImage;
    this.cardM = cardM;
    this.guideline = guideline;
    this.imgBackground = imgBackground;
    this.linearLayout2 = linearLayout2;
    this.parentView = parentView;
    this.rlMain = rlMain;
    this.rlytMorningZen = rlytMorningZen;
    this.txtContentTitle = txtContentTitle;
    this.txtMasterName = txtMasterName;
    this.txtPlayIcon = txtPlayIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params of the XML root are not resolved against a
   * container and the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentNewMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root rather than the parent, which is
    // what bind needs; attaching is done by hand next. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout, because lookups search below it. For
   * example, if txt_title is absent, all earlier lookups pass, id still holds R.id.txt_title at
   * the break, and the message names that id.
   */
  @NonNull
  public static FragmentNewMeditationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Each break leaves this block and goes straight to the error path with id still set to the
    // view that failed; only full success reaches the return.
    missingId: {
      id = R.id.animation_view_progress;
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_m;
      CardView cardM = ViewBindings.findChildViewById(rootView, id);
      if (cardM == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_Background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first six lookups have succeeded.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlyt_morning_zen;
      ConstraintLayout rlytMorningZen = ViewBindings.findChildViewById(rootView, id);
      if (rlytMorningZen == null) {
        break missingId;
      }

      id = R.id.txt_Content_title;
      TextViewBold txtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentTitle == null) {
        break missingId;
      }

      id = R.id.txt_master_name;
      TextViewRegular txtMasterName = ViewBindings.findChildViewById(rootView, id);
      if (txtMasterName == null) {
        break missingId;
      }

      id = R.id.txt_play_icon;
      TextViewBold txtPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentNewMeditationBinding((RelativeLayout) rootView, animationViewProgress,
          cardImage, cardM, guideline, imgBackground, linearLayout2, parentView, rlMain,
          rlytMorningZen, txtContentTitle, txtMasterName, txtPlayIcon, txtTitle);
    }
    // Turns the numeric id into its full resource name for the message; an id unknown to the
    // resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the loaded layout is out of step with this class, for instance a view removed
    // or renamed in one layout variant.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
