/*
 * Binds the item_meditation_content row: a lock icon, a SimpleDraweeView thumbnail, and title,
 * new-tag, singer and time text views, plus the root layout. Callers either inflate through
 * inflate or hand an existing view to bind. bind looks up six child IDs in order and throws,
 * naming the first one that is absent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Instances exist only through bind, so every public field is a view already confirmed present
 * under the root.
 */
public final class ItemMeditationContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final SimpleDraweeView imgThumb;

  @NonNull
  public final RelativeLayout layoutParentItem;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewBold tvNewTag;

  @NonNull
  public final TextViewRegular tvSingerName;

  @NonNull
  public final TextViewRegular tvTime;

  private ItemMeditationContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icLock,
      @NonNull SimpleDraweeView imgThumb, @NonNull RelativeLayout layoutParentItem,
      @NonNull TextViewBold tvContentTitle, @NonNull TextViewBold tvNewTag,
      @NonNull TextViewRegular tvSingerName, @NonNull TextViewRegular tvTime) {
    this.rootView = rootView;
    this.icLock = icLock;
    this.imgThumb = imgThumb;
    this.layoutParentItem = layoutParentItem;
    this.tvContentTitle = tvContentTitle;
    this.tvNewTag = tvNewTag;
    this.tvSingerName = tvSingerName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the caller
    // must attach and size the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater fit the root to that parent;
    // adding it happens below, and only on request.
    View root = inflater.inflate(R.layout.item_meditation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip to the throw with id still holding its ID. The
    // checks run in declaration order, so ic_lock is reported before img_thumb when both are
    // missing.
    missingId: {
      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      SimpleDraweeView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // layoutParentItem is the root cast rather than a child lookup, so it and getRoot() return
      // the same view. Because this cast sits between lookups, a wrong root type throws
      // ClassCastException before tvContentTitle and later IDs are checked.
      RelativeLayout layoutParentItem = (RelativeLayout) rootView;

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

      id = R.id.tv_time;
      TextViewRegular tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what keeps the @NonNull
      // fields true.
      return new ItemMeditationContentBinding((RelativeLayout) rootView, icLock, imgThumb,
          layoutParentItem, tvContentTitle, tvNewTag, tvSingerName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
