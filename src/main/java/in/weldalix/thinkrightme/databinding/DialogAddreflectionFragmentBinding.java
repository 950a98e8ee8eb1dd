/*
 * Binds the dialog_addreflection_fragment layout, whose root is a RelativeLayout, to ten typed
 * fields covering an app bar with a toolbar, a title, an edit field, labels and an enter button.
 * Callers inflate through either inflate overload or pass an existing view to bind. bind resolves
 * the children by ID in the order they are declared and stops at the first one that is absent.
 * When every view is found, the private constructor stores them, and getRoot later returns the
 * same root for use as a fragment's or dialog's content view.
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

import com.google.android.material.appbar.AppBarLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class DialogAddreflectionFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it is given; binding a tree with a
   * different root type throws a ClassCastException after all the children have been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btEnter;

  @NonNull
  public final AvenirEditText etAddEmotions;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A CenterTitleToolbar from the app's utils package; bind looks it up directly under rootView,
   * so nesting it inside layoutAppBar still resolves, because findChildViewById searches the whole
   * subtree below the root.
   */
  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewLight tvMaxLimit;

  @NonNull
  public final TextViewLight tvQuestion;

  @NonNull
  public final TextViewSemiBold tvTitleText;

  private DialogAddreflectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btEnter, @NonNull AvenirEditText etAddEmotions, @NonNull ImageView imageBack,
      @NonNull AppBarLayout layoutAppBar, @NonNull LinearLayout llBackButton,
      @NonNull LinearLayout llContent, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextViewLight tvMaxLimit, @NonNull TextViewLight tvQuestion,
      @NonNull TextViewSemiBold tvTitleText) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.etAddEmotions = etAddEmotions;
    this.imageBack = imageBack;
    this.layoutAppBar = layoutAppBar;
    this.llBackButton = llBackButton;
    this.llContent = llContent;
    this.toolbar = toolbar;
    this.tvMaxLimit = tvMaxLimit;
    this.tvQuestion = tvQuestion;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddreflectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout parameters are taken from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddreflectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the inflated root itself; attaching is done
    // separately below so that the binding always wraps this root and not the parent.
    View root = inflater.inflate(R.layout.dialog_addreflection_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddreflectionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btEnter;
      // Lookups run in declaration order (btEnter first, tvTitleText last), which decides which ID
      // the error names when several are missing; for example, if both toolbar and tvMaxLimit are
      // absent, only toolbar is reported.
      Button btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.etAddEmotions;
      AvenirEditText etAddEmotions = ViewBindings.findChildViewById(rootView, id);
      if (etAddEmotions == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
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

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMaxLimit;
      TextViewLight tvMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimit == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewLight tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextViewSemiBold tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every @NonNull field is filled;
      // the constructor is private, so this call and the inflate overloads are the only ways to
      // get an instance.
      return new DialogAddreflectionFragmentBinding((RelativeLayout) rootView, btEnter, etAddEmotions,
          imageBack, layoutAppBar, llBackButton, llContent, toolbar, tvMaxLimit, tvQuestion,
          tvTitleText);
    }
    // id still holds the ID whose lookup failed, so the name resolved here is the one that broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: in.weldalix.thinkrightme:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
