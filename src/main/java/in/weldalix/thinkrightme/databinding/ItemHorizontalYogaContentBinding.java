/*
 * Gives typed access to the views of the item_horizontal_yoga_content layout so an item can be
 * filled in without ID lookups. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves eleven children by ID in order and throws on the first one it cannot find.
 * Only when all of them are present does it call the private constructor. The root must be a
 * RelativeLayout, and it is stored both as rootView and as rlParentView.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemHorizontalYogaContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImgContent;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final SimpleDraweeView imgContent;

  @NonNull
  public final RelativeLayout lytViewMore;

  @NonNull
  public final RelativeLayout rlData;

  /**
   * This is the root view itself, not a child: bind assigns it by casting rootView, so it is the
   * same object as getRoot.
   */
  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewRegular tvContentTime;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewRegular tvNewTag;

  @NonNull
  public final TextViewRegular tvSingerName;

  @NonNull
  public final TextViewBold txtTitle;

  /**
   * Instances come only from bind, which passes views it has already verified as non-null.
   */
  private ItemHorizontalYogaContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardImgContent, @NonNull ConstraintLayout clLayout, @NonNull ImageView icLock,
      @NonNull SimpleDraweeView imgContent, @NonNull RelativeLayout lytViewMore,
      @NonNull RelativeLayout rlData, @NonNull RelativeLayout rlParentView,
      @NonNull TextViewRegular tvContentTime, @NonNull TextViewBold tvContentTitle,
      @NonNull TextViewRegular tvNewTag, @NonNull TextViewRegular tvSingerName,
      @NonNull TextViewBold txtTitle) {
    this.rootView = rootView;
    this.cardImgContent = cardImgContent;
    this.clLayout = clLayout;
    this.icLock = icLock;
    this.imgContent = imgContent;
    this.lytViewMore = lytViewMore;
    this.rlData = rlData;
    this.rlParentView = rlParentView;
    this.tvContentTime = tvContentTime;
    this.tvContentTitle = tvContentTitle;
    this.tvNewTag = tvNewTag;
    this.tvSingerName = tvSingerName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalYogaContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so no container supplies layout parameters for the root
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalYogaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout parameters
    // from the parent without adding the view. The explicit addView then attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horizontal_yoga_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalYogaContentBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its ID, which is reported below.
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID it was searching
    // for. Lookups that come later are never tried. For example, a missing rlData stops the search
    // before tvContentTime and reports rlData.
    missingId: {
      id = R.id.card_img_content;
      // The assignment casts the found view to CardView. A different view class under this ID
      // throws ClassCastException rather than taking the missing-view path.
      CardView cardImgContent = ViewBindings.findChildViewById(rootView, id);
      if (cardImgContent == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.imgContent;
      SimpleDraweeView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.lyt_viewMore;
      RelativeLayout lytViewMore = ViewBindings.findChildViewById(rootView, id);
      if (lytViewMore == null) {
        break missingId;
      }

      id = R.id.rlData;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      // The root stands in for rlParentView instead of being searched for. Because this cast comes
      // after the first six lookups, a root that is not a RelativeLayout only fails once those
      // have passed.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.tvContentTime;
      TextViewRegular tvContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewBold tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvNewTag;
      TextViewRegular tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tvSingerName;
      TextViewRegular tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemHorizontalYogaContentBinding((RelativeLayout) rootView, cardImgContent,
          clLayout, icLock, imgContent, lytViewMore, rlData, rlParentView, tvContentTime,
          tvContentTitle, tvNewTag, tvSingerName, txtTitle);
    }
    // The failed ID is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
