/*
 * Wraps the inflated achievement-details popup layout so callers get its close image, details list
 * and title as typed fields instead of looking them up by id. Both inflate overloads inflate the
 * layout detached and then route the root view through bind, so every instance comes from bind.
 * bind resolves the three children in a fixed order and fails on the first one that is missing,
 * after which getRoot hands back the ConstraintLayout at the top.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class AchivementDetailsPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvMyAchivementDetails;

  @NonNull
  public final TextViewBold tvNewTitle;

  private AchivementDetailsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvMyAchivementDetails,
      @NonNull TextViewBold tvNewTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvMyAchivementDetails = rvMyAchivementDetails;
    this.tvNewTitle = tvNewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchivementDetailsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so layout_*
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchivementDetailsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attaching is left
    // to the next step. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.achivement_details_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchivementDetailsPopupBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of the labelled
    // block, so only a full set of views reaches the constructor. For example, if img_close is
    // present but rvMyAchivementDetails is not, id still holds that list's id when the exception
    // is built.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvMyAchivementDetails;
      RecyclerView rvMyAchivementDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMyAchivementDetails == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextViewBold tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new AchivementDetailsPopupBinding((ConstraintLayout) rootView, imgClose,
          rvMyAchivementDetails, tvNewTitle);
    }
    // getResourceName yields the full "<package>:id/<name>" form, which makes the message identify
    // the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
