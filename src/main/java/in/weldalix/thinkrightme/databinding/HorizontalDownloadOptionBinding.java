/*
 * Wraps the horizontal download option layout: four image buttons, four RelativeLayout rows, a
 * LinearLayout, and pairs of text views, each pair holding a label and a size. bind makes sure
 * every one of these exists under the given root before building the object, so all fields are
 * non-null afterwards. inflate creates the view tree and passes it to bind, optionally adding it
 * to a parent first. If any required id is absent, bind throws instead of returning a partial
 * object.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class HorizontalDownloadOptionBinding implements ViewBinding {
  /**
   * The bound root. horizontalDownloadOption refers to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set in bind by casting the root, not by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout horizontalDownloadOption;

  @NonNull
  public final ImageButton ibtH1080p;

  @NonNull
  public final ImageButton ibtH360p;

  @NonNull
  public final ImageButton ibtH480p;

  @NonNull
  public final ImageButton ibtH720p;

  @NonNull
  public final LinearLayout lytFirst;

  @NonNull
  public final RelativeLayout rlH1080p;

  @NonNull
  public final RelativeLayout rlH360p;

  @NonNull
  public final RelativeLayout rlH480p;

  @NonNull
  public final RelativeLayout rlH720p;

  @NonNull
  public final TextViewRegular tvH1080Size;

  @NonNull
  public final TextViewMedium tvH1080p;

  @NonNull
  public final TextViewRegular tvH360Size;

  @NonNull
  public final TextViewMedium tvH360p;

  @NonNull
  public final TextViewRegular tvH480Size;

  @NonNull
  public final TextViewMedium tvH480p;

  @NonNull
  public final TextViewRegular tvH720Size;

  @NonNull
  public final TextViewMedium tvH720p;

  /**
   * Takes 19 positional views, many of the same type: four ImageButtons, four row RelativeLayouts,
   * four TextViewRegular and four TextViewMedium. A mismatched order at the call site would
   * compile silently, so keep the arguments aligned with these parameters.
   */
  private HorizontalDownloadOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout horizontalDownloadOption, @NonNull ImageButton ibtH1080p,
      @NonNull ImageButton ibtH360p, @NonNull ImageButton ibtH480p, @NonNull ImageButton ibtH720p,
      @NonNull LinearLayout lytFirst, @NonNull RelativeLayout rlH1080p,
      @NonNull RelativeLayout rlH360p, @NonNull RelativeLayout rlH480p,
      @NonNull RelativeLayout rlH720p, @NonNull TextViewRegular tvH1080Size,
      @NonNull TextViewMedium tvH1080p, @NonNull TextViewRegular tvH360Size,
      @NonNull TextViewMedium tvH360p, @NonNull TextViewRegular tvH480Size,
      @NonNull TextViewMedium tvH480p, @NonNull TextViewRegular tvH720Size,
      @NonNull TextViewMedium tvH720p) {
    this.rootView = rootView;
    this.horizontalDownloadOption = horizontalDownloadOption;
    this.ibtH1080p = ibtH1080p;
    this.ibtH360p = ibtH360p;
    this.ibtH480p = ibtH480p;
    this.ibtH720p = ibtH720p;
    this.lytFirst = lytFirst;
    this.rlH1080p = rlH1080p;
    this.rlH360p = rlH360p;
    this.rlH480p = rlH480p;
    this.rlH720p = rlH720p;
    this.tvH1080Size = tvH1080Size;
    this.tvH1080p = tvH1080p;
    this.tvH360Size = tvH360Size;
    this.tvH360p = tvH360p;
    this.tvH480Size = tvH480Size;
    this.tvH480p = tvH480p;
    this.tvH720Size = tvH720Size;
    this.tvH720p = tvH720p;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDownloadOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent-based layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalDownloadOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, so the parent can be used only to build layout params.
    // Attaching is left to the addView below, which throws NullPointerException if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.horizontal_download_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDownloadOptionBinding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that returns null, break jumps past the return with id still holding
    // that view's id. Views later in the sequence are never checked.
    missingId: {
      // The cast runs before any id is assigned, so a root of the wrong type fails here with
      // ClassCastException, not with the missing-view exception.
      RelativeLayout horizontalDownloadOption = (RelativeLayout) rootView;

      // Lookups run in a fixed order, buttons first, then the containers and rows, then the text
      // views. If both ibtH1080p and tvH720p were absent, only ibtH1080p would be reported.
      id = R.id.ibtH1080p;
      ImageButton ibtH1080p = ViewBindings.findChildViewById(rootView, id);
      if (ibtH1080p == null) {
        break missingId;
      }

      id = R.id.ibtH360p;
      ImageButton ibtH360p = ViewBindings.findChildViewById(rootView, id);
      if (ibtH360p == null) {
        break missingId;
      }

      id = R.id.ibtH480p;
      ImageButton ibtH480p = ViewBindings.findChildViewById(rootView, id);
      if (ibtH480p == null) {
        break missingId;
      }

      id = R.id.ibtH720p;
      ImageButton ibtH720p = ViewBindings.findChildViewById(rootView, id);
      if (ibtH720p == null) {
        break missingId;
      }

      id = R.id.lytFirst;
      LinearLayout lytFirst = ViewBindings.findChildViewById(rootView, id);
      if (lytFirst == null) {
        break missingId;
      }

      id = R.id.rlH1080p;
      RelativeLayout rlH1080p = ViewBindings.findChildViewById(rootView, id);
      if (rlH1080p == null) {
        break missingId;
      }

      id = R.id.rlH360p;
      RelativeLayout rlH360p = ViewBindings.findChildViewById(rootView, id);
      if (rlH360p == null) {
        break missingId;
      }

      id = R.id.rlH480p;
      RelativeLayout rlH480p = ViewBindings.findChildViewById(rootView, id);
      if (rlH480p == null) {
        break missingId;
      }

      id = R.id.rlH720p;
      RelativeLayout rlH720p = ViewBindings.findChildViewById(rootView, id);
      if (rlH720p == null) {
        break missingId;
      }

      id = R.id.tvH1080Size;
      TextViewRegular tvH1080Size = ViewBindings.findChildViewById(rootView, id);
      if (tvH1080Size == null) {
        break missingId;
      }

      id = R.id.tvH1080p;
      TextViewMedium tvH1080p = ViewBindings.findChildViewById(rootView, id);
      if (tvH1080p == null) {
        break missingId;
      }

      id = R.id.tvH360Size;
      TextViewRegular tvH360Size = ViewBindings.findChildViewById(rootView, id);
      if (tvH360Size == null) {
        break missingId;
      }

      id = R.id.tvH360p;
      TextViewMedium tvH360p = ViewBindings.findChildViewById(rootView, id);
      if (tvH360p == null) {
        break missingId;
      }

      id = R.id.tvH480Size;
      TextViewRegular tvH480Size = ViewBindings.findChildViewById(rootView, id);
      if (tvH480Size == null) {
        break missingId;
      }

      id = R.id.tvH480p;
      TextViewMedium tvH480p = ViewBindings.findChildViewById(rootView, id);
      if (tvH480p == null) {
        break missingId;
      }

      id = R.id.tvH720Size;
      TextViewRegular tvH720Size = ViewBindings.findChildViewById(rootView, id);
      if (tvH720Size == null) {
        break missingId;
      }

      id = R.id.tvH720p;
      TextViewMedium tvH720p = ViewBindings.findChildViewById(rootView, id);
      if (tvH720p == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as horizontalDownloadOption. The
      // remaining views follow the constructor's parameter order exactly.
      return new HorizontalDownloadOptionBinding((RelativeLayout) rootView, horizontalDownloadOption,
          ibtH1080p, ibtH360p, ibtH480p, ibtH720p, lytFirst, rlH1080p, rlH360p, rlH480p, rlH720p,
          tvH1080Size, tvH1080p, tvH360Size, tvH360p, tvH480Size, tvH480p, tvH720Size, tvH720p);
    }
    // Reached only after a break. Converts the missing integer id into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
