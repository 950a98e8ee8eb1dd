/*
 * Binds the views of the activity_download_journey_details layout to typed final fields. These are
 * two images, a no-data container, a NestedScrollViewHome, a journey recycler, a
 * CenterTitleToolbar and two title texts. inflate turns the layout into a view tree and gives its
 * root to bind, which checks eight ids in order. It builds the object only when all eight are
 * present, and otherwise throws naming the first id that was not found. getRoot hands back the
 * RelativeLayout root for display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityDownloadJourneyDetailsBinding implements ViewBinding {
  /**
   * The root stays private behind getRoot, while the eight child views are public final fields
   * that callers use directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPath;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final NestedScrollViewHome parentTrivia;

  @NonNull
  public final RecyclerView rvJourney;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewMedium tvTriviaTitle;

  @NonNull
  public final TextViewBold txtTitle;

  /**
   * Private constructor; bind is the only caller, and it passes each view only after its null
   * check.
   */
  private ActivityDownloadJourneyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPath, @NonNull ImageView imgShare, @NonNull LinearLayout llNoData,
      @NonNull NestedScrollViewHome parentTrivia, @NonNull RecyclerView rvJourney,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextViewMedium tvTriviaTitle,
      @NonNull TextViewBold txtTitle) {
    this.rootView = rootView;
    this.imgPath = imgPath;
    this.imgShare = imgShare;
    this.llNoData = llNoData;
    this.parentTrivia = parentTrivia;
    this.rvJourney = rvJourney;
    this.toolbar = toolbar;
    this.tvTriviaTitle = tvTriviaTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadJourneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadJourneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false during inflation; the root is added afterwards only when
    // attachToParent is true, and that path calls addView on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_download_journey_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadJourneyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A break here skips the constructor with id still set to the failed lookup. For example, if
    // rvJourney is missing, img_path through parentTrivia pass, id holds R.id.rvJourney, and the
    // three later lookups never run.
    missingId: {
      id = R.id.img_path;
      ImageView imgPath = ViewBindings.findChildViewById(rootView, id);
      if (imgPath == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.parentTrivia;
      NestedScrollViewHome parentTrivia = ViewBindings.findChildViewById(rootView, id);
      if (parentTrivia == null) {
        break missingId;
      }

      id = R.id.rvJourney;
      RecyclerView rvJourney = ViewBindings.findChildViewById(rootView, id);
      if (rvJourney == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar field is typed CenterTitleToolbar, so the view with this id must be that class
      // for the assignment to hold.
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTriviaTitle;
      TextViewMedium tvTriviaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTriviaTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast throws ClassCastException after all
      // eight lookups have passed.
      return new ActivityDownloadJourneyDetailsBinding((RelativeLayout) rootView, imgPath, imgShare,
          llNoData, parentTrivia, rvJourney, toolbar, tvTriviaTitle, txtTitle);
    }
    // getResourceName maps the int id to its package:type/entry name so that the
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
