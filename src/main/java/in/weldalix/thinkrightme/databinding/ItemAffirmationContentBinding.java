/*
 * Wraps the affirmation item layout and gives typed access to its text view, button, card and
 * container. inflate builds the view tree and hands it to bind, which checks that all four
 * required children exist before building the object. A missing child makes bind throw instead of
 * returning the object.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemAffirmationContentBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, and bind casts to that type when building the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewRegular betterRela;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final CardView libraryItemCard;

  @NonNull
  public final RelativeLayout relItemYogaCourses;

  private ItemAffirmationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewRegular betterRela, @NonNull Button btnSelect,
      @NonNull CardView libraryItemCard, @NonNull RelativeLayout relItemYogaCourses) {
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
  public static ItemAffirmationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffirmationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_affirmation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffirmationContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a null result breaks out with id naming the first
    // missing view, such as R.id.btnSelect when better_rela is present but the button is not.
    missingId: {
      id = R.id.better_rela;
      TextViewRegular betterRela = ViewBindings.findChildViewById(rootView, id);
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

      // The cast to ConstraintLayout happens only after all four lookups succeed, so a wrong root
      // type throws ClassCastException here.
      return new ItemAffirmationContentBinding((ConstraintLayout) rootView, betterRela, btnSelect,
          libraryItemCard, relItemYogaCourses);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
