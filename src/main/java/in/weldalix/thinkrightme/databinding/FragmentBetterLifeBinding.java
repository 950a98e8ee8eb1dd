/*
 * Binds the fragment_better_life layout, whose root is a RelativeLayout, to typed fields: an
 * image, an error panel with its message text, a RecyclerView, and message and title texts.
 * Callers either call inflate, which builds the tree and passes its root to bind, or call bind on
 * a tree they already hold. Either way, every field is resolved once, and the object then only
 * keeps final references.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentBetterLifeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RelativeLayout relErr;

  @NonNull
  public final RecyclerView rvBetterLife;

  @NonNull
  public final TextViewRegular tvErrMsg;

  @NonNull
  public final TextViewRegular txtMessage;

  @NonNull
  public final TextViewMedium txtTitle;

  private FragmentBetterLifeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView12, @NonNull RelativeLayout relErr,
      @NonNull RecyclerView rvBetterLife, @NonNull TextViewRegular tvErrMsg,
      @NonNull TextViewRegular txtMessage, @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.relErr = relErr;
    this.rvBetterLife = rvBetterLife;
    this.tvErrMsg = tvErrMsg;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetterLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetterLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout parameters apply without attaching.
    // The explicit addView below attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_better_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetterLifeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block. So if both rel_err and
      // txt_title are missing, the exception names rel_err only.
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

      id = R.id.rvBetterLife;
      RecyclerView rvBetterLife = ViewBindings.findChildViewById(rootView, id);
      if (rvBetterLife == null) {
        break missingId;
      }

      id = R.id.tv_err_msg;
      TextViewRegular tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextViewRegular txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a RelativeLayout. Binding a view of another type
      // would fail here with a ClassCastException, after all six children were found.
      return new FragmentBetterLifeBinding((RelativeLayout) rootView, imageView12, relErr,
          rvBetterLife, tvErrMsg, txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
