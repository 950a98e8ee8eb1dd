/*
 * Holds direct references to the views of the morning zen list item, whose root is a
 * RelativeLayout. inflate creates the layout and hands it to bind, and bind looks up each required
 * child by id, failing at once if one is missing. No data is bound here; callers set content on
 * the public view fields themselves.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class ItemMorningZenListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardM;

  @NonNull
  public final CardView cardMorningZen;

  @NonNull
  public final ShapeableImageView imgMorningZen;

  /**
   * The same object as rootView, typed as the RelativeLayout root. bind takes it from the root
   * rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final TextViewRegular tvDate;

  @NonNull
  public final TextViewRegular tvDuration;

  @NonNull
  public final TextViewSemiBold tvMorningZennsTitle;

  @NonNull
  public final TextViewMedium tvMorningZennsTitleMasterName;

  private ItemMorningZenListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardM,
      @NonNull CardView cardMorningZen, @NonNull ShapeableImageView imgMorningZen,
      @NonNull RelativeLayout parentView, @NonNull TextViewRegular tvDate,
      @NonNull TextViewRegular tvDuration, @NonNull TextViewSemiBold tvMorningZennsTitle,
      @NonNull TextViewMedium tvMorningZennsTitleMasterName) {
    this.rootView = rootView;
    this.cardM = cardM;
    this.cardMorningZen = cardMorningZen;
    this.imgMorningZen = imgMorningZen;
    this.parentView = parentView;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvMorningZennsTitle = tvMorningZennsTitle;
    this.tvMorningZennsTitleMasterName = tvMorningZennsTitleMasterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningZenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningZenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so a given parent only supplies layout params and
    // attachment happens on the next lines. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.item_morning_zen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningZenListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block. Any failed lookup breaks out to the error path below with id still holding
    // the missing id; for example, a missing tvDate leaves id = R.id.tvDate.
    missingId: {
      id = R.id.card_m;
      CardView cardM = ViewBindings.findChildViewById(rootView, id);
      if (cardM == null) {
        break missingId;
      }

      id = R.id.cardMorningZen;
      CardView cardMorningZen = ViewBindings.findChildViewById(rootView, id);
      if (cardMorningZen == null) {
        break missingId;
      }

      id = R.id.img_morning_zen;
      ShapeableImageView imgMorningZen = ViewBindings.findChildViewById(rootView, id);
      if (imgMorningZen == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.tvDate;
      TextViewRegular tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextViewRegular tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMorningZennsTitle;
      TextViewSemiBold tvMorningZennsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningZennsTitle == null) {
        break missingId;
      }

      id = R.id.tvMorningZennsTitleMasterName;
      TextViewMedium tvMorningZennsTitleMasterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningZennsTitleMasterName == null) {
        break missingId;
      }

      return new ItemMorningZenListBinding((RelativeLayout) rootView, cardM, cardMorningZen,
          imgMorningZen, parentView, tvDate, tvDuration, tvMorningZennsTitle,
          tvMorningZennsTitleMasterName);
    }
    // Reached only through a break. The resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
