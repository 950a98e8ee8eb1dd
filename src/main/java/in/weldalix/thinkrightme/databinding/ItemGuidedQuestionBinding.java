/*
 * Binds the item_guided_question layout, a ConstraintLayout root with four required children, to
 * typed fields. Both inflate overloads create the view tree and hand it to bind. bind resolves
 * every child by id and throws on the first one missing; otherwise it returns an instance whose
 * final fields keep those views.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemGuidedQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgChangeQues;

  @NonNull
  public final RelativeLayout lytDefaultQuest;

  @NonNull
  public final TextViewMedium tvDefaultQues;

  @NonNull
  public final View viewDefaultQues;

  private ItemGuidedQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgChangeQues, @NonNull RelativeLayout lytDefaultQuest,
      @NonNull TextViewMedium tvDefaultQues, @NonNull View viewDefaultQues) {
    this.rootView = rootView;
    this.imgChangeQues = imgChangeQues;
    this.lytDefaultQuest = lytDefaultQuest;
    this.tvDefaultQues = tvDefaultQues;
    this.viewDefaultQues = viewDefaultQues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are taken from a container and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so its layout parameters shape the root
    // without attaching it. If attachToParent is true the parent must be non-null for the addView
    // call below.
    View root = inflater.inflate(R.layout.item_guided_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidedQuestionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then holds the missing view's id.
    int id;
    // The ids use the layout's own names, such as R.id.img_change_ques, while the fields use camel
    // case. The order of the checks decides which missing view gets reported.
    missingId: {
      id = R.id.img_change_ques;
      ImageView imgChangeQues = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeQues == null) {
        break missingId;
      }

      id = R.id.lytDefaultQuest;
      RelativeLayout lytDefaultQuest = ViewBindings.findChildViewById(rootView, id);
      if (lytDefaultQuest == null) {
        break missingId;
      }

      id = R.id.tv_default_ques;
      TextViewMedium tvDefaultQues = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultQues == null) {
        break missingId;
      }

      id = R.id.viewDefaultQues;
      // viewDefaultQues is typed as a plain View, so a view of any class with this id passes the
      // lookup.
      View viewDefaultQues = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultQues == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemGuidedQuestionBinding((ConstraintLayout) rootView, imgChangeQues,
          lytDefaultQuest, tvDefaultQues, viewDefaultQues);
    }
    // Example: when tv_default_ques is missing, id equals R.id.tv_default_ques at this point. Its
    // resource name then appears after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
