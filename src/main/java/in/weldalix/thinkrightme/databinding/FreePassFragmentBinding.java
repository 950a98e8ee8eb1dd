/*
 * Wraps the free_pass_fragment layout: a ConstraintLayout root containing a Fresco
 * SimpleDraweeView, two RelativeLayout containers and three TextViewBold labels. The two inflate
 * overloads only create the view tree and forward it to bind. bind checks the six children in a
 * set order and builds the binding through the private constructor.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class FreePassFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivFreePassBackground;

  @NonNull
  public final RelativeLayout lytData;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewBold tvFreePass;

  @NonNull
  public final TextViewBold tvHoursLeft;

  @NonNull
  public final TextViewBold tvHoursLeftTime;

  private FreePassFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivFreePassBackground, @NonNull RelativeLayout lytData,
      @NonNull RelativeLayout rlParentView, @NonNull TextViewBold tvFreePass,
      @NonNull TextViewBold tvHoursLeft, @NonNull TextViewBold tvHoursLeftTime) {
    this.rootView = rootView;
    this.ivFreePassBackground = ivFreePassBackground;
    this.lytData = lytData;
    this.rlParentView = rlParentView;
    this.tvFreePass = tvFreePass;
    this.tvHoursLeft = tvHoursLeft;
    this.tvHoursLeftTime = tvHoursLeftTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreePassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreePassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps the return value the new root,
    // so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.free_pass_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreePassFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups start with ivFreePassBackground. A missing view stops the sequence at that point,
      // so later views such as tvHoursLeftTime are not searched.
      id = R.id.ivFreePassBackground;
      SimpleDraweeView ivFreePassBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivFreePassBackground == null) {
        break missingId;
      }

      id = R.id.lyt_data;
      RelativeLayout lytData = ViewBindings.findChildViewById(rootView, id);
      if (lytData == null) {
        break missingId;
      }

      id = R.id.rlParentView;
      RelativeLayout rlParentView = ViewBindings.findChildViewById(rootView, id);
      if (rlParentView == null) {
        break missingId;
      }

      id = R.id.tvFreePass;
      TextViewBold tvFreePass = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePass == null) {
        break missingId;
      }

      id = R.id.tvHoursLeft;
      TextViewBold tvHoursLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursLeft == null) {
        break missingId;
      }

      id = R.id.tvHoursLeftTime;
      TextViewBold tvHoursLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursLeftTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot's type. A root of another class
      // fails here with ClassCastException, even after all six children were found.
      return new FreePassFragmentBinding((ConstraintLayout) rootView, ivFreePassBackground, lytData,
          rlParentView, tvFreePass, tvHoursLeft, tvHoursLeftTime);
    }
    // Reached only through a break, with id still holding the failed lookup; for example,
    // R.id.tvHoursLeft if the first four lookups succeeded and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
