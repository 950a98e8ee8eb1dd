/*
 * Inflates dialog_security_settings and binds its RelativeLayout root and seven descendant views
 * found by id. It also binds relativeLayout2, which is the root again. Both inflate paths end in
 * bind, which searches the ids in a fixed order and throws on the first absent one, so a returned
 * binding never has a null field.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogSecuritySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProcess;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final ImageView image;

  /**
   * Found by id below the root, so it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout llMain;

  /**
   * Refers to the same object as rootView. bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextViewRegular tvDecs;

  @NonNull
  public final TextViewRegular tvDecs2;

  @NonNull
  public final TextViewBold tvSubTitle;

  private DialogSecuritySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProcess, @NonNull ImageButton ibtClose, @NonNull ImageView image,
      @NonNull RelativeLayout llMain, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextViewRegular tvDecs, @NonNull TextViewRegular tvDecs2,
      @NonNull TextViewBold tvSubTitle) {
    this.rootView = rootView;
    this.btnProcess = btnProcess;
    this.ibtClose = ibtClose;
    this.image = image;
    this.llMain = llMain;
    this.relativeLayout2 = relativeLayout2;
    this.tvDecs = tvDecs;
    this.tvDecs2 = tvDecs2;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. Attaching
    // happens afterwards through addView, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_security_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecuritySettingsBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id names the error.
    int id;
    missingId: {
      id = R.id.btn_process;
      Button btnProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnProcess == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // No id is set for this step, so a failing cast is a ClassCastException. It only runs once
      // btn_process, ibtClose, image and llMain have all been found.
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView;

      id = R.id.tvDecs;
      TextViewRegular tvDecs = ViewBindings.findChildViewById(rootView, id);
      if (tvDecs == null) {
        break missingId;
      }

      id = R.id.tvDecs2;
      TextViewRegular tvDecs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecs2 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextViewBold tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new DialogSecuritySettingsBinding((RelativeLayout) rootView, btnProcess, ibtClose,
          image, llMain, relativeLayout2, tvDecs, tvDecs2, tvSubTitle);
    }
    // Example: a layout missing tvDecs2 passes the lookups from btn_process through tvDecs, then
    // fails with a message naming tvDecs2. tvSubTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
