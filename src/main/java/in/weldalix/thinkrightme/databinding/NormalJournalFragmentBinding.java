/*
 * Binds the normal_journal_fragment layout, a ConstraintLayout root with a LinedEditText and a
 * RecyclerView, into one object with typed fields. Callers either inflate through this class or
 * hand an existing tree to bind. Both paths share the same lookup, so a tree missing either child
 * fails the same way, with a NullPointerException naming that child.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.CustomViews.LinedEditText;

public final class NormalJournalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinedEditText editDairyNormal;

  @NonNull
  public final RecyclerView rvQuesAnsList;

  /**
   * The constructor is private so every instance comes from bind, which has already made sure both
   * child fields are non-null.
   */
  private NormalJournalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinedEditText editDairyNormal, @NonNull RecyclerView rvQuesAnsList) {
    this.rootView = rootView;
    this.editDairyNormal = editDairyNormal;
    this.rvQuesAnsList = rvQuesAnsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalJournalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalJournalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // container. attachToParent then decides whether addView runs, and parent must not be null
    // when it does.
    View root = inflater.inflate(R.layout.normal_journal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalJournalFragmentBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // edit_dairy_normal is looked up before rvQuesAnsList. If both are missing, only
      // edit_dairy_normal is reported, because the block is left at the first null.
      id = R.id.edit_dairy_normal;
      LinedEditText editDairyNormal = ViewBindings.findChildViewById(rootView, id);
      if (editDairyNormal == null) {
        break missingId;
      }

      id = R.id.rvQuesAnsList;
      RecyclerView rvQuesAnsList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuesAnsList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Reaching this line means
      // both children were found.
      return new NormalJournalFragmentBinding((ConstraintLayout) rootView, editDairyNormal,
          rvQuesAnsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
