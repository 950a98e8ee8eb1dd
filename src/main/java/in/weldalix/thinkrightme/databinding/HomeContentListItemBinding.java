/*
 * Wraps the home content list item layout and gives typed access to its views. Either inflate the
 * layout or pass an existing root to bind. bind looks up each required child by id and builds the
 * object, or throws as soon as one is missing. After that, every public field holds a non-null
 * view from that one root, and callers reach the views through the fields instead of searching by
 * id again.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class HomeContentListItemBinding implements ViewBinding {
  /**
   * Root of the bound layout, held as a RelativeLayout because bind casts it to that type.
   * rlParentView points to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final LinearLayout horizontalTextContainer;

  @NonNull
  public final SimpleDraweeView imgContent;

  @NonNull
  public final RelativeLayout rlData;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() always
   * return the same instance.
   */
  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewBold tvContentTime;

  @NonNull
  public final TextViewBold tvContentTime1;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewBold tvNewTag;

  @NonNull
  public final TextViewRegular tvSingerName;

  private HomeContentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull LinearLayout horizontalTextContainer,
      @NonNull SimpleDraweeView imgContent, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlParentView, @NonNull TextViewBold tvContentTime,
      @NonNull TextViewBold tvContentTime1, @NonNull TextViewBold tvContentTitle,
      @NonNull TextViewBold tvNewTag, @NonNull TextViewRegular tvSingerName) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.horizontalTextContainer = horizontalTextContainer;
    this.imgContent = imgContent;
    this.rlData = rlData;
    this.rlParentView = rlParentView;
    this.tvContentTime = tvContentTime;
    this.tvContentTime1 = tvContentTime1;
    this.tvContentTitle = tvContentTitle;
    this.tvNewTag = tvNewTag;
    this.tvSingerName = tvSingerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout rather than a plain View, matching the cast made in
    // bind.
    return rootView;
  }

  @NonNull
  public static HomeContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is created without parent layout params and
    // is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent only supplies
    // layout params, and the view is added solely by the addView below. Passing attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.home_content_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so the first null lookup breaks out with id
    // naming that view, and later views are not checked. Example: if cl_layout is found but
    // horizontalTextContainer is not, id stays R.id.horizontalTextContainer and the exception
    // names it.
    missingId: {
      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.horizontalTextContainer;
      LinearLayout horizontalTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextContainer == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, and no lookup runs
      // after it in that case.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.tvContentTime;
      TextViewBold tvContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.tvContentTime1;
      TextViewBold tvContentTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime1 == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewBold tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvNewTag;
      TextViewBold tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tvSingerName;
      TextViewRegular tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      return new HomeContentListItemBinding((RelativeLayout) rootView, clLayout,
          horizontalTextContainer, imgContent, rlData, rlParentView, tvContentTime, tvContentTime1,
          tvContentTitle, tvNewTag, tvSingerName);
    }
    // Reached only through a break. getResourceName turns the stored integer id into its readable
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
