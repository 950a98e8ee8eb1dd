/*
 * Holds the seven ID'd child views of the activity_renewed_pack layout under a RelativeLayout
 * root. Alongside the back button, banner, content list and toolbar title, the layout has an error
 * container, rel_err, and its message view, tv_err_msg. inflate builds the layout unattached, adds
 * it to the parent when asked, and calls bind. bind resolves every view by ID and throws a
 * NullPointerException naming the first absent one, so a returned binding never has a null field.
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

public final class ActivityRenewedPackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RelativeLayout relErr;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final TextViewRegular tvErrMsg;

  @NonNull
  public final TextViewMedium tvToolbarTitle;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ActivityRenewedPackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtNavigationBack, @NonNull ImageView imageView12,
      @NonNull ImageView ivBanner, @NonNull RelativeLayout relErr,
      @NonNull RecyclerView rvContentList, @NonNull TextViewRegular tvErrMsg,
      @NonNull TextViewMedium tvToolbarTitle) {
    this.rootView = rootView;
    this.ibtNavigationBack = ibtNavigationBack;
    this.imageView12 = imageView12;
    this.ivBanner = ivBanner;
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
  public static ActivityRenewedPackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and the view is added afterwards, so bind works on this layout's
    // root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_renewed_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewedPackBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from ibtNavigationBack to tvToolbarTitle. A missing view breaks out of this block
    // and leaves id set to its ID; for example, a missing rel_err stops the lookups there and the
    // message names rel_err.
    missingId: {
      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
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

      // The cast requires the inflated root to be a RelativeLayout.
      return new ActivityRenewedPackBinding((RelativeLayout) rootView, ibtNavigationBack,
          imageView12, ivBanner, relErr, rvContentList, tvErrMsg, tvToolbarTitle);
    }
    // getResourceName converts the numeric ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
