/*
 * Binds the meditation for-you layout, whose root is a LinearLayout, to typed fields for its list,
 * view-all link, description and title. Both inflate overloads end in bind. bind looks up each
 * view by id and builds the instance only when all four are found. The fields are final, so a
 * binding keeps the views it was built with.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentMeditationForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMeditationForYou;

  @NonNull
  public final TextViewMedium tvViewAll;

  @NonNull
  public final TextViewRegular txtDesc;

  @NonNull
  public final TextViewMedium txtTitle;

  private FragmentMeditationForYouBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMeditationForYou, @NonNull TextViewMedium tvViewAll,
      @NonNull TextViewRegular txtDesc, @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.rvMeditationForYou = rvMeditationForYou;
    this.tvViewAll = tvViewAll;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meditation_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationForYouBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it still names the view that was not found.
    int id;
    // Each lookup breaks out of this block on the first null and skips the constructor. For
    // example, a missing txt_desc leaves id at R.id.txt_desc after the list and the view-all link
    // were found, and txt_title is never searched.
    missingId: {
      id = R.id.rvMeditationForYou;
      RecyclerView rvMeditationForYou = ViewBindings.findChildViewById(rootView, id);
      if (rvMeditationForYou == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextViewMedium tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextViewRegular txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentMeditationForYouBinding((LinearLayout) rootView, rvMeditationForYou,
          tvViewAll, txtDesc, txtTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
