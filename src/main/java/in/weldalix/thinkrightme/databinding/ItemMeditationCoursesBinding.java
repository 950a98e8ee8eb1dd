/*
 * Binds the item_meditation_courses view tree. The tree holds a card, a SimpleDraweeView image,
 * two frame layouts, a DonutProgress under the download ID, a lock icon, a path image with an
 * overlay, several nested RelativeLayouts, four text views and two plain views. inflate inflates
 * the layout with attach forced off and then calls bind. bind looks up all seventeen child IDs
 * under the root in a fixed order. If every lookup succeeds it builds the binding around the root
 * RelativeLayout; otherwise it throws, naming the first ID that is absent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.lzyzsd.circleprogress.DonutProgress;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * All seventeen public fields are final and non-null once built; the root field is private and
 * reached through getRoot.
 */
public final class ItemMeditationCoursesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardParentView;

  @NonNull
  public final SimpleDraweeView feedImageView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as DonutProgress from the circleprogress library, so the view at this ID must be that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final DonutProgress ibtDownload;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView imgPath;

  /**
   * Declared as plain View, so any view class at img_path_overlay is accepted; the same holds for
   * view1 and view2.
   */
  @NonNull
  public final View imgPathOverlay;

  @NonNull
  public final RelativeLayout mediaContainer;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextViewRegular tvComplete;

  @NonNull
  public final TextViewBold tvContentPosition;

  @NonNull
  public final TextViewRegular tvDay;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * A RelativeLayout looked up by R.id.view like the other children; unlike the two previous
   * bindings, this class has no field that aliases the root.
   */
  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemMeditationCoursesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardParentView, @NonNull SimpleDraweeView feedImageView,
      @NonNull FrameLayout frame, @NonNull FrameLayout frameLayout,
      @NonNull DonutProgress ibtDownload, @NonNull ImageView icLock, @NonNull ImageView imgPath,
      @NonNull View imgPathOverlay, @NonNull RelativeLayout mediaContainer,
      @NonNull RelativeLayout rlView, @NonNull TextViewRegular tvComplete,
      @NonNull TextViewBold tvContentPosition, @NonNull TextViewRegular tvDay,
      @NonNull TextViewBold tvTitle, @NonNull RelativeLayout view, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cardParentView = cardParentView;
    this.feedImageView = feedImageView;
    this.frame = frame;
    this.frameLayout = frameLayout;
    this.ibtDownload = ibtDownload;
    this.icLock = icLock;
    this.imgPath = imgPath;
    this.imgPathOverlay = imgPathOverlay;
    this.mediaContainer = mediaContainer;
    this.rlView = rlView;
    this.tvComplete = tvComplete;
    this.tvContentPosition = tvContentPosition;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. A true value adds the root by hand, which
    // fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_meditation_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationCoursesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seventeen lookups, so when a check breaks out of the
    // block, id names the absent view. For example, if the first eight views are found and
    // media_container is not, the message names media_container and the later eight IDs are never
    // searched.
    missingId: {
      id = R.id.cardParentView;
      CardView cardParentView = ViewBindings.findChildViewById(rootView, id);
      if (cardParentView == null) {
        break missingId;
      }

      id = R.id.feed_imageView;
      SimpleDraweeView feedImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedImageView == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ibtDownload;
      DonutProgress ibtDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibtDownload == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.img_path;
      ImageView imgPath = ViewBindings.findChildViewById(rootView, id);
      if (imgPath == null) {
        break missingId;
      }

      id = R.id.img_path_overlay;
      // The typed local is View, so this lookup fails only when the ID is absent, never on a class
      // mismatch.
      View imgPathOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPathOverlay == null) {
        break missingId;
      }

      id = R.id.media_container;
      RelativeLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextViewRegular tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvContentPosition;
      TextViewBold tvContentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPosition == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextViewRegular tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after seventeen non-null checks. The root cast here throws ClassCastException
      // if the layout's top view is not a RelativeLayout.
      return new ItemMeditationCoursesBinding((RelativeLayout) rootView, cardParentView,
          feedImageView, frame, frameLayout, ibtDownload, icLock, imgPath, imgPathOverlay,
          mediaContainer, rlView, tvComplete, tvContentPosition, tvDay, tvTitle, view, view1, view2);
    }
    // getResourceName resolves the numeric ID to its full resource name for the message. The
    // exception thrown is a NullPointerException, so callers that catch it see a missing view
    // reported as a null reference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
