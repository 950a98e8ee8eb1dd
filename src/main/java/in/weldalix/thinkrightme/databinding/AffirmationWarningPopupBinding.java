/*
 * Binds the affirmation warning popup layout: two images and a bold title text view under a
 * RelativeLayout root. inflate inflates the layout, attaches it when asked and passes it to bind.
 * bind resolves img_confirmation_bodhi, img_confirmation_close and tv_confirmarion_title in that
 * order. It either returns a binding holding all three or throws NullPointerException for the
 * first id missing.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class AffirmationWarningPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgConfirmationBodhi;

  @NonNull
  public final ImageView imgConfirmationClose;

  @NonNull
  public final TextViewBold tvConfirmarionTitle;

  private AffirmationWarningPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgConfirmationBodhi, @NonNull ImageView imgConfirmationClose,
      @NonNull TextViewBold tvConfirmarionTitle) {
    // Each field is set exactly once, and a binding exists only after bind has found every view.
    this.rootView = rootView;
    this.imgConfirmationBodhi = imgConfirmationBodhi;
    this.imgConfirmationClose = imgConfirmationClose;
    this.tvConfirmarionTitle = tvConfirmarionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffirmationWarningPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so getRoot is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffirmationWarningPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters during inflation; addView needs it
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.affirmation_warning_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffirmationWarningPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.img_confirmation_bodhi;
      ImageView imgConfirmationBodhi = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmationBodhi == null) {
        break missingId;
      }

      id = R.id.img_confirmation_close;
      ImageView imgConfirmationClose = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmationClose == null) {
        break missingId;
      }

      id = R.id.tv_confirmarion_title;
      // The lookup is cast to TextViewBold, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      TextViewBold tvConfirmarionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmarionTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // children were found.
      return new AffirmationWarningPopupBinding((RelativeLayout) rootView, imgConfirmationBodhi,
          imgConfirmationClose, tvConfirmarionTitle);
    }
    // The name comes from the last id tried. For a missing close image this gives
    // "in.weldalix.thinkrightme:id/img_confirmation_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
