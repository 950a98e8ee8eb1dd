/*
 * Wraps the attachment layout: a LinearLayout root holding six LinearLayout children, one named as
 * the attachment layout and five named as audio, camera, gallary, record and video icons. inflate
 * builds the view tree and passes it to bind. bind finds each child by id in a fixed order and
 * either returns the holder or throws for the first absent one.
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

public final class FragmentAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fanwallAttachmentLayout;

  @NonNull
  public final LinearLayout fanwallAudioIcon;

  @NonNull
  public final LinearLayout fanwallCameraIcon;

  @NonNull
  public final LinearLayout fanwallGallaryIcon;

  @NonNull
  public final LinearLayout fanwallRecordIcon;

  @NonNull
  public final LinearLayout fanwallVideoIcon;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fanwallAttachmentLayout, @NonNull LinearLayout fanwallAudioIcon,
      @NonNull LinearLayout fanwallCameraIcon, @NonNull LinearLayout fanwallGallaryIcon,
      @NonNull LinearLayout fanwallRecordIcon, @NonNull LinearLayout fanwallVideoIcon) {
    this.rootView = rootView;
    this.fanwallAttachmentLayout = fanwallAttachmentLayout;
    this.fanwallAudioIcon = fanwallAudioIcon;
    this.fanwallCameraIcon = fanwallCameraIcon;
    this.fanwallGallaryIcon = fanwallGallaryIcon;
    this.fanwallRecordIcon = fanwallRecordIcon;
    this.fanwallVideoIcon = fanwallVideoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created without a parent and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the returned view stays the layout root that bind requires.
    View root = inflater.inflate(R.layout.fragment_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit point: any failed lookup breaks out with id still
    // holding the id just searched. For example, if only fanwall_record_icon is missing, the four
    // earlier lookups succeed and the message names fanwall_record_icon.
    missingId: {
      id = R.id.fanwall_attachment_layout;
      LinearLayout fanwallAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fanwallAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.fanwall_audio_icon;
      LinearLayout fanwallAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (fanwallAudioIcon == null) {
        break missingId;
      }

      id = R.id.fanwall_camera_icon;
      LinearLayout fanwallCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (fanwallCameraIcon == null) {
        break missingId;
      }

      id = R.id.fanwall_gallary_icon;
      LinearLayout fanwallGallaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (fanwallGallaryIcon == null) {
        break missingId;
      }

      id = R.id.fanwall_record_icon;
      LinearLayout fanwallRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (fanwallRecordIcon == null) {
        break missingId;
      }

      id = R.id.fanwall_video_icon;
      LinearLayout fanwallVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fanwallVideoIcon == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAttachmentBinding((LinearLayout) rootView, fanwallAttachmentLayout,
          fanwallAudioIcon, fanwallCameraIcon, fanwallGallaryIcon, fanwallRecordIcon,
          fanwallVideoIcon);
    }
    // Converts the id to its resource name for the message; the thrown type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
