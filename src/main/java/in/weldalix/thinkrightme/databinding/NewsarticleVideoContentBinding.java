/*
 * Wraps the newsarticle_video_content layout, a CardView root that holds a SimpleDraweeView and an
 * ImageView, so callers reach both through fields. Inflation always goes through bind, which
 * checks each child in turn. It either returns a binding whose two fields are both non-null or
 * throws a NullPointerException.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;

public final class NewsarticleVideoContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivPortletImage;

  @NonNull
  public final ImageView tvPlayIcon;

  private NewsarticleVideoContentBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView ivPortletImage, @NonNull ImageView tvPlayIcon) {
    this.rootView = rootView;
    this.ivPortletImage = ivPortletImage;
    this.tvPlayIcon = tvPlayIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsarticleVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsarticleVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Adding to the
    // parent is done by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.newsarticle_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsarticleVideoContentBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Children are checked in field order, so when both are absent the message names
      // ivPortletImage, the first ID tried.
      id = R.id.ivPortletImage;
      SimpleDraweeView ivPortletImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPortletImage == null) {
        break missingId;
      }

      id = R.id.tv_play_icon;
      ImageView tvPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayIcon == null) {
        break missingId;
      }

      // A new object is built only after every lookup above has passed. The root must be a
      // CardView for this cast to succeed.
      return new NewsarticleVideoContentBinding((CardView) rootView, ivPortletImage, tvPlayIcon);
    }
    // id still holds the constant assigned just before the break, which is exactly the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
