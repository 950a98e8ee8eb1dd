/*
 * Holds the views of the question-creation dialog layout under a RelativeLayout root: cancel and
 * done buttons, the question EditText, a character-limit label and a plain View. bind looks up
 * btn_cancel, btn_done, etQuestion, txt_char_limit and view in that order. It throws a
 * NullPointerException with the resource name of the first one it cannot find. Both inflate
 * overloads finish in bind, so every field of a returned binding is set.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DailogCreateQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final TextViewRegular txtCharLimit;

  /**
   * Typed only as View, so callers need a cast to use subclass methods; any view class with this
   * id satisfies bind.
   */
  @NonNull
  public final View view;

  private DailogCreateQuestionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull EditText etQuestion, @NonNull TextViewRegular txtCharLimit,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.etQuestion = etQuestion;
    this.txtCharLimit = txtCharLimit;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step, so bind always gets
    // the dialog root itself.
    View root = inflater.inflate(R.layout.dailog_create_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogCreateQuestionBinding bind(@NonNull View rootView) {
    // Keeps the id under test, so the error path reports the first one not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etQuestion;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.txt_char_limit;
      TextViewRegular txtCharLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCharLimit == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only when the id is absent, never by
      // a class mismatch.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DailogCreateQuestionBinding((RelativeLayout) rootView, btnCancel, btnDone,
          etQuestion, txtCharLimit, view);
    }
    // getResourceName converts the failed id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
