/*
 * Binds the item_portlet_content_list layout, exposing a RecyclerView, two TextViewMedium labels
 * and the root twice. inflate builds the tree and forwards its root to bind. bind resolves the
 * children by ID in the order recyclerView_content, tv_title, tv_view_all, and throws on the first
 * one that is absent, so a returned binding never has a null field.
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

public final class ItemPortletContentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextViewMedium tvTitle;

  @NonNull
  public final TextViewMedium tvViewAll;

  private ItemPortletContentListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewContent, @NonNull RelativeLayout rlParentView,
      @NonNull TextViewMedium tvTitle, @NonNull TextViewMedium tvViewAll) {
    this.rootView = rootView;
    this.recyclerViewContent = recyclerViewContent;
    this.rlParentView = rlParentView;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortletContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortletContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portlet_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortletContentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      // rlParentView is the root itself rather than a looked-up child, so it needs no null check
      // and is the same object getRoot returns.
      RelativeLayout rlParentView = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextViewMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextViewMedium tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new ItemPortletContentListBinding((RelativeLayout) rootView, recyclerViewContent,
          rlParentView, tvTitle, tvViewAll);
    }
    // Reached only through a break, with id set to the failed lookup. For a missing tv_view_all,
    // the message names that ID even though the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
