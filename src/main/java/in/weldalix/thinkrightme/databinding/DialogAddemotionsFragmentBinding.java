/*
 * Wraps the inflated dialog_addemotions_fragment layout and holds direct references to six of its
 * child views, so callers need no ID lookups of their own. Both inflate overloads end in bind,
 * which finds each child by ID in a fixed order and builds the instance through the private
 * constructor. bind can also be called alone on a view already inflated from the same layout. All
 * fields are final and set once, so an instance stays tied to a single view tree.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class DialogAddemotionsFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBold btDone;

  @NonNull
  public final AvenirEditText etAddEmotions;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextViewLight tvQuestion;

  private DialogAddemotionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBold btDone, @NonNull AvenirEditText etAddEmotions,
      @NonNull ImageView imageBack, @NonNull LinearLayout llBackButton,
      @NonNull LinearLayout llContent, @NonNull TextViewLight tvQuestion) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.etAddEmotions = etAddEmotions;
    this.imageBack = imageBack;
    this.llBackButton = llBackButton;
    this.llContent = llContent;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddemotionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout parameters from, and attaching
    // has to stay off, since attaching calls addView on the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddemotionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent, while parent still supplies layout parameters; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_addemotions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddemotionsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btDone;
      // Only descendants of rootView are searched; a view whose ID matches but whose class is not
      // TextViewSemiBold fails with a ClassCastException rather than the missing-view error.
      TextViewSemiBold btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.etAddEmotions;
      AvenirEditText etAddEmotions = ViewBindings.findChildViewById(rootView, id);
      if (etAddEmotions == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llBackButton;
      LinearLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewLight tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new DialogAddemotionsFragmentBinding((LinearLayout) rootView, btDone, etAddEmotions,
          imageBack, llBackButton, llContent, tvQuestion);
    }
    // Reached only through a break, with id holding the first ID in lookup order that was not
    // found, so one missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "in.weldalix.thinkrightme:id/btDone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
