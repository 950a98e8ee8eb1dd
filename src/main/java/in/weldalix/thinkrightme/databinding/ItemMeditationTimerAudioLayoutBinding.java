/*
 * Binds the item_meditation_timer_audio_layout layout, whose LinearLayout root contains a circular
 * image, an image container, a no-data block with its text, and a sound title. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds five children by id and
 * either returns a binding with all of them or throws, naming the missing id. The root also fills
 * llContainer, taken by a cast and not by a lookup.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.utils.CustomViews.CircleImageView;

public final class ItemMeditationTimerAudioLayoutBinding implements ViewBinding {
  /**
   * The root view, which getRoot returns; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivContainer;

  /**
   * Refers to the root itself, so changes made through it affect the view getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout llImageContainer;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextViewMedium tvNoData;

  @NonNull
  public final TextViewMedium tvSoundtitle;

  private ItemMeditationTimerAudioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivContainer, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout llImageContainer, @NonNull LinearLayout llNoData,
      @NonNull TextViewMedium tvNoData, @NonNull TextViewMedium tvSoundtitle) {
    this.rootView = rootView;
    this.ivContainer = ivContainer;
    this.llContainer = llContainer;
    this.llImageContainer = llImageContainer;
    this.llNoData = llNoData;
    this.tvNoData = tvNoData;
    this.tvSoundtitle = tvSoundtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationTimerAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationTimerAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view by hand when attachToParent is set. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_meditation_timer_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationTimerAudioLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out here, with id still holding the id that failed.
    missingId: {
      id = R.id.ivContainer;
      CircleImageView ivContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContainer == null) {
        break missingId;
      }

      // Cast rather than looked up, so it is never reported as missing; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llImageContainer;
      RelativeLayout llImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImageContainer == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // This view's id uses the underscore form tv_no_data, unlike the other ids here, so a rename
      // in the XML must change this line too.
      id = R.id.tv_no_data;
      TextViewMedium tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSoundtitle;
      TextViewMedium tvSoundtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundtitle == null) {
        break missingId;
      }

      // Reached only after all five lookups have found their views.
      return new ItemMeditationTimerAudioLayoutBinding((LinearLayout) rootView, ivContainer,
          llContainer, llImageContainer, llNoData, tvNoData, tvSoundtitle);
    }
    // Converts the failing id to its resource name so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
