/*
 * Wraps fragment_music_for_meditation, a RelativeLayout root with a RecyclerView and two
 * TextViewMedium children. bind resolves the three children in a fixed order and builds the
 * binding only when all are found. inflate inflates the layout, optionally attaches it, then
 * delegates to bind.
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

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class FragmentMusicForMeditationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMusicForMeditation;

  @NonNull
  public final TextViewMedium tvViewAll;

  @NonNull
  public final TextViewMedium txtTitle;

  private FragmentMusicForMeditationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMusicForMeditation, @NonNull TextViewMedium tvViewAll,
      @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.rvMusicForMeditation = rvMusicForMeditation;
    this.tvViewAll = tvViewAll;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicForMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicForMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params without attaching;
    // the explicit addView below attaches.
    View root = inflater.inflate(R.layout.fragment_music_for_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicForMeditationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked as rvMusicForMeditation, tvViewAll, then txtTitle, and the first
    // missing one stops the search. If both tvViewAll and txtTitle are absent, the exception names
    // only tvViewAll's id.
    missingId: {
      id = R.id.rvMusicForMeditation;
      RecyclerView rvMusicForMeditation = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicForMeditation == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextViewMedium tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentMusicForMeditationBinding((RelativeLayout) rootView, rvMusicForMeditation,
          tvViewAll, txtTitle);
    }
    // id holds the id of the lookup that failed, resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
