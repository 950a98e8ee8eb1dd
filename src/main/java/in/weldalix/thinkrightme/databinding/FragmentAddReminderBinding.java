/*
 * Wraps an inflated add-reminder layout with a LinearLayout root and exposes seven required child
 * views as final fields. inflate produces the view and hands it to bind, which looks up each child
 * by id and either builds the holder or throws, naming the first missing id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentAddReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgBoddhi;

  @NonNull
  public final RelativeLayout lytTitle;

  @NonNull
  public final RelativeLayout rlStartMeditation;

  @NonNull
  public final TextViewRegular txtMessage;

  @NonNull
  public final TextViewBold txtSetReminder;

  @NonNull
  public final TextViewBold txtTitle;

  /**
   * Reachable only through bind, which has already checked every argument for null.
   */
  private FragmentAddReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgBoddhi,
      @NonNull RelativeLayout lytTitle, @NonNull RelativeLayout rlStartMeditation,
      @NonNull TextViewRegular txtMessage, @NonNull TextViewBold txtSetReminder,
      @NonNull TextViewBold txtTitle) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgBoddhi = imgBoddhi;
    this.lytTitle = lytTitle;
    this.rlStartMeditation = rlStartMeditation;
    this.txtMessage = txtMessage;
    this.txtSetReminder = txtSetReminder;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReminderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out of the labelled block leaves id
    // set to the first view that was not found. The lookups run in this order: if img_boddhi and
    // txt_title are both absent, img_boddhi is reported.
    missingId: {
      id = R.id.img_Background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_boddhi;
      ImageView imgBoddhi = ViewBindings.findChildViewById(rootView, id);
      if (imgBoddhi == null) {
        break missingId;
      }

      id = R.id.lytTitle;
      RelativeLayout lytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytTitle == null) {
        break missingId;
      }

      id = R.id.rlStartMeditation;
      RelativeLayout rlStartMeditation = ViewBindings.findChildViewById(rootView, id);
      if (rlStartMeditation == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextViewRegular txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtSetReminder;
      TextViewBold txtSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtSetReminder == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentAddReminderBinding((LinearLayout) rootView, imgBackground, imgBoddhi,
          lytTitle, rlStartMeditation, txtMessage, txtSetReminder, txtTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
