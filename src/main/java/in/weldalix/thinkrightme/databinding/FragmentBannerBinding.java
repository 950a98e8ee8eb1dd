/*
 * Connects the fragment_banner layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds the card and the background image by id and fails fast if either is
 * absent. The root must be a LinearLayout, and it is exposed twice: as getRoot() and as
 * parentView.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardM;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout parentView;

  private FragmentBannerBinding(@NonNull LinearLayout rootView, @NonNull CardView cardM,
      @NonNull ImageView imgBackground, @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.cardM = cardM;
    this.imgBackground = imgBackground;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.card_m;
      CardView cardM = ViewBindings.findChildViewById(rootView, id);
      if (cardM == null) {
        break missingId;
      }

      id = R.id.img_Background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // No lookup is made for parentView: it is the root cast again, so parentView and getRoot()
      // return the same object.
      LinearLayout parentView = (LinearLayout) rootView;

      return new FragmentBannerBinding((LinearLayout) rootView, cardM, imgBackground, parentView);
    }
    // This is reached only through a break, so id holds the first id that was not found. For
    // example, if both lookups would fail, the message names card_m.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
