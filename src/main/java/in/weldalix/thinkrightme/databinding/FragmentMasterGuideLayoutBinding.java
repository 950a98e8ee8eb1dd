/*
 * Keeps typed references to the four child views of the fragment_master_guide_layout layout under
 * its LinearLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds each view by id and builds an instance only if all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentMasterGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMasterGuide;

  @NonNull
  public final TextViewMedium tvViewAll;

  @NonNull
  public final TextViewRegular txtContentTitle;

  @NonNull
  public final TextViewBold txtTitle;

  private FragmentMasterGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMasterGuide, @NonNull TextViewMedium tvViewAll,
      @NonNull TextViewRegular txtContentTitle, @NonNull TextViewBold txtTitle) {
    this.rootView = rootView;
    this.rvMasterGuide = rvMasterGuide;
    this.tvViewAll = tvViewAll;
    this.txtContentTitle = txtContentTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done below with addView. When
    // attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_master_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first null breaks out of the block with id naming
    // that view. Example: if txt_Content_title is missing, rvMaster_Guide and tv_view_all are
    // found, id ends as R.id.txt_Content_title, and txt_title is never looked up.
    missingId: {
      id = R.id.rvMaster_Guide;
      RecyclerView rvMasterGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvMasterGuide == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextViewMedium tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.txt_Content_title;
      TextViewRegular txtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentMasterGuideLayoutBinding((LinearLayout) rootView, rvMasterGuide, tvViewAll,
          txtContentTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
