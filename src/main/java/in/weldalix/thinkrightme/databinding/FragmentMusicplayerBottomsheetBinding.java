/*
 * Wraps fragment_musicplayer_bottomsheet: a RelativeLayout root holding a minimize ImageView, a
 * RecyclerView and a top RelativeLayout. bind resolves those three children by id and throws a
 * NullPointerException naming the first absent one. inflate inflates the layout, optionally
 * attaches it, then calls bind.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class FragmentMusicplayerBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout bottomSheet1;

  @NonNull
  public final ImageView imgMinimizeList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relTop;

  private FragmentMusicplayerBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet1, @NonNull ImageView imgMinimizeList,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relTop) {
    this.rootView = rootView;
    this.bottomSheet1 = bottomSheet1;
    this.imgMinimizeList = imgMinimizeList;
    this.recyclerView = recyclerView;
    this.relTop = relTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicplayerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicplayerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a null parent is fine when attachToParent is false. When it is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_musicplayer_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicplayerBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup or null check here. A root that is not a RelativeLayout throws
      // ClassCastException at this cast, before any child id is checked.
      RelativeLayout bottomSheet1 = (RelativeLayout) rootView;

      id = R.id.img_minimize_list;
      ImageView imgMinimizeList = ViewBindings.findChildViewById(rootView, id);
      if (imgMinimizeList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      return new FragmentMusicplayerBottomsheetBinding((RelativeLayout) rootView, bottomSheet1,
          imgMinimizeList, recyclerView, relTop);
    }
    // Reached only through a break. If the first two children exist but relTop does not, id is
    // R.id.rel_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
