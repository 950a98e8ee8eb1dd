/*
 * Binds the layout_barchart layout, giving typed access to a BarChart, a caption text view and the
 * LinearLayout root. The root is exposed both by getRoot() and as llContainer. Both inflate
 * overloads feed the inflated root to bind, which resolves the chart and then the caption,
 * throwing with the name of the first one missing.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class LayoutBarchartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextViewRegular tvChartText;

  private LayoutBarchartBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull LinearLayout llContainer, @NonNull TextViewRegular tvChartText) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.llContainer = llContainer;
    this.tvChartText = tvChartText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while false defers attachment to the addView call
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_barchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarchartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in 'id'.
    int id;
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // llContainer is the root itself, so it cannot be missing and needs no id; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvChartText;
      TextViewRegular tvChartText = ViewBindings.findChildViewById(rootView, id);
      if (tvChartText == null) {
        break missingId;
      }

      return new LayoutBarchartBinding((LinearLayout) rootView, barChart, llContainer,
          tvChartText);
    }
    // Example: with barChart present and tvChartText absent, id holds R.id.tvChartText when the
    // block is left, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
