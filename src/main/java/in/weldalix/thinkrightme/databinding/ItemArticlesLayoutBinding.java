/*
 * Binds the article item layout to typed references. inflate creates the CardView-rooted tree and
 * bind collects the image, the linear layout and the three text views from it. The cardview field
 * is the root itself rather than a child, so bind casts the root first and looks up only the other
 * five views. Any absent child makes bind throw an exception carrying that child's resource name.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemArticlesLayoutBinding implements ViewBinding {
  /**
   * The same object as cardview; both come from casting the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final SimpleDraweeView imgContent;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextViewRegular tvReadMore;

  @NonNull
  public final TextViewRegular tvTag;

  @NonNull
  public final TextViewBold tvTitle;

  private ItemArticlesLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull SimpleDraweeView imgContent, @NonNull LinearLayout llLayout,
      @NonNull TextViewRegular tvReadMore, @NonNull TextViewRegular tvTag,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgContent = imgContent;
    this.llLayout = llLayout;
    this.tvReadMore = tvReadMore;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws at addView; otherwise a parent, if
   * given, only supplies layout params.
   */
  @NonNull
  public static ItemArticlesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_articles_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException ahead of any missing-view check. id is still unassigned here, which the
      // compiler accepts because no break can happen before id is set.
      CardView cardview = (CardView) rootView;

      id = R.id.imgContent;
      SimpleDraweeView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      TextViewRegular tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextViewRegular tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when imgContent, ll_layout, tv_read_more, tv_tag and tv_title were all found.
      return new ItemArticlesLayoutBinding((CardView) rootView, cardview, imgContent, llLayout,
          tvReadMore, tvTag, tvTitle);
    }
    // Example: if imgContent and ll_layout are found but tv_read_more is not, id holds
    // R.id.tv_read_more and the message ends with id/tv_read_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
