/*
 * Binds the simple_spinner_item layout, whose root is itself a TextViewBold, so inflate hands the
 * tree to bind and there are no children to search for.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextViewBold rootView;

  @NonNull
  public final TextViewBold text1;

  private SimpleSpinnerItemBinding(@NonNull TextViewBold rootView, @NonNull TextViewBold text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextViewBold getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the TextViewBold itself; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // The null check is explicit, since no child lookup runs here that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView end up as the same object. The cast throws ClassCastException if the
    // inflated root is not a TextViewBold.
    TextViewBold text1 = (TextViewBold) rootView;

    return new SimpleSpinnerItemBinding((TextViewBold) rootView, text1);
  }
}
