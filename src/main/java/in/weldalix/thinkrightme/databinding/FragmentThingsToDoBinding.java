/*
 * Wraps the fragment_things_to_do layout, whose LinearLayout root holds the feeling, journey and
 * reminder rows and their texts. inflate creates the tree and passes it to bind. bind resolves
 * each child by id in a fixed order and calls the private constructor only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id. Callers then
 * reach the views through the public final fields and the root through getRoot.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentThingsToDoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeeling;

  @NonNull
  public final LinearLayout llJourney;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final TextViewBold tvHowAreFeeling;

  @NonNull
  public final TextViewMedium tvPageTitle;

  @NonNull
  public final TextViewBold txtAlram;

  @NonNull
  public final TextViewBold txtJourney;

  @NonNull
  public final TextViewRegular txtJourneySub;

  /**
   * Private: the fields are filled once here from bind's results and, being final, never change
   * afterwards.
   */
  private FragmentThingsToDoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFeeling,
      @NonNull LinearLayout llJourney, @NonNull LinearLayout llReminder,
      @NonNull TextViewBold tvHowAreFeeling, @NonNull TextViewMedium tvPageTitle,
      @NonNull TextViewBold txtAlram, @NonNull TextViewBold txtJourney,
      @NonNull TextViewRegular txtJourneySub) {
    this.rootView = rootView;
    this.llFeeling = llFeeling;
    this.llJourney = llJourney;
    this.llReminder = llReminder;
    this.tvHowAreFeeling = tvHowAreFeeling;
    this.tvPageTitle = tvPageTitle;
    this.txtAlram = txtAlram;
    this.txtJourney = txtJourney;
    this.txtJourneySub = txtJourneySub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThingsToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params for the root from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThingsToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_things_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThingsToDoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order below and stop at the first null. If both llJourney and
    // txt_alram were absent, id would hold R.id.llJourney and only that name would appear in the
    // exception.
    missingId: {
      id = R.id.llFeeling;
      LinearLayout llFeeling = ViewBindings.findChildViewById(rootView, id);
      if (llFeeling == null) {
        break missingId;
      }

      id = R.id.llJourney;
      LinearLayout llJourney = ViewBindings.findChildViewById(rootView, id);
      if (llJourney == null) {
        break missingId;
      }

      id = R.id.llReminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.tvHowAreFeeling;
      TextViewBold tvHowAreFeeling = ViewBindings.findChildViewById(rootView, id);
      if (tvHowAreFeeling == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextViewMedium tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.txt_alram;
      TextViewBold txtAlram = ViewBindings.findChildViewById(rootView, id);
      if (txtAlram == null) {
        break missingId;
      }

      id = R.id.txt_Journey;
      TextViewBold txtJourney = ViewBindings.findChildViewById(rootView, id);
      if (txtJourney == null) {
        break missingId;
      }

      id = R.id.txt_Journey_sub;
      TextViewRegular txtJourneySub = ViewBindings.findChildViewById(rootView, id);
      if (txtJourneySub == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The root itself is cast, not looked
      // up, and throws ClassCastException if it is not a LinearLayout.
      return new FragmentThingsToDoBinding((LinearLayout) rootView, llFeeling, llJourney,
          llReminder, tvHowAreFeeling, tvPageTitle, txtAlram, txtJourney, txtJourneySub);
    }
    // getResourceName turns the id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
