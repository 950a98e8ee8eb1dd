/*
 * Wraps the download_bottom_sheet_layout tree, a RelativeLayout root holding sixteen required
 * children, in one object with a final field for each child. inflate creates the tree and passes
 * it to bind. bind walks the sixteen ids in a fixed order, stops at the first one it cannot find,
 * and otherwise passes every view to the constructor in the same positional order. Several fields
 * share a type: four RelativeLayouts, three TextViewMedium views, two ImageButtons, two SeekBars
 * and two plain Views. The order of arguments between bind and the constructor is therefore what
 * keeps each view in its matching field.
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

public final class DownloadBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final ImageButton ibtDownloadPref;

  @NonNull
  public final RelativeLayout lytOption;

  @NonNull
  public final RelativeLayout lytSeekBar;

  @NonNull
  public final RelativeLayout rlDownloadPref;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Declared as a plain View, so bind accepts any view class under this id, and callers must cast
   * before using type-specific methods.
   */
  @NonNull
  public final View rlytTextDownload;

  /**
   * Both SeekBars are required, so the layout must contain seek_bar and seek_bar_low_mem even when
   * only one is shown.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarLowMem;

  @NonNull
  public final TextViewBold textDownlodOption;

  @NonNull
  public final TextViewMedium textLowStorage;

  @NonNull
  public final TextViewMedium textStorage;

  @NonNull
  public final TextViewRegular textStorageTitle;

  @NonNull
  public final TextViewMedium tvDownloadPref;

  /**
   * Also a plain View; bind checks only that the id exists, not which widget carries it.
   */
  @NonNull
  public final View viewDownloadOption;

  /**
   * Arguments are positional, and several share a type, so swapping two RelativeLayouts or two
   * TextViewMedium arguments would still compile and silently put views in the wrong fields.
   */
  private DownloadBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull ImageButton ibtClose,
      @NonNull ImageButton ibtDownloadPref, @NonNull RelativeLayout lytOption,
      @NonNull RelativeLayout lytSeekBar, @NonNull RelativeLayout rlDownloadPref,
      @NonNull RelativeLayout rlMain, @NonNull View rlytTextDownload, @NonNull SeekBar seekBar,
      @NonNull SeekBar seekBarLowMem, @NonNull TextViewBold textDownlodOption,
      @NonNull TextViewMedium textLowStorage, @NonNull TextViewMedium textStorage,
      @NonNull TextViewRegular textStorageTitle, @NonNull TextViewMedium tvDownloadPref,
      @NonNull View viewDownloadOption) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ibtClose = ibtClose;
    this.ibtDownloadPref = ibtDownloadPref;
    this.lytOption = lytOption;
    this.lytSeekBar = lytSeekBar;
    this.rlDownloadPref = rlDownloadPref;
    this.rlMain = rlMain;
    this.rlytTextDownload = rlytTextDownload;
    this.seekBar = seekBar;
    this.seekBarLowMem = seekBarLowMem;
    this.textDownlodOption = textDownlodOption;
    this.textLowStorage = textLowStorage;
    this.textStorage = textStorage;
    this.textStorageTitle = textStorageTitle;
    this.tvDownloadPref = tvDownloadPref;
    this.viewDownloadOption = viewDownloadOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached; addView is called only for a true flag, and that
   * requires a non-null parent or it throws NullPointerException.
   */
  @NonNull
  public static DownloadBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen lookups in field order, each looking only below rootView. If, say, seek_bar_low_mem
   * and tvDownloadPref are both absent, the error names only seek_bar_low_mem, because the block
   * exits there.
   */
  @NonNull
  public static DownloadBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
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

      id = R.id.ibtDownloadPref;
      ImageButton ibtDownloadPref = ViewBindings.findChildViewById(rootView, id);
      if (ibtDownloadPref == null) {
        break missingId;
      }

      id = R.id.lytOption;
      RelativeLayout lytOption = ViewBindings.findChildViewById(rootView, id);
      if (lytOption == null) {
        break missingId;
      }

      id = R.id.lytSeekBar;
      RelativeLayout lytSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lytSeekBar == null) {
        break missingId;
      }

      id = R.id.rlDownloadPref;
      RelativeLayout rlDownloadPref = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadPref == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // Assigned to a View variable, so no class check applies to this child; only its presence is
      // enforced.
      id = R.id.rlytText_download;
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

      id = R.id.text_downlod_option;
      TextViewBold textDownlodOption = ViewBindings.findChildViewById(rootView, id);
      if (textDownlodOption == null) {
        break missingId;
      }

      id = R.id.text_low_storage;
      TextViewMedium textLowStorage = ViewBindings.findChildViewById(rootView, id);
      if (textLowStorage == null) {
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

      id = R.id.tvDownloadPref;
      TextViewMedium tvDownloadPref = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPref == null) {
        break missingId;
      }

      // The second untyped lookup. As with rlytText_download, any view class with this id
      // satisfies bind.
      id = R.id.view_download_option;
      View viewDownloadOption = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadOption == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order exactly.
      return new DownloadBottomSheetLayoutBinding((RelativeLayout) rootView, btnSave, ibtClose,
          ibtDownloadPref, lytOption, lytSeekBar, rlDownloadPref, rlMain, rlytTextDownload,
          seekBar, seekBarLowMem, textDownlodOption, textLowStorage, textStorage,
          textStorageTitle, tvDownloadPref, viewDownloadOption);
    }
    // id is left at the lookup that failed; getResourceName turns it into a package-qualified name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
