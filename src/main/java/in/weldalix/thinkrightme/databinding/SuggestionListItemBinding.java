/*
 * Binds the suggestion_list_item layout: a ConstraintLayout root holding an ImageView, a Fresco
 * SimpleDraweeView, a RelativeLayout and three styled text views. The one-argument inflate passes
 * a null parent to the full overload. That overload inflates the layout unattached, adds it to the
 * parent only on request, and calls bind. bind finds the six children by id in a fixed order and
 * builds the binding. If a child is missing, it throws a NullPointerException naming the first id
 * not found.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class SuggestionListItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCompleteIncomplete;

  /**
   * Typed as SimpleDraweeView, so callers can use Fresco's image-setting methods on it directly
   * without a cast.
   */
  @NonNull
  public final SimpleDraweeView imgContent;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextViewMedium tvContentTime;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewMedium tvContentType;

  /**
   * Private, so the only way to obtain an instance is through bind, after every child has been
   * found non-null.
   */
  private SuggestionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icCompleteIncomplete, @NonNull SimpleDraweeView imgContent,
      @NonNull RelativeLayout rlData, @NonNull TextViewMedium tvContentTime,
      @NonNull TextViewBold tvContentTitle, @NonNull TextViewMedium tvContentType) {
    this.rootView = rootView;
    this.icCompleteIncomplete = icCompleteIncomplete;
    this.imgContent = imgContent;
    this.rlData = rlData;
    this.tvContentTime = tvContentTime;
    this.tvContentTitle = tvContentTitle;
    this.tvContentType = tvContentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than the inflater; a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.suggestion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: any null lookup breaks to the exception code after it, skipping the return.
    missingId: {
      // The resource id uses underscores while the field is camel case; both refer to this one id,
      // which is kept in id so a failure can be reported.
      id = R.id.ic_complete_incomplete;
      ImageView icCompleteIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (icCompleteIncomplete == null) {
        break missingId;
      }

      id = R.id.imgContent;
      SimpleDraweeView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.rlData;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tvContentTime;
      TextViewMedium tvContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewBold tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvContentType;
      TextViewMedium tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SuggestionListItemBinding((ConstraintLayout) rootView, icCompleteIncomplete,
          imgContent, rlData, tvContentTime, tvContentTitle, tvContentType);
    }
    // Reached only after a break, with id still holding the failed lookup, whose resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
