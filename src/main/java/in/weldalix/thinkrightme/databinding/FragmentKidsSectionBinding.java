/*
 * Gives typed access to the views of the fragment_kids_section layout. The inflate overloads build
 * the tree and hand its root to bind, which finds nine required children in a fixed order and
 * stops at the first one absent. parentView is not looked up at all; it is the root itself, so it
 * and getRoot return the same object. A returned instance therefore has no null fields, and a
 * missing child ends in an exception naming its id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentKidsSectionBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; the public parentView field refers to this same
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvKids;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final LinearLayout rlytMorningZen;

  @NonNull
  public final RecyclerView rvKidsTabs;

  @NonNull
  public final TextViewMedium tvExplore;

  @NonNull
  public final TextViewRegular tvParagraph;

  @NonNull
  public final TextViewBold tvSubheading;

  @NonNull
  public final TextViewMedium txtTitle;

  private FragmentKidsSectionBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvKids,
      @NonNull ImageView ivImage, @NonNull LinearLayout linearLayout3,
      @NonNull RelativeLayout parentView, @NonNull LinearLayout rlytMorningZen,
      @NonNull RecyclerView rvKidsTabs, @NonNull TextViewMedium tvExplore,
      @NonNull TextViewRegular tvParagraph, @NonNull TextViewBold tvSubheading,
      @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.cvKids = cvKids;
    this.ivImage = ivImage;
    this.linearLayout3 = linearLayout3;
    this.parentView = parentView;
    this.rlytMorningZen = rlytMorningZen;
    this.rvKidsTabs = rvKidsTabs;
    this.tvExplore = tvExplore;
    this.tvParagraph = tvParagraph;
    this.tvSubheading = tvSubheading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The root is returned detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs, while passing parent still gives it matching layout params. Attaching is then done by
    // hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kids_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsSectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the constructor call and lands on the error code after
    // the block. There, id still holds the id of the view that was not found.
    missingId: {
      id = R.id.cv_kids;
      CardView cvKids = ViewBindings.findChildViewById(rootView, id);
      if (cvKids == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is taken. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout, so parentView can never be
      // the reason bind reports a missing id.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.rlyt_morning_zen;
      LinearLayout rlytMorningZen = ViewBindings.findChildViewById(rootView, id);
      if (rlytMorningZen == null) {
        break missingId;
      }

      id = R.id.rv_kids_tabs;
      RecyclerView rvKidsTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvKidsTabs == null) {
        break missingId;
      }

      id = R.id.tv_explore;
      TextViewMedium tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tv_paragraph;
      TextViewRegular tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextViewBold tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView goes in twice in effect: once as the private root and once as parentView.
      return new FragmentKidsSectionBinding((RelativeLayout) rootView, cvKids, ivImage,
          linearLayout3, parentView, rlytMorningZen, rvKidsTabs, tvExplore, tvParagraph,
          tvSubheading, txtTitle);
    }
    // Example: if cv_kids and iv_image are found but linearLayout3 is not, id stays
    // R.id.linearLayout3. The message then ends with a name of the form package:id/linearLayout3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
