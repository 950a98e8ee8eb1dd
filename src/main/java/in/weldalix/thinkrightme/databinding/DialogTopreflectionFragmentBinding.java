/*
 * Holds direct references to the views of the dialog_topreflection_fragment layout so callers
 * reach them without repeated id lookups. An instance comes either from inflate, which builds the
 * layout and hands the new tree to bind, or from calling bind on a tree that is already inflated.
 * bind resolves each required child by id and runs the private constructor only when all of them
 * are found, so every field of a returned binding is non-null. The fields are final and never
 * reassigned; callers change the live views they point at.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;

public final class DialogTopreflectionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationViewSplash;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoDataAvailable;

  /**
   * Refers to the same object as the root view, since bind assigns it from the root rather than by
   * id lookup.
   */
  @NonNull
  public final LinearLayout llParentView;

  @NonNull
  public final ListView lvTopReflections;

  @NonNull
  public final TextViewLight tvQuestion;

  @NonNull
  public final TextViewBold tvSubEmotion;

  private DialogTopreflectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animationViewSplash, @NonNull ImageView imageBack,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNoDataAvailable, @NonNull LinearLayout llParentView,
      @NonNull ListView lvTopReflections, @NonNull TextViewLight tvQuestion,
      @NonNull TextViewBold tvSubEmotion) {
    this.rootView = rootView;
    this.animationViewSplash = animationViewSplash;
    this.imageBack = imageBack;
    this.llBackButton = llBackButton;
    this.llContent = llContent;
    this.llNoDataAvailable = llNoDataAvailable;
    this.llParentView = llParentView;
    this.lvTopReflections = lvTopReflections;
    this.tvQuestion = tvQuestion;
    this.tvSubEmotion = tvSubEmotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopreflectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off and adds the view afterwards, so a given parent still
   * supplies layout params for the root. Passing true with a null parent makes parent.addView
   * throw NullPointerException.
   */
  @NonNull
  public static DialogTopreflectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_topreflection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, in field order, and returns a binding only when all eight
   * lookups succeed. A view of the wrong class under a matching id fails with ClassCastException
   * at its assignment rather than with the missing-view error.
   */
  @NonNull
  public static DialogTopreflectionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.animation_view_splash;
      ImageView animationViewSplash = ViewBindings.findChildViewById(rootView, id);
      if (animationViewSplash == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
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

      id = R.id.llNoDataAvailable;
      LinearLayout llNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataAvailable == null) {
        break missingId;
      }

      // The root doubles as llParentView because findChildViewById only searches below rootView
      // and could never return the root itself. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llParentView = (LinearLayout) rootView;

      id = R.id.lvTopReflections;
      ListView lvTopReflections = ViewBindings.findChildViewById(rootView, id);
      if (lvTopReflections == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewLight tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSubEmotion;
      TextViewBold tvSubEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvSubEmotion == null) {
        break missingId;
      }

      return new DialogTopreflectionFragmentBinding((LinearLayout) rootView, animationViewSplash,
          imageBack, llBackButton, llContent, llNoDataAvailable, llParentView, lvTopReflections,
          tvQuestion, tvSubEmotion);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // llContent is absent, id is R.id.llContent and getResourceName gives a name of the form
    // package:id/llContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
