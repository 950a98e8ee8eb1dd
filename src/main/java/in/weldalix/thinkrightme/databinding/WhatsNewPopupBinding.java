/*
 * Wraps the whats_new_popup layout, a ConstraintLayout root holding a Button, two ImageViews, a
 * TextViewRegular message and a TextViewBold title, in an object with a final field per view.
 * inflate creates the layout and passes its root to bind. bind finds each child by its underscored
 * resource ID, stores it under a camel-case field name, and returns the object only when all five
 * are present; otherwise it throws, naming the first missing ID.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class WhatsNewPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBeginNow;

  @NonNull
  public final ImageView imgBanBlock;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextViewRegular tvNewMessage;

  @NonNull
  public final TextViewBold tvNewTitle;

  private WhatsNewPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBeginNow,
      @NonNull ImageView imgBanBlock, @NonNull ImageView imgClose,
      @NonNull TextViewRegular tvNewMessage, @NonNull TextViewBold tvNewTitle) {
    this.rootView = rootView;
    this.btnBeginNow = btnBeginNow;
    this.imgBanBlock = imgBanBlock;
    this.imgClose = imgClose;
    this.tvNewMessage = tvNewMessage;
    this.tvNewTitle = tvNewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false because inflating with attachToRoot true returns the parent, while bind needs
    // this layout's root; the parent only supplies layout parameters. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.whats_new_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id on the view that was not
    // found; views after it are not checked.
    missingId: {
      // Resource IDs keep the layout's underscored names, while fields use camel case, so
      // R.id.btn_begin_now fills btnBeginNow.
      id = R.id.btn_begin_now;
      Button btnBeginNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBeginNow == null) {
        break missingId;
      }

      id = R.id.img_ban_block;
      ImageView imgBanBlock = ViewBindings.findChildViewById(rootView, id);
      if (imgBanBlock == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_new_message;
      TextViewRegular tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextViewBold tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, because only descendants are searched; unlike the other
      // layouts here the root must be a ConstraintLayout, or a ClassCastException is thrown.
      return new WhatsNewPopupBinding((ConstraintLayout) rootView, btnBeginNow, imgBanBlock,
          imgClose, tvNewMessage, tvNewTitle);
    }
    // The message uses the resource name, not the field name: if img_close is absent, it ends in
    // id/img_close rather than imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
