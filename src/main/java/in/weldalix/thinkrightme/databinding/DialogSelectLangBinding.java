/*
 * Wraps the dialog_select_lang layout so callers get its views as typed fields. Either inflate
 * overload creates the view tree and passes its root to bind, which then looks up each required
 * child by id. bind fails fast with a NullPointerException naming the first id it cannot find. The
 * root RelativeLayout is exposed through getRoot, and the same object is also exposed as
 * layoutRelativeParentMobile.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

/**
 * Instances come only from bind, so every public field is non-null once construction succeeds.
 */
public final class DialogSelectLangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final RecyclerView buyVouchersRecyclerview;

  @NonNull
  public final ImageView imgCloseBtn;

  @NonNull
  public final RelativeLayout layoutRelativeParentMobile;

  @NonNull
  public final RelativeLayout linLine;

  @NonNull
  public final TextViewSemiBold tvHeading;

  /**
   * Private so that every instance goes through bind's lookups.
   */
  private DialogSelectLangBinding(@NonNull RelativeLayout rootView, @NonNull Button btnProceed,
      @NonNull RecyclerView buyVouchersRecyclerview, @NonNull ImageView imgCloseBtn,
      @NonNull RelativeLayout layoutRelativeParentMobile, @NonNull RelativeLayout linLine,
      @NonNull TextViewSemiBold tvHeading) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.buyVouchersRecyclerview = buyVouchersRecyclerview;
    this.imgCloseBtn = imgCloseBtn;
    this.layoutRelativeParentMobile = layoutRelativeParentMobile;
    this.linLine = linLine;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent but return the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_select_lang, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed; a full pass returns from inside the block.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.buy_vouchers_recyclerview;
      RecyclerView buyVouchersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (buyVouchersRecyclerview == null) {
        break missingId;
      }

      id = R.id.img_close_btn;
      ImageView imgCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBtn == null) {
        break missingId;
      }

      // This view is the root itself, so it needs no lookup and never sets id; rootView must
      // therefore be a RelativeLayout, or this cast throws.
      RelativeLayout layoutRelativeParentMobile = (RelativeLayout) rootView;

      id = R.id.lin_line;
      RelativeLayout linLine = ViewBindings.findChildViewById(rootView, id);
      if (linLine == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextViewSemiBold tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new DialogSelectLangBinding((RelativeLayout) rootView, btnProceed,
          buyVouchersRecyclerview, imgCloseBtn, layoutRelativeParentMobile, linLine, tvHeading);
    }
    // Turns the numeric id into its full resource name, so a missing lin_line is reported by that
    // name and not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
