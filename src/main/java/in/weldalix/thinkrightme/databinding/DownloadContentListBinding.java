/*
 * Binds the download_content_list layout to typed fields, so callers reach its eleven child views
 * without repeated lookups. Callers either use an inflate overload, which builds the view tree and
 * hands the root to bind, or call bind directly on a view that is already inflated. bind resolves
 * each child by id, and it calls the private constructor only when all of them are present. A
 * missing child stops binding with a NullPointerException naming that id, so a returned instance
 * always has every field set.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DownloadContentListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final ImageButton ibtDelete;

  @NonNull
  public final ImageView ibtPlay;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final CardView libraryItemCard;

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

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all eleven
   * lookups have returned non-null views.
   */
  private DownloadContentListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvThumb,
      @NonNull DonutProgress donutProgress, @NonNull ImageButton ibtDelete,
      @NonNull ImageView ibtPlay, @NonNull ImageView imgThumb, @NonNull CardView libraryItemCard,
      @NonNull TextViewBold tvContentTitle, @NonNull TextViewMedium tvDownloadStatus,
      @NonNull TextViewMedium tvRemove, @NonNull TextViewMedium tvSingerName,
      @NonNull TextViewRegular tvTime) {
    this.rootView = rootView;
    this.cvThumb = cvThumb;
    this.donutProgress = donutProgress;
    this.ibtDelete = ibtDelete;
    this.ibtPlay = ibtPlay;
    this.imgThumb = imgThumb;
    this.libraryItemCard = libraryItemCard;
    this.tvContentTitle = tvContentTitle;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvRemove = tvRemove;
    this.tvSingerName = tvSingerName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes from XML are not turned into params and the view stays detached.
   */
  @NonNull
  public static DownloadContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params; attaching is then done by hand with addView, which means attachToParent true needs a
   * non-null parent. Either way the root goes through bind, so a layout missing a required child
   * fails here.
   */
  @NonNull
  public static DownloadContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadContentListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control breaks out of the labeled
    // block, id still holds the first missing view. The lookups run in a fixed order, so if
    // several views are absent only the earliest is reported, starting with cv_thumb.
    int id;
    missingId: {
      id = R.id.cv_thumb;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no child has the id.
      CardView cvThumb = ViewBindings.findChildViewById(rootView, id);
      if (cvThumb == null) {
        break missingId;
      }

      id = R.id.donut_progress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.ibtDelete;
      ImageButton ibtDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibtDelete == null) {
        break missingId;
      }

      id = R.id.ibtPlay;
      ImageView ibtPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibtPlay == null) {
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

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DownloadContentListBinding((RelativeLayout) rootView, cvThumb, donutProgress,
          ibtDelete, ibtPlay, imgThumb, libraryItemCard, tvContentTitle, tvDownloadStatus, tvRemove,
          tvSingerName, tvTime);
    }
    // Reached only through a break. For example, if tvTime is absent, id is R.id.tvTime and the
    // message ends with its full name in package:id/tvTime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
