/*
 * Wraps the greeting list layout. inflate builds it, and bind finds the content RecyclerView, the
 * toolbar, the top message text and the bold title by id. Only after all four are found does the
 * private constructor store them, so each public field is non-null from the moment a binding
 * exists.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityGreetingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewRegular tvMsgTop;

  @NonNull
  public final TextViewBold txtTitle;

  private ActivityGreetingListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewContent, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextViewRegular tvMsgTop, @NonNull TextViewBold txtTitle) {
    this.rootView = rootView;
    this.recyclerViewContent = recyclerViewContent;
    this.toolbar = toolbar;
    this.tvMsgTop = tvMsgTop;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same RelativeLayout passed to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach; the root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityGreetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_greeting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, so a missing view is named in the exception. For example, a
    // missing txt_title is named after the other three have been found.
    missingId: {
      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_msg_top;
      TextViewRegular tvMsgTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTop == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityGreetingListBinding((RelativeLayout) rootView, recyclerViewContent,
          toolbar, tvMsgTop, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
