/*
 * Wraps the emotion_spinner_textview layout, whose whole tree is a single TextViewRegular, so
 * binding needs no child lookups and never reports a missing id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class EmotionSpinnerTextviewBinding implements ViewBinding {
  @NonNull
  private final TextViewRegular rootView;

  @NonNull
  public final TextViewRegular text1;

  private EmotionSpinnerTextviewBinding(@NonNull TextViewRegular rootView,
      @NonNull TextViewRegular text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextViewRegular getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionSpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionSpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emotion_spinner_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionSpinnerTextviewBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message rootView, because no lookup runs later that
    // would stop it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so text1 and the root refer to one object; a layout whose
    // root is a different view type throws ClassCastException here.
    TextViewRegular textView = (TextViewRegular) rootView;

    return new EmotionSpinnerTextviewBinding((TextViewRegular) rootView, textView);
  }
}
