/*
 * Gives typed access to the five required views of the tracker analysis layout, a toolbar, two
 * buttons, their containing row and a frame for content, plus its RelativeLayout root. Both
 * inflate paths end in bind, which looks up each view by id under the root. bind fails with an
 * exception naming the first id it cannot find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class FragmentTrackerAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAchievements;

  @NonNull
  public final Button btTracker;

  @NonNull
  public final LinearLayout llButtonLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final FrameLayout trackerContainer;

  private FragmentTrackerAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAchievements, @NonNull Button btTracker,
      @NonNull LinearLayout llButtonLayout, @NonNull CenterTitleToolbar toolbar,
      @NonNull FrameLayout trackerContainer) {
    this.rootView = rootView;
    this.btAchievements = btAchievements;
    this.btTracker = btTracker;
    this.llButtonLayout = llButtonLayout;
    this.toolbar = toolbar;
    this.trackerContainer = trackerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so parent layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // the layout's own root is returned. Adding it afterwards needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tracker_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null and the break skips
    // construction, id still names the view that was missing.
    missingId: {
      id = R.id.btAchievements;
      Button btAchievements = ViewBindings.findChildViewById(rootView, id);
      if (btAchievements == null) {
        break missingId;
      }

      id = R.id.btTracker;
      Button btTracker = ViewBindings.findChildViewById(rootView, id);
      if (btTracker == null) {
        break missingId;
      }

      id = R.id.llButtonLayout;
      LinearLayout llButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackerContainer;
      FrameLayout trackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackerContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown.
      return new FragmentTrackerAnalysisBinding((RelativeLayout) rootView, btAchievements, btTracker,
          llButtonLayout, toolbar, trackerContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, used only in the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
