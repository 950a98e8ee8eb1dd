/*
 * Gives typed access to the views of the item_meditation_portlet layout, whose RelativeLayout root
 * holds a card, two image views, three nested RelativeLayouts and several text views. Both inflate
 * overloads end in bind, which looks up each child by id and either builds an instance holding
 * every view or throws, naming the first id it could not find. The root is held twice: as
 * rootView, which getRoot returns, and as meditationPortletLyt, because the root is cast rather
 * than looked up as a child. All fields are final, so a binding never changes after bind creates
 * it.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemMeditationPortletBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the passed view to RelativeLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCategory;

  @NonNull
  public final SimpleDraweeView ivPortletImage;

  @NonNull
  public final SimpleDraweeView ivPortletImage1;

  /**
   * Same object as rootView, taken by casting the root and not by an id search.
   */
  @NonNull
  public final RelativeLayout meditationPortletLyt;

  @NonNull
  public final RelativeLayout rlHorizontal;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final RelativeLayout rlVertical;

  @NonNull
  public final TextViewMedium tvForYou;

  @NonNull
  public final TextViewBold tvNewTag;

  @NonNull
  public final TextViewBold tvPortletTitle;

  @NonNull
  public final TextViewBold tvPortletTitle1;

  private ItemMeditationPortletBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCategory, @NonNull SimpleDraweeView ivPortletImage,
      @NonNull SimpleDraweeView ivPortletImage1, @NonNull RelativeLayout meditationPortletLyt,
      @NonNull RelativeLayout rlHorizontal, @NonNull RelativeLayout rlParentView,
      @NonNull RelativeLayout rlVertical, @NonNull TextViewMedium tvForYou,
      @NonNull TextViewBold tvNewTag, @NonNull TextViewBold tvPortletTitle,
      @NonNull TextViewBold tvPortletTitle1) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.ivPortletImage = ivPortletImage;
    this.ivPortletImage1 = ivPortletImage1;
    this.meditationPortletLyt = meditationPortletLyt;
    this.rlHorizontal = rlHorizontal;
    this.rlParentView = rlParentView;
    this.rlVertical = rlVertical;
    this.tvForYou = tvForYou;
    this.tvNewTag = tvNewTag;
    this.tvPortletTitle = tvPortletTitle;
    this.tvPortletTitle1 = tvPortletTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationPortletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationPortletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so the returned root is always the layout
    // root and never the parent. attachToParent true with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_meditation_portlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationPortletBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed, for the error message.
    int id;
    // Each lookup breaks out on the first absent view, so lookup order decides which id is
    // reported. For example, if both rlHorizontal and tvForYou are missing, only rlHorizontal is
    // named.
    missingId: {
      id = R.id.cardCategory;
      // findChildViewById searches below rootView rather than rootView itself, which is why the
      // root is handled by a cast further down.
      CardView cardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      id = R.id.ivPortletImage;
      SimpleDraweeView ivPortletImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPortletImage == null) {
        break missingId;
      }

      id = R.id.ivPortletImage1;
      SimpleDraweeView ivPortletImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortletImage1 == null) {
        break missingId;
      }

      // The root gets no lookup and so can never be the id reported as missing.
      RelativeLayout meditationPortletLyt = (RelativeLayout) rootView;

      id = R.id.rlHorizontal;
      RelativeLayout rlHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rlHorizontal == null) {
        break missingId;
      }

      id = R.id.rlParentView;
      RelativeLayout rlParentView = ViewBindings.findChildViewById(rootView, id);
      if (rlParentView == null) {
        break missingId;
      }

      id = R.id.rlVertical;
      RelativeLayout rlVertical = ViewBindings.findChildViewById(rootView, id);
      if (rlVertical == null) {
        break missingId;
      }

      id = R.id.tvForYou;
      TextViewMedium tvForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvForYou == null) {
        break missingId;
      }

      id = R.id.tvNewTag;
      TextViewBold tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tvPortletTitle;
      TextViewBold tvPortletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortletTitle == null) {
        break missingId;
      }

      id = R.id.tvPortletTitle1;
      TextViewBold tvPortletTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPortletTitle1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned a view.
      return new ItemMeditationPortletBinding((RelativeLayout) rootView, cardCategory,
          ivPortletImage, ivPortletImage1, meditationPortletLyt, rlHorizontal, rlParentView,
          rlVertical, tvForYou, tvNewTag, tvPortletTitle, tvPortletTitle1);
    }
    // Turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
