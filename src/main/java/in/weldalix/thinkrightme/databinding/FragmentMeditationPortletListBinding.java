/*
 * Binds the meditation portlet list layout, rooted at a RelativeLayout, to its preference icon,
 * list and title text. inflate hands the inflated root to bind. bind resolves the three views by
 * id in that order and either returns a binding holding all of them or throws, naming the first
 * one absent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class FragmentMeditationPortletListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivPreference;

  @NonNull
  public final RecyclerView rvPortletList;

  @NonNull
  public final TextViewMedium tvTextTitle;

  private FragmentMeditationPortletListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivPreference, @NonNull RecyclerView rvPortletList,
      @NonNull TextViewMedium tvTextTitle) {
    this.rootView = rootView;
    this.ivPreference = ivPreference;
    this.rvPortletList = rvPortletList;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationPortletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationPortletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_meditation_portlet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationPortletListBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks straight to the error path with id left at the view just searched.
    // For instance, a missing rvPortletList stops before tvTextTitle is looked up.
    missingId: {
      id = R.id.ivPreference;
      AppCompatImageView ivPreference = ViewBindings.findChildViewById(rootView, id);
      if (ivPreference == null) {
        break missingId;
      }

      id = R.id.rvPortletList;
      RecyclerView rvPortletList = ViewBindings.findChildViewById(rootView, id);
      if (rvPortletList == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextViewMedium tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded, so every field passed in is non-null.
      return new FragmentMeditationPortletListBinding((RelativeLayout) rootView, ivPreference,
          rvPortletList, tvTextTitle);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
