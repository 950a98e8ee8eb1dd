/*
 * Holds typed references to the twelve named child views of a low-storage bottom sheet: a save
 * button, a close button, two seek bars, their containers and several text views. inflate builds
 * the tree from the layout resource and hands it to bind. bind looks up each child by ID in
 * declaration order and stops at the first one not found with a NullPointerException naming that
 * ID. Only bind calls the private constructor, so every field of an instance is set.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class LowStorageBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final RelativeLayout lytSeekBar;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final View rlytTextDownload;

  @NonNull
  public final SeekBar seekBar;

  /**
   * A separate lookup from seekBar under its own ID; both bars must be present for bind to
   * succeed.
   */
  @NonNull
  public final SeekBar seekBarLowMem;

  @NonNull
  public final TextViewMedium textLowStorage;

  @NonNull
  public final TextViewRegular textLowStorageMsg;

  @NonNull
  public final TextViewBold textLowStorageTitle;

  @NonNull
  public final TextViewMedium textStorage;

  @NonNull
  public final TextViewRegular textStorageTitle;

  private LowStorageBottomsheetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull ImageButton ibtClose, @NonNull RelativeLayout lytSeekBar,
      @NonNull RelativeLayout rlMain, @NonNull View rlytTextDownload, @NonNull SeekBar seekBar,
      @NonNull SeekBar seekBarLowMem, @NonNull TextViewMedium textLowStorage,
      @NonNull TextViewRegular textLowStorageMsg, @NonNull TextViewBold textLowStorageTitle,
      @NonNull TextViewMedium textStorage, @NonNull TextViewRegular textStorageTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ibtClose = ibtClose;
    this.lytSeekBar = lytSeekBar;
    this.rlMain = rlMain;
    this.rlytTextDownload = rlytTextDownload;
    this.seekBar = seekBar;
    this.seekBarLowMem = seekBarLowMem;
    this.textLowStorage = textLowStorage;
    this.textLowStorageMsg = textLowStorageMsg;
    this.textLowStorageTitle = textLowStorageTitle;
    this.textStorage = textStorage;
    this.textStorageTitle = textStorageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LowStorageBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowStorageBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while attachment is
    // decided below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.low_storage_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowStorageBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // id is overwritten before each lookup, so after a break it names the first missing view: if
    // rlMain is absent, btn_save, ibtClose and lytSeekBar were found, id is R.id.rlMain, and the
    // eight later IDs are never checked.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.lytSeekBar;
      RelativeLayout lytSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lytSeekBar == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlytText_download;
      // The declared type is View, so the lookup here cannot fail on view class, only on an absent
      // ID.
      View rlytTextDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlytTextDownload == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_low_mem;
      SeekBar seekBarLowMem = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLowMem == null) {
        break missingId;
      }

      id = R.id.text_low_storage;
      TextViewMedium textLowStorage = ViewBindings.findChildViewById(rootView, id);
      if (textLowStorage == null) {
        break missingId;
      }

      id = R.id.text_low_storage_msg;
      TextViewRegular textLowStorageMsg = ViewBindings.findChildViewById(rootView, id);
      if (textLowStorageMsg == null) {
        break missingId;
      }

      id = R.id.text_low_storage_title;
      TextViewBold textLowStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLowStorageTitle == null) {
        break missingId;
      }

      id = R.id.text_storage;
      TextViewMedium textStorage = ViewBindings.findChildViewById(rootView, id);
      if (textStorage == null) {
        break missingId;
      }

      id = R.id.text_storage_title;
      TextViewRegular textStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStorageTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all twelve lookups pass; a wrong root type
      // therefore surfaces as ClassCastException only when no child is missing.
      return new LowStorageBottomsheetBinding((RelativeLayout) rootView, btnSave, ibtClose,
          lytSeekBar, rlMain, rlytTextDownload, seekBar, seekBarLowMem, textLowStorage,
          textLowStorageMsg, textLowStorageTitle, textStorage, textStorageTitle);
    }
    // getResourceName converts the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
