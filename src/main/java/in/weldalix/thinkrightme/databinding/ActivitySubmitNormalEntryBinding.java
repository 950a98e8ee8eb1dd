/*
 * Wraps the views of the activity_submit_normal_entry layout in one object with a typed, non-null
 * field per child. The inflate methods build the tree and hand its root to bind. Bind looks up
 * fifteen children by id, takes rootLyt from the root itself, and constructs the instance only
 * when all are found. If any lookup fails, it throws, naming the missing id. This screen's bind
 * adds an edit_ques field and a top ConstraintLayout, and it has no question text view.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ActivitySubmitNormalEntryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; because bind casts it, the layout's root must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final AvenirEditText editAnswer;

  /**
   * A plain EditText, unlike editAnswer; bind still requires a view with edit_ques to exist.
   */
  @NonNull
  public final EditText editQues;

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
   * Declared as ConstraintLayout, so the view carrying lyt_top_view must be one, or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lytTopView;

  /**
   * Typed as plain View, so only the presence of quesView is checked, not its class.
   */
  @NonNull
  public final View quesView;

  @NonNull
  public final RecyclerView recyclerViewEmotions;

  /**
   * Same object as rootView, taken from the cast root in bind rather than found as a child.
   */
  @NonNull
  public final RelativeLayout rootLyt;

  @NonNull
  public final TextViewRegular tvTag;

  @NonNull
  public final TextViewBold tvTime;

  /**
   * Private, so every instance is made by bind after all nineteen references are known to be
   * non-null.
   */
  private ActivitySubmitNormalEntryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull AvenirEditText editAnswer, @NonNull EditText editQues, @NonNull ImageView imgBack,
      @NonNull ImageView imgClose, @NonNull ImageView imgTag, @NonNull ImageView imgTime,
      @NonNull ImageView imgTimeStart, @NonNull RelativeLayout lytQuest,
      @NonNull RelativeLayout lytTag, @NonNull LinearLayout lytTagEmotion,
      @NonNull RelativeLayout lytTime, @NonNull ConstraintLayout lytTopView, @NonNull View quesView,
      @NonNull RecyclerView recyclerViewEmotions, @NonNull RelativeLayout rootLyt,
      @NonNull TextViewRegular tvTag, @NonNull TextViewBold tvTime) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.editAnswer = editAnswer;
    this.editQues = editQues;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgTag = imgTag;
    this.imgTime = imgTime;
    this.imgTimeStart = imgTimeStart;
    this.lytQuest = lytQuest;
    this.lytTag = lytTag;
    this.lytTagEmotion = lytTagEmotion;
    this.lytTime = lytTime;
    this.lytTopView = lytTopView;
    this.quesView = quesView;
    this.recyclerViewEmotions = recyclerViewEmotions;
    this.rootLyt = rootLyt;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitNormalEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves attaching to the caller, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitNormalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params; attaching happens below, and
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_submit_normal_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitNormalEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edit_answer;
      AvenirEditText editAnswer = ViewBindings.findChildViewById(rootView, id);
      if (editAnswer == null) {
        break missingId;
      }

      id = R.id.edit_ques;
      // The generic lookup casts to the declared type on assignment, so a wrong widget class under
      // a required id throws a ClassCastException instead of reaching the missing-id message.
      EditText editQues = ViewBindings.findChildViewById(rootView, id);
      if (editQues == null) {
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

      id = R.id.lyt_top_view;
      ConstraintLayout lytTopView = ViewBindings.findChildViewById(rootView, id);
      if (lytTopView == null) {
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

      // Needs no lookup since the root fills this slot; the cast happens before tv_tag and tv_time
      // are searched, so a wrong root class throws a ClassCastException before those ids are
      // checked.
      RelativeLayout rootLyt = (RelativeLayout) rootView;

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

      // Arguments must match the constructor's parameter order; rootView and rootLyt are the same
      // view.
      return new ActivitySubmitNormalEntryBinding((RelativeLayout) rootView, btnDone, editAnswer,
          editQues, imgBack, imgClose, imgTag, imgTime, imgTimeStart, lytQuest, lytTag,
          lytTagEmotion, lytTime, lytTopView, quesView, recyclerViewEmotions, rootLyt, tvTag,
          tvTime);
    }
    // id holds the last attempted lookup, which is the failed one; a missing edit_ques gives a
    // message ending in id/edit_ques.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
