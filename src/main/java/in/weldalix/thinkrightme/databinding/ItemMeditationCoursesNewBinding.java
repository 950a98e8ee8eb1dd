/*
 * Binds one inflated item_meditation_courses_new layout to a RelativeLayout root plus eighteen
 * child views held in final fields. Both inflate overloads inflate the layout, attach it to the
 * parent when asked, and pass the new root to bind. bind finds every child by id and calls the
 * private constructor only after all of them are found, so an instance either holds every view or
 * is not created at all. Callers that already have an inflated row view can call bind directly.
 * Nothing changes after construction; an instance only passes out the views it was given.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemMeditationCoursesNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so the layout's top
   * element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageButton ibtDelete;

  /**
   * Declared as DonutProgress, so the layout element with this id must be that class or a
   * subclass, whatever its name suggests.
   */
  @NonNull
  public final DonutProgress ibtDownload;

  @NonNull
  public final ImageView ibtPlay;

  @NonNull
  public final ImageView imgPath;

  @NonNull
  public final View imgPathOverlay;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final CardView libraryItemCard;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextViewBold tvContentPosition;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewMedium tvDownloadStatus;

  @NonNull
  public final TextViewMedium tvRemove;

  @NonNull
  public final TextViewMedium tvSingerName;

  @NonNull
  public final TextViewRegular tvTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ItemMeditationCoursesNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvThumb, @NonNull FrameLayout frame, @NonNull ImageButton ibtDelete,
      @NonNull DonutProgress ibtDownload, @NonNull ImageView ibtPlay, @NonNull ImageView imgPath,
      @NonNull View imgPathOverlay, @NonNull ImageView imgThumb, @NonNull CardView libraryItemCard,
      @NonNull RelativeLayout rlView, @NonNull TextViewBold tvContentPosition,
      @NonNull TextViewBold tvContentTitle, @NonNull TextViewMedium tvDownloadStatus,
      @NonNull TextViewMedium tvRemove, @NonNull TextViewMedium tvSingerName,
      @NonNull TextViewRegular tvTime, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cvThumb = cvThumb;
    this.frame = frame;
    this.ibtDelete = ibtDelete;
    this.ibtDownload = ibtDownload;
    this.ibtPlay = ibtPlay;
    this.imgPath = imgPath;
    this.imgPathOverlay = imgPathOverlay;
    this.imgThumb = imgThumb;
    this.libraryItemCard = libraryItemCard;
    this.rlView = rlView;
    this.tvContentPosition = tvContentPosition;
    this.tvContentTitle = tvContentTitle;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvRemove = tvRemove;
    this.tvSingerName = tvSingerName;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that was passed to bind, which is the view a list adapter would
    // hold or attach.
    return rootView;
  }

  @NonNull
  public static ItemMeditationCoursesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater creates no layout params for the root and leaves it
    // detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationCoursesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. false is always
    // used here so that inflate returns the item's own root and not the parent, which is what bind
    // needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_meditation_courses_new, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any addView, so a missing child throws while the root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMeditationCoursesNewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by its id.
    int id;
    // The labelled block has only two exits. Success returns from inside it. Any failed lookup
    // jumps past the return to the throw below, and id still holds the id that was not found.
    missingId: {
      id = R.id.cv_thumb;
      // findChildViewById is generic and casts each result to the declared local type, so an
      // element of the wrong class throws ClassCastException here instead of reaching the
      // missing-view path.
      CardView cvThumb = ViewBindings.findChildViewById(rootView, id);
      if (cvThumb == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ibtDelete;
      ImageButton ibtDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibtDelete == null) {
        break missingId;
      }

      id = R.id.ibtDownload;
      DonutProgress ibtDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibtDownload == null) {
        break missingId;
      }

      id = R.id.ibtPlay;
      ImageView ibtPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibtPlay == null) {
        break missingId;
      }

      id = R.id.img_path;
      ImageView imgPath = ViewBindings.findChildViewById(rootView, id);
      if (imgPath == null) {
        break missingId;
      }

      id = R.id.img_path_overlay;
      View imgPathOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPathOverlay == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.libraryItemCard;
      CardView libraryItemCard = ViewBindings.findChildViewById(rootView, id);
      if (libraryItemCard == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvContentPosition;
      TextViewBold tvContentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPosition == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewBold tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvDownloadStatus;
      TextViewMedium tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextViewMedium tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvSingerName;
      TextViewMedium tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewRegular tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException even though every child lookup succeeded.
      return new ItemMeditationCoursesNewBinding((RelativeLayout) rootView, cvThumb, frame,
          ibtDelete, ibtDownload, ibtPlay, imgPath, imgPathOverlay, imgThumb, libraryItemCard,
          rlView, tvContentPosition, tvContentTitle, tvDownloadStatus, tvRemove, tvSingerName,
          tvTime, view1, view2);
    }
    // Example: if cv_thumb is found but frame is not, id equals R.id.frame at this point.
    // getResourceName then gives a name of the form package:id/frame, and the ids after frame are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a resource exception, so any handler
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
