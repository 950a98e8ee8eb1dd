/*
 * Wraps the guided_fragment layout, a ConstraintLayout root with two RecyclerViews, a
 * TextViewMedium and a plain View. inflate builds the tree and passes it to bind, which finds the
 * four children by ID and throws on the first one absent. Otherwise bind returns a binding whose
 * public final fields give direct access to the children.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class GuidedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQuesAnsList;

  @NonNull
  public final RecyclerView rvQuesList;

  @NonNull
  public final TextViewMedium tvAddSelectedQuestion;

  /**
   * Typed as plain View, so a view of any class carrying R.id.viewAddQues satisfies the lookup.
   */
  @NonNull
  public final View viewAddQues;

  /**
   * Private: instances come only from bind, which passes only children it has checked for null.
   */
  private GuidedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvQuesAnsList, @NonNull RecyclerView rvQuesList,
      @NonNull TextViewMedium tvAddSelectedQuestion, @NonNull View viewAddQues) {
    this.rootView = rootView;
    this.rvQuesAnsList = rvQuesAnsList;
    this.rvQuesList = rvQuesList;
    this.tvAddSelectedQuestion = tvAddSelectedQuestion;
    this.viewAddQues = viewAddQues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the root's layout params; whether the root is added to it is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.guided_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.rvQuesAnsList;
      RecyclerView rvQuesAnsList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuesAnsList == null) {
        break missingId;
      }

      id = R.id.rvQuesList;
      RecyclerView rvQuesList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuesList == null) {
        break missingId;
      }

      id = R.id.tv_add_selected_question;
      TextViewMedium tvAddSelectedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelectedQuestion == null) {
        break missingId;
      }

      // Last lookup; getting past it means all four children exist and the binding can be built.
      id = R.id.viewAddQues;
      View viewAddQues = ViewBindings.findChildViewById(rootView, id);
      if (viewAddQues == null) {
        break missingId;
      }

      return new GuidedFragmentBinding((ConstraintLayout) rootView, rvQuesAnsList, rvQuesList,
          tvAddSelectedQuestion, viewAddQues);
    }
    // getResourceName maps id to its resource name, so the NullPointerException message names the
    // rvQuesList entry, for instance, instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
