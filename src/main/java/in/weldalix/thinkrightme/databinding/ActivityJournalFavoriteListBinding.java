/*
 * Binds the journal favourites screen layout to typed fields for the empty-state container, the
 * favourites list, a toolbar and the no-data text, with a ConstraintLayout as the root. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up each id among the
 * root's children and throws, naming the first id that was not found.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;

public final class ActivityJournalFavoriteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvFavouriteList;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextViewLight tvNoData;

  private ActivityJournalFavoriteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvFavouriteList,
      @NonNull Toolbar toolbar2, @NonNull TextViewLight tvNoData) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvFavouriteList = rvFavouriteList;
    this.toolbar2 = toolbar2;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that layout params fit it; attaching happens
    // separately, below.
    View root = inflater.inflate(R.layout.activity_journal_favorite_list, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJournalFavoriteListBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Every lookup assigns id first, so a break carries the id of the view that was absent; e.g.
    // if llNoData and rvFavouriteList exist but toolbar2 does not, the message names R.id.toolbar2
    // and tvNoData is not searched.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvFavouriteList;
      RecyclerView rvFavouriteList = ViewBindings.findChildViewById(rootView, id);
      if (rvFavouriteList == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextViewLight tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a different root type throws
      // ClassCastException.
      return new ActivityJournalFavoriteListBinding((ConstraintLayout) rootView, llNoData,
          rvFavouriteList, toolbar2, tvNoData);
    }
    // The resource name replaces the numeric id in the exception text so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
