/*
 * Binds the item_recommendations_for_you layout so callers reach its logo image, inner
 * LinearLayout and three text views through typed fields instead of repeated lookups. Either
 * inflate overload inflates the layout and hands the root to bind, or a caller passes an already
 * inflated view straight to bind. bind resolves every child before calling the private
 * constructor, so an instance always holds all five views and the root.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemRecommendationsForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextViewMedium txtMessage;

  @NonNull
  public final TextViewBold txtTitle;

  @NonNull
  public final TextViewBold txtViewMore;

  private ItemRecommendationsForYouBinding(@NonNull LinearLayout rootView, @NonNull ImageView imglogo,
      @NonNull LinearLayout llMain, @NonNull TextViewMedium txtMessage,
      @NonNull TextViewBold txtTitle, @NonNull TextViewBold txtViewMore) {
    this.rootView = rootView;
    this.imglogo = imglogo;
    this.llMain = llMain;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationsForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout_ attributes get no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationsForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recommendations_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationsForYouBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result that breaks out of this block leaves
    // id naming the view that was missing. Because the lookups run in this order, only the first
    // missing view is reported.
    missingId: {
      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextViewMedium txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_viewMore;
      TextViewBold txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      return new ItemRecommendationsForYouBinding((LinearLayout) rootView, imglogo, llMain,
          txtMessage, txtTitle, txtViewMore);
    }
    // getResourceName gives the full name, so a missing txt_title produces a message ending in
    // "in.weldalix.thinkrightme:id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
