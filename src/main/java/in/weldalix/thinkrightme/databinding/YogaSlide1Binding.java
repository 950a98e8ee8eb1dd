/*
 * Binds the yoga_slide1 layout, a RelativeLayout root holding an image and two styled text views.
 * inflate builds the layout and hands the view to bind. bind looks up the three children in order
 * and either returns a binding holding all of them or throws, naming the first missing id.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class YogaSlide1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelectedMonth;

  @NonNull
  public final TextViewMedium tvDescription;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private YogaSlide1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelectedMonth,
      @NonNull TextViewMedium tvDescription, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.imgSelectedMonth = imgSelectedMonth;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YogaSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogaSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce LayoutParams for the root. Attaching is done separately
    // so that bind always receives the layout root; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.yoga_slide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogaSlide1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run image, description, title. id holds the one that failed when the block is left,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.img_selected_month;
      ImageView imgSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedMonth == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewMedium tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // even after all three children were found.
      return new YogaSlide1Binding((RelativeLayout) rootView, imgSelectedMonth, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
