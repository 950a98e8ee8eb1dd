/*
 * Binds a card layout that holds two text views, and exposes the root card both through getRoot
 * and as parentLayout. inflate creates the tree and delegates to bind. bind looks up the message
 * and the title by id and either returns a complete binding or throws, naming the first id it
 * could not find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemGdprPersonalDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind assigns both from one cast, so callers may use either
   * reference.
   */
  @NonNull
  public final CardView parentLayout;

  @NonNull
  public final TextViewRegular tvMessage;

  @NonNull
  public final TextViewBold tvTitle;

  private ItemGdprPersonalDataBinding(@NonNull CardView rootView, @NonNull CardView parentLayout,
      @NonNull TextViewRegular tvMessage, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdprPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdprPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gdpr_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdprPersonalDataBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id set to the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup here, so a root that is not a CardView fails with
      // ClassCastException before tv_message and tv_title are checked.
      CardView parentLayout = (CardView) rootView;

      id = R.id.tv_message;
      TextViewRegular tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGdprPersonalDataBinding((CardView) rootView, parentLayout, tvMessage, tvTitle);
    }
    // Only the first absent id is named: when neither text view is present, the message names
    // tv_message and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
