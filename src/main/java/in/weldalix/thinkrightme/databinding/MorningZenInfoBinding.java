package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class MorningZenInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetStared;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextViewMedium textInfoDesc;

  @NonNull
  public final TextViewBold textInfoTitle;

  private MorningZenInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGetStared,
      @NonNull ImageButton ibtClose, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextViewMedium textInfoDesc, @NonNull TextViewBold textInfoTitle) {
    this.rootView = rootView;
    this.btnGetStared = btnGetStared;
    this.ibtClose = ibtClose;
    this.relativeLayout2 = relativeLayout2;
    this.textInfoDesc = textInfoDesc;
    this.textInfoTitle = textInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorningZenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorningZenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when asked, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.morning_zen_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorningZenInfoBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnGetStared;
      Button btnGetStared = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStared == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so a root of any other class throws
      // ClassCastException.
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView;

      id = R.id.text_info_desc;
      TextViewMedium textInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (textInfoDesc == null) {
        break missingId;
      }

      id = R.id.text_info_title;
      TextViewBold textInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInfoTitle == null) {
        break missingId;
      }

      return new MorningZenInfoBinding((RelativeLayout) rootView, btnGetStared, ibtClose,
          relativeLayout2, textInfoDesc, textInfoTitle);
    }
    // Reports the id of the first failed check; with btnGetStared present but ibtClose absent, the
    // message names ibtClose and the text checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
