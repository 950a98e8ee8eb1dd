/*
 * Binds a layout whose only view is its root, a TextViewBold, so getRoot and info return the same
 * object. inflate builds the view from R.layout.recyclerview_item, and bind wraps it without
 * searching for any child.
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

public final class RecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final TextViewBold rootView;

  @NonNull
  public final TextViewBold info;

  private RecyclerviewItemBinding(@NonNull TextViewBold rootView, @NonNull TextViewBold info) {
    this.rootView = rootView;
    this.info = info;
  }

  @Override
  @NonNull
  public TextViewBold getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the label is the root itself. A root of any other type throws
    // ClassCastException here.
    TextViewBold info = (TextViewBold) rootView;

    return new RecyclerviewItemBinding((TextViewBold) rootView, info);
  }
}
