/*
 * Binds the fragment_yoga_store_layout layout, whose root must be a RelativeLayout, to five
 * required child views: three image buttons, a linear layout and a bold title text. inflate builds
 * the tree from the resource and optionally adds it to a parent. bind looks up the children by ID
 * in a fixed order and builds the binding only if all are found. A missing child ends bind with a
 * NullPointerException naming the first absent ID, so removing or renaming one of these IDs in the
 * layout makes every bind call fail.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class FragmentYogaStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageButton ibtReminder;

  @NonNull
  public final ImageButton ibtSearch;

  @NonNull
  public final LinearLayout linMeditation;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  private FragmentYogaStoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtFavourite, @NonNull ImageButton ibtReminder,
      @NonNull ImageButton ibtSearch, @NonNull LinearLayout linMeditation,
      @NonNull TextViewBold tvToolbarTitle) {
    this.rootView = rootView;
    this.ibtFavourite = ibtFavourite;
    this.ibtReminder = ibtReminder;
    this.ibtSearch = ibtSearch;
    this.linMeditation = linMeditation;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYogaStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYogaStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root; the parent is used only to
    // build layout params.
    View root = inflater.inflate(R.layout.fragment_yoga_store_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYogaStoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so leaving the block by break keeps the ID whose view was
    // just not found.
    missingId: {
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

      id = R.id.lin_meditation;
      LinearLayout linMeditation = ViewBindings.findChildViewById(rootView, id);
      if (linMeditation == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewBold tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new FragmentYogaStoreLayoutBinding((RelativeLayout) rootView, ibtFavourite, ibtReminder,
          ibtSearch, linMeditation, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
