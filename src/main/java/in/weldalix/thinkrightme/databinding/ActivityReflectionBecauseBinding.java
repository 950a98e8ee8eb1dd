/*
 * Holds direct references to the ten ID'd child views of the activity_reflection_because layout
 * and to its RelativeLayout root. inflate builds the layout without attaching it, adds it to the
 * parent when asked, and passes the root to bind. bind looks up each view by ID in a fixed order.
 * On the first miss it stops and throws a NullPointerException naming that resource; otherwise it
 * calls the private constructor, so every instance holds non-null views.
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

import com.zhy.view.flowlayout.TagFlowLayout;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;

public final class ActivityReflectionBecauseBinding implements ViewBinding {
  /**
   * This is what getRoot returns. bind casts the view it is given to RelativeLayout, so any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btEnter;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivEmotionMascot;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextViewLight tvMessage;

  @NonNull
  public final TextViewLight tvQuestion;

  @NonNull
  public final TextViewBold tvTitleText;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityReflectionBecauseBinding(@NonNull RelativeLayout rootView, @NonNull Button btAdd,
      @NonNull Button btEnter, @NonNull ImageView imageBack, @NonNull ImageView ivEmotionMascot,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llContent,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextViewLight tvMessage,
      @NonNull TextViewLight tvQuestion, @NonNull TextViewBold tvTitleText) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btEnter = btEnter;
    this.imageBack = imageBack;
    this.ivEmotionMascot = ivEmotionMascot;
    this.llBackButton = llBackButton;
    this.llContent = llContent;
    this.tagFlowLayout = tagFlowLayout;
    this.tvMessage = tvMessage;
    this.tvQuestion = tvQuestion;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReflectionBecauseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReflectionBecauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and is added by hand below, so bind
    // receives this layout's own root rather than the parent. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_reflection_because, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReflectionBecauseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID. For example, if tagFlowLayout is absent, btAdd through llContent were found and the
    // error names tagFlowLayout.
    missingId: {
      id = R.id.btAdd;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btEnter;
      Button btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivEmotionMascot;
      ImageView ivEmotionMascot = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionMascot == null) {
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

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextViewLight tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewLight tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextViewBold tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      return new ActivityReflectionBecauseBinding((RelativeLayout) rootView, btAdd, btEnter,
          imageBack, ivEmotionMascot, llBackButton, llContent, tagFlowLayout, tvMessage, tvQuestion,
          tvTitleText);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
