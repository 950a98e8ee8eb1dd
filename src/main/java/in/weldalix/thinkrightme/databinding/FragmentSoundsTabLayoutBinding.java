/*
 * Binds the fragment_sounds_tab_layout layout: a RelativeLayout root holding a BlurView, three
 * ImageButtons, a material TabLayout, the rvSoundMedPortlet list and a bold toolbar title. inflate
 * creates the tree from the layout and hands its root to bind. bind looks up all seven children by
 * ID and passes them to the private constructor in one step. Every field is final and non-null
 * once built, because any absent child stops bind with an exception.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class FragmentSoundsTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageButton ibtReminder;

  @NonNull
  public final ImageButton ibtSearch;

  @NonNull
  public final TabLayout meditationTabs;

  @NonNull
  public final RecyclerView rvSoundMedPortlet;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  private FragmentSoundsTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurView blurView, @NonNull ImageButton ibtFavourite,
      @NonNull ImageButton ibtReminder, @NonNull ImageButton ibtSearch,
      @NonNull TabLayout meditationTabs, @NonNull RecyclerView rvSoundMedPortlet,
      @NonNull TextViewBold tvToolbarTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.ibtFavourite = ibtFavourite;
    this.ibtReminder = ibtReminder;
    this.ibtSearch = ibtSearch;
    this.meditationTabs = meditationTabs;
    this.rvSoundMedPortlet = rvSoundMedPortlet;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, giving an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout params, and addView
    // attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sounds_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundsTabLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      // Children are checked in this order: blurView, ibtFavourite, ibtReminder, ibtSearch,
      // meditationTabs, rvSoundMedPortlet, tvToolbarTitle. If ibtReminder and tvToolbarTitle were
      // both missing, only ibtReminder would be reported.
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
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

      id = R.id.rvSoundMedPortlet;
      RecyclerView rvSoundMedPortlet = ViewBindings.findChildViewById(rootView, id);
      if (rvSoundMedPortlet == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewBold tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Constructor argument order must match the parameter list, since the three ImageButtons
      // share a type and a swap would still compile.
      return new FragmentSoundsTabLayoutBinding((RelativeLayout) rootView, blurView, ibtFavourite,
          ibtReminder, ibtSearch, meditationTabs, rvSoundMedPortlet, tvToolbarTitle);
    }
    // id holds the ID from the last assignment before the break, which is the lookup that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
