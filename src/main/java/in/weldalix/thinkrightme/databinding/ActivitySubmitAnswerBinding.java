/*
 * Wraps the views of the activity_submit_answer layout in one object with a typed, non-null field
 * per child. The inflate methods build the tree and pass its root to bind. Bind looks up fourteen
 * children by id, takes rootLyt from the root itself, and builds the instance only when every
 * lookup succeeds. If any lookup fails, it throws with the missing id's resource name. After
 * construction the object holds final references and performs no further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ActivitySubmitAnswerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind's cast means the layout root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final AvenirEditText editAnswer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ImageView imgTimeStart;

  @NonNull
  public final RelativeLayout lytQuest;

  @NonNull
  public final RelativeLayout lytTag;

  @NonNull
  public final LinearLayout lytTagEmotion;

  @NonNull
  public final RelativeLayout lytTime;

  /**
   * Typed as plain View, so bind only checks that some view carries the quesView id, whatever its
   * class.
   */
  @NonNull
  public final View quesView;

  @NonNull
  public final RecyclerView recyclerViewEmotions;

  /**
   * Same object as rootView: bind fills it from the cast root, not from a child lookup, so it
   * never refers to a separate view.
   */
  @NonNull
  public final RelativeLayout rootLyt;

  @NonNull
  public final TextViewBold tvQues;

  @NonNull
  public final TextViewRegular tvTag;

  @NonNull
  public final TextViewBold tvTime;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private ActivitySubmitAnswerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull AvenirEditText editAnswer, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull ImageView imgTag, @NonNull ImageView imgTime, @NonNull ImageView imgTimeStart,
      @NonNull RelativeLayout lytQuest, @NonNull RelativeLayout lytTag,
      @NonNull LinearLayout lytTagEmotion, @NonNull RelativeLayout lytTime, @NonNull View quesView,
      @NonNull RecyclerView recyclerViewEmotions, @NonNull RelativeLayout rootLyt,
      @NonNull TextViewBold tvQues, @NonNull TextViewRegular tvTag, @NonNull TextViewBold tvTime) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.editAnswer = editAnswer;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgTag = imgTag;
    this.imgTime = imgTime;
    this.imgTimeStart = imgTimeStart;
    this.lytQuest = lytQuest;
    this.lytTag = lytTag;
    this.lytTagEmotion = lytTagEmotion;
    this.lytTime = lytTime;
    this.quesView = quesView;
    this.recyclerViewEmotions = recyclerViewEmotions;
    this.rootLyt = rootLyt;
    this.tvQues = tvQues;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and leaves it detached; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params for the root, while false
    // defers attaching to the step below; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_submit_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edit_answer;
      // Each assignment casts the found view to the declared type, so a view with this id but an
      // unrelated class throws a ClassCastException here rather than being reported as missing.
      AvenirEditText editAnswer = ViewBindings.findChildViewById(rootView, id);
      if (editAnswer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.img_time_start;
      ImageView imgTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeStart == null) {
        break missingId;
      }

      id = R.id.lytQuest;
      RelativeLayout lytQuest = ViewBindings.findChildViewById(rootView, id);
      if (lytQuest == null) {
        break missingId;
      }

      id = R.id.lytTag;
      RelativeLayout lytTag = ViewBindings.findChildViewById(rootView, id);
      if (lytTag == null) {
        break missingId;
      }

      id = R.id.lyt_tag_emotion;
      LinearLayout lytTagEmotion = ViewBindings.findChildViewById(rootView, id);
      if (lytTagEmotion == null) {
        break missingId;
      }

      id = R.id.lytTime;
      RelativeLayout lytTime = ViewBindings.findChildViewById(rootView, id);
      if (lytTime == null) {
        break missingId;
      }

      id = R.id.quesView;
      View quesView = ViewBindings.findChildViewById(rootView, id);
      if (quesView == null) {
        break missingId;
      }

      id = R.id.recyclerView_emotions;
      RecyclerView recyclerViewEmotions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmotions == null) {
        break missingId;
      }

      // No lookup is needed because the root fills this slot; the cast runs here, so a root that
      // is not a RelativeLayout throws a ClassCastException before tv_ques is searched.
      RelativeLayout rootLyt = (RelativeLayout) rootView;

      id = R.id.tv_ques;
      TextViewBold tvQues = ViewBindings.findChildViewById(rootView, id);
      if (tvQues == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextViewRegular tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextViewBold tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView and rootLyt receive
      // the same view.
      return new ActivitySubmitAnswerBinding((RelativeLayout) rootView, btnDone, editAnswer,
          imgBack, imgClose, imgTag, imgTime, imgTimeStart, lytQuest, lytTag, lytTagEmotion, lytTime,
          quesView, recyclerViewEmotions, rootLyt, tvQues, tvTag, tvTime);
    }
    // id keeps the value of the lookup that failed; for example, a missing lytTime leaves id at
    // R.id.lytTime, and the message ends in id/lytTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
