/*
 * Binds the download_courses_list layout to typed fields for a delete button, an image, a card,
 * three text views and the root layout itself. inflate creates the view tree and passes its root
 * to bind. bind looks up each child by id in a fixed order and builds the instance through the
 * private constructor only if every child is found; otherwise it throws a NullPointerException
 * naming the first absent id. Because rlParentView is the root, it refers to the same object as
 * rootView.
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

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DownloadCoursesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtDelete;

  @NonNull
  public final ImageView ivCourses;

  @NonNull
  public final CardView libraryItemCard;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewRegular tvJourneyOf;

  @NonNull
  public final TextViewBold tvPortletTitle;

  @NonNull
  public final TextViewRegular tvSingerName;

  /**
   * Only bind calls this, after all six child lookups succeed, so no field is ever null.
   */
  private DownloadCoursesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtDelete, @NonNull ImageView ivCourses,
      @NonNull CardView libraryItemCard, @NonNull RelativeLayout rlParentView,
      @NonNull TextViewRegular tvJourneyOf, @NonNull TextViewBold tvPortletTitle,
      @NonNull TextViewRegular tvSingerName) {
    this.rootView = rootView;
    this.ibtDelete = ibtDelete;
    this.ivCourses = ivCourses;
    this.libraryItemCard = libraryItemCard;
    this.rlParentView = rlParentView;
    this.tvJourneyOf = tvJourneyOf;
    this.tvPortletTitle = tvPortletTitle;
    this.tvSingerName = tvSingerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that match it;
   * attaching is done separately with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DownloadCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadCoursesListBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching, so a break leaves id on the first view that was
    // not found, and the code after the block turns it into the error message.
    int id;
    missingId: {
      id = R.id.ibtDelete;
      ImageButton ibtDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibtDelete == null) {
        break missingId;
      }

      id = R.id.ivCourses;
      ImageView ivCourses = ViewBindings.findChildViewById(rootView, id);
      if (ivCourses == null) {
        break missingId;
      }

      id = R.id.libraryItemCard;
      CardView libraryItemCard = ViewBindings.findChildViewById(rootView, id);
      if (libraryItemCard == null) {
        break missingId;
      }

      // Not looked up: findChildViewById searches only below rootView, and this field is the root
      // itself. It is taken by casting, which throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.tvJourneyOf;
      TextViewRegular tvJourneyOf = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyOf == null) {
        break missingId;
      }

      id = R.id.tvPortletTitle;
      TextViewBold tvPortletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortletTitle == null) {
        break missingId;
      }

      id = R.id.tvSingerName;
      TextViewRegular tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      return new DownloadCoursesListBinding((RelativeLayout) rootView, ibtDelete, ivCourses,
          libraryItemCard, rlParentView, tvJourneyOf, tvPortletTitle, tvSingerName);
    }
    // Reached only through a break. For example, a layout without tvPortletTitle fails here with
    // that id's full resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
