/*
 * Binds the meditation tab layout, rooted at a FrameLayout, to its single inner LinearLayout.
 * inflate inflates the layout, optionally adds it to the parent, and passes the root to bind,
 * which returns the binding or throws when lin_meditation is absent.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class FragmentMeditationTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linMeditation;

  private FragmentMeditationTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linMeditation) {
    this.rootView = rootView;
    this.linMeditation = linMeditation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens afterwards, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_meditation_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_meditation;
      LinearLayout linMeditation = ViewBindings.findChildViewById(rootView, id);
      if (linMeditation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentMeditationTabLayoutBinding((FrameLayout) rootView, linMeditation);
    }
    // Reached only when lin_meditation was not found; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
