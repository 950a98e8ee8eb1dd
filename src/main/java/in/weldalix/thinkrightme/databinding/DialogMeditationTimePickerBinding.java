/*
 * Binds the dialog_meditation_time_picker layout to its RelativeLayout root and four children: two
 * Buttons, a RelativeLayout and a DiscreteScrollView from the discretescrollview library. Both
 * inflate overloads end in bind. bind checks the children in the order btCancel, btDone,
 * rlButtonControl, timerScroll and throws naming the first one not found, so a returned instance
 * never has a null field.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import in.weldalix.thinkrightme.R;

public final class DialogMeditationTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btDone;

  @NonNull
  public final RelativeLayout rlButtonControl;

  /**
   * Assigned as DiscreteScrollView, so a view with this id of another type fails with
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final DiscreteScrollView timerScroll;

  private DialogMeditationTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCancel, @NonNull Button btDone, @NonNull RelativeLayout rlButtonControl,
      @NonNull DiscreteScrollView timerScroll) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDone = btDone;
    this.rlButtonControl = rlButtonControl;
    this.timerScroll = timerScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeditationTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeditationTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the call returns the layout root, not the parent; attaching,
    // when asked, is done by addView.
    View root = inflater.inflate(R.layout.dialog_meditation_time_picker, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeditationTimePickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Only the first missing id in this order reaches the error message.
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btDone;
      Button btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.rlButtonControl;
      RelativeLayout rlButtonControl = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonControl == null) {
        break missingId;
      }

      id = R.id.timerScroll;
      DiscreteScrollView timerScroll = ViewBindings.findChildViewById(rootView, id);
      if (timerScroll == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogMeditationTimePickerBinding((RelativeLayout) rootView, btCancel, btDone,
          rlButtonControl, timerScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always surfaces as a NullPointerException carrying its resource name, never
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
