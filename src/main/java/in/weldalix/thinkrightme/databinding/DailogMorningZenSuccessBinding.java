/*
 * Holds typed references to the views of the dailog_morning_zen_success layout, rooted at a
 * RelativeLayout: a banner, a bubble, a card, an image frame, five images and three text views.
 * inflate builds the tree and hands it to bind. bind looks up twelve children by id and constructs
 * one immutable instance, or throws naming the first absent id. rlNoReminders is not looked up,
 * because it is the root itself, so that field and getRoot() return the same object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DailogMorningZenSuccessBinding implements ViewBinding {
  /**
   * The inflated layout root; the same object is also stored in rlNoReminders.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerTodaysAffirmation;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final CardView cardM;

  @NonNull
  public final FrameLayout framImg;

  @NonNull
  public final ImageView ibtClose;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgThinkLogo;

  @NonNull
  public final ImageView ivMascot;

  /**
   * Not a separate child: bind assigns it from the root view, so changes made through it affect
   * the whole dialog root.
   */
  @NonNull
  public final RelativeLayout rlNoReminders;

  @NonNull
  public final TextViewMedium tvPopupText;

  @NonNull
  public final TextViewRegular txtDownloadnow;

  @NonNull
  public final TextViewMedium txtMessage;

  /**
   * Private, so instances come only from bind, after every looked-up child has been found; the
   * constructor only stores the references.
   */
  private DailogMorningZenSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerTodaysAffirmation, @NonNull BubbleLayout bubbleLayout,
      @NonNull CardView cardM, @NonNull FrameLayout framImg, @NonNull ImageView ibtClose,
      @NonNull ImageView imgBackground, @NonNull ImageView imgShare,
      @NonNull ImageView imgThinkLogo, @NonNull ImageView ivMascot,
      @NonNull RelativeLayout rlNoReminders, @NonNull TextViewMedium tvPopupText,
      @NonNull TextViewRegular txtDownloadnow, @NonNull TextViewMedium txtMessage) {
    this.rootView = rootView;
    this.bannerTodaysAffirmation = bannerTodaysAffirmation;
    this.bubbleLayout = bubbleLayout;
    this.cardM = cardM;
    this.framImg = framImg;
    this.ibtClose = ibtClose;
    this.imgBackground = imgBackground;
    this.imgShare = imgShare;
    this.imgThinkLogo = imgThinkLogo;
    this.ivMascot = ivMascot;
    this.rlNoReminders = rlNoReminders;
    this.tvPopupText = tvPopupText;
    this.txtDownloadnow = txtDownloadnow;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogMorningZenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() wherever the dialog
    // content belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogMorningZenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new view rather than the parent, while the
    // parent, if given, still supplies layout params. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dailog_morning_zen_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogMorningZenSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break jumps out of this block with id holding the id that was just searched, which the
    // code after the block reports. For example, if ivMascot is absent, the lookups for
    // tvPopupText and the later text views never run.
    missingId: {
      id = R.id.banner_todays_affirmation;
      RelativeLayout bannerTodaysAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (bannerTodaysAffirmation == null) {
        break missingId;
      }

      id = R.id.bubbleLayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.card_m;
      CardView cardM = ViewBindings.findChildViewById(rootView, id);
      if (cardM == null) {
        break missingId;
      }

      id = R.id.framImg;
      FrameLayout framImg = ViewBindings.findChildViewById(rootView, id);
      if (framImg == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageView ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.img_Background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_think_logo;
      ImageView imgThinkLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgThinkLogo == null) {
        break missingId;
      }

      id = R.id.ivMascot;
      ImageView ivMascot = ViewBindings.findChildViewById(rootView, id);
      if (ivMascot == null) {
        break missingId;
      }

      // Taken from the root instead of being searched for among its children, so this step cannot
      // break out. Its cast runs before the last three lookups, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than at the return.
      RelativeLayout rlNoReminders = (RelativeLayout) rootView;

      id = R.id.tvPopupText;
      TextViewMedium tvPopupText = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupText == null) {
        break missingId;
      }

      id = R.id.txt_downloadnow;
      TextViewRegular txtDownloadnow = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadnow == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextViewMedium txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Every argument is non-null at this point because each lookup above either succeeded or
      // left the block.
      return new DailogMorningZenSuccessBinding((RelativeLayout) rootView,
          bannerTodaysAffirmation, bubbleLayout, cardM, framImg, ibtClose, imgBackground, imgShare,
          imgThinkLogo, ivMascot, rlNoReminders, tvPopupText, txtDownloadnow, txtMessage);
    }
    // Only reached through a break. The resource name reported comes from the last id assigned
    // before that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
