/*
 * Wraps the activity_day_wise_journal_data layout, whose ConstraintLayout root is the only view it
 * holds. inflate and bind just pass that root along to getRoot, with no child lookups.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.weldalix.thinkrightme.R;

public final class ActivityDayWiseJournalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDayWiseJournalDataBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayWiseJournalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayWiseJournalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only on request; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_day_wise_journal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayWiseJournalDataBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard; a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new ActivityDayWiseJournalDataBinding((ConstraintLayout) rootView);
  }
}
