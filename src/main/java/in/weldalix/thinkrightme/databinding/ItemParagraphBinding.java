/*
 * Gives typed access to the item_paragraph layout, whose root is a LinearLayout holding three text
 * views of different custom types. inflate creates the tree and passes it to bind. bind finds each
 * text view by id, in order, and throws a NullPointerException naming the first id it cannot find.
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

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemParagraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewBold tvCount;

  @NonNull
  public final TextViewRegular tvListCount;

  @NonNull
  public final TextViewMedium tvText;

  private ItemParagraphBinding(@NonNull LinearLayout rootView, @NonNull TextViewBold tvCount,
      @NonNull TextViewRegular tvListCount, @NonNull TextViewMedium tvText) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvListCount = tvListCount;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to bind, not one of the text view fields.
    return rootView;
  }

  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below; the parent, if any, only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.item_paragraph, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParagraphBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is set before every lookup, so after a break it names the view that failed; with several
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.tvCount;
      TextViewBold tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvListCount;
      TextViewRegular tvListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvListCount == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextViewMedium tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Runs only when all three views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemParagraphBinding((LinearLayout) rootView, tvCount, tvListCount, tvText);
    }
    // Converts the failed id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
