/*
 * Binds the better-life item layout, rooted in a LinearLayout, to typed references. These cover an
 * affirmation banner, a card, a background image, a share icon, three text views and two plain
 * views. inflate creates the tree and hands its root to bind, which looks up each of the nine
 * children in a fixed order and stops at the first absent one. The object only stores these
 * references, so each access returns the stored view without a second lookup.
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

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemBetterLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerTodaysAffirmation;

  @NonNull
  public final CardView cardM;

  /**
   * emptyView and view1 are typed only as View, so callers need a cast to use any subclass
   * methods.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final SimpleDraweeView imgBackground;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextViewMedium txtContentTitle;

  @NonNull
  public final TextViewBold txtMeditateNow;

  @NonNull
  public final TextViewRegular txtTitle;

  @NonNull
  public final View view1;

  /**
   * Private; instances are built only by bind, and only after every lookup succeeded.
   */
  private ItemBetterLifeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerTodaysAffirmation, @NonNull CardView cardM,
      @NonNull View emptyView, @NonNull SimpleDraweeView imgBackground,
      @NonNull ImageView imgShare, @NonNull TextViewMedium txtContentTitle,
      @NonNull TextViewBold txtMeditateNow, @NonNull TextViewRegular txtTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.bannerTodaysAffirmation = bannerTodaysAffirmation;
    this.cardM = cardM;
    this.emptyView = emptyView;
    this.imgBackground = imgBackground;
    this.imgShare = imgShare;
    this.txtContentTitle = txtContentTitle;
    this.txtMeditateNow = txtMeditateNow;
    this.txtTitle = txtTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetterLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView; a non-null
   * parent also supplies layout params.
   */
  @NonNull
  public static ItemBetterLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root, which bind needs; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.item_better_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetterLifeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the first missing view.
    int id;
    // The order matters only for error reporting: if both card_m and view1 are absent, the break
    // at card_m fires first, so the message names card_m.
    missingId: {
      id = R.id.banner_todays_affirmation;
      RelativeLayout bannerTodaysAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (bannerTodaysAffirmation == null) {
        break missingId;
      }

      id = R.id.card_m;
      CardView cardM = ViewBindings.findChildViewById(rootView, id);
      if (cardM == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_Background;
      SimpleDraweeView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.txt_Content_title;
      TextViewMedium txtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentTitle == null) {
        break missingId;
      }

      id = R.id.txt_MeditateNow;
      TextViewBold txtMeditateNow = ViewBindings.findChildViewById(rootView, id);
      if (txtMeditateNow == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextViewRegular txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all nine children were found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ItemBetterLifeBinding((LinearLayout) rootView, bannerTodaysAffirmation, cardM,
          emptyView, imgBackground, imgShare, txtContentTitle, txtMeditateNow, txtTitle, view1);
    }
    // getResourceName yields a name like package:id/empty_view when empty_view was the first
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
