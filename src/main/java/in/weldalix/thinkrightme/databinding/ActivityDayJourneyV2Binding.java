/*
 * Binds the views of the activity_day_journey_v2 layout to typed final fields: the toolbar with
 * its title and back button, a favourite image, a nested scroll view, a recycler and a bold title.
 * inflate creates the tree from the layout and passes its root to bind. bind looks up the seven
 * views in a fixed order, and either builds the object or throws on the first view it cannot find.
 * Callers then read views from the public fields and show the tree through getRoot.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ActivityDayJourneyV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibtFavourite;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final RecyclerView recyclerDayJourney;

  @NonNull
  public final NestedScrollViewHome scrollNestedJourney;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMedium tvToolbarTitle;

  @NonNull
  public final TextViewBold txtTitle;

  /**
   * Only bind calls this, after each view has passed its null check, so every field is non-null
   * for the object's life.
   */
  private ActivityDayJourneyV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ibtFavourite, @NonNull ImageButton ibtNavigationBack,
      @NonNull RecyclerView recyclerDayJourney,
      @NonNull NestedScrollViewHome scrollNestedJourney, @NonNull Toolbar toolbar,
      @NonNull TextViewMedium tvToolbarTitle, @NonNull TextViewBold txtTitle) {
    this.rootView = rootView;
    this.ibtFavourite = ibtFavourite;
    this.ibtNavigationBack = ibtNavigationBack;
    this.recyclerDayJourney = recyclerDayJourney;
    this.scrollNestedJourney = scrollNestedJourney;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayJourneyV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayJourneyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and addView attaches it only on request, so the root
    // handed to bind is the layout's own root. addView on a null parent throws, so attachToParent
    // true needs a parent.
    View root = inflater.inflate(R.layout.activity_day_journey_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayJourneyV2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that failed. For
    // example, if tvToolbarTitle is absent, the first five lookups pass, the sixth breaks, and the
    // message names tvToolbarTitle; txt_title is then never checked.
    missingId: {
      id = R.id.ibtFavourite;
      ImageView ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.ibtNavigationBack;
      ImageButton ibtNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtNavigationBack == null) {
        break missingId;
      }

      id = R.id.recycler_day_journey;
      RecyclerView recyclerDayJourney = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDayJourney == null) {
        break missingId;
      }

      id = R.id.scroll_nested_journey;
      NestedScrollViewHome scrollNestedJourney = ViewBindings.findChildViewById(rootView, id);
      if (scrollNestedJourney == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextViewMedium tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout as the layout root; any other root type raises
      // ClassCastException here.
      return new ActivityDayJourneyV2Binding((RelativeLayout) rootView, ibtFavourite,
          ibtNavigationBack, recyclerDayJourney, scrollNestedJourney, toolbar, tvToolbarTitle,
          txtTitle);
    }
    // Reached only through a break, after getResourceName has mapped id to its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
