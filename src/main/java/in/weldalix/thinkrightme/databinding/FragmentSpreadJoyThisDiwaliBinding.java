/*
 * Binds the fragment_spread_joy_this_diwali layout. Its RelativeLayout root carries the
 * rvSpreedJoyThisDiwali list, a view-all text, a subtitle and a title. inflate creates the tree
 * and calls bind, which resolves each child by ID in turn. It builds the binding only when all
 * four are found and otherwise throws naming the first one absent.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentSpreadJoyThisDiwaliBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSpreedJoyThisDiwali;

  @NonNull
  public final TextViewMedium tvViewAll;

  @NonNull
  public final TextViewRegular txtSubTitle;

  @NonNull
  public final TextViewMedium txtTitle;

  private FragmentSpreadJoyThisDiwaliBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSpreedJoyThisDiwali, @NonNull TextViewMedium tvViewAll,
      @NonNull TextViewRegular txtSubTitle, @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.rvSpreedJoyThisDiwali = rvSpreedJoyThisDiwali;
    this.tvViewAll = tvViewAll;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpreadJoyThisDiwaliBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpreadJoyThisDiwaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control; parent, when given, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_spread_joy_this_diwali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpreadJoyThisDiwaliBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      // The first null lookup ends the search; e.g. a missing tv_view_all is reported even if
      // txt_subTitle is missing too.
      id = R.id.rvSpreedJoyThisDiwali;
      RecyclerView rvSpreedJoyThisDiwali = ViewBindings.findChildViewById(rootView, id);
      if (rvSpreedJoyThisDiwali == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextViewMedium tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.txt_subTitle;
      TextViewRegular txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast still requires a RelativeLayout
      // root.
      return new FragmentSpreadJoyThisDiwaliBinding((RelativeLayout) rootView, rvSpreedJoyThisDiwali,
          tvViewAll, txtSubTitle, txtTitle);
    }
    // Turns the failed ID into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
