/*
 * Wraps the journal_slide layout in an object with typed references to its root RelativeLayout, a
 * month image and two text views. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child once and fails with the id name of the first one that is absent.
 * The references are set at construction and never change afterwards.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class JournalSlideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelectedMonth;

  @NonNull
  public final TextViewMedium tvDescription;

  @NonNull
  public final TextViewBold tvTitle;

  private JournalSlideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelectedMonth, @NonNull TextViewMedium tvDescription,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.imgSelectedMonth = imgSelectedMonth;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while false keeps the
    // root detached so that attaching happens only in the addView call below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.journal_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in 'id'.
    int id;
    missingId: {
      id = R.id.img_selected_month;
      ImageView imgSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedMonth == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewMedium tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // ends in a ClassCastException here rather than in the missing-view message.
      return new JournalSlideBinding((RelativeLayout) rootView, imgSelectedMonth, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
