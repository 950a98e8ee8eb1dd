/*
 * Holds typed references into an achievement list card whose root CardView doubles as
 * cardParentView, plus an image, a container and two text views. inflate builds the tree from the
 * layout resource and delegates to bind. bind looks up the four children by ID in order and stops
 * at the first one not found with a NullPointerException naming its ID, so an instance has all
 * fields set.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ListAchivementItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardParentView;

  @NonNull
  public final SimpleDraweeView ivAchivementImage;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewBold tvAchivementTime;

  @NonNull
  public final TextViewRegular tvAchivementTitle;

  private ListAchivementItemBinding(@NonNull CardView rootView, @NonNull CardView cardParentView,
      @NonNull SimpleDraweeView ivAchivementImage, @NonNull RelativeLayout rlParentView,
      @NonNull TextViewBold tvAchivementTime, @NonNull TextViewRegular tvAchivementTitle) {
    this.rootView = rootView;
    this.cardParentView = cardParentView;
    this.ivAchivementImage = ivAchivementImage;
    this.rlParentView = rlParentView;
    this.tvAchivementTime = tvAchivementTime;
    this.tvAchivementTitle = tvAchivementTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAchivementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAchivementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params still come from parent, then added only when
    // attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_achivement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAchivementItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // On a break, id holds the ID that failed; with tvAchivementTime absent, the message names it
    // and tvAchivementTitle is not checked.
    missingId: {
      // Taking the root directly means a non-CardView root fails with ClassCastException before
      // any child lookup runs.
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

      id = R.id.tvAchivementTime;
      TextViewBold tvAchivementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAchivementTime == null) {
        break missingId;
      }

      id = R.id.tvAchivementTitle;
      TextViewRegular tvAchivementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAchivementTitle == null) {
        break missingId;
      }

      return new ListAchivementItemBinding((CardView) rootView, cardParentView, ivAchivementImage,
          rlParentView, tvAchivementTime, tvAchivementTitle);
    }
    // The numeric ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
