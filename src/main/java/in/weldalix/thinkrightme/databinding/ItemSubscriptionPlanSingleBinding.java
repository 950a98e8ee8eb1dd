/*
 * Holds typed references to the views of the item_subscription_plan_single layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up the five required children by id and builds the instance, or throws if one is absent.
 * The fields are set once in the private constructor, so an instance only exists when every child
 * was found.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemSubscriptionPlanSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChannelImage;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RecyclerView recyclerChannerOptions;

  @NonNull
  public final TextViewRegular tvChannelDisclaimerText;

  @NonNull
  public final TextViewRegular tvTabTitle;

  private ItemSubscriptionPlanSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChannelImage, @NonNull RelativeLayout parentView,
      @NonNull RecyclerView recyclerChannerOptions,
      @NonNull TextViewRegular tvChannelDisclaimerText, @NonNull TextViewRegular tvTabTitle) {
    this.rootView = rootView;
    this.imgChannelImage = imgChannelImage;
    this.parentView = parentView;
    this.recyclerChannerOptions = recyclerChannerOptions;
    this.tvChannelDisclaimerText = tvChannelDisclaimerText;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself afterwards. The parent is still
    // passed so the root gets layout params built from it. If attachToParent is true and parent is
    // null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_subscription_plan_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanSingleBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that child's id.
    // The error below therefore names the first missing view in lookup order. Reaching the return
    // means all five were found among rootView's descendants.
    missingId: {
      id = R.id.img_channelImage;
      ImageView imgChannelImage = ViewBindings.findChildViewById(rootView, id);
      if (imgChannelImage == null) {
        break missingId;
      }

      id = R.id.parent_view;
      RelativeLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.recycler_channer_options;
      RecyclerView recyclerChannerOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannerOptions == null) {
        break missingId;
      }

      id = R.id.tv_channel_disclaimer_text;
      TextViewRegular tvChannelDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDisclaimerText == null) {
        break missingId;
      }

      id = R.id.tv_tabTitle;
      TextViewRegular tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ItemSubscriptionPlanSingleBinding((LinearLayout) rootView, imgChannelImage,
          parentView, recyclerChannerOptions, tvChannelDisclaimerText, tvTabTitle);
    }
    // getResourceName turns the int id into its full resource name so the message shows a readable
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
