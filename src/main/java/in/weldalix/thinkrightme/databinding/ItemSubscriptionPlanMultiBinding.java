/*
 * Binds the item_subscription_plan_multi layout, exposing its channel image, a RelativeLayout, a
 * RecyclerView, a plain disclaimer TextView and a regular-weight tab title through typed fields.
 * inflate creates the tree and hands it to bind. bind finds all five children by id in a fixed
 * order and throws naming the first one missing. The root LinearLayout is kept privately and
 * returned by getRoot. This code sets no adapter or layout manager on the RecyclerView.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemSubscriptionPlanMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChannelImage;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RecyclerView recyclerChannerOptions;

  @NonNull
  public final TextView tvChannelDisclaimerText;

  @NonNull
  public final TextViewRegular tvTabTitle;

  /**
   * Private; bind is the sole caller and passes only views it found.
   */
  private ItemSubscriptionPlanMultiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChannelImage, @NonNull RelativeLayout parentView,
      @NonNull RecyclerView recyclerChannerOptions, @NonNull TextView tvChannelDisclaimerText,
      @NonNull TextViewRegular tvTabTitle) {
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
  public static ItemSubscriptionPlanMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller places getRoot where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below instead of by the inflater, so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.item_subscription_plan_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanMultiBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // id is updated before every lookup so that, on a break, it names the failing view.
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
      TextView tvChannelDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDisclaimerText == null) {
        break missingId;
      }

      id = R.id.tv_tabTitle;
      TextViewRegular tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new ItemSubscriptionPlanMultiBinding((LinearLayout) rootView, imgChannelImage,
          parentView, recyclerChannerOptions, tvChannelDisclaimerText, tvTabTitle);
    }
    // Example: if the first three lookups succeed and tv_channel_disclaimer_text is absent, id is
    // R.id.tv_channel_disclaimer_text and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
