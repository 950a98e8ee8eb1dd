/*
 * Holds typed references to the views of the activity_edit_emotion_new layout, so callers work
 * with fields instead of repeated id lookups. Both inflate overloads inflate the layout and hand
 * the result to bind, and bind resolves every child by resource id in a fixed order. Only bind
 * calls the private constructor, and only after every lookup succeeds. If any view is absent, bind
 * throws a NullPointerException naming the first missing id, so every public field of an instance
 * is non-null. getRoot returns the top RelativeLayout of the layout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;
import in.weldalix.thinkrightme.utils.CustomViews.CustomSpinner;
import in.weldalix.thinkrightme.utils.CustomViews.HorizontalListView;

public final class ActivityEditEmotionNewBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot. bind casts the incoming view to
   * RelativeLayout when building the instance, so a layout whose root is another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImageArrow;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final HorizontalListView listviewEmotions;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDateLayout;

  @NonNull
  public final LinearLayout llMascotLayout;

  @NonNull
  public final RelativeLayout rlDateView;

  @NonNull
  public final RelativeLayout rlTimeView;

  @NonNull
  public final CustomSpinner spinnerQuestion;

  @NonNull
  public final CustomSpinner spinnerSubType;

  @NonNull
  public final TextViewRegular textOther;

  @NonNull
  public final TextViewRegular textOtherQuestion;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewRegular tvDate;

  @NonNull
  public final TextViewLight tvQuestion;

  @NonNull
  public final TextViewRegular tvTime;

  @NonNull
  public final TextViewBold tvTitleText;

  private ActivityEditEmotionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewProgress, @NonNull Button btSave,
      @NonNull ImageView imageBack, @NonNull ImageView ivArrow, @NonNull ImageView ivImageArrow,
      @NonNull AppBarLayout layoutAppBar, @NonNull HorizontalListView listviewEmotions,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDateLayout, @NonNull LinearLayout llMascotLayout,
      @NonNull RelativeLayout rlDateView, @NonNull RelativeLayout rlTimeView,
      @NonNull CustomSpinner spinnerQuestion, @NonNull CustomSpinner spinnerSubType,
      @NonNull TextViewRegular textOther, @NonNull TextViewRegular textOtherQuestion,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextViewRegular tvDate,
      @NonNull TextViewLight tvQuestion, @NonNull TextViewRegular tvTime,
      @NonNull TextViewBold tvTitleText) {
    this.rootView = rootView;
    this.animationViewProgress = animationViewProgress;
    this.btSave = btSave;
    this.imageBack = imageBack;
    this.ivArrow = ivArrow;
    this.ivImageArrow = ivImageArrow;
    this.layoutAppBar = layoutAppBar;
    this.listviewEmotions = listviewEmotions;
    this.llBackButton = llBackButton;
    this.llContent = llContent;
    this.llDateLayout = llDateLayout;
    this.llMascotLayout = llMascotLayout;
    this.rlDateView = rlDateView;
    this.rlTimeView = rlTimeView;
    this.spinnerQuestion = spinnerQuestion;
    this.spinnerSubType = spinnerSubType;
    this.textOther = textOther;
    this.textOtherQuestion = textOtherQuestion;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditEmotionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root has no parent layout params and is
    // attached nowhere. The caller must place it into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEmotionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. A non-null parent still lets it build matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_edit_emotion_new, parent, false);
    // Attaching is done by hand so that bind always receives the layout root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditEmotionNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, which skips the return and falls through to the error path. The order of lookups
    // decides which id is reported: if both btSave and tvTime were absent, the message names
    // btSave because it is checked second.
    missingId: {
      id = R.id.animation_view_progress;
      // findChildViewById searches the descendants of rootView. The result is assigned to a typed
      // local, so a view of the wrong class under this id raises ClassCastException instead of
      // taking the missing-id path.
      LottieAnimationView animationViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationViewProgress == null) {
        break missingId;
      }

      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivImageArrow;
      ImageView ivImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivImageArrow == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.listview_emotions;
      HorizontalListView listviewEmotions = ViewBindings.findChildViewById(rootView, id);
      if (listviewEmotions == null) {
        break missingId;
      }

      id = R.id.llBackButton;
      LinearLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDateLayout;
      LinearLayout llDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDateLayout == null) {
        break missingId;
      }

      id = R.id.llMascotLayout;
      LinearLayout llMascotLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMascotLayout == null) {
        break missingId;
      }

      id = R.id.rlDateView;
      RelativeLayout rlDateView = ViewBindings.findChildViewById(rootView, id);
      if (rlDateView == null) {
        break missingId;
      }

      id = R.id.rlTimeView;
      RelativeLayout rlTimeView = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeView == null) {
        break missingId;
      }

      id = R.id.spinner_question;
      CustomSpinner spinnerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuestion == null) {
        break missingId;
      }

      id = R.id.spinner_sub_type;
      CustomSpinner spinnerSubType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubType == null) {
        break missingId;
      }

      id = R.id.text_other;
      TextViewRegular textOther = ViewBindings.findChildViewById(rootView, id);
      if (textOther == null) {
        break missingId;
      }

      id = R.id.text_other_question;
      TextViewRegular textOtherQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textOtherQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewRegular tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewLight tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewRegular tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextViewBold tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The cast of rootView is the one place
      // where the root's type is checked.
      return new ActivityEditEmotionNewBinding((RelativeLayout) rootView, animationViewProgress,
          btSave, imageBack, ivArrow, ivImageArrow, layoutAppBar, listviewEmotions, llBackButton,
          llContent, llDateLayout, llMascotLayout, rlDateView, rlTimeView, spinnerQuestion,
          spinnerSubType, textOther, textOtherQuestion, toolbar, tvDate, tvQuestion, tvTime,
          tvTitleText);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended, for
    // example "Missing required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
