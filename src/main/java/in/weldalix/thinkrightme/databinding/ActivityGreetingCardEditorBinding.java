/*
 * Binds the greeting card editor layout and exposes seven views: the edit, previous and next image
 * views, the export button, the edtName text, the editor container and the main image. inflate
 * creates the tree and bind resolves each id in turn. The binding is constructed only when all
 * seven are present; otherwise bind throws, naming the first one missing. edtName is declared as
 * TextViewMedium, so callers get that type's API.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ActivityGreetingCardEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnEditGreeting;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final TextViewMedium edtName;

  @NonNull
  public final RelativeLayout frameContainerEditor;

  @NonNull
  public final ImageView imgBtnNext;

  @NonNull
  public final ImageView imgBtnPrev;

  @NonNull
  public final ImageView imgMain;

  /**
   * Takes the root plus the seven children in the order bind finds them. Only bind calls it, so
   * every argument has already been checked non-null.
   */
  private ActivityGreetingCardEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnEditGreeting, @NonNull Button btnExport,
      @NonNull TextViewMedium edtName, @NonNull RelativeLayout frameContainerEditor,
      @NonNull ImageView imgBtnNext, @NonNull ImageView imgBtnPrev, @NonNull ImageView imgMain) {
    this.rootView = rootView;
    this.btnEditGreeting = btnEditGreeting;
    this.btnExport = btnExport;
    this.edtName = edtName;
    this.frameContainerEditor = frameContainerEditor;
    this.imgBtnNext = imgBtnNext;
    this.imgBtnPrev = imgBtnPrev;
    this.imgMain = imgMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingCardEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent for layout params only. The explicit addView afterwards runs only when
   * attachToParent is true and needs a non-null parent.
   */
  @NonNull
  public static ActivityGreetingCardEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_greeting_card_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingCardEditorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Seven lookups follow in a fixed order, and the first that returns null ends the block with
    // id naming it. For example, if the first three views exist but the container does not, the
    // result is R.id.frame_container_editor and the later image views are not searched.
    missingId: {
      id = R.id.btn_edit_greeting;
      ImageView btnEditGreeting = ViewBindings.findChildViewById(rootView, id);
      if (btnEditGreeting == null) {
        break missingId;
      }

      id = R.id.btn_export;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextViewMedium edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.frame_container_editor;
      RelativeLayout frameContainerEditor = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerEditor == null) {
        break missingId;
      }

      id = R.id.img_btn_next;
      ImageView imgBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNext == null) {
        break missingId;
      }

      id = R.id.img_btn_prev;
      ImageView imgBtnPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPrev == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      return new ActivityGreetingCardEditorBinding((RelativeLayout) rootView, btnEditGreeting,
          btnExport, edtName, frameContainerEditor, imgBtnNext, imgBtnPrev, imgMain);
    }
    // getResourceName maps the int id to its resource name for the exception text. Because every
    // view is checked here, a mismatched layout fails at bind time rather than on first use of a
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
