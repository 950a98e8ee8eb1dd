/*
 * Holds typed references to the views of the item_group_questionlist layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated view straight to bind. bind looks up each of
 * the eight child views by id and builds an instance only when all are found. The public fields
 * are final, so they keep those exact views for the life of the binding.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemGroupQuestionlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewRegular btExpand;

  @NonNull
  public final RelativeLayout rlUserProfile;

  @NonNull
  public final TextViewLight tvDate;

  @NonNull
  public final TextViewRegular tvQuestionDate;

  @NonNull
  public final TextViewRegular tvQuestionText;

  @NonNull
  public final TextViewRegular tvRemove;

  @NonNull
  public final TextViewMedium tvUserName;

  @NonNull
  public final CircleImageView userProfileImage;

  private ItemGroupQuestionlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewRegular btExpand, @NonNull RelativeLayout rlUserProfile,
      @NonNull TextViewLight tvDate, @NonNull TextViewRegular tvQuestionDate,
      @NonNull TextViewRegular tvQuestionText, @NonNull TextViewRegular tvRemove,
      @NonNull TextViewMedium tvUserName, @NonNull CircleImageView userProfileImage) {
    this.rootView = rootView;
    this.btExpand = btExpand;
    this.rlUserProfile = rlUserProfile;
    this.tvDate = tvDate;
    this.tvQuestionDate = tvQuestionDate;
    this.tvQuestionText = tvQuestionText;
    this.tvRemove = tvRemove;
    this.tvUserName = tvUserName;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupQuestionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container whose layout parameters it can apply to the
    // root, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupQuestionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and
    // attaching is left to addView below. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_group_questionlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupQuestionlistBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then holds the missing view's id.
    int id;
    // Lookups run in a fixed order and the first missing view ends the search. If both btExpand
    // and tvDate are absent, only btExpand is reported.
    missingId: {
      id = R.id.btExpand;
      TextViewRegular btExpand = ViewBindings.findChildViewById(rootView, id);
      if (btExpand == null) {
        break missingId;
      }

      id = R.id.rlUserProfile;
      RelativeLayout rlUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlUserProfile == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewLight tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvQuestionDate;
      TextViewRegular tvQuestionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDate == null) {
        break missingId;
      }

      id = R.id.tvQuestionText;
      TextViewRegular tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextViewRegular tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextViewMedium tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      CircleImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after every child was already found.
      return new ItemGroupQuestionlistBinding((RelativeLayout) rootView, btExpand, rlUserProfile,
          tvDate, tvQuestionDate, tvQuestionText, tvRemove, tvUserName, userProfileImage);
    }
    // Example: if tvRemove is absent, id still holds R.id.tvRemove when the block is left.
    // getResourceName turns that id into a name of the form package:id/tvRemove, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
