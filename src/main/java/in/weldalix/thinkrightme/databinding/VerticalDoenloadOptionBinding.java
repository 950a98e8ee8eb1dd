/*
 * Binds the vertical_doenload_option layout into one object with a final field per view. The
 * layout has four quality rows, labelled 360p, 480p, 720p and 1080p, and each row has a
 * RelativeLayout, an ImageButton, a TextViewMedium label and a TextViewRegular size text. Callers
 * either call inflate, which creates the layout and passes its root to bind, or pass an already
 * inflated root straight to bind. bind looks up every child by ID and builds the object only when
 * all of them are present; otherwise it throws. Once built, the fields are never null and never
 * change.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Holds view references and nothing else, so two bind calls on the same root give two objects that
 * point at the same views.
 */
public final class VerticalDoenloadOptionBinding implements ViewBinding {
  /**
   * This is the same object as verticalDownloadOption, because both come from the one cast of the
   * root in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibt1080p;

  @NonNull
  public final ImageButton ibt360p;

  @NonNull
  public final ImageButton ibt480p;

  @NonNull
  public final ImageButton ibt720p;

  @NonNull
  public final RelativeLayout rl1080p;

  @NonNull
  public final RelativeLayout rl360p;

  @NonNull
  public final RelativeLayout rl480p;

  @NonNull
  public final RelativeLayout rl720p;

  @NonNull
  public final TextViewRegular tv1080Size;

  @NonNull
  public final TextViewMedium tv1080p;

  @NonNull
  public final TextViewRegular tv360Size;

  @NonNull
  public final TextViewMedium tv360p;

  @NonNull
  public final TextViewRegular tv480Size;

  @NonNull
  public final TextViewMedium tv480p;

  @NonNull
  public final TextViewRegular tv720Size;

  @NonNull
  public final TextViewMedium tv720p;

  /**
   * The layout root itself, taken by casting rather than by ID lookup, so it is identical to
   * rootView.
   */
  @NonNull
  public final RelativeLayout verticalDownloadOption;

  private VerticalDoenloadOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibt1080p, @NonNull ImageButton ibt360p, @NonNull ImageButton ibt480p,
      @NonNull ImageButton ibt720p, @NonNull RelativeLayout rl1080p, @NonNull RelativeLayout rl360p,
      @NonNull RelativeLayout rl480p, @NonNull RelativeLayout rl720p,
      @NonNull TextViewRegular tv1080Size, @NonNull TextViewMedium tv1080p,
      @NonNull TextViewRegular tv360Size, @NonNull TextViewMedium tv360p,
      @NonNull TextViewRegular tv480Size, @NonNull TextViewMedium tv480p,
      @NonNull TextViewRegular tv720Size, @NonNull TextViewMedium tv720p,
      @NonNull RelativeLayout verticalDownloadOption) {
    this.rootView = rootView;
    this.ibt1080p = ibt1080p;
    this.ibt360p = ibt360p;
    this.ibt480p = ibt480p;
    this.ibt720p = ibt720p;
    this.rl1080p = rl1080p;
    this.rl360p = rl360p;
    this.rl480p = rl480p;
    this.rl720p = rl720p;
    this.tv1080Size = tv1080Size;
    this.tv1080p = tv1080p;
    this.tv360Size = tv360Size;
    this.tv360p = tv360p;
    this.tv480Size = tv480Size;
    this.tv480p = tv480p;
    this.tv720Size = tv720Size;
    this.tv720p = tv720p;
    this.verticalDownloadOption = verticalDownloadOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static VerticalDoenloadOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalDoenloadOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attachToRoot true returns the
    // parent instead of the new layout, and bind needs the layout root; the parent is still given
    // so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.vertical_doenload_option, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalDoenloadOptionBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a lookup fails and control breaks out of the
    // labelled block, the code after it can name exactly that view.
    int id;
    // Each break leaves the block at the first absent view in the order listed; later views are
    // not checked, so only one missing ID is ever reported.
    missingId: {
      id = R.id.ibt1080p;
      ImageButton ibt1080p = ViewBindings.findChildViewById(rootView, id);
      if (ibt1080p == null) {
        break missingId;
      }

      id = R.id.ibt360p;
      ImageButton ibt360p = ViewBindings.findChildViewById(rootView, id);
      if (ibt360p == null) {
        break missingId;
      }

      id = R.id.ibt480p;
      ImageButton ibt480p = ViewBindings.findChildViewById(rootView, id);
      if (ibt480p == null) {
        break missingId;
      }

      id = R.id.ibt720p;
      ImageButton ibt720p = ViewBindings.findChildViewById(rootView, id);
      if (ibt720p == null) {
        break missingId;
      }

      id = R.id.rl1080p;
      RelativeLayout rl1080p = ViewBindings.findChildViewById(rootView, id);
      if (rl1080p == null) {
        break missingId;
      }

      id = R.id.rl360p;
      RelativeLayout rl360p = ViewBindings.findChildViewById(rootView, id);
      if (rl360p == null) {
        break missingId;
      }

      id = R.id.rl480p;
      RelativeLayout rl480p = ViewBindings.findChildViewById(rootView, id);
      if (rl480p == null) {
        break missingId;
      }

      id = R.id.rl720p;
      RelativeLayout rl720p = ViewBindings.findChildViewById(rootView, id);
      if (rl720p == null) {
        break missingId;
      }

      id = R.id.tv1080Size;
      TextViewRegular tv1080Size = ViewBindings.findChildViewById(rootView, id);
      if (tv1080Size == null) {
        break missingId;
      }

      id = R.id.tv1080p;
      TextViewMedium tv1080p = ViewBindings.findChildViewById(rootView, id);
      if (tv1080p == null) {
        break missingId;
      }

      id = R.id.tv360Size;
      TextViewRegular tv360Size = ViewBindings.findChildViewById(rootView, id);
      if (tv360Size == null) {
        break missingId;
      }

      id = R.id.tv360p;
      TextViewMedium tv360p = ViewBindings.findChildViewById(rootView, id);
      if (tv360p == null) {
        break missingId;
      }

      id = R.id.tv480Size;
      TextViewRegular tv480Size = ViewBindings.findChildViewById(rootView, id);
      if (tv480Size == null) {
        break missingId;
      }

      id = R.id.tv480p;
      TextViewMedium tv480p = ViewBindings.findChildViewById(rootView, id);
      if (tv480p == null) {
        break missingId;
      }

      id = R.id.tv720Size;
      TextViewRegular tv720Size = ViewBindings.findChildViewById(rootView, id);
      if (tv720Size == null) {
        break missingId;
      }

      id = R.id.tv720p;
      TextViewMedium tv720p = ViewBindings.findChildViewById(rootView, id);
      if (tv720p == null) {
        break missingId;
      }

      // The root is not found by ID, because the lookup only visits descendants; a root that is
      // not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout verticalDownloadOption = (RelativeLayout) rootView;

      return new VerticalDoenloadOptionBinding((RelativeLayout) rootView, ibt1080p, ibt360p,
          ibt480p, ibt720p, rl1080p, rl360p, rl480p, rl720p, tv1080Size, tv1080p, tv360Size, tv360p,
          tv480Size, tv480p, tv720Size, tv720p, verticalDownloadOption);
    }
    // Example: if every view up to rl720p is found but tv1080Size is absent, id still equals
    // R.id.tv1080Size, and that resource's full name, ending in id/tv1080Size, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
