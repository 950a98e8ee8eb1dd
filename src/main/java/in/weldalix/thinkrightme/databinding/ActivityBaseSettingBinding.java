/*
 * Holds typed references to the views of the base settings screen, whose root is a RelativeLayout.
 * The static inflate methods create the view tree and hand it to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when all seven are found. If a view is
 * missing, bind throws an exception naming the first missing id, so a caller gets either a
 * complete binding or none.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

/**
 * A view binding class for the layout R.layout.activity_base_setting.
 */
@SuppressWarnings("unused")
public final class ActivityBaseSettingBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Same view that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout layoutAffirmationPref;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linProfilelistM;

  @androidx.annotation.NonNull
  public final android.widget.Switch switchAffirmation;

  @androidx.annotation.NonNull
  public final in.weldalix.thinkrightme.customeUIViews.TextViewLight textAffirmation;

  @androidx.annotation.NonNull
  public final in.weldalix.thinkrightme.utils.CenterTitleToolbar toolbar;

  @androidx.annotation.NonNull
  public final in.weldalix.thinkrightme.customeUIViews.TextViewLight tvProfileListName;

  @androidx.annotation.NonNull
  public final in.weldalix.thinkrightme.customeUIViews.TextViewLight tvVersion;

  private ActivityBaseSettingBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.RelativeLayout layoutAffirmationPref,
      @androidx.annotation.NonNull android.widget.LinearLayout linProfilelistM,
      @androidx.annotation.NonNull android.widget.Switch switchAffirmation,
      @androidx.annotation.NonNull in.weldalix.thinkrightme.customeUIViews.TextViewLight textAffirmation,
      @androidx.annotation.NonNull in.weldalix.thinkrightme.utils.CenterTitleToolbar toolbar,
      @androidx.annotation.NonNull in.weldalix.thinkrightme.customeUIViews.TextViewLight tvProfileListName,
      @androidx.annotation.NonNull in.weldalix.thinkrightme.customeUIViews.TextViewLight tvVersion) {
    this.rootView = rootView;
    this.layoutAffirmationPref = layoutAffirmationPref;
    this.linProfilelistM = linProfilelistM;
    this.switchAffirmation = switchAffirmation;
    this.textAffirmation = textAffirmation;
    this.toolbar = toolbar;
    this.tvProfileListName = tvProfileListName;
    this.tvVersion = tvVersion;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityBaseSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityBaseSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root rather than the parent,
    // while a non-null parent still supplies layout params; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_base_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityBaseSettingBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below and skips the
    // constructor; the return inside the block runs only when every lookup succeeds.
    missingId: {
      id = R.id.layout_affirmation_pref;
      // findChildViewById returns null when no descendant of rootView carries the id, which is the
      // signal for the break.
      RelativeLayout layoutAffirmationPref = ViewBindings.findChildViewById(rootView, id);
      if (layoutAffirmationPref == null) {
        break missingId;
      }

      id = R.id.lin_profilelist_m;
      LinearLayout linProfilelistM = ViewBindings.findChildViewById(rootView, id);
      if (linProfilelistM == null) {
        break missingId;
      }

      id = R.id.switch_affirmation;
      Switch switchAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (switchAffirmation == null) {
        break missingId;
      }

      id = R.id.text_affirmation;
      TextViewLight textAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (textAffirmation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_profile_list_name;
      TextViewLight tvProfileListName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileListName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextViewLight tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBaseSettingBinding((RelativeLayout) rootView, layoutAffirmationPref,
          linProfilelistM, switchAffirmation, textAffirmation, toolbar, tvProfileListName, tvVersion);
    }
    // Turns the numeric id into its full resource name for the message; if several views are
    // missing, only the first in lookup order is reported, for example layout_affirmation_pref
    // ahead of toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
