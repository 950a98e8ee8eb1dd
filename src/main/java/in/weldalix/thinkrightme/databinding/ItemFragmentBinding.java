/*
 * Wraps a layout whose root element is itself a frame container and exposes that one view under
 * two names. inflate creates the view and bind checks and casts it. No child lookup is needed, so
 * the only failures are a null root or a root that is not a FrameLayout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.weldalix.thinkrightme.R;

public final class ItemFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * a parent container for fragments
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ItemFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation: a null cast succeeds silently, so without this
    // check bind would build a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView: the container is the root, not a child, so getRoot and
    // fragmentContainer return one view.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ItemFragmentBinding((FrameLayout) rootView, fragmentContainer);
  }
}
