/*
 * Binds the fragment_new_this_week layout: a horizontal container, a recycler view, a paragraph
 * and a title inside a RelativeLayout root. inflate creates the tree unattached, attaches it only
 * on request, then calls bind. bind resolves each child by id in a fixed order and throws, naming
 * the id, at the first one that is absent. The root itself serves both as getRoot and as
 * parentView.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentNewThisWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Same object as the root; it is cast rather than looked up, so it cannot cause a missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RecyclerView rvNewThisTabs;

  @NonNull
  public final TextViewRegular tvParagraph;

  @NonNull
  public final TextViewBold txtTitle;

  /**
   * Reached only from bind after all lookups succeed, so every field holds a non-null view.
   */
  private FragmentNewThisWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout parentView,
      @NonNull RecyclerView rvNewThisTabs, @NonNull TextViewRegular tvParagraph,
      @NonNull TextViewBold txtTitle) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.parentView = parentView;
    this.rvNewThisTabs = rvNewThisTabs;
    this.tvParagraph = tvParagraph;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewThisWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewThisWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_new_this_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout root. For example, if rv_new_this_tabs is absent, linearLayout3 is found,
   * id is left at R.id.rv_new_this_tabs, and the exception names it.
   */
  @NonNull
  public static FragmentNewThisWeekBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first lookup
      // has passed.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.rv_new_this_tabs;
      RecyclerView rvNewThisTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvNewThisTabs == null) {
        break missingId;
      }

      id = R.id.tv_paragraph;
      TextViewRegular tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentNewThisWeekBinding((RelativeLayout) rootView, linearLayout3, parentView,
          rvNewThisTabs, tvParagraph, txtTitle);
    }
    // Converts the failing id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
