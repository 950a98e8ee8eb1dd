/*
 * Binds the meditation store screen layout, rooted at a RelativeLayout, to its blur backdrop,
 * content frame, three toolbar image buttons, tab strip and toolbar title. inflate produces the
 * root and defers to bind. bind finds the seven views by id in a fixed order and builds the
 * binding only if none is missing; otherwise it throws, naming the first absent id. The binding
 * holds no state beyond these final view references.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class FragmentMeditationStoreLayoutVs2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageButton ibtReminder;

  @NonNull
  public final ImageButton ibtSearch;

  @NonNull
  public final TabLayout meditationTabs;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  private FragmentMeditationStoreLayoutVs2Binding(@NonNull RelativeLayout rootView,
      @NonNull BlurView blurView, @NonNull FrameLayout frameContainer,
      @NonNull ImageButton ibtFavourite, @NonNull ImageButton ibtReminder,
      @NonNull ImageButton ibtSearch, @NonNull TabLayout meditationTabs,
      @NonNull TextViewBold tvToolbarTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.frameContainer = frameContainer;
    this.ibtFavourite = ibtFavourite;
    this.ibtReminder = ibtReminder;
    this.ibtSearch = ibtSearch;
    this.meditationTabs = meditationTabs;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationStoreLayoutVs2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationStoreLayoutVs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params. The root is added by
    // hand below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meditation_store_layout_vs2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationStoreLayoutVs2Binding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error path can name it after a break.
    int id;
    // Seven lookups, each breaking on null. With ibtReminder absent, blurView, frame_container and
    // ibtFavourite are found, the fourth lookup breaks with id at R.id.ibtReminder, and ibtSearch,
    // meditationTabs and tvToolbarTitle are skipped.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ibtFavourite;
      ImageButton ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.ibtReminder;
      ImageButton ibtReminder = ViewBindings.findChildViewById(rootView, id);
      if (ibtReminder == null) {
        break missingId;
      }

      id = R.id.ibtSearch;
      ImageButton ibtSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibtSearch == null) {
        break missingId;
      }

      id = R.id.meditationTabs;
      TabLayout meditationTabs = ViewBindings.findChildViewById(rootView, id);
      if (meditationTabs == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewBold tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; all seven children are non-null by
      // this point.
      return new FragmentMeditationStoreLayoutVs2Binding((RelativeLayout) rootView, blurView,
          frameContainer, ibtFavourite, ibtReminder, ibtSearch, meditationTabs, tvToolbarTitle);
    }
    // Converts the id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
