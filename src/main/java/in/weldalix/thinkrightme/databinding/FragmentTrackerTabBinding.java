/*
 * Holds direct references to the tracker tab layout's share button, tab strip, two text views and
 * non-swipeable pager under a LinearLayout root. Both inflate methods inflate fragment_tracker_tab
 * and then call bind. bind finds each view by id in turn and throws a NullPointerException naming
 * the first one absent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.utils.CustomViews.NonSwipeableViewPager;

public final class FragmentTrackerTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtShare;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewLight tvContent;

  @NonNull
  public final TextViewBold tvContent2;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FragmentTrackerTabBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibtShare,
      @NonNull TabLayout tabLayout, @NonNull TextViewLight tvContent,
      @NonNull TextViewBold tvContent2, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.ibtShare = ibtShare;
    this.tabLayout = tabLayout;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_tracker_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerTabBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so after a break it identifies the missing view,
    // and checking stops at the first failure.
    missingId: {
      id = R.id.ibtShare;
      ImageButton ibtShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtShare == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewLight tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextViewBold tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView must be a LinearLayout for the cast
      // to pass.
      return new FragmentTrackerTabBinding((LinearLayout) rootView, ibtShare, tabLayout, tvContent,
          tvContent2, viewPager);
    }
    // Converts the numeric id into its resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
