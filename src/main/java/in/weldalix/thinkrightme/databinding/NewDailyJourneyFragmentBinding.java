/*
 * Gives typed access to the views of the new_daily_journey_fragment layout. inflate builds the
 * tree, can attach it to a parent, and then calls bind. bind finds four required children by ID,
 * uses the root itself as parentView, and builds the instance. A missing child ends with a
 * NullPointerException that names its ID.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class NewDailyJourneyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPersonalizeJourney;

  @NonNull
  public final FrameLayout frlyt;

  /**
   * bind stores the root here instead of looking it up, so this is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RecyclerView rvJourney;

  @NonNull
  public final TextViewMedium txtTitle;

  private NewDailyJourneyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPersonalizeJourney, @NonNull FrameLayout frlyt,
      @NonNull RelativeLayout parentView, @NonNull RecyclerView rvJourney,
      @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.btnPersonalizeJourney = btnPersonalizeJourney;
    this.frlyt = frlyt;
    this.parentView = parentView;
    this.rvJourney = rvJourney;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDailyJourneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDailyJourneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.new_daily_journey_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDailyJourneyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_personalize_journey;
      Button btnPersonalizeJourney = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalizeJourney == null) {
        break missingId;
      }

      id = R.id.frlyt;
      FrameLayout frlyt = ViewBindings.findChildViewById(rootView, id);
      if (frlyt == null) {
        break missingId;
      }

      // The root is cast before rvJourney and txt_title are checked. A root that is not a
      // RelativeLayout throws ClassCastException even if those views are missing.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.rvJourney;
      RecyclerView rvJourney = ViewBindings.findChildViewById(rootView, id);
      if (rvJourney == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new NewDailyJourneyFragmentBinding((RelativeLayout) rootView, btnPersonalizeJourney,
          frlyt, parentView, rvJourney, txtTitle);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
