/*
 * Gives typed access to the views of the fragment_language_layout layout. The inflate overloads
 * inflate it and pass the root to bind. bind looks up eight required children in a fixed order and
 * stops at the first one absent with an exception naming its id. swipeRefreshLayout is not looked
 * up but taken from the root itself, so it is the same object getRoot returns, while relRoot is a
 * separate child found by id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentLanguageLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; swipeRefreshLayout refers to this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RelativeLayout relErr;

  @NonNull
  public final RelativeLayout relList;

  @NonNull
  public final RelativeLayout relRoot;

  /**
   * Holds the root view itself rather than a child, as bind assigns it from the cast root.
   */
  @NonNull
  public final RelativeLayout swipeRefreshLayout;

  @NonNull
  public final TextViewRegular tvErrMsg;

  @NonNull
  public final TextViewLight tvThemeTitle;

  private FragmentLanguageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnProceed,
      @NonNull RecyclerView feedRecyclerView, @NonNull ImageView imageView12,
      @NonNull RelativeLayout relErr, @NonNull RelativeLayout relList,
      @NonNull RelativeLayout relRoot, @NonNull RelativeLayout swipeRefreshLayout,
      @NonNull TextViewRegular tvErrMsg, @NonNull TextViewLight tvThemeTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.feedRecyclerView = feedRecyclerView;
    this.imageView12 = imageView12;
    this.relErr = relErr;
    this.relList = relList;
    this.relRoot = relRoot;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvErrMsg = tvErrMsg;
    this.tvThemeTitle = tvThemeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater hands back this layout's root, which bind
    // requires, while parent still shapes its layout params. Attaching is done by hand next, so
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any lookup returning null breaks out to the code after this block, leaving id at the failing
    // id. The return runs only if all eight lookups succeed.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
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

      id = R.id.rel_list;
      RelativeLayout relList = ViewBindings.findChildViewById(rootView, id);
      if (relList == null) {
        break missingId;
      }

      id = R.id.rel_root;
      RelativeLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      RelativeLayout swipeRefreshLayout = (RelativeLayout) rootView;

      id = R.id.tv_err_msg;
      TextViewRegular tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tv_theme_title;
      TextViewLight tvThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle == null) {
        break missingId;
      }

      // rootView and swipeRefreshLayout end up as the same object in the new binding.
      return new FragmentLanguageLayoutBinding((RelativeLayout) rootView, btnProceed,
          feedRecyclerView, imageView12, relErr, relList, relRoot, swipeRefreshLayout, tvErrMsg,
          tvThemeTitle);
    }
    // Example: if btn_proceed and feed_recycler_view are found but imageView12 is not, id remains
    // R.id.imageView12 and the message names package:id/imageView12. Later views are not checked
    // once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
