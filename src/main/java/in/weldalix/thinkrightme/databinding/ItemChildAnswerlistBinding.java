/*
 * Binds the item_child_answerlist layout, whose root LinearLayout doubles as the llParentView
 * field. Inflation goes through the inflate overloads to bind, or a caller hands bind an existing
 * root. bind takes the root directly for llParentView, then looks up four children by id in order.
 * If any lookup fails, it throws naming the first missing id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemChildAnswerlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentView;

  @NonNull
  public final TextViewRegular tvAnswerText;

  @NonNull
  public final TextViewMedium tvProfileName;

  @NonNull
  public final TextViewLight tvPublishDate;

  @NonNull
  public final CircleImageView userProfileImage;

  private ItemChildAnswerlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentView, @NonNull TextViewRegular tvAnswerText,
      @NonNull TextViewMedium tvProfileName, @NonNull TextViewLight tvPublishDate,
      @NonNull CircleImageView userProfileImage) {
    this.rootView = rootView;
    this.llParentView = llParentView;
    this.tvAnswerText = tvAnswerText;
    this.tvProfileName = tvProfileName;
    this.tvPublishDate = tvPublishDate;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildAnswerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildAnswerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the item root rather than parent, so
    // bind receives the LinearLayout it casts.
    View root = inflater.inflate(R.layout.item_child_answerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildAnswerlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is not looked up by id; this cast throws ClassCastException if rootView is not a
      // LinearLayout, before any lookup runs.
      LinearLayout llParentView = (LinearLayout) rootView;

      id = R.id.tvAnswerText;
      TextViewRegular tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextViewMedium tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextViewLight tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      CircleImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so rootView and llParentView are one reference.
      return new ItemChildAnswerlistBinding((LinearLayout) rootView, llParentView, tvAnswerText,
          tvProfileName, tvPublishDate, userProfileImage);
    }
    // id names the lookup that failed. With tvAnswerText and tvProfileName present but
    // tvPublishDate absent, the message reports R.id.tvPublishDate and userProfileImage is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
