/*
 * A view binding for fragment_do_it_yourself with no data variables. inflate builds the view tree,
 * then bind looks up six required child views by id and throws, naming the first one it cannot
 * find. bind casts the root to RelativeLayout, and getRoot returns that same root.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class FragmentDoItYourselfBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llAddView;

  @NonNull
  public final RelativeLayout rlContinueBreath;

  @NonNull
  public final TextViewMedium tvContinueBreath;

  @NonNull
  public final TextViewBold tvPageTitle;

  @NonNull
  public final TextViewMedium tvRemainingTime;

  private FragmentDoItYourselfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llAddView, @NonNull RelativeLayout rlContinueBreath,
      @NonNull TextViewMedium tvContinueBreath, @NonNull TextViewBold tvPageTitle,
      @NonNull TextViewMedium tvRemainingTime) {
    this.rootView = rootView;
    this.image = image;
    this.llAddView = llAddView;
    this.rlContinueBreath = rlContinueBreath;
    this.tvContinueBreath = tvContinueBreath;
    this.tvPageTitle = tvPageTitle;
    this.tvRemainingTime = tvRemainingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoItYourselfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches the tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoItYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand. This way
    // bind receives the layout's own root; inflate with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_do_it_yourself, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoItYourselfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // Each null lookup breaks out of this labeled block with id holding the failing view's id.
    // Only when all six views are found does the code reach the return.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llAddView;
      LinearLayout llAddView = ViewBindings.findChildViewById(rootView, id);
      if (llAddView == null) {
        break missingId;
      }

      id = R.id.rlContinueBreath;
      RelativeLayout rlContinueBreath = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueBreath == null) {
        break missingId;
      }

      id = R.id.tvContinueBreath;
      TextViewMedium tvContinueBreath = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBreath == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextViewBold tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      TextViewMedium tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentDoItYourselfBinding((RelativeLayout) rootView, image, llAddView,
          rlContinueBreath, tvContinueBreath, tvPageTitle, tvRemainingTime);
    }
    // Turns the numeric id into its resource name in package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
