/*
 * Wraps the dialog_share layout so callers get its nine child views as typed fields. inflate
 * creates the view tree and hands its root to bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Each field is
 * filled only if all nine lookups succeed, so a constructed instance has no null views. getRoot
 * returns the RelativeLayout that the whole dialog hangs from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Only bind creates instances, after all nine views have been found.
 */
public final class DialogShareBinding implements ViewBinding {
  /**
   * The inflated root, returned from getRoot; bind casts the given view to RelativeLayout to store
   * it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerTodaysAffirmation;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CardView cardBitmap;

  @NonNull
  public final CardView cardM;

  @NonNull
  public final ImageView ibtClose;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgBitmap;

  @NonNull
  public final TextViewRegular txtBkShivani;

  @NonNull
  public final TextViewMedium txtMessage;

  /**
   * Private so that every instance goes through bind's lookups.
   */
  private DialogShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerTodaysAffirmation, @NonNull Button btConfirm,
      @NonNull CardView cardBitmap, @NonNull CardView cardM, @NonNull ImageView ibtClose,
      @NonNull ImageView imgBackground, @NonNull ImageView imgBitmap,
      @NonNull TextViewRegular txtBkShivani, @NonNull TextViewMedium txtMessage) {
    this.rootView = rootView;
    this.bannerTodaysAffirmation = bannerTodaysAffirmation;
    this.btConfirm = btConfirm;
    this.cardBitmap = cardBitmap;
    this.cardM = cardM;
    this.ibtClose = ibtClose;
    this.imgBackground = imgBackground;
    this.imgBitmap = imgBitmap;
    this.txtBkShivani = txtBkShivani;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done below, so the returned root
    // is the dialog view and not the parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // A null parent with attachToParent set to true would fail here, so callers must supply one
    // when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null one breaks to the throw, with id still naming the
    // missing view.
    missingId: {
      // Ids mix naming styles, such as btConfirm and card_bitmap, and each must match the layout
      // exactly.
      id = R.id.banner_todays_affirmation;
      RelativeLayout bannerTodaysAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (bannerTodaysAffirmation == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.card_bitmap;
      CardView cardBitmap = ViewBindings.findChildViewById(rootView, id);
      if (cardBitmap == null) {
        break missingId;
      }

      id = R.id.card_m;
      CardView cardM = ViewBindings.findChildViewById(rootView, id);
      if (cardM == null) {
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

      id = R.id.img_Bitmap;
      ImageView imgBitmap = ViewBindings.findChildViewById(rootView, id);
      if (imgBitmap == null) {
        break missingId;
      }

      id = R.id.txtBkShivani;
      TextViewRegular txtBkShivani = ViewBindings.findChildViewById(rootView, id);
      if (txtBkShivani == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextViewMedium txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root cast requires that the layout's top view is a RelativeLayout.
      return new DialogShareBinding((RelativeLayout) rootView, bannerTodaysAffirmation, btConfirm,
          cardBitmap, cardM, ibtClose, imgBackground, imgBitmap, txtBkShivani, txtMessage);
    }
    // Resolves the int id to its resource name; if card_m is missing, for example, the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
