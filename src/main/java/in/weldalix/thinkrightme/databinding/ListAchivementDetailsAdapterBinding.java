/*
 * Holds typed references into an achievement-details card layout whose root is itself the CardView
 * exposed as cardParentView. inflate builds the tree from the layout resource and passes it to
 * bind. bind takes the root as the card, then looks up the image, the container and three text
 * views by ID in that order. The first ID not found ends binding with a NullPointerException
 * naming it, so an instance has all six fields set.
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

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ListAchivementDetailsAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardParentView;

  @NonNull
  public final SimpleDraweeView ivAchivementImage;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewRegular tvAchivementInnfo;

  @NonNull
  public final TextViewMedium tvAchivementTime;

  @NonNull
  public final TextViewMedium tvAchivementTitle;

  private ListAchivementDetailsAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView cardParentView, @NonNull SimpleDraweeView ivAchivementImage,
      @NonNull RelativeLayout rlParentView, @NonNull TextViewRegular tvAchivementInnfo,
      @NonNull TextViewMedium tvAchivementTime, @NonNull TextViewMedium tvAchivementTitle) {
    this.rootView = rootView;
    this.cardParentView = cardParentView;
    this.ivAchivementImage = ivAchivementImage;
    this.rlParentView = rlParentView;
    this.tvAchivementInnfo = tvAchivementInnfo;
    this.tvAchivementTime = tvAchivementTime;
    this.tvAchivementTitle = tvAchivementTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAchivementDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAchivementDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment so the parent only supplies layout params; addView then attaches
    // only if asked, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_achivement_details_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAchivementDetailsAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // id tracks the ID being looked up, so after a break it names the missing view; if
    // rlParentView is absent, the three text views are never looked up.
    missingId: {
      // The card is the root itself, not a lookup by ID, so it can never reach the missing-view
      // path; a root that is not a CardView throws ClassCastException here, before any lookup.
      CardView cardParentView = (CardView) rootView;

      id = R.id.ivAchivementImage;
      SimpleDraweeView ivAchivementImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAchivementImage == null) {
        break missingId;
      }

      id = R.id.rlParentView;
      RelativeLayout rlParentView = ViewBindings.findChildViewById(rootView, id);
      if (rlParentView == null) {
        break missingId;
      }

      id = R.id.tvAchivementInnfo;
      TextViewRegular tvAchivementInnfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAchivementInnfo == null) {
        break missingId;
      }

      id = R.id.tvAchivementTime;
      TextViewMedium tvAchivementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAchivementTime == null) {
        break missingId;
      }

      id = R.id.tvAchivementTitle;
      TextViewMedium tvAchivementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAchivementTitle == null) {
        break missingId;
      }

      return new ListAchivementDetailsAdapterBinding((CardView) rootView, cardParentView,
          ivAchivementImage, rlParentView, tvAchivementInnfo, tvAchivementTime, tvAchivementTitle);
    }
    // The full resource name of the first missing ID becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
