/*
 * Binds the item_home_list layout to typed fields for its card, frame, banner, icon, title,
 * description and date views. The root RelativeLayout also fills the linParent field. The inflate
 * overloads build the tree and pass it to bind, which resolves seven children by id in a fixed
 * order. bind throws on the first missing child, so an instance exists only when every field holds
 * a view.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPage;

  @NonNull
  public final FrameLayout frameHide;

  @NonNull
  public final ImageView imgPageBanner;

  @NonNull
  public final ImageView imgPageIcon;

  /**
   * Holds the same object that getRoot returns. bind sets it from the root itself, not through a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout linParent;

  @NonNull
  public final TextViewLight textPageDesc;

  @NonNull
  public final TextViewMedium textPageTitle;

  @NonNull
  public final TextViewRegular tvDate;

  private ItemHomeListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardPage,
      @NonNull FrameLayout frameHide, @NonNull ImageView imgPageBanner,
      @NonNull ImageView imgPageIcon, @NonNull RelativeLayout linParent,
      @NonNull TextViewLight textPageDesc, @NonNull TextViewMedium textPageTitle,
      @NonNull TextViewRegular tvDate) {
    this.rootView = rootView;
    this.cardPage = cardPage;
    this.frameHide = frameHide;
    this.imgPageBanner = imgPageBanner;
    this.imgPageIcon = imgPageIcon;
    this.linParent = linParent;
    this.textPageDesc = textPageDesc;
    this.textPageTitle = textPageTitle;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends layout parameters. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then holds the missing view's id.
    int id;
    // Children are checked in order from card_page to tv_date. If several are missing, the
    // earliest one in this order is named.
    missingId: {
      id = R.id.card_page;
      CardView cardPage = ViewBindings.findChildViewById(rootView, id);
      if (cardPage == null) {
        break missingId;
      }

      id = R.id.frameHide;
      FrameLayout frameHide = ViewBindings.findChildViewById(rootView, id);
      if (frameHide == null) {
        break missingId;
      }

      id = R.id.img_page_banner;
      ImageView imgPageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgPageBanner == null) {
        break missingId;
      }

      id = R.id.img_page_icon;
      ImageView imgPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPageIcon == null) {
        break missingId;
      }

      // The root needs no id lookup, so linParent comes from a cast. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view exception.
      RelativeLayout linParent = (RelativeLayout) rootView;

      id = R.id.text_page_desc;
      TextViewLight textPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (textPageDesc == null) {
        break missingId;
      }

      id = R.id.text_page_title;
      TextViewMedium textPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextViewRegular tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the binding's root and linParent refer to
      // the same view.
      return new ItemHomeListBinding((RelativeLayout) rootView, cardPage, frameHide, imgPageBanner,
          imgPageIcon, linParent, textPageDesc, textPageTitle, tvDate);
    }
    // Example: if only tv_date is missing, the earlier lookups succeed and id holds R.id.tv_date.
    // The message then names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
