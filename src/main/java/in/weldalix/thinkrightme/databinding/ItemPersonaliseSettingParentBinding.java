/*
 * Binds the item_personalise_setting_parent layout to typed view fields. The inflate overloads
 * build the view tree and pass its root to bind. bind finds rvJourneyType and then txtTitle by ID.
 * The first missing ID stops the search and throws, so every returned instance holds all fields
 * non-null.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemPersonaliseSettingParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvJourneyType;

  @NonNull
  public final TextViewMedium txtTitle;

  private ItemPersonaliseSettingParentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvJourneyType, @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.rvJourneyType = rvJourneyType;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonaliseSettingParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonaliseSettingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the addView below, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.item_personalise_setting_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonaliseSettingParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvJourneyType;
      RecyclerView rvJourneyType = ViewBindings.findChildViewById(rootView, id);
      if (rvJourneyType == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemPersonaliseSettingParentBinding((RelativeLayout) rootView, rvJourneyType,
          txtTitle);
    }
    // id still holds the lookup that failed, so the message names that view's resource. For
    // example, when only the title is absent, id is R.id.txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
