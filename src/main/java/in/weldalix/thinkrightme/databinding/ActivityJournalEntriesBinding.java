/*
 * Binds the journal entries screen layout to typed fields for its list and empty-state containers,
 * calendar picker, refresh wrapper, toolbar and no-data text. inflate builds the tree from the
 * layout resource and hands it to bind. bind searches the root's children for each id in turn and
 * either builds the binding from all seven views or throws, naming the first id it could not find.
 * The fields are final, so callers read the views directly and never look them up again.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorredor.robotocalendar.RobotoCalendarViewList;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityJournalEntriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llListContent;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RobotoCalendarViewList robotoCalendarPicker;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewLight tvNoData;

  private ActivityJournalEntriesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llListContent, @NonNull LinearLayout llNoData,
      @NonNull RobotoCalendarViewList robotoCalendarPicker, @NonNull RecyclerView rvContentList,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextViewLight tvNoData) {
    this.rootView = rootView;
    this.llListContent = llListContent;
    this.llNoData = llNoData;
    this.robotoCalendarPicker = robotoCalendarPicker;
    this.rvContentList = rvContentList;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater create layout params for that parent;
    // attaching is then done explicitly.
    View root = inflater.inflate(R.layout.activity_journal_entries, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJournalEntriesBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // For example, if llListContent and llNoData are found but robotoCalendarPicker is null, the
    // break leaves id set to R.id.robotoCalendarPicker, and the four later views are never
    // searched. Lookup order only affects which id is reported when several views are missing.
    missingId: {
      id = R.id.llListContent;
      LinearLayout llListContent = ViewBindings.findChildViewById(rootView, id);
      if (llListContent == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.robotoCalendarPicker;
      RobotoCalendarViewList robotoCalendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (robotoCalendarPicker == null) {
        break missingId;
      }

      id = R.id.rvContentList;
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextViewLight tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view exception.
      return new ActivityJournalEntriesBinding((RelativeLayout) rootView, llListContent, llNoData,
          robotoCalendarPicker, rvContentList, swipeContainer, toolbar, tvNoData);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
