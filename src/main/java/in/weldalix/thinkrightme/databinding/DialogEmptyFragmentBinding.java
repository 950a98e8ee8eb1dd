/*
 * Binds the empty fragment dialog layout, a LinearLayout root with one CenterTitleToolbar child,
 * which bind finds by id before constructing the object, so the toolbar field is never null.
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
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class DialogEmptyFragmentBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final CenterTitleToolbar toolbar;

   private DialogEmptyFragmentBinding(@NonNull LinearLayout rootView,
       @NonNull CenterTitleToolbar toolbar) {
      this.rootView = rootView;
      this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attachment, so getRoot is returned detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating and then adding keeps the returned view the new root; attachToParent true with a
      // null parent throws at addView.
      View root = inflater.inflate(R.layout.dialog_empty_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogEmptyFragmentBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id, which is then reported.
      int id;
      missingId: {
        id = R.id.toolbar;
        // With only one lookup, a failure always reports the toolbar id.
        CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        // The cast requires the layout's root element to be a LinearLayout.
        return new DialogEmptyFragmentBinding((LinearLayout) rootView, toolbar);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
