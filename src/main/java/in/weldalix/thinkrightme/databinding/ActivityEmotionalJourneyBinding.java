/*
 * Holds typed references to three id-bearing views of the activity_emotional_journey layout, whose
 * root must be a RelativeLayout. inflate builds the layout, adds it to the parent if asked, then
 * passes it to bind. bind looks up each view by id and creates the holder only when all three are
 * found; otherwise it throws.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.weldalix.thinkrightme.R;

public final class ActivityEmotionalJourneyBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnFabClose;

  @NonNull
  public final RecyclerView emjourneyRecyclerView;

  @NonNull
  public final RelativeLayout relBot;

  private ActivityEmotionalJourneyBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnFabClose, @NonNull RecyclerView emjourneyRecyclerView,
      @NonNull RelativeLayout relBot) {
    this.rootView = rootView;
    this.btnFabClose = btnFabClose;
    this.emjourneyRecyclerView = emjourneyRecyclerView;
    this.relBot = relBot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmotionalJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Because there is no parent, no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionalJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so the root returned is the
    // inflated view itself and never the parent. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_emotional_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmotionalJourneyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id before its lookup, so breaking out of the labeled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.btn_fab_close;
      FloatingActionButton btnFabClose = ViewBindings.findChildViewById(rootView, id);
      if (btnFabClose == null) {
        break missingId;
      }

      id = R.id.emjourney_recycler_view;
      RecyclerView emjourneyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emjourneyRecyclerView == null) {
        break missingId;
      }

      id = R.id.rel_bot;
      RelativeLayout relBot = ViewBindings.findChildViewById(rootView, id);
      if (relBot == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new ActivityEmotionalJourneyBinding((RelativeLayout) rootView, btnFabClose,
          emjourneyRecyclerView, relBot);
    }
    // The numeric id is turned into its resource name for the message, so an absent view shows up
    // as a named NullPointerException and never as a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
