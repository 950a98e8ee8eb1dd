/*
 * Holds typed references to the views of R.layout.activity_content_list: a RelativeLayout root,
 * two image buttons, an image, a RecyclerView, a title text and a RelativeLayout with a message
 * text. Both inflate methods inflate the layout and pass its root to bind. bind looks up every
 * view by id and either returns a binding holding all seven or throws, naming the first id it
 * could not find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Holds views only; unlike the details binding it has no bindable variables and no rebind step.
 */
public final class ActivityContentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageButton ibtSearch;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RelativeLayout relErr;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final TextViewRegular tvErrMsg;

  @NonNull
  public final TextViewMedium tvToolbarTitle;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityContentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtNavigationBack, @NonNull ImageButton ibtSearch,
      @NonNull ImageView imageView12, @NonNull RelativeLayout relErr,
      @NonNull RecyclerView rvContentList, @NonNull TextViewRegular tvErrMsg,
      @NonNull TextViewMedium tvToolbarTitle) {
    this.rootView = rootView;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ibtSearch = ibtSearch;
    this.imageView12 = imageView12;
    this.relErr = relErr;
    this.rvContentList = rvContentList;
    this.tvErrMsg = tvErrMsg;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and adds the view afterward, so bind
    // always receives the layout root and not the parent; parent must be non-null when
    // attachToParent is true, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      id = R.id.ibtSearch;
      ImageButton ibtSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibtSearch == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.rel_err;
      RelativeLayout relErr = ViewBindings.findChildViewById(rootView, id);
      if (relErr == null) {
        break missingId;
      }

      id = R.id.rvContentList;
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.tv_err_msg;
      TextViewRegular tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewMedium tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityContentListBinding((RelativeLayout) rootView, ibtNavigationBack, ibtSearch,
          imageView12, relErr, rvContentList, tvErrMsg, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, e.g. one
    // ending in id/rel_err when the error container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
