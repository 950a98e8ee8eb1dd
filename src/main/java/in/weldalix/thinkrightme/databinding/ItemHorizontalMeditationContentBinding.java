/*
 * Gives typed access to the views of the item_horizontal_meditation_content layout so callers
 * never look up IDs themselves. Both inflate overloads inflate that layout and pass the root to
 * bind. bind looks up eleven children by ID in a fixed order, stops at the first one missing, and
 * only then builds the object through the private constructor. The root must be a CardView and is
 * kept twice, as rootView and as cvParentView. Once bind returns, every field is non-null and
 * never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemHorizontalMeditationContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout blurLinearLayout;

  @NonNull
  public final BlurView blurView;

  /**
   * This is the same object that getRoot returns, because bind fills it by casting rootView rather
   * than by searching for a child.
   */
  @NonNull
  public final CardView cvParentView;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final SimpleDraweeView imgContent;

  @NonNull
  public final RelativeLayout lytViewMore;

  @NonNull
  public final ConstraintLayout rlParentView;

  @NonNull
  public final TextViewRegular tvContentTime;

  @NonNull
  public final TextViewMedium tvContentTitle;

  @NonNull
  public final TextViewRegular tvNew;

  @NonNull
  public final TextViewRegular tvSingerName;

  @NonNull
  public final TextViewBold txtTitle;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * every argument.
   */
  private ItemHorizontalMeditationContentBinding(@NonNull CardView rootView,
      @NonNull LinearLayout blurLinearLayout, @NonNull BlurView blurView,
      @NonNull CardView cvParentView, @NonNull ImageView icLock,
      @NonNull SimpleDraweeView imgContent, @NonNull RelativeLayout lytViewMore,
      @NonNull ConstraintLayout rlParentView, @NonNull TextViewRegular tvContentTime,
      @NonNull TextViewMedium tvContentTitle, @NonNull TextViewRegular tvNew,
      @NonNull TextViewRegular tvSingerName, @NonNull TextViewBold txtTitle) {
    this.rootView = rootView;
    this.blurLinearLayout = blurLinearLayout;
    this.blurView = blurView;
    this.cvParentView = cvParentView;
    this.icLock = icLock;
    this.imgContent = imgContent;
    this.lytViewMore = lytViewMore;
    this.rlParentView = rlParentView;
    this.tvContentTime = tvContentTime;
    this.tvContentTitle = tvContentTitle;
    this.tvNew = tvNew;
    this.tvSingerName = tvSingerName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout parameters for the
   * root. The caller then sizes or attaches the view later.
   */
  @NonNull
  public static ItemHorizontalMeditationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalMeditationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when the view is not attached so LayoutInflater can build layout
    // parameters for the root from it. Attaching is done separately below, only on request. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_horizontal_meditation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalMeditationContentBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its ID, which is reported below.
    int id;
    // The labelled block gives bind one exit for failure. Reaching the return means all eleven
    // lookups succeeded, and any break leaves id holding the ID that failed. For example, if tvNew
    // is absent, id is R.id.tvNew at the break and the exception names that resource.
    missingId: {
      id = R.id.blurLinearLayout;
      // The generic result is cast to the declared type when it is assigned. A view of another
      // class under this ID therefore throws ClassCastException instead of yielding null.
      LinearLayout blurLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLinearLayout == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // The root itself becomes cvParentView without a lookup. If the root is not a CardView, the
      // cast throws ClassCastException once the two earlier lookups have succeeded.
      CardView cvParentView = (CardView) rootView;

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

      id = R.id.rlParentView;
      ConstraintLayout rlParentView = ViewBindings.findChildViewById(rootView, id);
      if (rlParentView == null) {
        break missingId;
      }

      id = R.id.tvContentTime;
      TextViewRegular tvContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewMedium tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextViewRegular tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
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

      return new ItemHorizontalMeditationContentBinding((CardView) rootView, blurLinearLayout,
          blurView, cvParentView, icLock, imgContent, lytViewMore, rlParentView, tvContentTime,
          tvContentTitle, tvNew, tvSingerName, txtTitle);
    }
    // The numeric ID is turned into its resource name so the message points to the layout entry
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
