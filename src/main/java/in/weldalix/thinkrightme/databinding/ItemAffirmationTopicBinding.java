/*
 * Binds the affirmation topic item, a ConstraintLayout root with a TextViewBold, a Button, a
 * CardView and a RelativeLayout below it, and exposes each of them as a final field. inflate
 * inflates item_affirmation_topic detached, adds it to the parent if asked, and hands it to bind.
 * bind resolves the four children in a fixed order and throws a NullPointerException that names
 * the first missing id, so a returned binding has no null fields.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class ItemAffirmationTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewBold betterRela;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final CardView libraryItemCard;

  @NonNull
  public final RelativeLayout relItemYogaCourses;

  /**
   * Reached only from bind, after every argument has been checked to be non-null.
   */
  private ItemAffirmationTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewBold betterRela, @NonNull Button btnSelect, @NonNull CardView libraryItemCard,
      @NonNull RelativeLayout relItemYogaCourses) {
    this.rootView = rootView;
    this.betterRela = betterRela;
    this.btnSelect = btnSelect;
    this.libraryItemCard = libraryItemCard;
    this.relItemYogaCourses = relItemYogaCourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffirmationTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffirmationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the item root is returned instead of the parent; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_affirmation_topic, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under one of these ids but of another class fails the implicit cast with a
   * ClassCastException.
   */
  @NonNull
  public static ItemAffirmationTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: with btnSelect and rel_item_yoga_courses both absent, the search stops at
    // btnSelect, so only that id appears in the message.
    missingId: {
      id = R.id.better_rela;
      TextViewBold betterRela = ViewBindings.findChildViewById(rootView, id);
      if (betterRela == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.libraryItemCard;
      CardView libraryItemCard = ViewBindings.findChildViewById(rootView, id);
      if (libraryItemCard == null) {
        break missingId;
      }

      id = R.id.rel_item_yoga_courses;
      RelativeLayout relItemYogaCourses = ViewBindings.findChildViewById(rootView, id);
      if (relItemYogaCourses == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws a ClassCastException if the inflated root
      // has a different type.
      return new ItemAffirmationTopicBinding((ConstraintLayout) rootView, betterRela, btnSelect,
          libraryItemCard, relItemYogaCourses);
    }
    // Reached only through a break; id is the lookup that failed, turned into the
    // package:type/entry form by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
