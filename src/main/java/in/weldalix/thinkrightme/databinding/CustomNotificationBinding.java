/*
 * Gives typed access to the notification card layout: a RelativeLayout root with seven required
 * children, among them a HorizontalListView and two TextViewRegular views. Both inflate overloads
 * end in bind. bind checks the children in a fixed order: card, image, close area, emotions list,
 * mascot area, message and time. It stops at the first id it cannot find and reports that id's
 * resource name in a NullPointerException. A binding object therefore exists only when all seven
 * lookups succeed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CustomViews.HorizontalListView;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layClose;

  @NonNull
  public final HorizontalListView listviewEmotions;

  @NonNull
  public final LinearLayout llMascotLayout;

  @NonNull
  public final TextViewRegular tvNotificationMsg;

  @NonNull
  public final TextViewRegular tvTimeAgo;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private CustomNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardNotification, @NonNull ImageView imageView,
      @NonNull LinearLayout layClose, @NonNull HorizontalListView listviewEmotions,
      @NonNull LinearLayout llMascotLayout, @NonNull TextViewRegular tvNotificationMsg,
      @NonNull TextViewRegular tvTimeAgo) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
    this.imageView = imageView;
    this.layClose = layClose;
    this.listviewEmotions = listviewEmotions;
    this.llMascotLayout = llMascotLayout;
    this.tvNotificationMsg = tvNotificationMsg;
    this.tvTimeAgo = tvTimeAgo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      // Despite its Nullable annotation, parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // Holds the id being checked; the error path after the block reports whichever id was set
    // last.
    int id;
    missingId: {
      id = R.id.card_notification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lay_close;
      LinearLayout layClose = ViewBindings.findChildViewById(rootView, id);
      if (layClose == null) {
        break missingId;
      }

      id = R.id.listview_emotions;
      // The lookup's result type comes from this variable, so a view of another class with this id
      // throws ClassCastException here.
      HorizontalListView listviewEmotions = ViewBindings.findChildViewById(rootView, id);
      if (listviewEmotions == null) {
        break missingId;
      }

      id = R.id.llMascotLayout;
      LinearLayout llMascotLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMascotLayout == null) {
        break missingId;
      }

      id = R.id.tv_notification_msg;
      TextViewRegular tvNotificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMsg == null) {
        break missingId;
      }

      id = R.id.tv_time_ago;
      TextViewRegular tvTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgo == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout.
      return new CustomNotificationBinding((RelativeLayout) rootView, cardNotification, imageView,
          layClose, listviewEmotions, llMascotLayout, tvNotificationMsg, tvTimeAgo);
    }
    // Reached only through a break, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
