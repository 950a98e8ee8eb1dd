/*
 * Wraps the free_meditation_for_you layout: a LinearLayout root with a CardView, two ImageViews, a
 * Lottie progress view, llMain and rlMain containers, and TextViewBold, TextViewRegular and
 * TextViewMedium children. inflate creates the tree and delegates to bind, which resolves all nine
 * children in sequence. A binding is returned only when each child is present; otherwise bind
 * throws, naming the first absent ID. Callers then reach children through the public final fields
 * and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FreeMeditationForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgPlayIcon;

  /**
   * A LinearLayout found by R.id.llMain beneath the root, held separately from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextViewBold txtContentTitle;

  @NonNull
  public final TextViewRegular txtMasterName;

  @NonNull
  public final TextViewMedium txtTitle;

  /**
   * Each field is assigned once here and is final, so a binding keeps the same view references for
   * its lifetime.
   */
  private FreeMeditationForYouBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull CardView cardImage,
      @NonNull ImageView imgBackground, @NonNull ImageView imgPlayIcon,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlMain,
      @NonNull TextViewBold txtContentTitle, @NonNull TextViewRegular txtMasterName,
      @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.cardImage = cardImage;
    this.imgBackground = imgBackground;
    this.imgPlayIcon = imgPlayIcon;
    this.llMain = llMain;
    this.rlMain = rlMain;
    this.txtContentTitle = txtContentTitle;
    this.txtMasterName = txtMasterName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeMeditationForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeMeditationForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, supplies layout params. The false argument makes the inflater
    // return the new root rather than the parent.
    View root = inflater.inflate(R.layout.free_meditation_for_you, parent, false);
    // attachToParent true with a null parent makes addView fail, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeMeditationForYouBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup reassigns id before searching, so when one fails and breaks out, id names that
    // view. For example, if img_play_icon is absent, the first three lookups succeed and the
    // remaining five are not searched.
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

      id = R.id.img_Background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_play_icon;
      ImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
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

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new FreeMeditationForYouBinding((LinearLayout) rootView, animationViewProgress,
          cardImage, imgBackground, imgPlayIcon, llMain, rlMain, txtContentTitle, txtMasterName,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
