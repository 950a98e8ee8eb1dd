/*
 * Binds the two children of the dialog_sucess_login layout, an image and a text view, to fields.
 * The inflate overloads inflate detached, optionally add the view to a parent, and delegate to
 * bind. bind looks up both ids in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class DialogSucessLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextViewRegular textView8;

  private DialogSucessLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView8, @NonNull TextViewRegular textView8) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSucessLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSucessLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the root handed to bind is this layout's
    // RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_sucess_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSucessLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that the failure message reports the view that is
      // actually missing.
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextViewRegular textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new DialogSucessLoginBinding((RelativeLayout) rootView, imageView8, textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
