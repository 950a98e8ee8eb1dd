/*
 * Binds the downloads screen layout. inflate builds the view tree, and bind collects the two
 * LinearLayout containers, the content RecyclerView, the toolbar and the no-data text by id. It
 * hands them, with the root, to the private constructor. The fields are final and are set only
 * there, so callers get either a complete binding or an exception naming the first absent id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityGoToDownloadsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llListContent;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewLight tvNoData;

  private ActivityGoToDownloadsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llListContent, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvContentList, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextViewLight tvNoData) {
    this.rootView = rootView;
    this.llListContent = llListContent;
    this.llNoData = llNoData;
    this.rvContentList = rvContentList;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoToDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoToDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout params.
    // Attaching, when asked, happens in a separate addView call, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_go_to_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoToDownloadsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. Since id is assigned before each
    // search, after a break it still holds that view's id, for example R.id.tv_no_data if only the
    // last view is missing.
    missingId: {
      id = R.id.llListContent;
      LinearLayout llListContent = ViewBindings.findChildViewById(rootView, id);
      if (llListContent == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvContentList;
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextViewLight tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityGoToDownloadsBinding((RelativeLayout) rootView, llListContent, llNoData,
          rvContentList, toolbar, tvNoData);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. A
    // missing view is reported as a NullPointerException and is never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
