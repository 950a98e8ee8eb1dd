/*
 * Binds the fragment_notification layout: a list of notifications plus an error area made of an
 * image and a text, under a RelativeLayout root. The inflate methods create the tree unattached,
 * add it to the parent only when asked, and then call bind. bind resolves each child by id in a
 * fixed order and throws at the first view that is absent. relRoot is not looked up: it is the
 * root itself, so it is the same object that getRoot returns.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewError;

  @NonNull
  public final LinearLayout linError;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  /**
   * Alias of rootView, taken by casting the root; callers may use either reference.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextViewRegular textViewError;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is non-null for
   * the binding's lifetime.
   */
  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewError, @NonNull LinearLayout linError,
      @NonNull RecyclerView notificationRecyclerView, @NonNull RelativeLayout relRoot,
      @NonNull TextViewRegular textViewError) {
    this.rootView = rootView;
    this.imageViewError = imageViewError;
    this.linError = linError;
    this.notificationRecyclerView = notificationRecyclerView;
    this.relRoot = relRoot;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; attachment happens by hand
    // afterwards, and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // The break jumps to the error path with id holding the failing view. For example, if
    // lin_error is absent, imageView_error has already been found, and the exception names
    // R.id.lin_error.
    missingId: {
      id = R.id.imageView_error;
      ImageView imageViewError = ViewBindings.findChildViewById(rootView, id);
      if (imageViewError == null) {
        break missingId;
      }

      id = R.id.lin_error;
      LinearLayout linError = ViewBindings.findChildViewById(rootView, id);
      if (linError == null) {
        break missingId;
      }

      id = R.id.notification_recycler_view;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      // This cast runs after three lookups; a non-RelativeLayout root throws ClassCastException at
      // this point rather than a missing-view error.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.textView_error;
      TextViewRegular textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((RelativeLayout) rootView, imageViewError, linError,
          notificationRecyclerView, relRoot, textViewError);
    }
    // Resolves the numeric id to its resource name so the message identifies the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
