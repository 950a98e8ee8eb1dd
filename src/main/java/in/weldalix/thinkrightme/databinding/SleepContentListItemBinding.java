/*
 * Holds the ten views of one sleep_content_list_item row under a RelativeLayout root: layout
 * containers, a SimpleDraweeView image, and bold and regular text views for title, two times, a
 * new tag and a singer name. inflate builds the tree and hands it to bind. bind finds each child
 * by id in field order and throws naming the first one absent, so a returned holder never has a
 * null field. rlParentView is the one field taken from the root instead of looked up.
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

public final class SleepContentListItemBinding implements ViewBinding {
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
   * Same object as rootView, exposed under the layout's own id for the root.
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

  /**
   * Private, so the only way in is bind, which supplies rootView twice: once as rootView and once
   * as rlParentView.
   */
  private SleepContentListItemBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static SleepContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attachToRoot false so the call returns the row root rather than parent.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sleep_content_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepContentListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup id is set to the view being sought. A null result breaks out with id
    // naming that view, and the message then reports the first missing child in this order.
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

      // The root is its own view for this field, so this step does no lookup and can never break
      // out. The cast throws ClassCastException if the root is not a RelativeLayout.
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
      // This one child is a TextViewRegular; a view of another type under this id fails with
      // ClassCastException instead of the missing-id path.
      TextViewRegular tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      return new SleepContentListItemBinding((RelativeLayout) rootView, clLayout,
          horizontalTextContainer, imgContent, rlData, rlParentView, tvContentTime, tvContentTime1,
          tvContentTitle, tvNewTag, tvSingerName);
    }
    // The numeric id is turned into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
