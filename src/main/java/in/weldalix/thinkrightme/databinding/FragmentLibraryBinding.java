/*
 * Keeps typed references to fourteen views of the fragment_library layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called on a view inflated elsewhere. bind checks the views in a fixed order and
 * builds the instance through the private constructor only when all of them are present. If a view
 * is missing, it throws instead of returning a partly filled binding. The public fields are final
 * and non-null, and each one refers to a view in the tree that was bound.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CustomViews.MyRecyclerView;

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton ibtFavouriteLayout;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout relErr;

  @NonNull
  public final RelativeLayout relList;

  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final MyRecyclerView rvLibraryLayout;

  @NonNull
  public final NestedScrollViewHome scrollNested;

  /**
   * This is the same object as rootView. bind casts the root into this field instead of looking it
   * up, so this field and getRoot() return one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewRegular tvErrMsg;

  @NonNull
  public final TextViewBold tvMsg;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  @NonNull
  public final TextViewBold txtDaily;

  private FragmentLibraryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageButton ibtFavouriteLayout,
      @NonNull ImageView imageView12, @NonNull LinearLayout llToolbar,
      @NonNull RelativeLayout relErr, @NonNull RelativeLayout relList,
      @NonNull LinearLayout relRoot, @NonNull MyRecyclerView rvLibraryLayout,
      @NonNull NestedScrollViewHome scrollNested, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewRegular tvErrMsg, @NonNull TextViewBold tvMsg,
      @NonNull TextViewBold tvToolbarTitle, @NonNull TextViewBold txtDaily) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ibtFavouriteLayout = ibtFavouriteLayout;
    this.imageView12 = imageView12;
    this.llToolbar = llToolbar;
    this.relErr = relErr;
    this.relList = relList;
    this.relRoot = relRoot;
    this.rvLibraryLayout = rvLibraryLayout;
    this.scrollNested = scrollNested;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvErrMsg = tvErrMsg;
    this.tvMsg = tvMsg;
    this.tvToolbarTitle = tvToolbarTitle;
    this.txtDaily = txtDaily;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and then added by hand, so parent is used for
    // layout params either way. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, and id keeps the value set just before that
    // lookup. Example: if the layout lacks rel_list, frameLayout, ibtFavouriteLayout, imageView12,
    // llToolbar and rel_err are found, the break leaves id = R.id.rel_list, and the nine later
    // views are not checked.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ibtFavouriteLayout;
      ImageButton ibtFavouriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavouriteLayout == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rel_err;
      RelativeLayout relErr = ViewBindings.findChildViewById(rootView, id);
      if (relErr == null) {
        break missingId;
      }

      id = R.id.rel_list;
      RelativeLayout relList = ViewBindings.findChildViewById(rootView, id);
      if (relList == null) {
        break missingId;
      }

      id = R.id.rel_root;
      LinearLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.rvLibraryLayout;
      MyRecyclerView rvLibraryLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLibraryLayout == null) {
        break missingId;
      }

      id = R.id.scroll_nested;
      NestedScrollViewHome scrollNested = ViewBindings.findChildViewById(rootView, id);
      if (scrollNested == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because the root itself fills this field. It
      // cannot break out, and id keeps R.id.scroll_nested until tv_err_msg is assigned.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_err_msg;
      TextViewRegular tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextViewBold tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewBold tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_daily;
      TextViewBold txtDaily = ViewBindings.findChildViewById(rootView, id);
      if (txtDaily == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SwipeRefreshLayout. The same root object is
      // passed twice, once as rootView and once as swipeRefreshLayout.
      return new FragmentLibraryBinding((SwipeRefreshLayout) rootView, frameLayout,
          ibtFavouriteLayout, imageView12, llToolbar, relErr, relList, relRoot, rvLibraryLayout,
          scrollNested, swipeRefreshLayout, tvErrMsg, tvMsg, tvToolbarTitle, txtDaily);
    }
    // This line is reached only through a break. Each break comes directly after its own id is
    // assigned, so id is always the id of the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
