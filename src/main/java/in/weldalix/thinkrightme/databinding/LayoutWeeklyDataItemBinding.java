/*
 * Holds typed references to the seven named child views of one weekly-data item layout. inflate
 * builds the view tree from the layout resource and hands it to bind, which looks up each child by
 * ID in a fixed order before building the instance. The first ID not found ends binding with a
 * NullPointerException naming it. The constructor is private and only bind calls it, so every
 * field of an instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class LayoutWeeklyDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dateCardView;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final TextViewMedium scoreProgress;

  @NonNull
  public final TextViewRegular tvDayofWeek;

  @NonNull
  public final TextViewRegular tvMonthYear;

  @NonNull
  public final TextViewSemiBold tvScore;

  private LayoutWeeklyDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView dateCardView, @NonNull ImageView ivContinue,
      @NonNull RelativeLayout rlScore, @NonNull TextViewMedium scoreProgress,
      @NonNull TextViewRegular tvDayofWeek, @NonNull TextViewRegular tvMonthYear,
      @NonNull TextViewSemiBold tvScore) {
    this.rootView = rootView;
    this.dateCardView = dateCardView;
    this.ivContinue = ivContinue;
    this.rlScore = rlScore;
    this.scoreProgress = scoreProgress;
    this.tvDayofWeek = tvDayofWeek;
    this.tvMonthYear = tvMonthYear;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeeklyDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeeklyDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards lets the parent supply layout params while attachment
    // stays under attachToParent; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_weekly_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeeklyDataItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id holding the first ID not found: if ivContinue is absent,
    // id is R.id.ivContinue and the five later lookups never run, even if those views are also
    // absent.
    missingId: {
      id = R.id.dateCardView;
      CardView dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      id = R.id.ivContinue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.rlScore;
      RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.scoreProgress;
      TextViewMedium scoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgress == null) {
        break missingId;
      }

      id = R.id.tvDayofWeek;
      TextViewRegular tvDayofWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayofWeek == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextViewRegular tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextViewSemiBold tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass, so a missing child is reported before a
      // wrong root type can show up as ClassCastException.
      return new LayoutWeeklyDataItemBinding((LinearLayout) rootView, dateCardView, ivContinue,
          rlScore, scoreProgress, tvDayofWeek, tvMonthYear, tvScore);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
