/*
 * Binds the item_quick_meditations layout to two ImageViews, two nested RelativeLayouts, bold and
 * semi-bold titles, and the root itself as lytQuick. The inflate overloads produce the view tree
 * and defer to bind. bind finds img_Background, img_Dummy_Background, llMain, lyt_viewMore,
 * txt_title and txt_title_view_more by ID in that order. Any absent child stops bind with a
 * NullPointerException naming that ID, so a returned binding has every field set.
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

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class ItemQuickMeditationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgDummyBackground;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RelativeLayout lytQuick;

  @NonNull
  public final RelativeLayout lytViewMore;

  @NonNull
  public final TextViewSemiBold txtTitle;

  @NonNull
  public final TextViewBold txtTitleViewMore;

  private ItemQuickMeditationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgDummyBackground,
      @NonNull RelativeLayout llMain, @NonNull RelativeLayout lytQuick,
      @NonNull RelativeLayout lytViewMore, @NonNull TextViewSemiBold txtTitle,
      @NonNull TextViewBold txtTitleViewMore) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgDummyBackground = imgDummyBackground;
    this.llMain = llMain;
    this.lytQuick = lytQuick;
    this.lytViewMore = lytViewMore;
    this.txtTitle = txtTitle;
    this.txtTitleViewMore = txtTitleViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickMeditationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add the root
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickMeditationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_meditations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickMeditationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup returns null when no view with this ID is found below rootView, which sends
      // control to the throw after the block.
      id = R.id.img_Background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_Dummy_Background;
      ImageView imgDummyBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgDummyBackground == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // lytQuick is the root itself, so unlike llMain and lytViewMore it is never searched for and
      // cannot be reported missing.
      RelativeLayout lytQuick = (RelativeLayout) rootView;

      id = R.id.lyt_viewMore;
      RelativeLayout lytViewMore = ViewBindings.findChildViewById(rootView, id);
      if (lytViewMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewSemiBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_view_more;
      // findChildViewById is generic, so a view with this ID that is not a TextViewBold fails with
      // a ClassCastException at this assignment rather than returning null.
      TextViewBold txtTitleViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleViewMore == null) {
        break missingId;
      }

      return new ItemQuickMeditationsBinding((RelativeLayout) rootView, imgBackground,
          imgDummyBackground, llMain, lytQuick, lytViewMore, txtTitle, txtTitleViewMore);
    }
    // For example, if txt_title is absent, id equals R.id.txt_title here, txt_title_view_more is
    // never checked, and the message names txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
