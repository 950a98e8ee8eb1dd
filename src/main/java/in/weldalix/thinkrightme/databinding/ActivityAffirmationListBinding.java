/*
 * Binds the affirmation list screen, exposing a submit button, two RecyclerViews and a
 * CenterTitleToolbar under a RelativeLayout root. Either inflate overload inflates the layout
 * detached, optionally attaches it, and then passes the root to bind, which finds the four
 * children in order or throws naming the first absent id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityAffirmationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rvAffirmCategoryList;

  @NonNull
  public final RecyclerView rvAffirmList;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private ActivityAffirmationListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull RecyclerView rvAffirmCategoryList,
      @NonNull RecyclerView rvAffirmList, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rvAffirmCategoryList = rvAffirmCategoryList;
    this.rvAffirmList = rvAffirmList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffirmationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffirmationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at inflation; the explicit addView below does the
    // attaching, and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_affirmation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffirmationListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Breaking out of the labelled block skips the constructor call and leaves id at the failing
    // lookup. For example, a layout lacking rvAffirmList gets through btn_submit and
    // rvAffirmCategoryList and then exits with id set to R.id.rvAffirmList.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rvAffirmCategoryList;
      RecyclerView rvAffirmCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvAffirmCategoryList == null) {
        break missingId;
      }

      id = R.id.rvAffirmList;
      RecyclerView rvAffirmList = ViewBindings.findChildViewById(rootView, id);
      if (rvAffirmList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all four views found; the unchecked cast requires the bound root to be a
      // RelativeLayout.
      return new ActivityAffirmationListBinding((RelativeLayout) rootView, btnSubmit,
          rvAffirmCategoryList, rvAffirmList, toolbar);
    }
    // The resource name rather than the raw integer is put into the message, so the failing view
    // can be identified by its layout id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
