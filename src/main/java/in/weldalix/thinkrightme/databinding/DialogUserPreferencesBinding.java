/*
 * Maps the dialog_user_preferences layout, whose root is a CardView, to six typed child fields: a
 * Button, an ImageButton, a LinearLayout, a RecyclerView, a RelativeLayout and a TextViewMedium.
 * Both inflate overloads end in bind, which finds each child by id beneath the root and builds the
 * binding only once every lookup succeeds. A missing child aborts with a NullPointerException
 * naming its id, and a child of the wrong class fails with ClassCastException.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class DialogUserPreferencesBinding implements ViewBinding {
  /**
   * Typed as CardView so that getRoot can return the root with its concrete class and callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBegin;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final LinearLayout llThankuScreen;

  @NonNull
  public final RecyclerView rvPreferenceList;

  @NonNull
  public final RelativeLayout rvPreferences;

  @NonNull
  public final TextViewMedium tvQuestion;

  private DialogUserPreferencesBinding(@NonNull CardView rootView, @NonNull Button btnBegin,
      @NonNull ImageButton ibtClose, @NonNull LinearLayout llThankuScreen,
      @NonNull RecyclerView rvPreferenceList, @NonNull RelativeLayout rvPreferences,
      @NonNull TextViewMedium tvQuestion) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.ibtClose = ibtClose;
    this.llThankuScreen = llThankuScreen;
    this.rvPreferenceList = rvPreferenceList;
    this.rvPreferences = rvPreferences;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true; a true flag
   * with a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogUserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups in field order. For example, if llThankuScreen is absent, btnBegin and ibtClose
   * have already been found, id is left at R.id.llThankuScreen, and the later ids are never
   * checked.
   */
  @NonNull
  public static DialogUserPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btnBegin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.llThankuScreen;
      LinearLayout llThankuScreen = ViewBindings.findChildViewById(rootView, id);
      if (llThankuScreen == null) {
        break missingId;
      }

      id = R.id.rvPreferenceList;
      RecyclerView rvPreferenceList = ViewBindings.findChildViewById(rootView, id);
      if (rvPreferenceList == null) {
        break missingId;
      }

      id = R.id.rvPreferences;
      RelativeLayout rvPreferences = ViewBindings.findChildViewById(rootView, id);
      if (rvPreferences == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewMedium tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a different root class throws
      // ClassCastException after all six children were found.
      return new DialogUserPreferencesBinding((CardView) rootView, btnBegin, ibtClose,
          llThankuScreen, rvPreferenceList, rvPreferences, tvQuestion);
    }
    // Runs only after a break, so id names the first required child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
