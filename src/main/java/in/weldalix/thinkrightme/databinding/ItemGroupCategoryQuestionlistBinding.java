/*
 * Gives typed access to the eight child views of a list row whose root is a RelativeLayout. Most
 * of them are custom text views, alongside a CircleImageView and a nested RelativeLayout. The
 * static inflate methods create the tree and pass it to bind. bind looks the children up in a
 * fixed order and either builds the binding through the private constructor or throws naming the
 * first id it could not find. All fields are final, so one binding belongs to one inflated row.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemGroupCategoryQuestionlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextViewRegular, so the view under btExpand must be that custom class or a subclass of
   * it; its assignment in bind fails otherwise.
   */
  @NonNull
  public final TextViewRegular btExpand;

  /**
   * A layout found beneath the root, not the root itself; the root stays private and is returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout rlUserProfile;

  @NonNull
  public final TextViewRegular tvDate;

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

  private ItemGroupCategoryQuestionlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewRegular btExpand, @NonNull RelativeLayout rlUserProfile,
      @NonNull TextViewRegular tvDate, @NonNull TextViewRegular tvQuestionDate,
      @NonNull TextViewRegular tvQuestionText, @NonNull TextViewRegular tvRemove,
      @NonNull TextViewMedium tvUserName, @NonNull CircleImageView userProfileImage) {
    // Only bind reaches this constructor, and only with eight non-null children, so none of these
    // fields can be null.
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
  public static ItemGroupCategoryQuestionlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCategoryQuestionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params, and attaching happens in the next step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_group_category_questionlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCategoryQuestionlistBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id set to the missing view.
    int id;
    missingId: {
      // Eight checks run in this order. If tvRemove and userProfileImage were both missing, the
      // error names tvRemove, the sixth check, and userProfileImage is never searched.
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
      TextViewRegular tvDate = ViewBindings.findChildViewById(rootView, id);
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
      // The last lookup; passing it leads straight to construction, since every earlier null has
      // already left the block.
      CircleImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast to RelativeLayout here,
      // last, so a wrong root type surfaces only after the children are confirmed.
      return new ItemGroupCategoryQuestionlistBinding((RelativeLayout) rootView, btExpand,
          rlUserProfile, tvDate, tvQuestionDate, tvQuestionText, tvRemove, tvUserName,
          userProfileImage);
    }
    // id still holds whichever lookup failed, and getResourceName turns that integer back into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
